/*
 * Describes one page of a paged list of EvaluteEntity items: the total row and page counts, the
 * current page number and size, and flags for the first and last page. Besides plain accessors it
 * implements Parcelable. writeToParcel emits the fields in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence, handing each list element to
 * EvaluteEntity.CREATOR.
 */
package com.drametor.houseapp.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CricleResponse implements Parcelable {
    private int totalRow;
    private int pageNumber;
    private boolean firstPage;
    private boolean lastPage;
    private int totalPage;
    private int pageSize;
    private List<EvaluteEntity> list;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<EvaluteEntity> getList() {
        return list;
    }

    public void setList(List<EvaluteEntity> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CricleResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalRow);
        dest.writeInt(this.pageNumber);
        // Each flag travels as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalPage);
        dest.writeInt(this.pageSize);
        // A null list is written as a marker and comes back null, while an empty list comes back
        // as an empty list.
        dest.writeTypedList(this.list);
    }

    /**
     * Reads must follow writeToParcel exactly; swapping totalPage and pageSize here would silently
     * hand each value to the other field, since both are plain ints.
     */
    protected CricleResponse(Parcel in) {
        this.totalRow = in.readInt();
        this.pageNumber = in.readInt();
        this.firstPage = in.readByte() != 0;
        this.lastPage = in.readByte() != 0;
        this.totalPage = in.readInt();
        this.pageSize = in.readInt();
        this.list = in.createTypedArrayList(EvaluteEntity.CREATOR);
    }

    public static final Creator<CricleResponse> CREATOR = new Creator<CricleResponse>() {
        @Override
        public CricleResponse createFromParcel(Parcel source) {
            return new CricleResponse(source);
        }

        @Override
        public CricleResponse[] newArray(int size) {
            return new CricleResponse[size];
        }
    };
}

/*
 * Describes one convenience-service entry with an id, an image string, a title, an introduction
 * and a service type, and is Parcelable so an entry can be passed between Android components. The
 * five fields travel as one int followed by four strings, and writeToParcel and the Parcel
 * constructor must keep that order.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：便民服务
 */
public class HandyServiceBean implements Parcelable {

    private int id;
    /**
     * Several images share this one string; this class neither splits it nor checks it.
     */
    private String img;                 //图片，多张
    private String title;               //标题
    private String introduction;        //简介
    /**
     * Unlike the int type codes on TenementEntity and TenementFeeBean, this type is a String, so
     * it is compared as text.
     */
    private String type;                //服务类型

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HandyServiceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.img);
        dest.writeString(this.title);
        dest.writeString(this.introduction);
        dest.writeString(this.type);
    }

    /**
     * Reads id, img, title, introduction and type in that order; a string written as null is read
     * back as null.
     */
    protected HandyServiceBean(Parcel in) {
        this.id = in.readInt();
        this.img = in.readString();
        this.title = in.readString();
        this.introduction = in.readString();
        this.type = in.readString();
    }

    public static final Creator<HandyServiceBean> CREATOR = new Creator<HandyServiceBean>() {
        @Override
        public HandyServiceBean createFromParcel(Parcel source) {
            return new HandyServiceBean(source);
        }

        @Override
        public HandyServiceBean[] newArray(int size) {
            return new HandyServiceBean[size];
        }
    };
}

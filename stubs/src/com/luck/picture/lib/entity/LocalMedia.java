// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves in a support-library form: one picked file.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private String path;
    private String compress_path;
    private boolean compressed;

    /**
     * The picker builds each item with a path only, so getCompressPath gives null and isCompressed
     * false; the library fills these when compression is on.
     */
    public LocalMedia(String path) {
        this.path = path;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        compress_path = in.readString();
        compressed = in.readByte() != 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compress_path;
    }

    public boolean isCompressed() {
        return compressed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compress_path);
        dest.writeByte((byte) (compressed ? 1 : 0));
    }
}

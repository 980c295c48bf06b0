/*
 * Holds one reply to a comment as a name string and a content string, parceled in that order so a
 * reply can be passed between Android components; both fields may be null and come back as null
 * after the round trip.
 */
package com.drametor.houseapp.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：评论的回复
 */
public class TwoEvalute implements Parcelable {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TwoEvalute() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.content);
    }

    /**
     * Reads name and then content, the same order writeToParcel uses; swapping either side would
     * exchange the two values.
     */
    protected TwoEvalute(Parcel in) {
        this.name = in.readString();
        this.content = in.readString();
    }

    public static final Creator<TwoEvalute> CREATOR = new Creator<TwoEvalute>() {
        @Override
        public TwoEvalute createFromParcel(Parcel source) {
            return new TwoEvalute(source);
        }

        @Override
        public TwoEvalute[] newArray(int size) {
            return new TwoEvalute[size];
        }
    };
}

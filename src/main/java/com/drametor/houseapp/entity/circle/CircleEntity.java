/*
 * Holds one neighbourhood-circle post with its author, text, image and interaction counters, and
 * implements Parcelable so a post can be passed between Android components. writeToParcel and the
 * Parcel constructor move all eleven fields in one fixed order, so the two must change together or
 * later values land in the wrong fields.
 */
package com.drametor.houseapp.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：邻里圈动态
 */
public class CircleEntity implements Parcelable {

    private int id;
    private String user_img;            //发布人头像
    private String name;                //发布人名字
    private String publish_time;
    private String title;               //内容
    private String img;                 //图片
    /**
     * The three counters are plain ints set from outside; nothing here ties like_number to is_like
     * or stops the counters going negative.
     */
    private int share_number;           //转发数
    private int com_number;             //评论数
    private int like_number;            //点赞数
    /**
     * An int rather than a boolean, so it is parceled with writeInt like the counters, and any
     * value other than 0 is kept as is.
     */
    private int is_like;                //0 未点赞
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getShare_number() {
        return share_number;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public int getCom_number() {
        return com_number;
    }

    public void setCom_number(int com_number) {
        this.com_number = com_number;
    }

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Leaves the counters at 0 and the strings null, for filling through the setters.
     */
    public CircleEntity() {
    }

    @Override
    public int describeContents() {
        // 0: nothing in the flattened form is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, five strings, the four ints, then address.
        dest.writeInt(this.id);
        dest.writeString(this.user_img);
        dest.writeString(this.name);
        dest.writeString(this.publish_time);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeInt(this.share_number);
        dest.writeInt(this.com_number);
        dest.writeInt(this.like_number);
        dest.writeInt(this.is_like);
        dest.writeString(this.address);
    }

    /**
     * Mirrors writeToParcel field by field; strings written as null are read back as null.
     */
    protected CircleEntity(Parcel in) {
        this.id = in.readInt();
        this.user_img = in.readString();
        this.name = in.readString();
        this.publish_time = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.share_number = in.readInt();
        this.com_number = in.readInt();
        this.like_number = in.readInt();
        this.is_like = in.readInt();
        this.address = in.readString();
    }

    /**
     * Static factory that Android uses to rebuild CircleEntity objects and arrays.
     */
    public static final Creator<CircleEntity> CREATOR = new Creator<CircleEntity>() {
        @Override
        public CircleEntity createFromParcel(Parcel source) {
            return new CircleEntity(source);
        }

        @Override
        public CircleEntity[] newArray(int size) {
            return new CircleEntity[size];
        }
    };
}

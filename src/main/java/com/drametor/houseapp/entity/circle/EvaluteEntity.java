/*
 * Represents one evaluation entry with its ids, text, images, publish time, a float star rating
 * and a nested list of TwoEvalute entries. Setters and getters do no checks, so unset strings stay
 * null and unset numbers stay zero. writeToParcel writes the sixteen fields in declaration order,
 * ending with twoList. The Parcel constructor reads them back in the same order, with
 * TwoEvalute.CREATOR rebuilding the nested list.
 */
package com.drametor.houseapp.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EvaluteEntity implements Parcelable {
    private String img;
    private int circle_id;
    private float  star;
    private int goods_id;
    private int model_id;
    private int type;
    private String content;
    private int shop_id;
    private int user_id;
    private String publish_time;
    private int service_id;
    private String name;
    private String com_img;
    private int id;
    private int p_id;
    /**
     * Nested entries carried inside this one; they are parceled last, after every scalar field.
     */
    private List<TwoEvalute> twoList;

    public List<TwoEvalute> getTwoList() {
        return twoList;
    }

    public void setTwoList(List<TwoEvalute> twoList) {
        this.twoList = twoList;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public float  getStar() {
        return star;
    }

    public void setStar(float  star) {
        this.star = star;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCom_img() {
        return com_img;
    }

    public void setCom_img(String com_img) {
        this.com_img = com_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EvaluteEntity() {
    }

    /**
     * Strings, ints and the float share one stream with no field tags, so the position of each
     * write is all that tells the reader which field it is. A new field must be added at the same
     * point both here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.circle_id);
        // Written as a float, so a rating such as 4.5 keeps its fraction; reading it back with
        // anything but readFloat would misread the stream.
        dest.writeFloat( this.star);
        dest.writeInt(this.goods_id);
        dest.writeInt(this.model_id);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeInt(this.service_id);
        dest.writeString(this.name);
        dest.writeString(this.com_img);
        dest.writeInt(this.id);
        dest.writeInt(this.p_id);
        // Written last, so the list length and its elements follow the p_id int; a null list
        // round-trips as null.
        dest.writeTypedList(this.twoList);
    }

    /**
     * Mirrors writeToParcel field by field: img is the first string read and twoList the last
     * item, so a reordering in either method shifts every later value.
     */
    protected EvaluteEntity(Parcel in) {
        this.img = in.readString();
        this.circle_id = in.readInt();
        this.star = in.readFloat();
        this.goods_id = in.readInt();
        this.model_id = in.readInt();
        this.type = in.readInt();
        this.content = in.readString();
        this.shop_id = in.readInt();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.service_id = in.readInt();
        this.name = in.readString();
        this.com_img = in.readString();
        this.id = in.readInt();
        this.p_id = in.readInt();
        // Each element is rebuilt through TwoEvalute.CREATOR into a new list.
        this.twoList = in.createTypedArrayList(TwoEvalute.CREATOR);
    }

    public static final Creator<EvaluteEntity> CREATOR = new Creator<EvaluteEntity>() {
        @Override
        public EvaluteEntity createFromParcel(Parcel source) {
            return new EvaluteEntity(source);
        }

        @Override
        public EvaluteEntity[] newArray(int size) {
            return new EvaluteEntity[size];
        }
    };
}

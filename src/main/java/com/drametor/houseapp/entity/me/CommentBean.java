/*
 * Holds one record of text, int and float fields with accessors, and makes it Parcelable so it can
 * travel between Android components. writeToParcel writes every field in declaration order, and
 * the protected Parcel constructor reads them back in that same order; CREATOR exposes the
 * constructor to the platform. Because the parcel carries values only, with no names, the three
 * methods form one contract, and any change to the field list must be applied to writeToParcel and
 * the constructor together.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBean implements Parcelable {

    private String img;
    private int circle_id;
    /**
     * The star, time_star, professional_star and arrange_star fields are floats written with
     * writeFloat, so a value such as 4.5f round-trips exactly. They are not clamped to any range
     * here.
     */
    private float star;
    private int broker_id;
    private String real_name;
    private float time_star;
    private int type;
    private float professional_star;
    private String content;
    private int shop_id;
    private float arrange_star;
    private int user_id;
    private String publish_time;
    private int service_id;
    private String name;
    private String com_img;
    private int id;
    private String broker_img;
    private int p_id;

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

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public float getTime_star() {
        return time_star;
    }

    public void setTime_star(float time_star) {
        this.time_star = time_star;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getProfessional_star() {
        return professional_star;
    }

    public void setProfessional_star(float professional_star) {
        this.professional_star = professional_star;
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

    public float getArrange_star() {
        return arrange_star;
    }

    public void setArrange_star(float arrange_star) {
        this.arrange_star = arrange_star;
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

    public String getBroker_img() {
        return broker_img;
    }

    public void setBroker_img(String broker_img) {
        this.broker_img = broker_img;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    /**
     * Required explicitly once the Parcel constructor exists; it leaves the strings null and the
     * numbers 0.
     */
    public CommentBean() {
    }

    /**
     * Returns 0: nothing in the written data is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write uses the Parcel method matching the field's Java type: writeFloat for the star
     * fields, writeInt for the ints and writeString for the text. Writing a float field with
     * writeDouble instead would take 8 bytes where the reader expects 4, shifting every later
     * field. The flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.circle_id);
        dest.writeFloat(this.star);
        dest.writeInt(this.broker_id);
        dest.writeString(this.real_name);
        dest.writeFloat(this.time_star);
        dest.writeInt(this.type);
        dest.writeFloat(this.professional_star);
        dest.writeString(this.content);
        dest.writeInt(this.shop_id);
        dest.writeFloat(this.arrange_star);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeInt(this.service_id);
        dest.writeString(this.name);
        dest.writeString(this.com_img);
        dest.writeInt(this.id);
        dest.writeString(this.broker_img);
        dest.writeInt(this.p_id);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The int, float and String types
     * alternate here, so a single reordered line breaks every value after it rather than only the
     * two fields involved.
     */
    protected CommentBean(Parcel in) {
        this.img = in.readString();
        this.circle_id = in.readInt();
        this.star = in.readFloat();
        this.broker_id = in.readInt();
        this.real_name = in.readString();
        this.time_star = in.readFloat();
        this.type = in.readInt();
        this.professional_star = in.readFloat();
        this.content = in.readString();
        this.shop_id = in.readInt();
        this.arrange_star = in.readFloat();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.service_id = in.readInt();
        this.name = in.readString();
        this.com_img = in.readString();
        this.id = in.readInt();
        this.broker_img = in.readString();
        this.p_id = in.readInt();
    }

    /**
     * The platform finds this field by its exact name, CREATOR, when a CommentBean is read from a
     * parcel; newArray only allocates a null-filled array of the given length.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}

/*
 * Holds one person's profile record as a Parcelable: contact details, image references, free-text
 * statements and several numeric ids. Callers fill it through setters or rebuild it from a Parcel
 * through CREATOR and the protected Parcel constructor. writeToParcel and that constructor handle
 * all 15 fields in declaration order, so any change must be made at the same position in both.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class LawCounselorEntity  implements Parcelable {

    /**
     * img and the two id-card fields are plain Strings; this class does not check or load what
     * they refer to.
     */
    private String img;
    private String id_card_back;
    /**
     * An int with no mapping to labels in this class; any value set is parceled unchanged.
     */
    private int sex;
    private String personal_statement;
    private String id_card_front;
    private String remark;
    private String type;
    private String phone;
    private String publish_time;
    private String company_name;
    private String name;
    /**
     * id, state and user_id are separate ints; nothing here relates id to user_id.
     */
    private int id;
    private int state;
    private String introduction;
    /**
     * Declared last, and also written and read last, which keeps the declaration order and the
     * parcel order the same.
     */
    private int user_id;

    /**
     * The accessors only read or assign the field, with no validation, so null Strings and any int
     * pass straight through.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getId_card_back() {
        return id_card_back;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPersonal_statement() {
        return personal_statement;
    }

    public void setPersonal_statement(String personal_statement) {
        this.personal_statement = personal_statement;
    }

    public String getId_card_front() {
        return id_card_front;
    }

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Leaves ints at 0 and Strings at null until setters assign them.
     */
    public LawCounselorEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in declaration order and ignores flags, since every value is an int or a
     * String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString returns null, so missing text
        // survives the round trip.
        dest.writeString(this.img);
        dest.writeString(this.id_card_back);
        dest.writeInt(this.sex);
        dest.writeString(this.personal_statement);
        dest.writeString(this.id_card_front);
        dest.writeString(this.remark);
        dest.writeString(this.type);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
        dest.writeString(this.company_name);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.introduction);
        // user_id is the final value in the parcel, matching its final read in the Parcel
        // constructor.
        dest.writeInt(this.user_id);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Swapping any two reads
     * of different types would misalign all later fields.
     */
    protected LawCounselorEntity(Parcel in) {
        this.img = in.readString();
        this.id_card_back = in.readString();
        this.sex = in.readInt();
        this.personal_statement = in.readString();
        this.id_card_front = in.readString();
        this.remark = in.readString();
        this.type = in.readString();
        this.phone = in.readString();
        this.publish_time = in.readString();
        this.company_name = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.introduction = in.readString();
        this.user_id = in.readInt();
    }

    /**
     * Android looks up this public static final CREATOR field to unmarshal the type.
     * createFromParcel delegates to the Parcel constructor, and newArray returns null-filled
     * arrays.
     */
    public static final Parcelable.Creator<LawCounselorEntity> CREATOR = new Parcelable.Creator<LawCounselorEntity>() {
        @Override
        public LawCounselorEntity createFromParcel(Parcel source) {
            return new LawCounselorEntity(source);
        }

        @Override
        public LawCounselorEntity[] newArray(int size) {
            return new LawCounselorEntity[size];
        }
    };
}

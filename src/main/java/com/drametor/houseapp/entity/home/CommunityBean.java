/*
 * Describes a residential community: name, address, pictures, utility and property details, ratios
 * and ids. Most string getters replace a null or empty value so callers can show it directly.
 * greening_rate and volume_rate fall back to "0%", property_phone is returned as stored, and the
 * rest fall back to an empty string. Parcelling writes the raw fields, not the getter results, so
 * a null field stays null after a round trip even though its getter hides it.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CommunityBean implements Parcelable {
    private String imgs;
    private String address;
    private String first_picture;
    private String gas_costs;
    private String water_type;
    private String greening_rate;
    private String completed_time;
    private String publish_time;
    private String name;
    private int property_year;
    private String electricity_type;
    private int parking_space;
    private int id;
    private String property_company;
    private String house_type;
    private String property_costs;
    private String volume_rate;
    private String building_type;
    private String property_phone;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so this getter never returns null.
     */
    public String getImgs() {
        if (TextUtils.isEmpty(imgs))
            return "";
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getAddress() {
        if (TextUtils.isEmpty(address))
            return "";
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFirst_picture() {
        if (TextUtils.isEmpty(first_picture))
            return "";
        return first_picture;
    }

    public void setFirst_picture(String first_picture) {
        this.first_picture = first_picture;
    }

    public String getGas_costs() {
        if (TextUtils.isEmpty(gas_costs))
            return "";
        return gas_costs;
    }

    public void setGas_costs(String gas_costs) {
        this.gas_costs = gas_costs;
    }

    public String getWater_type() {
        if (TextUtils.isEmpty(water_type))
            return "";
        return water_type;
    }

    public void setWater_type(String water_type) {
        this.water_type = water_type;
    }

    /**
     * An unset greening rate shows as "0%" instead of blank; a stored value such as "35%" is
     * returned untouched, with no check that it carries a percent sign.
     */
    public String getGreening_rate() {
        if (TextUtils.isEmpty(greening_rate))
            return "0%";
        return greening_rate;
    }

    public void setGreening_rate(String greening_rate) {
        this.greening_rate = greening_rate;
    }

    public String getCompleted_time() {
        if (TextUtils.isEmpty(completed_time))
            return "";
        return completed_time;
    }

    public void setCompleted_time(String completed_time) {
        this.completed_time = completed_time;
    }

    public String getPublish_time() {
        if (TextUtils.isEmpty(publish_time))
            return "";
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getName() {
        if (TextUtils.isEmpty(name))
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Plain int, so an unset property year reads as 0 rather than blank.
     */
    public int getProperty_year() {
        return property_year;
    }

    public void setProperty_year(int property_year) {
        this.property_year = property_year;
    }

    public String getElectricity_type() {
        if (TextUtils.isEmpty(electricity_type))
            return "";
        return electricity_type;
    }

    public void setElectricity_type(String electricity_type) {
        this.electricity_type = electricity_type;
    }

    /**
     * Number of parking spaces as an int; it is 0 when never set.
     */
    public int getParking_space() {
        return parking_space;
    }

    public void setParking_space(int parking_space) {
        this.parking_space = parking_space;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProperty_company() {
        if (TextUtils.isEmpty(property_company))
            return "";
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getHouse_type() {
        if (TextUtils.isEmpty(house_type))
            return "";
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getProperty_costs() {
        if (TextUtils.isEmpty(property_costs))
            return "";
        return property_costs;
    }

    public void setProperty_costs(String property_costs) {
        this.property_costs = property_costs;
    }

    /**
     * Same "0%" fallback as getGreening_rate, applied to the volume rate.
     */
    public String getVolume_rate() {
        if (TextUtils.isEmpty(volume_rate))
        return "0%";
        return volume_rate;
    }

    public void setVolume_rate(String volume_rate) {
        this.volume_rate = volume_rate;
    }

    public String getBuilding_type() {
        if (TextUtils.isEmpty(building_type))
            return "";
        return building_type;
    }

    public void setBuilding_type(String building_type) {
        this.building_type = building_type;
    }

    /**
     * Unlike the other string getters, this one has no fallback and can return null.
     */
    public String getProperty_phone() {
        return property_phone;
    }

    public void setProperty_phone(String property_phone) {
        this.property_phone = property_phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CommunityBean() {
    }

    /**
     * Fields go out untagged as a fixed sequence of nineteen values mixing strings and ints, where
     * property_year, parking_space and id are the only ints. The Parcel constructor must read the
     * same types in the same order, and a new field must be added at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw field is written, so an unset imgs travels as null rather than the empty string
        // getImgs would give.
        dest.writeString(this.imgs);
        dest.writeString(this.address);
        dest.writeString(this.first_picture);
        dest.writeString(this.gas_costs);
        dest.writeString(this.water_type);
        dest.writeString(this.greening_rate);
        dest.writeString(this.completed_time);
        dest.writeString(this.publish_time);
        dest.writeString(this.name);
        // The first int in the stream, after nine strings; reading it with readString would shift
        // every later field.
        dest.writeInt(this.property_year);
        dest.writeString(this.electricity_type);
        dest.writeInt(this.parking_space);
        dest.writeInt(this.id);
        dest.writeString(this.property_company);
        dest.writeString(this.house_type);
        dest.writeString(this.property_costs);
        dest.writeString(this.volume_rate);
        dest.writeString(this.building_type);
        dest.writeString(this.property_phone);
    }

    /**
     * Reads back the nineteen values in the order writeToParcel wrote them, for example
     * property_year right after name and parking_space right after electricity_type.
     */
    protected CommunityBean(Parcel in) {
        this.imgs = in.readString();
        this.address = in.readString();
        this.first_picture = in.readString();
        this.gas_costs = in.readString();
        this.water_type = in.readString();
        this.greening_rate = in.readString();
        this.completed_time = in.readString();
        this.publish_time = in.readString();
        this.name = in.readString();
        this.property_year = in.readInt();
        this.electricity_type = in.readString();
        this.parking_space = in.readInt();
        this.id = in.readInt();
        this.property_company = in.readString();
        this.house_type = in.readString();
        this.property_costs = in.readString();
        this.volume_rate = in.readString();
        this.building_type = in.readString();
        this.property_phone = in.readString();
    }

    /**
     * Used by the framework to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<CommunityBean> CREATOR = new Parcelable.Creator<CommunityBean>() {
        @Override
        public CommunityBean createFromParcel(Parcel source) {
            return new CommunityBean(source);
        }

        @Override
        public CommunityBean[] newArray(int size) {
            return new CommunityBean[size];
        }
    };
}

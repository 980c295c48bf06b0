/*
 * Holds one property record as plain fields with getter and setter pairs, and moves it between
 * Android components as a Parcelable. writeToParcel flattens all 25 fields into a Parcel in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in exactly
 * that order. The parcel order differs from the order the fields are declared in, so any reader
 * must mirror the writeToParcel sequence, not the class layout. No value is checked or converted:
 * a null String or a zero number passes through unchanged.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyBean implements Parcelable {

    /**
     * id is an int, while the amounts and rates below are of mixed types: some are doubles that
     * default to 0.0, and others, such as property_costs, volume_rate and gas_costs, are Strings
     * that stay null until they are set.
     */
    private int id;
    private String name;
    private String property_costs;
    private String property_company;
    private String property_phone;
    /**
     * greening_rate is a double but volume_rate on the next line is a String, so callers must
     * format or parse the two in different ways.
     */
    private double greening_rate;
    private String volume_rate;
    private String parking_space;
    private String address;
    private String water_type;
    private String electricity_type;
    private String gas_costs;
    /**
     * Each of the six doubles from here to property_price is parcelled with writeDouble, but
     * property_price is written first and the other five are written last, after the Strings.
     */
    private double community_money;
    private double gasfee_price;
    private double water_price;
    private double parking_price;
    private double electricity_price;
    private double property_price;
    private String house_type;
    private String property_year;
    private String completed_time;
    private String publish_time;
    private String building_type;
    private String first_picture;
    private String imgs;

    public double getGasfee_price() {
        return gasfee_price;
    }

    public void setGasfee_price(double gasfee_price) {
        this.gasfee_price = gasfee_price;
    }

    public double getWater_price() {
        return water_price;
    }

    public void setWater_price(double water_price) {
        this.water_price = water_price;
    }

    public double getElectricity_price() {
        return electricity_price;
    }

    public void setElectricity_price(double electricity_price) {
        this.electricity_price = electricity_price;
    }

    public double getCommunity_money() {
        return community_money;
    }

    public void setCommunity_money(double community_money) {
        this.community_money = community_money;
    }

    public double getProperty_price() {
        return property_price;
    }

    public void setProperty_price(double property_price) {
        this.property_price = property_price;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFirst_picture() {
        return first_picture;
    }

    public void setFirst_picture(String first_picture) {
        this.first_picture = first_picture;
    }

    public String getGas_costs() {
        return gas_costs;
    }

    public void setGas_costs(String gas_costs) {
        this.gas_costs = gas_costs;
    }

    public String getWater_type() {
        return water_type;
    }

    public void setWater_type(String water_type) {
        this.water_type = water_type;
    }

    public double getGreening_rate() {
        return greening_rate;
    }

    public void setGreening_rate(double greening_rate) {
        this.greening_rate = greening_rate;
    }

    public String getCompleted_time() {
        return completed_time;
    }

    public void setCompleted_time(String completed_time) {
        this.completed_time = completed_time;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getElectricity_type() {
        return electricity_type;
    }

    public void setElectricity_type(String electricity_type) {
        this.electricity_type = electricity_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProperty_company() {
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getProperty_costs() {
        return property_costs;
    }

    public void setProperty_costs(String property_costs) {
        this.property_costs = property_costs;
    }

    public String getProperty_year() {
        return property_year;
    }

    public void setProperty_year(String property_year) {
        this.property_year = property_year;
    }

    public String getParking_space() {
        return parking_space;
    }

    public void setParking_space(String parking_space) {
        this.parking_space = parking_space;
    }

    public String getVolume_rate() {
        return volume_rate;
    }

    public void setVolume_rate(String volume_rate) {
        this.volume_rate = volume_rate;
    }

    public String getBuilding_type() {
        return building_type;
    }

    public void setBuilding_type(String building_type) {
        this.building_type = building_type;
    }

    public String getProperty_phone() {
        return property_phone;
    }

    public void setProperty_phone(String property_phone) {
        this.property_phone = property_phone;
    }

    public double getParking_price() {
        return parking_price;
    }

    public void setParking_price(double parking_price) {
        this.parking_price = parking_price;
    }


    /**
     * Leaves every String null and every number zero, and callers then fill the object through the
     * setters. Apart from CREATOR, this is the only public way to create an instance.
     */
    public PropertyBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 values: 7 doubles, 1 int and 17 Strings. Each write is appended at the parcel's
     * current position with no tag, so a value is identified only by where it sits. flags is not
     * used, because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // property_price goes first even though it is declared near the end, and the constructor
        // reads it first as well.
        dest.writeDouble(this.property_price);
        dest.writeString(this.imgs);
        dest.writeString(this.address);
        dest.writeString(this.first_picture);
        dest.writeString(this.gas_costs);
        dest.writeString(this.water_type);
        dest.writeDouble(this.greening_rate);
        dest.writeString(this.completed_time);
        dest.writeString(this.publish_time);
        dest.writeString(this.name);
        dest.writeString(this.property_year);
        dest.writeString(this.electricity_type);
        dest.writeString(this.parking_space);
        // id is the only int in the stream and sits between parking_space and property_company.
        // Reading it with readDouble or readString would misalign every field after it.
        dest.writeInt(this.id);
        dest.writeString(this.property_company);
        dest.writeString(this.house_type);
        dest.writeString(this.property_costs);
        dest.writeString(this.volume_rate);
        dest.writeString(this.building_type);
        dest.writeString(this.property_phone);
        // The last five doubles follow the Strings in this order. A new field needs its write at
        // one position here and its read at the same position in the constructor.
        dest.writeDouble(this.parking_price);
        dest.writeDouble(this.community_money);
        dest.writeDouble(this.gasfee_price);
        dest.writeDouble(this.water_price);
        dest.writeDouble(this.electricity_price);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. For example, the first read
     * is a double for property_price, then five Strings from imgs to water_type, then a double for
     * greening_rate. Swapping two reads of different types would decode bytes as the wrong type
     * and shift every value after them.
     */
    protected PropertyBean(Parcel in) {
        this.property_price = in.readDouble();
        this.imgs = in.readString();
        this.address = in.readString();
        this.first_picture = in.readString();
        this.gas_costs = in.readString();
        this.water_type = in.readString();
        this.greening_rate = in.readDouble();
        this.completed_time = in.readString();
        this.publish_time = in.readString();
        this.name = in.readString();
        this.property_year = in.readString();
        this.electricity_type = in.readString();
        this.parking_space = in.readString();
        this.id = in.readInt();
        this.property_company = in.readString();
        this.house_type = in.readString();
        this.property_costs = in.readString();
        this.volume_rate = in.readString();
        this.building_type = in.readString();
        this.property_phone = in.readString();
        this.parking_price = in.readDouble();
        this.community_money = in.readDouble();
        this.gasfee_price = in.readDouble();
        this.water_price = in.readDouble();
        this.electricity_price = in.readDouble();
    }

    /**
     * Android finds this public static final field named CREATOR to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size with every slot null.
     */
    public static final Creator<PropertyBean> CREATOR = new Creator<PropertyBean>() {
        @Override
        public PropertyBean createFromParcel(Parcel source) {
            return new PropertyBean(source);
        }

        @Override
        public PropertyBean[] newArray(int size) {
            return new PropertyBean[size];
        }
    };
}

/*
 * Plain holder for one city: its id, the id of the province it belongs to and its name; it forms
 * the middle level between Province and Area through matching id fields.
 */
package com.drametor.houseapp.entity.city;

/**
 * 名称：市
 */
public class CityBean {

    private int id;
    private int province_id;            //所属省
    private String city_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}

/*
 * Plain holder for one district: its own id, the id of the city it belongs to and its name;
 * nothing here checks that city_id refers to an existing CityBean.
 */
package com.drametor.houseapp.entity.city;

/**
 * 名称：区县
 */
public class Area {

    private int id;
    private int city_id;                //所属市
    private String area_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}

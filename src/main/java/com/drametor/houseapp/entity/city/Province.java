/*
 * Plain holder for one province with only an int id and a name; CityBean.province_id points back
 * to this id.
 */
package com.drametor.houseapp.entity.city;

/**
 * 名称：省
 */
public class Province {

    private int id;
    private String province_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}

/*
 * Plain data holder for one property service booking: time, service type name, booker name, phone
 * and community name, all strings. It has no logic, and each getter returns its field as set, or
 * null until set.
 */
package com.drametor.houseapp.entity.me;

/**
 * 名称：物业服务预约
 */
public class SubsribeServiceBean {

    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String publish_time;
    private String type_name;           //服务类型
    private String name;
    private String phone;
    private String community_name;      //预约小区

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }
}

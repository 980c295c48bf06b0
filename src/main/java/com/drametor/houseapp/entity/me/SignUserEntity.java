/*
 * Plain data holder for one user who signed up to an activity: image, name, phone and sign-up
 * time. All four are kept as strings, with getters and setters and no conversion or checks.
 */
package com.drametor.houseapp.entity.me;

/**
 * 名称：活动报名用户
 */
public class SignUserEntity {

    private String img;
    private String name;
    private String phone;
    private String publish_time;        //报名时间

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }
}

/*
 * Plain holder for one banner item: an image reference, a type code and a house id; house_id is an
 * int, so it reads 0 when never set.
 */
package com.drametor.houseapp.entity;

/**
 * 名称：轮播图
 */
public class BannerEntity {

    private String img;
    private int type;           //0、1 新房 2 无跳转
    private int house_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }
}

/*
 * Holds one bid entry (id, bidder avatar and name, bid time and price) plus a check flag; it is
 * not Parcelable, so it cannot be put into an Intent or Bundle as is.
 */
package com.drametor.houseapp.entity.home;

/**
 * 名称：竞拍记录
 */
public class BiddingBean {

    private int id;
    private String img;                 //经纪人头像
    private String name;                //经纪人名字
    /**
     * The time is stored as text and is not parsed into a date.
     */
    private String publish_time;        //出价时间
    /**
     * A double, so amounts such as 0.1 are not exact; compare or sum these values with care.
     */
    private double auction_price;       //出价
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public double getAuction_price() {
        return auction_price;
    }

    public void setAuction_price(double auction_price) {
        this.auction_price = auction_price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

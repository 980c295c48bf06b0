/*
 * Holds one outstanding fee: an amount, a name and an int type code, all set through the only
 * constructor; it is not Parcelable, and price is a double, so sums of fees are not exact.
 */
package com.drametor.houseapp.entity.home;

/**
 * 名称：物业费用项
 */
public class TenementFeeBean {

    private double price;               //待缴金额
    private String name;
    private int type;                   //6 水费 5 电费 4 气费 1 物业费

    public TenementFeeBean(double price, String name, int type) {
        this.price = price;
        this.name = name;
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

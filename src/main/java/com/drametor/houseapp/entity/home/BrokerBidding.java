/*
 * Holds a single value, the bid deposit amount, as a double that reads 0.0 when unset.
 */
package com.drametor.houseapp.entity.home;

/**
 * 名称：竞拍保证金
 */
public class BrokerBidding {

    private double margin_price;        //保证金

    public double getMargin_price() {
        return margin_price;
    }

    public void setMargin_price(double margin_price) {
        this.margin_price = margin_price;
    }
}

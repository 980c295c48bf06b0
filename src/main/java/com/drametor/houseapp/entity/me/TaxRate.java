/*
 * Holds one withdrawal tax rate as an unparsed string in value.
 */
package com.drametor.houseapp.entity.me;

/**
 * 名称：提现税率
 */
public class TaxRate {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

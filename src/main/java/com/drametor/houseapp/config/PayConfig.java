/*
 * Maps payment method keys to Chinese display names.
 */
package com.drametor.houseapp.config;

public class PayConfig {
    public static final String WXPAY = "wxpay";
    public static final String ALIPAY = "alipay";
    public static final String BALANCE = "balance";


    public static String getPayType(String type) {
        // type must be non-null. Any unknown key falls back to the balance label, the same result
        // as BALANCE.
        if (type.equals(WXPAY)) {
            return "微信";
        } else if (type.equals(ALIPAY)) {
            return "支付宝";
        } else if (type.equals(BALANCE)) {
            return "余额";
        }

        return "余额";


    }
}

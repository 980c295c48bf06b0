/*
 * Mutable integer codes 0 through 4 for audit status stages.
 */
package com.drametor.houseapp.config;

public class BrokerConfig {
    public static int AUDIT_NO =0;
    public static int AUDIT_ING =1;
    public static int AUDIT_SUCESS =2;
    public static int AUDIT_REFUED =3;
    public static int AUDIT_OUT =4;
}

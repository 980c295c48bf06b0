/*
 * Maps listing types and appointment states between Chinese labels and integer codes. getLists and
 * getList build fresh lists on each call with three and two labels; getType turns a label back
 * into its code; getState and getStatus turn codes into labels.
 */
package com.drametor.houseapp.config;

import java.util.ArrayList;
import java.util.List;

public class HouseConfig {

    public static int INTENT_ONE = 1;
    public static int INTENT_TWO = 2;

    public static final int TWO = 2;
    public static final int NEW =1;
    public static final int RENT = 3;

    public static List<String> getLists(){
        List<String> lis = new ArrayList<>();
        // The list order is not code order (second-hand is 2, new is 1), so convert a chosen label
        // with getType, not its index.
        lis.add("二手房");
        lis.add("新房");
        lis.add("租房");
        return lis;
    }

    public static List<String> getList(){
        List<String> lis = new ArrayList<>();
        lis.add("二手房");
        lis.add("租房");
        return lis;
    }

    public static int getType(String type){
        // type must be non-null, or equals throws. An unmatched label returns 0, which is none of
        // the codes. For example, "租房" gives RENT, 3.
        if (type.equals("二手房"))return TWO;
        else if (type.equals("新房"))return NEW;
        else if (type.equals("租房"))return RENT;
        return 0;
    }



    public static String getState(int state){

        // Codes 1 to 5 map to states; any other code gives an empty string.
        if (state == 1){
            return "待同意";
        }else if (state == 2){
            return "已拒绝";
        }else if (state == 3){
            return "待看房";
        }else if (state == 4){
            return "已取消";
        }else if (state == 5){
            return "已完成";
        }
        return "";
    }

    public static String getStatus(int status){

        // Codes 1 to 4 map to action labels; any other code gives an empty string.
        if (status == 1){
            return "拒绝该预约";
        }else if (status == 2){
            return "同意该预约";
        }else if (status ==3){
            return "取消该预约";
        }else if (status == 4){
            return "带客户看房";
        }
        return "";
    }
}

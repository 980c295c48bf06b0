package com.drametor.houseapp.config;

public class FitmentConfig {
    public static final int HARDCOVER = 1;
    public static final int CONVENIENCE = 2;
    public static final int HAIRGERM = 3;
//    精装 普装  毛坯

    public static String getFintment(int fintment) {


        // Any unknown code falls back to the hardcover label.
        if (fintment == HARDCOVER) {
            return "精装";
        } else if (fintment == CONVENIENCE) {
            return "普装";
        } else if (fintment == HAIRGERM) {
            return "毛胚房";
        }

        return "精装";
    }
}

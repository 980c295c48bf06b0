// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves in a support-library form: the constants callers use.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}

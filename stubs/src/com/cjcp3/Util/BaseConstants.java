// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: the results of the last check.
package com.cjcp3.Util;

import com.cjcp3.api.response.UrlData;

public class BaseConstants {
    public static String mMjOrder;
    public static String mUrlOrder;
    public static UrlData mUrlData;
}

// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: the domain speed test only logs.
package com.cjcp3.services;

import android.util.Log;

public class DomainEvaluateService {

    public static void release() {
        Log.i("DomainEvaluateService", "release");
    }
}

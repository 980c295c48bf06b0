// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: the bandwidth sampler only logs.
package com.cjcp3.Util.connectionclass;

import android.util.Log;

public class DeviceBandwidthSampler {
    private static final DeviceBandwidthSampler INSTANCE = new DeviceBandwidthSampler();

    public static DeviceBandwidthSampler getInstance() {
        return INSTANCE;
    }

    public void startSampling() {
        Log.i("DeviceBandwidthSampler", "startSampling");
    }

    public void stopSampling() {
        Log.i("DeviceBandwidthSampler", "stopSampling");
    }
}

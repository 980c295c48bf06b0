// Stand-in for AMap location (com.amap.api.location), whose positioning no one can reach here: the location settings (needAddress decides whether the fix is described).
package com.amap.api.location;

/**
 * Only need_address is read in this stub, by the client's fix; the mode, GPS-first, timeout,
 * interval, once-location, sensor, Wi-Fi scan, mock and protocol settings are stored and ignored,
 * whereas AMap's positioning acts on them.
 */
public class AMapLocationClientOption {
    private static AMapLocationProtocol location_protocol = AMapLocationProtocol.HTTP;
    private AMapLocationMode location_mode = AMapLocationMode.Hight_Accuracy;
    private boolean gps_first;
    private long http_time_out = 30000;
    private long interval = 2000;
    private boolean need_address = true;
    private boolean once_location;
    private boolean once_location_latest;
    private boolean sensor_enable;
    private boolean wifi_scan = true;
    private boolean mock_enable;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP
    }

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
        location_protocol = protocol;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.location_mode = mode;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gps_first = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.http_time_out = httpTimeOut;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.need_address = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return need_address;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.once_location = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.once_location_latest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        this.sensor_enable = sensorEnable;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifi_scan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mock_enable = mockEnable;
        return this;
    }
}

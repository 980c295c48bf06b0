/*
 * Shows one place on a 2D AMap map and lets the user open a route to it from their current
 * position. initView reads the place's name, address and coordinates from the intent, sets up the
 * map UI, and starts the location client. The first location callback keeps a successful fix,
 * stops locating, moves the map to the place, and adds a marker drawn from a small layout. Tapping
 * the marker opens NaviFragment with the kept fix as the start and the place as the end. The map
 * view's lifecycle calls are passed through from the activity's own.
 */
package com.drametor.houseapp.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.LatBean;
import com.drametor.houseapp.ui.fragment.dialog.NaviFragment;

public class MapActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.map)
    MapView map;

    private String name;
    private String address;
    /**
     * Coordinates of the place. If the intent has no "lat" or "lng" extra they default to 0.0,
     * which puts the marker at latitude 0, longitude 0.
     */
    private double lat;
    private double lng;

    //地图控制器
    private AMap mAMap;
    //高德定位客户端
    public AMapLocationClient mlocationClient;
    /**
     * Stays null until a successful fix arrives; while it is null, tapping the marker opens no
     * route.
     */
    AMapLocation location;
    //地图UI管理
    private UiSettings mUiSettings;

    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    
    @Override
    public void initView() {
        // The place name from the "extra" key becomes both the screen title and the marker's
        // label.
        name = getIntent().getStringExtra("extra");
        setTitle(name);
        address = getIntent().getStringExtra("address");
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lng = getIntent().getDoubleExtra("lng", 0.0);
        // The map is set up before location starts, so the callback normally finds mAMap ready.
        initMap();
        startLocation();
    }

    @Override
    public void initData() {
    }

    /**
     * 初始化地图相关
     */
    private void initMap() {
        mAMap = map.getMap();
        mUiSettings = mAMap.getUiSettings();
        // Hides the zoom buttons and the my-location button and shows the scale bar; the user's
        // own position is never drawn and serves only as the route's start.
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        //设置为true表示启动显示定位蓝点,设置为false标识隐藏定位蓝点并不进行定位
        mAMap.setMyLocationEnabled(false);
    }

    /**
     * 高德地图的定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null callback is ignored completely, so no marker is added.
        if (aMapLocation != null) {
            try {
                // Only a successful fix is stored, and the marker click later uses its address and
                // coordinates as the route's start.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    this.location = aMapLocation;
                }
                // Stopping after the first callback, whatever its result, means the marker is
                // added once and the kept fix is not replaced later.
                stopLocation();

                // The marker is added and the map moved to the place whether or not the fix
                // succeeded; without a fix the marker opens no route.
                doWhenLocationSucess();
            } catch (Exception e) {
                // An exception is only logged, so the screen stays open, possibly without a
                // marker.
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化并开启定位
     * 设置定位的回调
     */
    public void startLocation() {
        // initLocation creates the client only on the first call, so a later call reuses it and
        // simply applies locationOption and starts it again.
        initLocation();
        mlocationClient.setLocationOption(locationOption);
        //启动定位
        mlocationClient.startLocation();
    }


    private void initLocation() {
        // Registering this activity as the listener is what routes fixes to onLocationChanged.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this.getApplicationContext());
            //初始化定位参数
            mlocationClient.setLocationOption(getDefaultOption());
            //设置定位监听
            mlocationClient.setLocationListener(this);
        }
    }

    //停止定位
    private void stopLocation() {
        // The null check makes stopping before the client exists do nothing.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式为高精度
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间为30秒
        mOption.setHttpTimeOut(30000);
        //可选，设置定位间隔为2秒
        mOption.setInterval(2000);
        //可选，设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位
        mOption.setOnceLocation(false);
        //可选，设置是否等待wifi刷新
        mOption.setOnceLocationLatest(false);
        //可选， 设置网络请求的协议为http
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器
        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描
        mOption.setWifiScan(true);
        mOption.setMockEnable(true);
        return mOption;
    }

    private void doWhenLocationSucess() {
        if (mAMap != null) {
            // Centers the map on the place, not on the user, at zoom level 15.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));

            // The marker icon is a bitmap made from popup_position with the name and address
            // filled in, so the label is part of the icon and not an info window.
            View view = getLayoutInflater().inflate(R.layout.popup_position, null);
            TextView tvStore = view.findViewById(R.id.tv_store);
            TextView tvStoreAddress = view.findViewById(R.id.tv_store_address);
            tvStore.setText(name);
            tvStoreAddress.setText(address);
            LatLng latLng = new LatLng(lat, lng);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)

                    .icon(bitmapDescriptor);
            mAMap.addMarker(options);
            // Returning false when there is no fix leaves the click unconsumed, so the map's
            // default marker behaviour runs. Returning true marks the click as handled by the
            // route dialog.
            mAMap.setOnMarkerClickListener(marker -> {
                if (location == null) {
                    return false;
                }
                // The start takes its address and coordinates from the device fix, and the end
                // uses the intent's address and lat/lng, so the dialog gets both ends in one
                // parcel under "extra".
                LatBean bean = new LatBean();
                bean.setStart(location.getAddress());
                bean.setLatlonStart(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                bean.setEnd(address);
                bean.setLatlonEnd(new LatLonPoint(lat, lng));
                NaviFragment dialog = new NaviFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", bean);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "");
                return true;
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // map is used right after super.onCreate, so it must already be bound at that point. The
        // MapView has to receive onCreate with the saved state before it can draw.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is destroyed with the map view, so it stops and lets go of this
        // screen even when no fix arrived.
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        if (map != null) {
            map.onDestroy();
        }
    }

}

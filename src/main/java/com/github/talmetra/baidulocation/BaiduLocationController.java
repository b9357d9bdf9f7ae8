/*
 * Wraps the location SDK's LocationClient. init builds the client with a high-accuracy, 1000 ms,
 * address-enabled option set and registers an inner callback, and startLocation and endLocation
 * start and stop that client. The callback caches each fix in the address, region and coordinate
 * fields that the getters read, then passes it to every registered OnLocationListener. After a fix
 * with a non-empty address the client stops; after an empty one it restarts, so one startLocation
 * call keeps producing fixes until an address arrives. init must run before startLocation, or
 * start and stop do nothing.
 */
package com.github.talmetra.baidulocation;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

public class BaiduLocationController implements LocationInterface {

    private static BaiduLocationController instance;
    private LocationClient locationClient = null;
    private BDLocationListener bdLocationListener = new LocationListener();
    private String address = null;
    private String country;
    private String province;
    private String city;
    private String district;
    /**
     * Both coordinates hold LocationManager.LOCATION_ERR until the first fix arrives, so callers
     * can tell "no fix yet" from a real position.
     */
    private double longitude = LocationManager.LOCATION_ERR;
    private double latitude = LocationManager.LOCATION_ERR;
    private List<LocationManager.OnLocationListener> locationListeners = new ArrayList<>();

    @Override
    public String getAddress() {
        // Returns an empty string rather than null before the first fix, while address is still
        // null.
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        return address;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    public static BaiduLocationController getInstance() {
        if (null == instance) {
            instance = new BaiduLocationController();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // Creating the client here is what enables startLocation and endLocation, which skip their
        // work while locationClient is null.
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(bdLocationListener);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(1000);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息

        option.setOpenGps(true);//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”，默认为false，不需要

        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到

        option.setIgnoreKillProcess(false);//可选，设置是否在stop的时候杀死定位SDK的进程

        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集

        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要

        locationClient.setLocOption(option);
    }

    private void onLocationFinish(double latitude, double longitude, String address) {
        // Iterates over a copy so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException in this loop.
        for (LocationManager.OnLocationListener listener : new ArrayList<>(locationListeners)) {
            listener.onLocationFinish(latitude, longitude, address);
        }

    }

    @Override
    public void startLocation() {
        if (null != locationClient) {
            locationClient.start();
        }
    }

    @Override
    public void endLocation() {
        if (null != locationClient) {
            locationClient.stop();
        }
    }

    @Override
    public void addLocationListener(LocationManager.OnLocationListener locationListener) {
        // Null is ignored, and a listener already present by reference is not added again, so each
        // listener is notified at most once per fix.
        if (null != locationListener) {
            boolean isInit = false;
            for (LocationManager.OnLocationListener listener : locationListeners) {
                if (locationListener == listener) {
                    isInit = true;
                    break;
                }
            }
            if (!isInit) {
                locationListeners.add(locationListener);
            }
        }
    }

    @Override
    public void removeLocationListener(LocationManager.OnLocationListener locationListener) {
        if (null == locationListener) {
            return;
        }
        for (LocationManager.OnLocationListener listener : locationListeners) {
            if (locationListener == listener) {
                // Breaking right after remove is required, since continuing the for-each over the
                // modified list would throw ConcurrentModificationException.
                locationListeners.remove(locationListener);
                break;
            }
        }
    }

    private class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result changes no field and calls no listener.
            if (location != null) {
                StringBuilder sb = new StringBuilder();

                // Country, city and district are overwritten only by non-empty values, so an
                // earlier value survives a fix that lacks it, while province is always replaced,
                // even by null.
                if (!TextUtils.isEmpty(location.getCountry())) {
                    sb.append(location.getCountry()).append(" ");
                    country = location.getCountry();
                }
                province = location.getProvince();
                if (!TextUtils.isEmpty(location.getCity())) {
                    sb.append(location.getCity()).append(" ");
                    city = location.getCity();
                }
                if (!TextUtils.isEmpty(location.getDistrict())) {
                    sb.append(location.getDistrict()).append(" ");
                    district = location.getDistrict();
                }
                if (!TextUtils.isEmpty(location.getStreet())) {
                    sb.append(location.getStreet());
                }
                // Example: country China, city Beijing, no district and street Main gives "China
                // Beijing Main"; without a street a trailing space remains, and the result is
                // empty only when all four parts are empty.
                address = sb.toString();
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                // No address yet: restart to try again, otherwise stop locating
                if (TextUtils.isEmpty(address)) {
                    endLocation();
                    startLocation();
                } else {
                    endLocation();
                }
                // Listeners are called in both branches, so they may receive an empty address
                // while a retry is running.
                onLocationFinish(latitude, longitude, address);
            }
        }

    }

}

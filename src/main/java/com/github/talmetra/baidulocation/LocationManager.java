/*
 * Lazily created singleton facade that forwards each LocationInterface call to a
 * BaiduLocationController built in the private constructor. That delegate is a new controller, not
 * the one from BaiduLocationController.getInstance(), so the two keep separate listeners and
 * cached data. Call init with a Context before startLocation; without it the delegate's start and
 * stop do nothing.
 */
package com.github.talmetra.baidulocation;

import android.content.Context;

public class LocationManager implements LocationInterface {

    /**
     * Sentinel coordinate for "no fix": 1000 lies outside latitude -90..90 and longitude
     * -180..180, so it never matches a real position.
     */
    public static final double LOCATION_ERR = 1000;
    private static LocationManager instance;
    private LocationInterface locationManager;

    public String getAddress() {
        if (null != locationManager) {
            return locationManager.getAddress();
        }
        // Null comes only from a missing delegate; the delegate itself returns an empty string
        // before the first fix.
        return null;
    }

    @Override
    public String getCountry() {
        return locationManager.getCountry();
    }

    @Override
    public String getProvince() {
        return locationManager.getProvince();
    }

    @Override
    public String getCity() {
        return locationManager.getCity();
    }

    @Override
    public String getDistrict() {
        return locationManager.getDistrict();
    }

    public double getLongitude() {
        if (null != locationManager) {
            return locationManager.getLongitude();
        }
        return LOCATION_ERR;
    }

    public double getLatitude() {
        if (null != locationManager) {
            return locationManager.getLatitude();
        }
        return LOCATION_ERR;
    }

    public static LocationManager getInstance() {
        if (null == instance) {
            instance = new LocationManager();
        }
        return instance;
    }

    private LocationManager() {
        locationManager = new BaiduLocationController();
    }

    @Override
    public void init(Context context) {
        if (null != locationManager) {
            locationManager.init(context);
        }
    }

    @Override
    public void startLocation() {
        if (null != locationManager) {
            locationManager.startLocation();
        }
    }

    @Override
    public void endLocation() {
        if (null != locationManager) {
            locationManager.endLocation();
        }
    }

    @Override
    public void addLocationListener(OnLocationListener locationListener) {
        if (null != locationManager) {
            locationManager.addLocationListener(locationListener);
        }
    }

    @Override
    public void removeLocationListener(OnLocationListener locationListener) {
        if (null != locationManager) {
            locationManager.removeLocationListener(locationListener);
        }
    }

    /**
     * Called once per received fix with latitude first, then longitude; the address may be empty
     * while the controller retries.
     */
    public interface OnLocationListener {
        void onLocationFinish(double latitude, double longitude, String address);
    }

}

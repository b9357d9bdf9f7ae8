/*
 * Declares the location contract that both BaiduLocationController and LocationManager implement:
 * init with a Context, start and stop updates, read the cached address parts and coordinates, and
 * register callbacks.
 */
package com.github.talmetra.baidulocation;

import android.content.Context;

public interface LocationInterface {

    void init(Context context);

    void startLocation();

    void endLocation();

    String getAddress();

    String getCountry();

    String getProvince();

    String getCity();

    String getDistrict();

    double getLongitude();

    double getLatitude();

    void addLocationListener(LocationManager.OnLocationListener locationListener);

    void removeLocationListener(LocationManager.OnLocationListener locationListener);

}

/* Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry). The device's position is
   taken from Android's own LocationManager (its last known fix) and, when an address is asked for, Android's
   Geocoder; the fix is handed to the listeners on the main thread, once per start(). */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context mContext;
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // When no fix is found, the listeners are not called at all, while the Baidu SDK
                // still delivers a BDLocation whose location type holds an error code.
                BDLocation location = mStarted ? locate() : null;
                if (location != null) {
                    for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                    fix = last;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (fix == null) {
            return null;
        }
        Address address = null;
        if (mOption.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(mContext, Locale.getDefault())
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                address = found == null || found.isEmpty() ? null : found.get(0);
            } catch (Exception e) {
                address = null;
            }
        }
        // Both returns keep Android's WGS-84 coordinates whatever setCoorType asked for, while the
        // Baidu SDK converts them to the type asked for, such as bd09ll.
        if (address == null) {
            return new BDLocation(fix.getLatitude(), fix.getLongitude(), null, null, null, null, null);
        }
        return new BDLocation(fix.getLatitude(), fix.getLongitude(), address.getCountryName(),
                address.getAdminArea(), address.getLocality(), address.getSubLocality(), address.getThoroughfare());
    }
}

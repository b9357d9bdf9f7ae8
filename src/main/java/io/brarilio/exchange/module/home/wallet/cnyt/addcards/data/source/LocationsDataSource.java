/*
 * Loads the location tree from the bundled asset city_json.js, parses it with Gson into
 * LocationsHR and reports it synchronously to the listener. A read failure is reported as
 * unsuccessful, with null data and a null message.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.source;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.LocationsHR;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LocationsDataSource extends SimpleDataSource<LocationsHR> {
    @Override
    public void getLocalData(BaseDataSource<LocationsHR> mDataSource, @NonNull DataSourceListener.OnRequestListener<LocationsHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<LocationsHR> dataSourceListener, Object... params) {
        BufferedReader bf = null;
        try {
            InputStream in = BaseApplication.getContext().getAssets().open("city_json.js");
            bf = new BufferedReader(new InputStreamReader(in));
            String line;
            String body = "";
            // Lines are joined with no separator between them, and bytes are decoded with the
            // platform default charset.
            while ((line = bf.readLine()) != null) {
                body += line;
            }
            LocationsHR locationsHR = new Gson().fromJson(body, LocationsHR.class);
            locationsHR.setCode("00000");
            listener.onFinish(true, locationsHR, null);
        } catch (IOException e) {
            e.printStackTrace();
            listener.onFinish(false, null, null);
        } finally {
            // Closing the BufferedReader also closes the wrapped reader and asset stream; an error
            // on close is ignored because the result has already been reported.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

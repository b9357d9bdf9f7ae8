package io.brarilio.exchange.module.home.forecast;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * Hosts ForecastNewFragment, the forecast (binary up/down options) screen that the forecast tab of
 * MainActivity opens.
 */
public class ForecastNewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast_new);
        if (savedInstanceState == null) {
            attachFragment(new ForecastNewFragment(), R.id.forecast_container);
        }
    }
}

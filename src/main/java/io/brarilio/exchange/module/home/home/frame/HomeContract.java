/*
 * Declares the MVP contract for the home screen as a View/Presenter pair. The presenter exposes
 * request methods for configuration, banners, market data, charts, exchange types, login and
 * location. The view exposes onUpdate callbacks that receive the results. It also declares hooks
 * for permission handling and screen navigation.
 */
package io.brarilio.exchange.module.home.home.frame;

import android.app.Activity;
import android.content.Context;

import com.github.talmetra.chart.Line;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.common.activity.ActivitiesManager;
import io.brarilio.exchange.module.home.home.frame.adapter.HomeGroupMarketAdapter;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeList;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

class HomeContract {

    /**
     * The view receives data through these callbacks and provides scheduling through postDelay.
     */
    interface View extends BaseView<Presenter> {

        void onShowUpdateWindow();

        void onUpdateBanner(List<String> banners, List<String> links);

        void onUpdateHomeMarket(List<HomeGroupMarketAdapter.Data> data);

        void onUpdateHomeMarket1(HashMap<String, List<HomeMarket.DataBean>> data);

        void onUpdateHomeMarketGroup(Set<String> groupSet);

        /**
         * The symbol comes with the line, so the view can tell which market the chart belongs to.
         */
        void onUpdateHomeMarketChart(String symbol, Line line);

        void onUpdateExchangeTypeList(List<ExchangeTypeList.ExchangeTypeBean> list);

        ActivitiesManager getActivitiesManager();

        /**
         * Lets the presenter schedule a Runnable through the view after the given delay.
         */
        void postDelay(Runnable runnable, long delay);

        void onResetHomeMarketAnim();
    }

    interface Presenter extends BasePresenter {

        /**
         * These lifecycle-named methods are hooks for the host to call at the matching stage.
         */
        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void requestCommonConfig();

        void requestBanner();

        void requestHomeMarket(String symbol);

        /**
         * The limit is an int passed along with the symbol and exchange type.
         */
        void requestHomeMarketChart(String symbol, String exchangeType, int limit);

        void splitHomeMarket(String source);

        void requestExchangeTypeList();

        void requestLoginWithToken();

        void requestLockedPosCoinList();

        void requestUploadLocation(double latitude, double longitude,String countryName, String areaName,
                              String cityName, String streetName);

        void gotoPriceAlertActivity(Context context);
        void gotoBannerDetailsActivity(Context context, String url);
        void gotoHelpActivity(Context context);

        /**
         * Both permission methods return a boolean result to the caller.
         */
        boolean requestSavePermission(Activity activity);

        boolean checkHasSavePermission(Activity activity);

        /**
         * The host forwards its permission callback arguments here unchanged.
         */
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}

/*
 * Drives the home screen: start() fires the banner, exchange-type list, token login and
 * common-config requests and begins a location fix, and a good exchange-type list is chained into
 * a home market request. Market replies are grouped by the quote part of each exchange code into
 * an insertion-ordered map of display lists, and after the first reply reported as successful a
 * repeating request keeps refreshing them through HomeCycleRequestManager. onPause and onResume
 * flip dontUpdateView and mResume, which gate view updates and pause or resume the cycle.
 * mHomeMarket and mSelectGroup hold the last grouping so splitHomeMarket can re-filter without a
 * new request. The constructor registers with the event bus and onStop unregisters.
 */
package io.brarilio.exchange.module.home.home.frame;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.github.talmetra.baidulocation.LocationManager;
import com.google.gson.Gson;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.WebSocketManager;
import io.brarilio.exchange.module.common.config.data.CommonConfigRepository;
import io.brarilio.exchange.module.common.config.data.CommonConfigRepositoryImpl;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import io.brarilio.exchange.module.home.HomeCycleRequestManager;
import io.brarilio.exchange.module.home.home.frame.adapter.HomeGroupMarketAdapter;
import io.brarilio.exchange.module.home.home.frame.data.repository.HomeRepository;
import io.brarilio.exchange.module.home.home.frame.data.repository.HomeRepositoryImpl;
import io.brarilio.exchange.module.home.home.frame.viewmodel.Banner;
import io.brarilio.exchange.module.home.home.frame.viewmodel.CoinsLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeList;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.home.frame.viewmodel.KLineLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.LoginResToken;
import io.brarilio.exchange.module.home.wallet.wallet.data.repository.WalletRepository;
import io.brarilio.exchange.module.home.wallet.wallet.data.repository.WalletRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.LockedPosCoinList;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.LockedPosCoinListLocalData;
import io.brarilio.exchange.module.market.kline.data.KLine;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.ExampleClient;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.cyclerequest.CycleRequestCounter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_10;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

public class HomePresenter implements HomeContract.Presenter , LocationManager.OnLocationListener {

    private static final int REQUEST_PERMISSION_EXTERNAL_STORAGE = 0x01;
    private URI uri;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so that
     * thread must have one. A message with what 291 shows the bundle's "message" string as a long
     * toast.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 291){
                String message = msg.getData().getString("message");
                Toast.makeText(mContext,message,Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * If the address fails to parse, the stack trace is printed and uri keeps its earlier value,
     * which is null on the first call.
     */
    public void initSockect() {
        try {
            uri = new URI(address);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // The client is built and connected only once per presenter; later calls reuse the
        // existing instance.
        if (mWebSocketClient == null) {

            // These entries go out as HTTP headers on the opening handshake, not as a WebSocket
            // message.
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("event", "addChannel");
            headers.put("channel", "appMarket");
            headers.put("exchangeCode", "btc_cnyt");

            // Uses the Draft_17 handshake with a 3000 ms connect timeout.
            mWebSocketClient = new WebSocketClient(uri,new Draft_17(),headers,3000) {
                @Override
                public void onOpen(ServerHandshake serverHandshake) {
                }

                @Override
                public void onMessage(String s) {

                }

                @Override
                public void onClose(int i, String s, boolean b) {

                }

                @Override
                public void onError(Exception e) {

                }

            };
            mWebSocketClient.connect();
        }

    }


    /**
     * Called by the event bus while this presenter is registered, between the constructor and
     * onStop.
     */
    @Subscribe
    public void onEvent(ExEventBus.MessageEvent event) {
        if (event != null) {
            switch (event.getType()) {
                // A user-info change re-validates the stored token, refreshing or clearing the
                // user.
                case ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_USER_INFO:
                    requestLoginWithToken();
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_RELOGIN:
                    // The forced re-login waits 2 seconds on the view before logging out and
                    // opening the login route.
                    mHomeView.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            User.getInstance().logout();
                            ExEventBus.getDefault().startActivity(mContext, "brarilio://user:8888/login");
                        }
                    }, 2000);
            }
        }
    }

    private static final String TAG = "JavaWebSocket";
    /**
     * The banner, exchange-type and login calls are independent, and the home market request only
     * starts once the exchange-type list arrives; location results come back through
     * onLocationFinish.
     */
    @Override
    public void start() {
        requestBanner();
        requestExchangeTypeList();
        requestLoginWithToken();
        requestCommonConfig();

        LocationManager.getInstance().addLocationListener(this);
        LocationManager.getInstance().startLocation();

    }

    @Override
    public void requestHomeMarket(final String exchangeCode) {
        mDataRepository.requestHomeMarket(exchangeCode, new DataSourceListener.OnRequestListener<HomeMarket>() {
            @Override
            public int onFinish(boolean success, HomeMarket data, String errorStr) {
                return handleHomeMarket(exchangeCode, success, data, errorStr);
            }
        });
    }

    /**
     * mIsHomeMarketCycleStart makes this run once per presenter; replies from the cycle come back
     * through handleHomeMarket and call here again, but the guard stops a second request being
     * set. onStop does not reset the flag.
     */
    private void startCycleUpdateHomeMarket(final String exchangeCode) {
        if (mIsHomeMarketCycleStart) {
            return;
        }
        mIsHomeMarketCycleStart = true;

        mHomeMarketRequestCounter.setRequest(new CycleRequestCounter.CycleRequest() {
            @Override
            public void run() {
                mDataRepository.requestHomeMarket(exchangeCode, new DataSourceListener.OnRequestListener<HomeMarket>() {
                    @Override
                    public int onFinish(boolean success, HomeMarket data, String errorStr) {
                        return handleHomeMarket(exchangeCode, success, data, errorStr);
                    }
                });
            }
        });

        HomeCycleRequestManager.getInstance().execute(mHomeMarketRequestCounter);
    }

    /**
     * A successful reply whose errorStr is null returns 3 straight away, with no view update and
     * no cycle start. Otherwise the view is updated only when the code is exactly "00000", yet any
     * successful transport starts the cycle; a failed transport only returns 0.
     */
    private int handleHomeMarket(final String exchangeCode, boolean success, final HomeMarket data, String errorStr) {
        if (success) {
            if (errorStr == null) {
                return 3;
            }

            if (data != null && !TextUtils.isEmpty(data.getCode()) && data.getCode().equals("00000")) {
                // Grouping runs on a new thread; dontUpdateView is read there, so a pause that
                // lands while it runs can still skip the final list update.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!dontUpdateView) {
                            mHomeView.onUpdateHomeMarket(groupData(data.getData()));
                        }
                    }
                }).start();

                // On the first good market reply this schedules one token login.
                requestAutoLogin();

                // The shared coin cache is refreshed 500 ms later, posted through the view.
                mHomeView.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        CoinsLocalData.getInstance().updateCoins(data.getData());
                    }
                }, 500);
            }
            startCycleUpdateHomeMarket(exchangeCode);
        }
        return 0;
    }

    /**
     * mIsLogined is set before the delay and never cleared, so this schedules at most one login
     * per presenter, 2 seconds after the call.
     */
    private void requestAutoLogin() {
        if (!mIsLogined) {
            mIsLogined = true;
            mHomeView.postDelay(new Runnable() {
                @Override
                public void run() {
                    requestLoginWithToken();
                }
            }, 2000);
        }
    }

    @Override
    public void requestBanner() {
        mDataRepository.requestBanner(new DataSourceListener.OnRequestListener<Banner>() {
            @Override
            public int onFinish(boolean success, Banner data, String errorStr) {
                return handleBanner(success, data, errorStr);
            }
        });
    }

    /**
     * mBanner is stored even on failure, so findBanner always searches the latest reply, and a
     * failed one clears earlier banners from lookups.
     */
    private int handleBanner(boolean success, Banner data, String errorStr) {
        mBanner = data;
        if (success && HttpManager.isRequestSuccess(data)) {
            if (data.getData() != null) {
                List<Banner.DataBean> bannerList = data.getData();

                // contents and ids are parallel lists: index i in both comes from the same banner,
                // so a banner id from the view can be resolved through findBanner.
                List<String> contents = new ArrayList<String>();
                List<String> ids = new ArrayList<String>();
                for (int i = 0, length = bannerList.size(); i < length; i++) {
                    contents.add(bannerList.get(i).getContent());
                    ids.add(bannerList.get(i).getId());
                }
                if (!dontUpdateView) {
                    mHomeView.onUpdateBanner(contents, ids);
                }
            }
        }
        return 0;
    }

    /**
     * Throttled to one batch per CHART_TIME (30 s): with the last batch at t = 100000 ms, a call
     * at t = 120000 ms returns at once and one at t = 130000 ms goes ahead. The first call always
     * passes because mLastRequestCharTime starts at 0.
     */
    private void requestHomeMarketCharts(List<HomeMarket.DataBean> dataList) {
        long now = new Date().getTime();
        if (now - mLastRequestCharTime < CHART_TIME) {
            return;
        }

        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                final HomeMarket.DataBean temp = dataList.get(i);
                // Requests are staggered one second apart: with three markets, the charts are
                // asked for at 0, 1000 and 2000 ms. Each asks only for the increment count
                // KLineLocalData keeps for that exchange code.
                mHomeView.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        requestHomeMarketChart(temp.getExchangeCode(), null,
                                KLineLocalData.getInstance().getIncrementCount(temp.getExchangeCode()));
                    }
                }, i * 1000);
            }
        }

        // The timestamp is updated even when dataList is null, so a null list also starts a 30
        // second quiet period.
        mLastRequestCharTime = now;
    }

    @Override
    public void requestHomeMarketChart(final String exchangeCode, String chartPeriod, int requestCount) {
        // A good reply is merged into KLineLocalData and the view gets the full stored line, not
        // just the new points. A bad response code or a failed transport sends null, and a
        // successful transport with null data sends nothing.
        mDataRepository.requestHomeMarketChart(exchangeCode, chartPeriod, requestCount,
                new DataSourceListener.OnRequestListener<KLine>() {
                    @Override
                    public int onFinish(boolean success, KLine data, String errorStr) {
                        if (success) {
                            if (data != null) {
                                if (HttpManager.isRequestSuccess(data)) {
                                    KLineLocalData.getInstance().updateKLine(mContext, exchangeCode, data);
                                    mHomeView.onUpdateHomeMarketChart(exchangeCode,
                                            KLineLocalData.getInstance().getLine(exchangeCode));
                                } else {
                                    mHomeView.onUpdateHomeMarketChart(exchangeCode, null);
                                }
                            }
                        } else {
                            mHomeView.onUpdateHomeMarketChart(exchangeCode, null);
                        }
                        return 0;
                    }
                });
    }

    @Override
    public void requestExchangeTypeList() {
        mDataRepository.requestExchangeTypeList(new DataSourceListener.OnRequestListener<ExchangeTypeList>() {
            @Override
            public int onFinish(boolean success, ExchangeTypeList data, String errorStr) {
                Log.i("zxcvb","onFinish: " + success);
                // A failed request is retried after a 2 second delay. A
                // successful transport with a bad response is not retried.
                if (success) {
                    if (data != null && HttpManager.isRequestSuccess(data)) {
                        ExchangeTypeLocalData.getInstance().setData(data.getData());
                        mHomeView.onUpdateExchangeTypeList(data.getData());

                        // All exchange codes are joined into one comma-separated string, so a
                        // single market request covers every exchange type.
                        String exchangeCode = createExchangeCode(data.getData());
                        requestHomeMarket(exchangeCode);
                    }
                } else {
                    mHomeView.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            requestExchangeTypeList();
                        }
                    }, 2000);
                }
                return 0;
            }
        });
    }

    @Override
    public void requestLockedPosCoinList() {
        // Only the coin code is cached; a failed request leaves the earlier value in place.
        mWalletRepository.requestLockedPosCoin(new DataSourceListener.OnRequestListener<LockedPosCoinList>() {
            @Override
            public int onFinish(boolean success, LockedPosCoinList data, String errorStr) {
                if (success && HttpManager.isRequestSuccess(data)) {
                    LockedPosCoinListLocalData.getInstance().setCoinCode(data.getData().getCoinCode());
                }
                return 0;
            }
        });
    }

    @Override
    public void requestUploadLocation(double latitude, double longitude, String country, String province, String city, String area) {
        // A logged-out user uploads with an empty token and secret key instead of skipping the
        // upload; the reply is ignored.
        String token = "";
        String secretKey = "";
        if (User.getInstance().isLogin()) {
            token = User.getInstance().getData().getToken();
            secretKey = User.getInstance().getData().getSecretKey();
        }
        mDataRepository.requestUploadLocation(token, secretKey, latitude, longitude, country, province, city, area,
                new DataSourceListener.OnRequestListener<BaseViewModel>() {
                    @Override
                    public int onFinish(boolean success, BaseViewModel data, String errorStr) {
                        return 0;
                    }
                });
    }

    @Override
    public void splitHomeMarket(String group) {
        mSelectGroup = group;
        if (mSelectGroup != null && mSelectGroup.equals(mContext.getString(R.string.all))) {
            mSelectGroup = null;
        }
        List<HomeGroupMarketAdapter.Data> list = generateHomeMarketList(mSelectGroup, mHomeMarket);
        mHomeView.onResetHomeMarketAnim();
        mHomeView.onUpdateHomeMarket(list);
    }

    /**
     * Joins the exchange codes with commas and drops the last comma, e.g. "btc_usdt" and
     * "eth_usdt" give "btc_usdt,eth_usdt". A null or empty list gives null.
     */
    private String createExchangeCode(List<ExchangeTypeList.ExchangeTypeBean> data) {
        if (data != null && data.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (ExchangeTypeList.ExchangeTypeBean temp : data) {
                builder.append(temp.getExchangeCode()).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);

            return builder.toString();
        }
        return null;
    }

    @Override
    public void onPause() {
        dontUpdateView = true;
        mResume = false;
        mHomeMarketRequestCounter.pause();
    }

    @Override
    public void onResume() {
        if (mResume) {
            return;
        }
        mResume = true;
        dontUpdateView = false;
        mHomeMarketRequestCounter.resume();
    }

    @Override
    public void onStop() {
        mHomeMarketRequestCounter.stop();
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void gotoHelpActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/webFullscreen");
    }

    @Override
    public void gotoBannerDetailsActivity(Context context, String id) {
        Banner.DataBean bean = findBanner(id);
        if (bean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", bean.getUrl());
        ExEventBus.getDefault().startActivity(context, "brarilio://home:8888/banner", bundle);
    }

    @Override
    public void requestLoginWithToken() {
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(secretKey)) {
            return;
        }
        mDataRepository.requestLoginWithToken(token, secretKey, new DataSourceListener.OnRequestListener<LoginResToken>() {
            @Override
            public int onFinish(boolean success, LoginResToken data, String errorStr) {
                if (success && data != null) {
                    if (HttpManager.isRequestSuccess(data)) {
                        User.setC2cAuth(data.getData().getC2cAuth());
                        User.getInstance().setUpWithLoginRes(User.convert(data.getData()));
                    } else {
                        User.getInstance().logout();
                    }
                } else {
                    User.getInstance().logout();
                }
                return 0;
            }
        });
    }

    @Override
    public void requestCommonConfig() {
        mCommonConfigRepository.requestCommonConfig(null, null, new DataSourceListener.OnRequestListener<CommonConfig>() {
            @Override
            public int onFinish(boolean success, CommonConfig data, String errorStr) {
                // The update window is asked for only after the new config is stored, so the view
                // can read it from CommonConfigLocalData.
                if (success && HttpManager.isRequestSuccess(data)) {
                    CommonConfigLocalData.getInstance().setConfig(data);
                    mHomeView.onShowUpdateWindow();
                }
                return 0;
            }
        });
    }

    @Override
    public boolean checkHasSavePermission(Activity context) {
        boolean accept = true;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return accept;
        }

        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            accept = false;
        }

        return accept;
    }

    @Override
    public boolean requestSavePermission(Activity context) {
        boolean hasPermission = checkHasSavePermission(context);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_EXTERNAL_STORAGE);
        }
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void gotoPriceAlertActivity(Context context) {
        if (!User.getInstance().isLogin()) {
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
            return;
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://home:8888/priceAlerts");
    }

    @Override
    public void onLocationFinish(double latitude, double longitude, String city) {

        String country = LocationManager.getInstance().getCountry();
        String province = LocationManager.getInstance().getProvince();
        String locationCity = LocationManager.getInstance().getCity();
        String district = LocationManager.getInstance().getDistrict();

        if (checkLocation(country, province, locationCity, district)) {
            requestUploadLocation(latitude, longitude,
                    LocationManager.getInstance().getCountry(),
                    LocationManager.getInstance().getProvince(),
                    LocationManager.getInstance().getCity(),
                    LocationManager.getInstance().getDistrict());
        }
        LocationManager.getInstance().endLocation();

    }

    /**
     * Returns false for no arguments or for any null or empty value, e.g. ("CN", "", "x", "y")
     * gives false.
     */
    private boolean checkLocation(String... params) {
        if (params == null || params.length == 0) {
            return false;
        }
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear search over the last stored banner reply; the first banner with an equal id wins.
     */
    private Banner.DataBean findBanner(String id) {
        if (mBanner == null || mBanner.getData() == null) {
            return null;
        }
        for (Banner.DataBean temp : mBanner.getData()) {
            if (temp.getId().equals(id)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Rebuilds the group titles and mHomeMarket from a full market list, then filters by
     * mSelectGroup. The group titles reach the view only when not paused, while
     * onUpdateHomeMarket1 gets the full map every time. A null list returns null and leaves the
     * earlier state alone.
     */
    private List<HomeGroupMarketAdapter.Data> groupData(List<HomeMarket.DataBean> data) {
        if (data == null) {
            return null;
        }

        mGroupTitle = createGroup(data);
        if (!dontUpdateView) {
            mHomeView.onUpdateHomeMarketGroup(mGroupTitle);
        }
        mHomeMarket = splitData(mGroupTitle, data);

        mHomeView.onUpdateHomeMarket1(mHomeMarket);
        return generateHomeMarketList(mSelectGroup, mHomeMarket);
    }

    /**
     * A null group concatenates every group in map order; a named group returns only the entry
     * whose key equals it. An unknown name or a null map gives an empty list.
     */
    private List<HomeGroupMarketAdapter.Data> generateHomeMarketList(String group, HashMap<String, List<HomeMarket.DataBean>> data) {
        List<HomeGroupMarketAdapter.Data> list = new ArrayList<HomeGroupMarketAdapter.Data>();
        if (data != null) {
            if (group != null) {
                for (Map.Entry<String, List<HomeMarket.DataBean>> entry : data.entrySet()) {
                    if (group.equals(entry.getKey())) {
                        generateOneGroup(list, entry);
                        break;
                    }
                }
            } else {
                for (Map.Entry<String, List<HomeMarket.DataBean>> entry : data.entrySet()) {
                    generateOneGroup(list, entry);
                }
            }
        }
        return list;
    }

    private void generateOneGroup(List<HomeGroupMarketAdapter.Data> list, Map.Entry<String, List<HomeMarket.DataBean>> entry) {
        for (HomeMarket.DataBean oneData : entry.getValue()) {
            // Every entry, including the -1 and -2 header entries from splitData, becomes an
            // adapter item of kind 0.
            list.add(new HomeGroupMarketAdapter.Data(0, oneData));
        }
    }

    /**
     * Builds one list per quote unit in the order of types, keyed by the unit plus the
     * R.string.trade1 suffix, then appends a final group under R.string.custom. The LinkedHashMap
     * keeps this order for display.
     */
    private HashMap<String, List<HomeMarket.DataBean>> splitData(Set<String> types, List<HomeMarket.DataBean> data) {
        HashMap<String, List<HomeMarket.DataBean>> result = new LinkedHashMap<String, List<HomeMarket.DataBean>>();

        for (String type : types) {
            List<HomeMarket.DataBean> cList = new ArrayList<HomeMarket.DataBean>();
            List<HomeMarket.DataBean> inCountry = new ArrayList<HomeMarket.DataBean>();
            List<HomeMarket.DataBean> outCountry = new ArrayList<HomeMarket.DataBean>();
            for (HomeMarket.DataBean temp : data) {
                try {
                    // The suffix is added before splitting and uppercased with the code, and the
                    // match ignores case, so "eth_usdt" falls under type "USDT". Codes that do not
                    // split into exactly two parts are skipped, and exceptions are logged and the
                    // item skipped.
                    String[] data1 = (temp.getExchangeCode() + mContext.getResources().getString(R.string.trade1)).toUpperCase().replace(" ", "").split("_");
                    if (data1.length == 2 && data1[1].equalsIgnoreCase(type + mContext.getResources().getString(R.string.trade1))) {
                        if (temp.isBelongarea()) {
                            inCountry.add(temp);
                        } else {
                            outCountry.add(temp);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.exception(e);
                }
            }

            // Markets in the area come first behind a -1 header entry, then other markets behind a
            // -2 header. Type "aud" gets no headers, and a side with no markets gets no header.
            if (inCountry.size() > 0) {
                if (!type.equalsIgnoreCase("aud")) {
                    cList.add(new HomeMarket.DataBean(-1));
                }
                cList.addAll(inCountry);
            }
            if (outCountry.size() > 0) {
                if (!type.equalsIgnoreCase("aud")) {
                    cList.add(new HomeMarket.DataBean(-2));
                }
                cList.addAll(outCountry);
            }

            result.put(type + mContext.getResources().getString(R.string.trade1), cList);
        }

        List<HomeMarket.DataBean> cList = new ArrayList<HomeMarket.DataBean>();
        List<HomeMarket.DataBean> inCountry = new ArrayList<HomeMarket.DataBean>();
        List<HomeMarket.DataBean> outCountry = new ArrayList<HomeMarket.DataBean>();
        // The custom group holds markets marked as the user's own, split and headed the same way,
        // with no "aud" exception.
        for (HomeMarket.DataBean temp : data) {
            if (temp.isSelfExchange()) {
                if (temp.isBelongarea()) {
                    inCountry.add(temp);
                } else {
                    outCountry.add(temp);
                }
            }
        }

        if (inCountry.size() > 0) {
            cList.add(new HomeMarket.DataBean(-1));
            cList.addAll(inCountry);
        }
        if (outCountry.size() > 0) {
            cList.add(new HomeMarket.DataBean(-2));
            cList.addAll(outCountry);
        }

        result.put(mContext.getResources().getString(R.string.custom), cList);

        return result;
    }

    /**
     * Collects the uppercased part after "_" from each exchange code, sorted and without
     * duplicates: "btc_usdt", "eth_usdt" and "eth_btc" give {BTC, USDT}. Codes without exactly one
     * underscore are left out, and failures are logged.
     */
    private SortedSet<String> createGroup(List<HomeMarket.DataBean> data) {
        SortedSet<String> titles = new TreeSet<String>();
        for (HomeMarket.DataBean temp : data) {
            try {
                String[] data1 = temp.getExchangeCode().toUpperCase().replace(" ", "").split("_");
                if (data1 != null && data1.length == 2) {
                    String unit = data1[1];
                    titles.add(unit);
                }
            } catch (Exception e) {
                LogUtils.exception(e);
            }
        }
        return titles;
    }

    /**
     * Minimum gap in milliseconds between batches of chart requests.
     */
    private static final long CHART_TIME = 30000;
    private boolean mIsHomeMarketCycleStart = false;
    private String mSelectGroup = null;
    private Context mContext;
    private HomeContract.View mHomeView;
    private CycleRequestCounter mHomeMarketRequestCounter;
    private HomeRepository mDataRepository;
    private WalletRepository mWalletRepository;
    private CommonConfigRepository mCommonConfigRepository;
    private Banner mBanner = null;
    /**
     * True between onPause and onResume; view updates from replies are skipped while it is set.
     */
    private boolean dontUpdateView = false;
    private boolean mResume = false;
    private Set<String> mGroupTitle;
    /**
     * Quote group name to display list, in insertion order; kept so group switches need no new
     * request.
     */
    private HashMap<String, List<HomeMarket.DataBean>> mHomeMarket;
    private boolean mIsLogined = false;
    /**
     * Time in epoch milliseconds of the last chart batch; 0 means none yet.
     */
    private long mLastRequestCharTime = 0;
    private String address = WebSocketManager.SOCKET_URL;
    private WebSocketClient mWebSocketClient = null;
    private final Gson gson = new Gson();
    private Draft_10 mDraft_10 = new Draft_10();
    private ExampleClient c = null;

    /**
     * A null view is allowed at construction, but the request callbacks call mHomeView without
     * checks. The repositories and cycle counter are created here, and the event-bus registration
     * is undone in onStop.
     */
    public HomePresenter(Context context, HomeContract.View view) {
        mContext = context;
        mHomeView = view;
        if (view != null) {
            mHomeView.setPresenter(this);
        }

        mDataRepository = new HomeRepositoryImpl();
        mWalletRepository = new WalletRepositoryImpl();
        mCommonConfigRepository = new CommonConfigRepositoryImpl();
        mHomeMarketRequestCounter = new CycleRequestCounter();

        mGroupTitle = new TreeSet<String>();
        mHomeMarket = new LinkedHashMap<String, List<HomeMarket.DataBean>>();

        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

}

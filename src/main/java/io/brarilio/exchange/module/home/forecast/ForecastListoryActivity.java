/*
 * Lists the user's orders in pages of ten, with pull-to-refresh and load-more. The first load and
 * each refresh reset mPageNo to 1 and call ConfirmBuy; load more calls it with the current
 * mPageNo, which is the next page to fetch. ConfirmBuy posts signed parameters asynchronously, and
 * its callback reports through handler with what 0 for a non-empty page, 1 for an empty page or 2
 * for a failure. This keeps list and view changes in handleMessage. mPageNo is shared state: it
 * advances only after a page is appended, and it decides whether a reply is stale.
 */
package io.brarilio.exchange.module.home.forecast;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.forecast.adapter.ForecastListoryAdapter;
import io.brarilio.exchange.module.home.forecast.bean.OptionAllOrdersBean;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.JacksonUtils;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.pulltorefresh.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForecastListoryActivity extends AppCompatActivity {


    private Context context;
    private PullToRefreshListView listView;
    private LinearLayout ll_back;
    ForecastListoryAdapter adapter;

    /**
     * Backing data for the adapter; handleMessage clears it on page 1 and appends later pages to
     * it.
     */
    private List<OptionAllOrdersBean> list = new ArrayList<>();
    /**
     * Number of the next page to request, starting at 1.
     */
    private int mPageNo = 1;
    private RelativeLayout rl_empty_view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast_listory);

        context = this;
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        rl_empty_view = (RelativeLayout)findViewById(R.id.rl_empty_view);
        // Views must be found before initView uses them. initView must also create the adapter
        // before initData starts a request, because handleMessage adds the result to that adapter.
        initView();
        initData();
    }

    private void initData() {
        mPageNo = 1;
        ConfirmBuy("allOrders", false, null, mPageNo);
    }

    /**
     * Bound to the looper of the thread that constructs the activity, so request callbacks post
     * messages here instead of touching views themselves.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, failures included, stops the refresh and load-more indicators and
            // re-enables both gestures that the listener disabled.
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setPullLoadEnable(true);
            listView.setPullRefreshEnable(true);
            // A response for a page other than the one now expected is stale, so it is dropped.
            if ((msg.what == 0 || msg.what == 1) && msg.arg1 != mPageNo) {
                // For example, load more sends page 3 and then a refresh sets mPageNo to 1; the
                // page 3 reply arrives with arg1 3, not 1, and is dropped. Failure messages (what
                // 2) carry no page and pass through.
                return;
            }
            // Any message that gets this far, failures included, hides the empty view and shows
            // the list again.
            if (rl_empty_view.getVisibility() == View.VISIBLE){
                rl_empty_view.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
            switch (msg.what) {
                case 0:
                    // A page-1 reply replaces the list, so a refresh does not duplicate rows.
                    if (mPageNo == 1) {
                        list.clear();
                    }
                    list.addAll((List<OptionAllOrdersBean>) msg.obj);
                    adapter.notifyDataSetChanged();
                    // Advances only after a non-empty page is appended; after page 1 loads,
                    // mPageNo becomes 2, which the next load more requests.
                    mPageNo++;
                    break;
                case 1:
                    // An empty reply after the first page means the end was reached; an empty
                    // first page shows the empty view instead of the list.
                    if (mPageNo != 1) {
                        Toast.makeText(context,getString(R.string.last_page),Toast.LENGTH_SHORT).show();
                    }else {
                        rl_empty_view.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    };

    private void initView() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new ForecastListoryAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setPullToListViewListener(refershListener_buy);

        listView.setPullLoadEnable(true);

    }


    PullToRefreshListView.PullToListViewListener refershListener_buy = new PullToRefreshListView.PullToListViewListener() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onRefresh() {
            mPageNo = 1;
            ConfirmBuy("allOrders", false, null, mPageNo);
            // Pull refresh stays disabled until handleMessage re-enables it, so a second refresh
            // cannot start while one is pending.
            listView.setPullRefreshEnable(false);
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onLoadMore() {
            // Disabled first, so load more cannot fire again before the reply arrives.
            listView.setPullLoadEnable(false);
            ConfirmBuy("allOrders", false, null, mPageNo);
        }
    };

    /**
     * Posts one page request for the request registered under apikey. TreeMap keeps the keys
     * sorted. The signature covers token, pageNo, pageSize and timestamp together with a freshly
     * built map of common parameters, and only after signing are signStr and the common parameters
     * added. If no request is registered under apikey, nothing is sent and handler gets no
     * message. Every call shown passes false and null, so params goes out as the POST map and
     * requestItem.params is set to null.
     */
    private void ConfirmBuy(String apikey, boolean isParamsConvert, Map<String, String> getParams, int pageNo) {

        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");

        // Milliseconds since the epoch; it is one of the signed fields.
        long timer = new Date().getTime();
        params.put("timestamp", String.valueOf(timer));

        Map<String, String> hashMap1 = createCommonParams1();
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params,hashMap1);
        // Added after signing, so signStr is not part of its own input.
        params.put("signStr", signStr);

        final HttpRequestItem requestItem = BaseHttpManager.findRequestByName(apikey);
        if (requestItem != null) {
            // 公共参数
            Map<String, String> count = createCommonParams1();
            if (count != null) {
                for (Map.Entry<String, String> entry : count.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            if (isParamsConvert) {
                requestItem.params = HttpManager.convertParams(params);
            } else {
                requestItem.params = null;
            }

            // Exactly one of requestItem.params and reustPams is set, depending on
            // isParamsConvert.
            TreeMap<String, String> reustPams = !isParamsConvert ? params : null;

            HttpRequester.getInstance().requestPostAsync(
                    requestItem,
                    reustPams,
                    getParams,
                    new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(2);

                        }

                        @Override
                        public void onResponse(okhttp3.Call call, Response response) throws IOException {

                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String code = jsonObject.getString("code");
                                // Only code "00000" reaches the page parsing; any other code sends
                                // message 2. The page is read from data.data, an array of order
                                // objects.
                                if (TextUtils.equals("00000", code)) {
                                    JSONObject dataJson = jsonObject.getJSONObject("data");
                                    JSONArray jsonArray = dataJson.getJSONArray("data");
                                    if (jsonArray.length() > 0){
                                        List<OptionAllOrdersBean> list = new ArrayList<>();
                                        for (int i = 0;i < jsonArray.length(); i ++ ){
                                            JSONObject allJson = jsonArray.getJSONObject(i);
                                            // Each element is serialised again and mapped to
                                            // OptionAllOrdersBean; any exception during mapping is
                                            // caught below and sends message 2.
                                            OptionAllOrdersBean allBean = JacksonUtils.json2pojo(allJson.toString(),OptionAllOrdersBean.class);
                                            list.add(allBean);
                                        }
                                        // The request's pageNo travels in arg1, so handleMessage
                                        // can drop stale replies.
                                        handler.obtainMessage(0, pageNo, 0, list).sendToTarget();
                                    }else {
                                        handler.obtainMessage(1, pageNo, 0).sendToTarget();
                                    }
                                } else {
                                    handler.sendEmptyMessage(2);
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                handler.sendEmptyMessage(2);
                            } catch (Exception e) {
                                e.printStackTrace();
                                handler.sendEmptyMessage(2);
                            }
                        }
                    });
        }
    }

    /**
     * 普通的post方法的公共参数
     */
    public Map<String, String> createCommonParams1() {
        // Builds the terminal, version, language and charset fields, each passed through
        // BaseHttpManager.encodeParam; every call returns a new map.
        Map<String, String> map = new HashMap<>();
        map.put("terminalCode", BaseHttpManager.encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        map.put("terminalType", BaseHttpManager.encodeParam("android"));
        map.put("terminalVersion", BaseHttpManager.encodeParam(android.os.Build.VERSION.SDK_INT));
        map.put("version", BaseHttpManager.encodeParam("1.1"));
        map.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));
        map.put("language", BaseHttpManager.encodeParam("CN"));
        map.put("charset", BaseHttpManager.encodeParam("UTF8"));
        return map;
    }

    /**
     * Returns the installed package's versionCode as a decimal string, or an empty string when the
     * package lookup fails.
     */
    public String getVersionCode() {
        String localVersion = "";
        Context mContext = BaseApplication.getContext();
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            localVersion += packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

}

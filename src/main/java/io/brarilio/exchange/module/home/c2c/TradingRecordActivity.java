/*
 * Shows the user's trade records in a RecyclerView, loaded ten per page from the "getDetails"
 * request, with pull-to-refresh and load-more driven by a SpringView. ConfirmBuy builds and signs
 * the parameters, posts them asynchronously, and parses the JSON reply on the callback thread. The
 * parsed list, tagged with the page number that was asked for, goes to a Handler on the main
 * thread. The Handler drops replies for any page other than mPageNo, clears the list on page 1,
 * appends the rows and advances mPageNo, so mPageNo always names the next page to request. An
 * empty page shows the empty view on page 1, or a last-page toast on later pages.
 */
package io.brarilio.exchange.module.home.c2c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.c2c.adapter.TradingRecord2Adapter;
import io.brarilio.exchange.module.home.c2c.bean.TradeDetailBean;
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
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradingRecordActivity extends BaseActivity {
    private SpringView springView;
    private RecyclerView listView;
    private LinearLayout ll_back;
    private RelativeLayout rl_empty_view;
    TradingRecord2Adapter adapter;
    private List<TradeDetailBean> list = new ArrayList<>();
    /**
     * The next page to request. Only the handler advances it; refresh resets it to 1.
     */
    private int mPageNo = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_record);
        springView = findViewById(R.id.springView);
        listView = findViewById(R.id.listView);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the handler clear the old rows when the reply arrives.
                mPageNo = 1;
                ConfirmBuy("getDetails", false, null, mPageNo);
            }
            @Override
            public void onLoadmore() {
                // Asks for mPageNo unchanged, because the handler has already moved it past the
                // last page it loaded.
                ConfirmBuy("getDetails", false, null, mPageNo);
            }
        });
        ll_back = findViewById(R.id.ll_back);
        rl_empty_view = findViewById(R.id.rl_empty_view);
        initView();
        initData();
    }

    private void initData() {
        mPageNo = 1;
        ConfirmBuy("getDetails", false, null, mPageNo);
    }

    private void initView() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list passed here is later changed in place by the handler, and notifyDataSetChanged
        // then redraws it.
        adapter = new TradingRecord2Adapter(this,R.layout.activity_trading_record_listitem_2,list);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A response for a page other than the one now expected is stale, so it is dropped.
            if (msg.arg1 != mPageNo) {
                return;
            }
            //没有数据的隐藏的逻辑
            if(rl_empty_view.getVisibility() == View.VISIBLE) {
                rl_empty_view.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

            switch (msg.what){
                case 0: // 有数据
                    // Example: a refresh sets mPageNo to 1; a page-1 reply with 10 rows clears the
                    // list, adds the 10 rows and sets mPageNo to 2, so the next load-more asks for
                    // page 2.
                    if (mPageNo == 1) {
                        list.clear();
                    }
                    list.addAll((List<TradeDetailBean>) msg.obj);
                    adapter.notifyDataSetChanged();
                    // It advances only when a page had rows, so a load-more after the last page
                    // asks for the same page again.
                    mPageNo++;
                    break;
                case 1: // 没有数据
                    // A page above 1 means earlier pages were shown, so an empty reply marks the
                    // end rather than "no records".
                    if(mPageNo != 1) {
                        Toast.makeText(TradingRecordActivity.this,getString(R.string.last_page),Toast.LENGTH_SHORT).show();
                    }else {
                        rl_empty_view.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    };
    /**
     * Repeats the refresh and load-more logic of the SpringView listener for a
     * PullToRefreshListView.
     */
    PullToRefreshListView.PullToListViewListener refershListener_buy = new PullToRefreshListView.PullToListViewListener() {

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onRefresh() {
            mPageNo = 1;
            ConfirmBuy("getDetails", false, null, mPageNo);
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onLoadMore() {
            ConfirmBuy("getDetails", false, null, mPageNo);
        }
    };

    /**
     * When isToUrJson is true, the converted params are stored on the request item and no map is
     * passed; when false, the map itself is sent. pageNo is captured here and echoed back to the
     * handler as arg1.
     */
    private void ConfirmBuy(String requestName, boolean isToUrJson, Map<String, String> urlParams, int pageNo) {
        // 设置请求参数
        TreeMap<String, String> params= new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // Signed with the user's secret key over token, page, size and timestamp, before the
        // common parameters are merged in.
        params.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),
                params, createCommonParams1()));

        HttpRequestItem request = BaseHttpManager.findRequestByName(requestName);

        if (request != null) {
            Map<String, String> commonParams = createCommonParams1();

            if (commonParams != null) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }

            if (isToUrJson) {
                request.params = HttpManager.convertParams(params);
            } else {
                request.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(request, isToUrJson ? null : params, urlParams, new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {

                    // Ends the refresh or load-more animation on the UI thread whatever the
                    // outcome.
                    runOnUiThread(() -> {
                        springView.onFinishFreshAndLoad();
                    });

                    e.printStackTrace();
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    runOnUiThread(() -> {
                        springView.onFinishFreshAndLoad();
                    });

                    // The body is read on the HTTP callback thread, so the views are not touched
                    // until the Handler runs.
                    final String result = response.body().string();
                    String code = "";
                    try {
                        JSONObject resp = new JSONObject(result);
                        code = "" + resp.getString("code");
                        // code = 00000为成功
                        if (TextUtils.equals("00000", code)) {
                            JSONArray jsonArray = resp.getJSONObject("data").getJSONArray("data");
                            // An empty data array sends what=1, which the handler treats as "no
                            // more records".
                            if (jsonArray.length() > 0) {
                                List<TradeDetailBean> mData;
                                mData = new ArrayList<TradeDetailBean>();
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    // Each element is converted from its own JSON string into a
                                    // TradeDetailBean through JacksonUtils.
                                    TradeDetailBean cb = JacksonUtils.json2pojo(jsonArray.getJSONObject(i).toString(), TradeDetailBean.class);
                                    mData.add(cb);
                                }
                                // arg1 carries the page this request asked for, so handleMessage
                                // can drop the reply if mPageNo has moved on since.
                                handler.obtainMessage(0, pageNo, 0, mData).sendToTarget();
                            }else {
                                handler.obtainMessage(1, pageNo, 0).sendToTarget();
                            }
                        }

                    } catch (JSONException e) {
                        // A parse failure is only logged; no message is sent, so the list and
                        // mPageNo stay unchanged.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }}
    // 公共的请求参数
    public Map<String, String> createCommonParams1() {
        Map<String, String> params = new HashMap<>();
        params.put("terminalCode", BaseHttpManager.encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        params.put("terminalType", BaseHttpManager.encodeParam("android"));
        params.put("terminalVersion", BaseHttpManager.encodeParam(Build.VERSION.SDK_INT));
        params.put("version", BaseHttpManager.encodeParam("1.1"));
        params.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));
        params.put("language", BaseHttpManager.encodeParam("CN"));
        params.put("charset", BaseHttpManager.encodeParam("UTF8"));
        return params;
    }
    /**
     * Returns the installed package's versionCode as a string, or an empty string if the package
     * lookup fails.
     */
    public String getVersionCode() {
        String versionCode = "";
        Context context = BaseApplication.getContext();
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = "" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}

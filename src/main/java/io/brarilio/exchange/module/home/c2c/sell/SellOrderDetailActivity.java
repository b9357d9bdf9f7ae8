/*
 * Shows one sell order's header figures and a paged list of its trade details, and lets the seller
 * confirm a payment for a detail. onCreate reads the order from the intent and fills the header,
 * then ConfirmBuy posts a signed request for page mPageNo. Its OkHttp callback parses the reply
 * and posts a coded message to handler, which on the main thread merges the page into list,
 * advances mPageNo and refreshes CustomAdapter, which shares that list. Pull-to-refresh resets
 * mPageNo to 1, and load-more reuses it. A row's button calls confirmSell, whose reply shows a
 * toast and posts code 2 so handler reloads from page 1.
 */
package io.brarilio.exchange.module.home.c2c.sell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.c2c.bean.TradeDetailBean;
import io.brarilio.exchange.module.home.c2c.bean.sell.SellOrderList;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.DateUtil;
import io.brarilio.exchange.util.JacksonUtils;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.pulltorefresh.LoadingView;
import io.brarilio.exchange.widget.pulltorefresh.PageLoadHelper;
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

/**
 *          出售明细界面
 */
public class SellOrderDetailActivity extends BaseActivity {

    /**
     * Drives the first-load and retry states together with mLoadView, whose retry listener calls
     * firstLoad on it.
     */
    private PageLoadHelper mHelper = null;
    private LoadingView mLoadView = null;

    /**
     * The same instance is handed to CustomAdapter, so a change here followed by
     * notifyDataSetChanged shows on screen; only handler changes it, on the main thread.
     */
    private List<TradeDetailBean> list = new ArrayList<>();
    CustomAdapter adapter;

    private RelativeLayout empty_view;
    private PullToRefreshListView lv_content;

    private LinearLayout llBack;
    private TextView tvAmount1,tvAmount2,tvAmount3,tvName,tvAccount,tv_bank,tvTime;
    /**
     * Read from the intent extras under "sellOrder"; both request methods read its id, so it must
     * be non-null before any request runs.
     */
    private SellOrderList sellOrderList;

    //0-获取到数据   1-没有更多数据  2-确认收款后刷新页面  3-请求失败
    Handler handler = new Handler() {
        // handler is built with the no-argument constructor while the activity is created on the
        // main thread, so handleMessage runs on the main looper; that is why OkHttp callbacks post
        // here instead of touching views.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message first ends both animations and turns both gestures back on, undoing
            // what onRefresh and onLoadMore turned off; this also runs for stale pages before they
            // are dropped.
            lv_content.stopRefresh();
            lv_content.stopLoadMore();
            lv_content.setPullLoadEnable(true);
            lv_content.setPullRefreshEnable(true);
            // A response for a page other than the one now expected is stale, so it is dropped.
            if ((msg.what == 0 || msg.what == 1) && msg.arg1 != mPageNo) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Page 1 replaces the list, so a refresh removes old rows only when new ones
                    // arrive. Example: ten rows shown and mPageNo 2; refresh sets mPageNo to 1,
                    // the reply with arg1 1 clears the list, adds its rows, and mPageNo becomes 2.
                    if (mPageNo == 1) {
                        list.clear();
                    }
                    list.addAll((List<TradeDetailBean>) msg.obj);
                    adapter.notifyDataSetChanged();
                    mPageNo++;//加1放下一页
                    break;
                case 1:
                    // An empty page stops load-more; this must come after the re-enable at the top
                    // or it would be undone. On page 1 it means there are no rows at all, so the
                    // list is emptied and the empty view shows.
                    lv_content.setPullLoadEnable(false);
                    if (mPageNo == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (mPageNo!=1)
                        Toast.makeText(SellOrderDetailActivity.this,getString(R.string.last_page),Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // Sent after a confirmed payment, so the whole list is reloaded from page 1
                    // and the new status shows.
                    mPageNo = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ConfirmBuy("getDetails", false, null, mPageNo);
                    break;
                case 3:
                    // onFailure and parse errors send code 3 with no obj, and TextUtils.isEmpty
                    // treats null as empty, so only a server message is shown.
                    if (!TextUtils.isEmpty((String) msg.obj))
                        Toast.makeText(SellOrderDetailActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.ll_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_order_detai);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sellOrderList = bundle.getParcelable("sellOrder");
        }

        // initView must run first: initData sets the adapter on lv_content and requests page 1,
        // and handler then uses both.
        initView();
        initData();
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        empty_view = (RelativeLayout) findViewById(R.id.empty_view);

        lv_content = (PullToRefreshListView) findViewById(R.id.lv_content);
        // The empty view shows whenever the adapter has no rows, as after an empty first page.
        lv_content.setEmptyView(empty_view);

        lv_content.setPullToListViewListener(refershListener);
        mLoadView = new LoadingView(this, lv_content);
        // By the time a retry fires, mHelper has been created just below.
        mLoadView.setOnRetryListener(new LoadingView.onRetryListener() {
            @Override
            public void onRetry() {
                mHelper.firstLoad();
            }
        });

        lv_content.setPullLoadEnable(true);
        if (mHelper == null) {
            mHelper = new PageLoadHelper(this, lv_content, mLoadView);
        } else {
            mHelper.setView(lv_content, mLoadView);
        }


        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(listener);
        tvAmount1 = (TextView) findViewById(R.id.tv_amount1);
        tvAmount2 = (TextView) findViewById(R.id.tv_amount2);
        tvAmount3 = (TextView) findViewById(R.id.tv_amount3);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        tv_bank = (TextView) findViewById(R.id.tv_bank);

        tvTime = (TextView) findViewById(R.id.tv_time);

        if (sellOrderList != null) {
            tvAmount1.setText(String.valueOf(sellOrderList.getAmount()));
            tvAmount2.setText(String.valueOf(sellOrderList.getRealAmount()));
            tvAmount3.setText(String.valueOf(sellOrderList.getLeftAmount()));

            // The name comes from the logged-in user, not from the order.
            tvName.setText(User.getInstance().getData().getUserInfo().getFrealname());
            tvAccount.setText(sellOrderList.getRecevieAccount());
            tv_bank.setText(sellOrderList.getReceiveBankName());
            // createTime must parse as a long, or Long.parseLong throws NumberFormatException
            // inside onCreate.
            tvTime.setText(DateUtil.getDateToString(Long.parseLong(sellOrderList.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

        }


    }

    //下拉刷新 加载更多
    PullToRefreshListView.PullToListViewListener refershListener = new PullToRefreshListView.PullToListViewListener() {


        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onRefresh() {
            // Refresh stays off until handler's next message turns it back on, so a second pull
            // cannot start during this request; page 1 makes the reply replace the list.
            lv_content.setPullRefreshEnable(false);
            mPageNo = 1;
            ConfirmBuy("getDetails", false, null, mPageNo);

        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void onLoadMore() {
            // Asks for the page handler advanced to after the last non-empty reply; after pages 1
            // and 2 have loaded, that is page 3.
            lv_content.setPullLoadEnable(false);
            ConfirmBuy("getDetails", false, null, mPageNo);
        }
    };

    /**
     * Next page to request, starting at 1; only handler's code 0 raises it, and replies are
     * matched against it through arg1.
     */
    private int mPageNo = 1;

    private void initData() {
        adapter = new CustomAdapter(list);
        lv_content.setAdapter(adapter);
        mPageNo = 1;
        ConfirmBuy("getDetails", false, null, mPageNo);
    }

    ///获取售出明细
    private void ConfirmBuy(String postRequestName, boolean needParseResp, Map<String, String> headers, int mPageNo_) {

        // TreeMap keeps the keys in name order.
        TreeMap params = new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("pageNo", mPageNo_ + "");
        params.put("pageSize", 10 + "");
        params.put("sellId", sellOrderList.getId() + "");
        // Current time in epoch milliseconds.
        params.put("timestamp", String.valueOf(new Date().getTime()));

        // The signature covers params as they stand here, before signStr and the common values are
        // added, with a fresh createCommonParams1 map passed separately; any field added above
        // this line becomes part of what is signed.
        String sign = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, createCommonParams1());

        params.put("signStr", sign);
        // If no request is registered under postRequestName, nothing is sent and handler gets no
        // message.
        HttpRequestItem item = BaseHttpManager.findRequestByName(postRequestName);
        if (null != item) {
            Map<String, String> commonParams = createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            TreeMap<String, String> requestParams = null;
            // With needParseResp false, as in every call in this class, params go as the request
            // map and item.params is cleared; with true they are stored converted on the item and
            // no map is passed.
            if (needParseResp) {
                item.params = HttpManager.convertParams(params);

            } else {
                item.params = null;
            }
            requestParams = needParseResp ? null : params;
            HttpRequester.getInstance().requestPostAsync(item, requestParams, headers, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(3);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    // Runs on the OkHttp thread. Each page travels in its own list with message 0,
                    // which adds it to list. Other codes, parse errors and onFailure post message 3.
                    String result = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");
                        // Only code "00000" counts as success; the rows sit in data.data.
                        if (TextUtils.equals("00000", code)) {

                            JSONArray array = jsonObject.getJSONObject("data").getJSONArray("data");
                            if (array.length() > 0) {
                                List<TradeDetailBean> list = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    TradeDetailBean order = JacksonUtils.json2pojo(array.getJSONObject(i).toString(), TradeDetailBean.class);
                                    list.add(order);
                                }
                                // arg1 carries the requested page so handler can drop replies for
                                // a page it no longer expects.
                                handler.obtainMessage(0, mPageNo_, 0, list).sendToTarget();
                            } else {
                                handler.obtainMessage(1, mPageNo_, 0).sendToTarget();
                            }
                        } else {
                            // optString gives empty text for a missing msg, which handler then
                            // skips.
                            handler.obtainMessage(3, jsonObject.optString("msg")).sendToTarget();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(3);
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(3);
                    }
                }
            });
        }
    }

    ///确认收款
    private void confirmSell(String postRequestName, String detailId, boolean needParseResp, Map<String, String> headers) {

        // Signed the same way as in ConfirmBuy: over token, sellId, detailId and timestamp, with
        // the common values merged in afterwards.
        TreeMap params = new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("sellId", sellOrderList.getId() + "");
        params.put("detailId", detailId);
        params.put("timestamp", String.valueOf(new Date().getTime()));

        String sign = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, createCommonParams1());

        params.put("signStr", sign);
        HttpRequestItem item = BaseHttpManager.findRequestByName(postRequestName);
        if (null != item) {
            Map<String, String> commonParams = createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            TreeMap<String, String> requestParams = null;
            if (needParseResp) {
                item.params = HttpManager.convertParams(params);

            } else {
                item.params = null;
            }
            requestParams = needParseResp ? null : params;
            HttpRequester.getInstance().requestPostAsync(item, requestParams, headers, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {

                    String result = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");

                        // Success shows the server's data text and failure its msg; either way
                        // code 2 reloads the list.
                        final String str = TextUtils.equals(code, "00000") ? jsonObject.getString("data"): jsonObject.getString("msg");
                        // The callback runs on an OkHttp thread, and the toast must be shown on
                        // the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SellOrderDetailActivity.this, str + "  ", Toast.LENGTH_SHORT).show();
                                handler.sendEmptyMessage(2);
                            }
                        });
                    } catch (JSONException e) {
                        // A reply that is not valid JSON, or lacks code or the chosen field, is
                        // only logged: no toast and no reload.
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    public Map<String, String> createCommonParams1() {
        // A new map on each call, each value passed through BaseHttpManager.encodeParam; the
        // request methods call it once to sign and again to merge the values into params.
        Map<String, String> params = new HashMap<String, String>();
        params.put("terminalCode", BaseHttpManager.encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        params.put("terminalType", BaseHttpManager.encodeParam("android"));
        params.put("terminalVersion", BaseHttpManager.encodeParam(Build.VERSION.SDK_INT));
        params.put("version", BaseHttpManager.encodeParam("1.1"));
        params.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));
        params.put("language", BaseHttpManager.encodeParam("CN"));
        params.put("charset", BaseHttpManager.encodeParam("UTF8"));
        return params;
    }

    public String getVersionCode(){
        // Returns the app's versionCode as text, or the initial empty text if the package lookup
        // fails.
        String versionCode="";
        Context context= BaseApplication.getContext();
        PackageManager mPackageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo= mPackageManager.getPackageInfo(context.getPackageName(),0);
            versionCode=packageInfo.versionCode+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return  versionCode;
    }
    /**
     * getItem and getItemId carry no data; rows are read straight from list by position.
     */
    private class CustomAdapter extends BaseAdapter {

        List<TradeDetailBean> list = new ArrayList<>();

        public CustomAdapter(List<TradeDetailBean> list) {
            // Keeps the activity's own list instance, so handler's changes show after
            // notifyDataSetChanged.
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and their children are looked up again on each bind because no
            // holder is kept.
            if (convertView == null) {
                convertView = LayoutInflater.from(SellOrderDetailActivity.this).inflate(R.layout.acitivity_selldetail_listitem, null);
            }
            TextView time_text = (TextView) convertView.findViewById(R.id.time_tv);
            TextView price_text = (TextView) convertView.findViewById(R.id.price_tv);
            TextView valuecode_text = (TextView) convertView.findViewById(R.id.valuecode_tv);
            TextView status_text = (TextView) convertView.findViewById(R.id.status_tv);
            Button result_btn = (Button) convertView.findViewById(R.id.resule_btn);

            time_text.setText(list.get(position).getDate1() + "\n" + list.get(position).getTime());
            price_text.setText("" + list.get(position).getAmount());
            valuecode_text.setText("" + list.get(position).getValidCode());
            status_text.setText("" + list.get(position).getSellStatus_s());

            // The button shows only when buyStatus is 2; INVISIBLE keeps its space, so the row
            // layout does not shift.
            if (list.get(position).getBuyStatus()==2){
                result_btn.setVisibility(View.VISIBLE);
            }else {
                result_btn.setVisibility(View.INVISIBLE);
            }

            //确认出售  收款按钮可点击
            result_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmSell("confirmSell",list.get(position).getId()+"",false, null);
                }
            });
            return convertView;
        }
    }

}

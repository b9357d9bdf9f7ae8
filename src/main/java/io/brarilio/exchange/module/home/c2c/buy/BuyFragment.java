/*
 * Shows a buy screen with two lists: sell offers the user can buy from, and the user's own buy
 * orders. It also sends buy, confirm, cancel and setup requests. Each request method builds a
 * sorted parameter map with the session token and a millisecond timestamp, signs it through
 * SignUtil with the user's secret key, merges in the common params, and posts it with
 * HttpRequester. Each callback parses the body into a field and sends an empty message whose code
 * tells the handler which field to read: 1 sell list, 4 setup, 5 buy result, 6 my orders, 7
 * confirm, 8 cancel. The handler then rebuilds adapters, shows toasts or opens the order detail
 * screen.
 */
package io.brarilio.exchange.module.home.c2c.buy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.c2c.adapter.Buy2Adapter;
import io.brarilio.exchange.module.home.c2c.adapter.BuyNow2Adapter;
import io.brarilio.exchange.module.home.c2c.bean.buy.AllSellsBean;
import io.brarilio.exchange.module.home.c2c.bean.buy.CtocType;
import io.brarilio.exchange.module.home.c2c.bean.buy.InitBuyBean;
import io.brarilio.exchange.module.home.c2c.bean.buy.MyOrder;
import io.brarilio.exchange.module.home.c2c.bean.buy.OrderBuyBean;
import io.brarilio.exchange.module.home.c2c.bean.buy.OrderBuyData;
import io.brarilio.exchange.module.home.c2c.bean.buy.SellListBean;
import io.brarilio.exchange.module.home.c2c.dialog.BuyDialog;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.JacksonUtils;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.widget.CToast;
import io.brarilio.exchange.widget.pulltorefresh.LoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the buy tab; the bean fields below are filled on the network callback thread and
 * read later by the handler, so each pairs with one message code.
 */
public class BuyFragment extends BaseFragment {
    private View mView;

    /**
     * Wraps lv_content_buy; its retry reloads the sell list through getWallet.
     */
    private LoadingView mLoadView_buy=null;
    private LoadingView mLoadView_sell=null;
    /**
     * Created lazily by setAdapter around mData; set back to null in onResume and onDestroy so the
     * next data arrival builds a fresh adapter.
     */
    private Buy2Adapter mAdapter = null;
    /**
     * Created lazily by setAdapter1 around mList with clickListener_now; reset together with
     * mAdapter.
     */
    private BuyNow2Adapter mAdapter1 =null;

    /**
     * Filled by initBuy's callback and consumed by handler case 4, which copies its CtocType into
     * ctocType.
     */
    private InitBuyBean buyBean;//初始化参数
    private BuyDialog dialog;

    /**
     * Set only in handler case 4 from buyBean's data.
     */
    private CtocType ctocType;//商家信息

    /**
     * Last parsed response of getWallet; handler case 1 copies its inner list into mData.
     */
    private AllSellsBean post;//所有卖单
    private OrderBuyBean orderBuyBean;//购买商家订单
    private MyOrder myOrder;//我的订单
    /**
     * Raw JSON of the last confirm response, read by handler case 7 for its "code", "data" and
     * "msg" keys; CancelJson plays the same role for case 8.
     */
    private JSONObject ConfirmJson;//确认
    private JSONObject CancelJson;//取消

    private TextView amount_title_tv;

    private TextView c2cguide_tv;



    /** 购买列表 */
    private RecyclerView lv_content_buy;
    /**
     * Backing list of mAdapter; the handler clears and refills this same instance rather than
     * replacing it, because the adapter keeps the reference it was built with.
     */
    private List<SellListBean> mData;
    /** 现有列表 */
    private RecyclerView lv_content_sell;
    /**
     * Shown in place of lv_content_sell when the user has no buy orders; setAdapter1 toggles the
     * two.
     */
    private RelativeLayout empty_view;
    /**
     * Backing list of mAdapter1, refilled in place by handler case 6; indexed by
     * itemOnclicklistener with a one-position offset.
     */
    private List<OrderBuyData> mList;

    /**
     * Factory that attaches an empty argument Bundle; the fragment reads no arguments in the code
     * here.
     */
    public static BuyFragment getInstance() {
        Bundle args = new Bundle();
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // ADJUST_PAN makes the window pan instead of resizing when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflated with a null parent, so the layout's root layout params are not resolved against
        // the container.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_buy, null);

        initView();
        return mView;
    }

    @SuppressLint("CutPasteId")
    private void initView() {
        amount_title_tv = (TextView) mView.findViewById(R.id.amount_title_tv);

        c2cguide_tv = (TextView) mView.findViewById(R.id.c2cguide_tv);
        // Tapping the guide text opens C2CExplainActivity.
        c2cguide_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), C2CExplainActivity.class));
            }
        });





        // Both lists get their own LoadingView, and each retry reloads its own list.
        lv_content_buy = (RecyclerView)mView.findViewById(R.id.lv_content_buy);
        // LoadingView is given the RecyclerView it covers; the retry callbacks below refire the
        // same request the list was first loaded with.
        mLoadView_buy = new LoadingView(getActivity(), lv_content_buy);

        mLoadView_buy.setOnRetryListener(new LoadingView.onRetryListener() {
            @Override
            public void onRetry() {
                getWallet("WalletNew", false, null);
            }
        });



        lv_content_sell = (RecyclerView)mView.findViewById(R.id.lv_content_sell);
        empty_view = (RelativeLayout)mView.findViewById(R.id.empty_view);
        mLoadView_sell = new LoadingView(getActivity(), lv_content_sell);
        mLoadView_sell.setOnRetryListener(new LoadingView.onRetryListener() {
            @Override
            public void onRetry() {
                getMyOrder("getBuyOrders", false, null);
            }
        });


        // First loads of both lists, fired as soon as the views exist; results arrive later
        // through handler cases 1 and 6.
        getWallet("WalletNew",false,null);
        getMyOrder("getBuyOrders", false, null);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before onCreateView has run, which is why amount_title_tv
        // is null-checked in both branches.
        if (isVisibleToUser) {


            // The amount title shows only when the user's C2C auth flag equals 1; any other value
            // hides it. onResume repeats this rule.
            if (User.getInstance().getC2cAuth()==1){
                if (amount_title_tv != null) {
                    amount_title_tv.setVisibility(View.VISIBLE);
                }
            }else {
                if (amount_title_tv != null) {
                    amount_title_tv.setVisibility(View.GONE);
                }
            }

        }
    }







    /**
     * 获取所有可购买的卖单列表
     * @param path
     * @param hasParams
     * @param arrayParams
     */
    private void getWallet(String path, boolean hasParams, Map<String, String> arrayParams){
        // TreeMap keeps keys in sorted order, so the map is always iterated the same way whatever
        // the insertion order.
        SortedMap<String, String> params = new TreeMap<>();

        String token = User.getInstance().getData().getToken();
        params.put("token", token);
        // Timestamp is epoch milliseconds, e.g. "1700000000000".
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // Fixed coin name and the first page of 10 offers; no other page is requested here.
        params.put("coinName", "cnyt");
        params.put("pageNo", "1");
        params.put("pageSize", "10");


        User.getInstance().getData().getSecretKey();
        // The signature covers the business params plus the common params passed separately;
        // signStr is added only afterwards, so it is not part of what gets signed.
        String signsence = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, BaseHttpManager.createCommonParams1());
        params.put("signStr", signsence);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(path);

        if (requestItem != null) {
            // Common params are merged into the map after signing; a key equal to one already
            // present would overwrite the earlier value.
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                Iterator iter = commonParams.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    params.put(key, val);
                }
            }
            // With hasParams the sorted params go onto requestItem.params and nothing is passed as
            // the body map; every call in this fragment passes false, so params is sent as the map
            // and requestItem.params is cleared.
            if (hasParams) {
                requestItem.params = HttpManager.convertParams(params);
                params = null;
            } else {
                requestItem.params = null;
            }

            // If findRequestByName finds no entry for path, nothing is sent and no message reaches
            // the handler, so the list keeps its previous contents.
            HttpRequester.getInstance().requestPostAsync(requestItem, params, arrayParams, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // OkHttp runs this callback on a background thread, so the result is only
                        // stored in a field here and the UI work is left to the handler.
                        String json = response.body().string();

                        Gson gson = new Gson();
                        post = gson.fromJson(json,AllSellsBean.class);

                        // The empty message makes case 1 run on the handler's looper, where it
                        // reads whatever post holds at that time.
                        handler.sendEmptyMessage(1);



                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 获取我的订单
     * @param path
     * @param hasParams
     * @param arrayParams
     */
    private void getMyOrder(String path, boolean hasParams, Map<String, String> arrayParams){
        SortedMap<String, String> params = new TreeMap<>();

        String token = User.getInstance().getData().getToken();
        params.put("token", token);
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // Same request shape as getWallet but without coinName: the first 10 of the user's buy
        // orders.
        params.put("pageNo", "1");
        params.put("pageSize", "10");


        User.getInstance().getData().getSecretKey();
        String signsence = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, BaseHttpManager.createCommonParams1());
        params.put("signStr", signsence);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(path);

        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                Iterator iter = commonParams.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    params.put(key, val);
                }
            }
            if (hasParams) {
                requestItem.params = HttpManager.convertParams(params);
                params = null;
            } else {
                requestItem.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(requestItem, params, arrayParams, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        LogUtil.getInstance().i("查询我的买单="+json);
                        // Parsed with JacksonUtils, unlike getWallet which uses Gson; a parse
                        // failure lands in the generic Exception branch and sends no message.
                        myOrder=JacksonUtils.json2pojo(json,MyOrder.class);

                        // Hands off to handler case 6, which refills mList from myOrder.
                        handler.sendEmptyMessage(6);



                    } catch (JsonSyntaxException e) {

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void setAdapter() {
        // The first call builds the adapter around mData and attaches a vertical
        // LinearLayoutManager; later calls only notify, which works because mData is mutated in
        // place.
        if (mAdapter == null) {


            mAdapter = new Buy2Adapter(getActivity(), R.layout.fragment_buy_item_2, mData);
            lv_content_buy.setAdapter(mAdapter);

            lv_content_buy.setLayoutManager(new LinearLayoutManager(getActivity()));


        } else {
            mAdapter.notifyDataSetChanged();
        }


    }



    private void setAdapter1() {
        if (mAdapter1 == null) {

             // The first call builds the adapter with clickListener_now so row actions route to
             // Details, Cancel or Confirm.
             mAdapter1 = new BuyNow2Adapter(getActivity(), R.layout.fragment_buy_item_now_2, mList,clickListener_now);
             lv_content_sell.setAdapter(mAdapter1);
            lv_content_sell.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            lv_content_sell.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mAdapter1.notifyDataSetChanged();
            lv_content_sell.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        }
        // Runs after either branch and overrides them: with a null or empty mList the empty view
        // shows and the list is hidden, e.g. zero orders give only empty_view visible.
        if (mList ==null|| mList.size()==0) {
            lv_content_sell.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Row actions from BuyNow2Adapter: details opens a screen, while cancel and confirm send
     * signed requests for the row's buyId.
     */
    BuyNow2Adapter.OperationClickListener clickListener_now = new BuyNow2Adapter.OperationClickListener() {
        @Override
        public void Details(OrderBuyData d) {
            // The order is passed as a Parcelable under the key "Order", the same key handler case
            // 5 uses.
            Intent intent = new Intent(getActivity(), BuyOrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("Order", d);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void Cancel(OrderBuyData d) {

            CancelBuy("cancelBuy",false,null,d);
        }

        @Override
        public void Confirm(OrderBuyData d) {

            ConfirmBuy("confirmBuy",false,null,d);

        }


    };


    /**
     * Sends a confirm for one buy order; handler case 7 toasts the result and reloads the user's
     * orders when the returned code is "00000".
     */
    private void ConfirmBuy(String path, boolean hasParams, Map<String, String> arrayParams, OrderBuyData d){
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // The order is identified only by its buyId, sent as a decimal string.
        params.put("buyId", String.valueOf(d.getBuyId()));

        String signsence = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, BaseHttpManager.createCommonParams1());
        params.put("signStr", signsence);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(path);

        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                Iterator iter = commonParams.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    params.put(key, val);
                }
            }
            if (hasParams) {
                requestItem.params = HttpManager.convertParams(params);
                params = null;
            } else {
                requestItem.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(requestItem, params, arrayParams, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();

                        // The body must be a JSON object; otherwise JSONException reaches the
                        // generic catch and no message is sent.
                        ConfirmJson=new JSONObject(json);

                        handler.sendEmptyMessage(7);


                    } catch (JsonSyntaxException e) {

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Same flow as ConfirmBuy but posted under the "cancelBuy" path, with the result read by
     * handler case 8.
     */
    private void CancelBuy(String path, boolean hasParams, Map<String, String> arrayParams, OrderBuyData d){
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("buyId", String.valueOf(d.getBuyId()));
        String signsence = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, BaseHttpManager.createCommonParams1());
        params.put("signStr", signsence);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(path);

        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                Iterator iter = commonParams.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    params.put(key, val);
                }
            }
            if (hasParams) {
                requestItem.params = HttpManager.convertParams(params);
                params = null;
            } else {
                requestItem.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(requestItem, params, arrayParams, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        CancelJson=new JSONObject(json);
                        handler.sendEmptyMessage(8);


                    } catch (JsonSyntaxException e) {

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     *
     * @param path
     * @param hasParams
     * @param arrayParams
     * @param position :购买的卖单id的编号
     * @param amount:购买数量
     */
    private void orderBuy(String path, boolean hasParams, Map<String, String> arrayParams, int position, String amount){
        // Places a buy against the sell offer at index position of mData; position must be within
        // mData's bounds.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // The offer id comes from mData at call time, so mData must still hold the offer the user
        // chose.
        params.put("sellId", String.valueOf(mData.get(position).getId()));
        params.put("amount", amount);
        // bankId is always sent as "1" here, alongside the amount string given by the caller.
        params.put("bankId", "1");

        String signsence =SignUtil.signKeyNew( User.getInstance().getData().getSecretKey(),params, BaseHttpManager.createCommonParams1());
        params.put("signStr", signsence);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(path);

        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                Iterator iter = commonParams.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    params.put(key, val);
                }
            }
            if (hasParams) {
                requestItem.params = HttpManager.convertParams(params);
                params = null;
            } else {
                requestItem.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(requestItem, params, arrayParams, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        orderBuyBean= JacksonUtils.json2pojo(json,OrderBuyBean.class);

                        // Handler case 5 checks the response code, then either opens the new order
                        // or shows the server's message.
                        handler.sendEmptyMessage(5);


                    } catch (JsonSyntaxException e) {

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }



    /**
     * 初始化购买参数
     * @param path
     * @param hasParams
     * @param arrayParams
     */
    private void initBuy(String path, boolean hasParams, Map<String, String> arrayParams){
        // Requests setup data for the "cnyt" coin; the result only updates ctocType through
        // handler case 4.
        SortedMap<String, String> params = new TreeMap<>();

        String token = User.getInstance().getData().getToken();
        params.put("token", token);
        params.put("coinName", "cnyt");
        params.put("timestamp", String.valueOf(new Date().getTime()));

        String signsence = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, BaseHttpManager.createCommonParams1());
        params.put("signStr", signsence);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(path);

        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                Iterator iter = commonParams.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    params.put(key, val);
                }
            }
            if (hasParams) {
                requestItem.params = HttpManager.convertParams(params);
                params = null;
            } else {
                requestItem.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(requestItem, params, arrayParams, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        // Parse failures skip the message, so ctocType keeps its previous value.
                        buyBean= JacksonUtils.json2pojo(json,InitBuyBean.class);

                        handler.sendEmptyMessage(4);


                    } catch (JsonSyntaxException e) {

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Created with the no-argument constructor, so it processes messages on the looper of the
     * thread that built the fragment; message payloads are empty and each case reads its response
     * field.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                // Rebuilds the sell list from post; if post or its data is null, mData keeps its
                // old contents and the adapter is not touched.
                case 1: {

                    if (mData == null) {
                        mData = new ArrayList<>();
                    }

                    if (post != null && post.getData()!= null) {
                        // Cleared before refilling so stale offers never stay; setAdapter is
                        // called even when the new list is empty so the adapter is notified of the
                        // clear.
                        mData.clear();

                        if (post.getData().getData().size() > 0) {
                            for (SellListBean bean : post.getData().getData()) {
                                mData.add(bean);
                            }
                            setAdapter();

                        } else {
                            setAdapter();

                            if (mData == null) {
                            }
                        }
                    }
                }
                break;

                // Copies the merchant type from the setup response; assumes getData() is non-null
                // once buyBean is.
                case 4:{//初始化
                    if(buyBean!=null){
                        ctocType=buyBean.getData().getCtocType();
                    }
                }break;



                case 5:{
                    if(orderBuyBean!=null){
                        // Compares the code string with "00000"; a match takes the success branch
                        // and any other code shows the server's msg as a toast.
                        if(orderBuyBean.getCode().equals("00000")){
                            CToast.toast(getActivity().getString(R.string.buy_succ), 2);

                            // After a successful buy both lists are reloaded, since the offer and
                            // the user's orders have both changed.
                            getMyOrder("getBuyOrders", false, null);
                            getWallet("WalletNew",false,null);

                            // Opens the detail screen for the new order, using the same "Order"
                            // key as row details.
                            Intent intent = new Intent(getActivity(), BuyOrderDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("Order", orderBuyBean.getData());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            dialog.dialog.dismiss();

                        }else {
                            CToast.toast(orderBuyBean.getMsg(), 2);
                        }
                    }



                }break;

                // Rebuilds the user's orders from myOrder, creating mList on first use;
                // setAdapter1 runs even for zero orders so the empty view can be shown.
                case 6: {//查询我的买单

                    if (myOrder !=null) {

                        if (mList == null) {
                            mList = new ArrayList<>();
                        }

                        if (myOrder != null) {
                            // Cleared first, so a response with zero orders leaves mList empty and
                            // setAdapter1 switches to empty_view.
                            mList.clear();

                            if (myOrder.getData().getData().size() > 0) {
                                for (OrderBuyData bean : myOrder.getData().getData()) {
                                    mList.add(bean);
                                }
                                setAdapter1();

                            } else {
                                setAdapter1();

                                if (mList == null) {
                                    return;
                                }
                            }
                        }

                    }

                }break;

                // Reads "code", "data" and "msg"; if any key is missing, getString throws
                // JSONException and no toast is shown.
                case  7:{//确认

                    if(ConfirmJson!=null){
                        try {
                            String code=ConfirmJson.getString("code");
                            String data=ConfirmJson.getString("data");
                            String message=ConfirmJson.getString("msg");
                            // On "00000" the server's data string is shown as the toast and the
                            // order list is reloaded to show the new status.
                            if (code.equals("00000")){
                                CToast.toast(data, 2);
                                getMyOrder("getBuyOrders", false, null);

                            }else {
                                CToast.toast(message, 2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }break;

                // Same handling as case 7, applied to the cancel response.
                case  8:{//取消

                    if(CancelJson!=null){
                        try {
                            String code=CancelJson.getString("code");
                            String data=CancelJson.getString("data");
                            String message=CancelJson.getString("msg");
                            // A successful cancel shows the returned data and reloads the user's
                            // orders.
                            if (code.equals("00000")){

                                CToast.toast(data, 2);
                                getMyOrder("getBuyOrders", false, null);
                            }else {
                                CToast.toast(message, 2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }break;

                default:
                    break;
            }

        }

    };






    @Override
    public void onResume() {
        super.onResume();
        // 清空适配器，以便重新加载数据后重建
        mAdapter = null;
        mAdapter1 =null;

        // Each resume requests setup data and both lists again; because the adapters were just
        // cleared, the arriving results build new ones.
        initBuy("initbuy",false,null);
        getWallet("WalletNew",false,null);
        getMyOrder("getBuyOrders", false, null);


        // Applies the same auth-based visibility rule as setUserVisibleHint, with the same null
        // guard.
        if (User.getInstance().getC2cAuth()==1){
            if (amount_title_tv != null) {
                amount_title_tv.setVisibility(View.VISIBLE);
            }
        }else {
            if (amount_title_tv != null) {
                amount_title_tv.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Maps a clicked position to mList with an offset of one, e.g. position 1 reads mList index 0;
     * only orders with buyStatus 0 open the detail screen.
     */
    AdapterView.OnItemClickListener itemOnclicklistener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Position 0 would give index -1, so this relies on item positions starting at 1.
            int bid=mList.get(position-1).getBuyStatus();
            if(bid==0){//详情

                Intent intent = new Intent(getActivity(), BuyOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("Order", mList.get(position-1));
                intent.putExtras(bundle);
                startActivity(intent);

            }


        }
    };



    /**
     * Drops the adapter references on destroy; the lists themselves are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mAdapter = null;
        mAdapter1 =null;

    }


}

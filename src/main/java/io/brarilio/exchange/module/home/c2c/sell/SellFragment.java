/*
 * Lets the user sell CNYT on the C2C screen: they enter an amount, see the fee and net total, pick
 * a payout bank card, and submit a sell order, which they can then lock or cancel. Each network
 * call signs its parameters, runs asynchronously, stores the parsed reply in a field and posts a
 * numbered message to the handler. The handler applies that reply to the views: 1 holds the sell
 * limits and fee, 2 the order list, 3 the sell result, 4 the lock result, 5 the cancel result and
 * 7 the saved cards. Views must be bound by initView before initData starts the requests, because
 * the handler writes to those views. Balance, limits and the chosen bank are shared fields that
 * later steps read.
 */
package io.brarilio.exchange.module.home.c2c.sell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.c2c.adapter.Sell2Adapter;
import io.brarilio.exchange.module.home.c2c.bean.sell.InitSellBean;
import io.brarilio.exchange.module.home.c2c.bean.sell.SellOrderBean;
import io.brarilio.exchange.module.home.c2c.bean.sell.SellOrderList;
import io.brarilio.exchange.module.home.c2c.dialog.SellDialog;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.CNYTCardsActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.adapter.CNYTCardsAdapter;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.module.home.wallet.data.UserAssets;
import io.brarilio.exchange.module.home.wallet.wallet.data.repository.WalletRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.JacksonUtils;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.CToast;
import io.brarilio.exchange.widget.pulltorefresh.LoadingView;
import io.brarilio.exchange.widget.pulltorefresh.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
 * 出售
 */
public class SellFragment extends BaseFragment implements CNYTCardsAdapter.OnCardsItemClickListener {
    private View mView;
    /**
     * balance_tv shows the CNYT balance, and sell_all copies it into the amount field; charge_tv
     * and totalPrice_tv show the fee and the net amount.
     */
    private TextView balance_tv, charge_tv, totalPrice_tv, sell_all, tvSell;
    //--------转移--------
    private LinearLayout btnCNYTAddCards;
    private TextView llAdd;
    /**
     * Shows the user's saved bank cards; the handler shows it only when at least one card exists
     * and shows btnCNYTAddCards in its place otherwise.
     */
    private RecyclerView swipe_target;
    //--------转移--------
    private LoadingView mLoadView_sell = null;
    private RecyclerView lv_content_sell;
    private RelativeLayout empty_view;
    /**
     * The same list instance is handed to Sell2Adapter, so handler case 2 refills it in place
     * rather than replacing it, and notifyDataSetChanged then shows the new rows.
     */
    private List<SellOrderList> mData;
    /**
     * Raw JSON replies from the sell, lock, cancel and card requests, written on the network
     * thread and read in the matching handler case.
     */
    private JSONObject sellJson;
    private JSONObject lockSellJson;
    private JSONObject cancelSellJson;
    private JSONObject cnytJson;
    private Sell2Adapter mAdapter = null;
    private EditText etAmount;
    private InitSellBean sellBean;
    private SellOrderBean sellOrderBean;
    private SellDialog dialog;
    /**
     * Order type and price sent with a sell order; both stay at "1" until the init reply from
     * handler case 1 overwrites them.
     */
    private String type = "1", price = "1"; //市场交易单类型
    /**
     * Payout card sent with the sell order. Handler case 1 fills these from the first bankInfo
     * entry, then a card picked in the list or returned from CNYTCardsActivity replaces them.
     */
    private int bankId;
    private String bankName, bankNumber;
    /**
     * Both stay 0.0 until the init reply arrives, so before that any positive amount fails the
     * tv_sell check against sellMax and only toasts the limit.
     */
    private double sellMax, sellMin; //卖单交易限额
    private CNYTCardsAdapter cardAdapter;
    /**
     * Cards shown by cardAdapter; cardPostion indexes into this list, so the list and that index
     * are reset together.
     */
    List<CNYTCards.DataBean.UserBankCardBean> cards = new ArrayList<CNYTCards.DataBean.UserBankCardBean>();

    /**
     * Amount and fee as decimal strings, recomputed by the text watcher and by handler case 1; the
     * net amount shown is total minus totalFee.
     */
    private String total = "0", totalFee = "0";

    /**
     * Message codes are set by the network callbacks below, which run off the main thread and only
     * store their result in a field before posting. This handler runs each case on the thread
     * whose Looper it was created with, where the views may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    // Both the text watcher and this case do the fee math, because the amount may
                    // be typed before the fee rate arrives. For example, amount 100 with fee 0.005
                    // gives totalFee 0.5 and a net of 99.5.
                    if (sellBean != null) {
                        if (sellBean.getData().getCtocType() != null) {
                            type = String.valueOf(sellBean.getData().getCtocType().getType());
                            price = String.valueOf(sellBean.getData().getCtocType().getPrice());
                            sellMax = sellBean.getData().getCtocType().getSellMax();
                            sellMin = sellBean.getData().getCtocType().getSellMin();
                        }
                        // Only the first returned bank entry becomes the default payout card; with
                        // an empty list the bank fields keep their current values.
                        if (sellBean.getData().getBankInfo().size() > 0) {
                            bankId = sellBean.getData().getBankInfo().get(0).getFid();
                            bankName = sellBean.getData().getBankInfo().get(0).getFbanktype_s();
                            bankNumber = sellBean.getData().getBankInfo().get(0).getFbanknumber();
                        }
                        if (sellBean.getData().getCtocType() != null) { //市场交易单信息
                            charge_tv.setText(String.valueOf(sellBean.getData().getCtocType().getFee())); //手续费
                            // An empty field or a lone "." would make Double.valueOf throw, so
                            // those inputs count as zero.
                            if (!TextUtils.isEmpty(etAmount.getText().toString()) && !".".equals(etAmount.getText().toString())) {
                                total = etAmount.getText().toString();
                                totalFee = String.valueOf((Double.valueOf(etAmount.getText().toString())) * sellBean.getData().getCtocType().getFee());
                            } else {
                                total = "0";
                                totalFee = "0";
                            }
                            charge_tv.setText(StringFormatUtil.formatFloatNumber(Double.valueOf(totalFee)) + " CNYT");
                            totalPrice_tv.setText(StringFormatUtil.formatFloatNumber(Double.valueOf(Double.valueOf(total) - Double.valueOf(totalFee))) + " CNYT");
                        }
                    }
                    break;
                case 2:
                    if (sellOrderBean != null) {
                        // The list is cleared and refilled rather than reassigned, so an adapter
                        // that already holds it sees the new rows.
                        if (mData == null) {
                            mData = new ArrayList<SellOrderList>();
                        }
                        mData.clear();
                        if (sellOrderBean != null && sellOrderBean.getData() != null) {
                            // Both branches call setAdapter, which shows empty_view when mData
                            // ends up with no rows.
                            if (sellOrderBean.getData().getData().size() > 0) {
                                Iterator iterator = sellOrderBean.getData().getData().iterator();
                                while (iterator.hasNext()) {
                                    SellOrderList sellOrderList = (SellOrderList) iterator.next();
                                    mData.add(sellOrderList);
                                }
                                setAdapter();
                            } else {
                                setAdapter();
                                if (mData == null) {
                                    return;
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (sellJson != null) {
                                try {
                                    String code = sellJson.getString("code");
                                    String data = sellJson.optString("data");
                                    String msg = sellJson.getString("msg");
                                    // "00000" is the success code checked by every reply handler
                                    // here. On success the confirm dialog closes, the input is
                                    // cleared, and both the order list and the balance are
                                    // reloaded to reflect the new order.
                                    if (code.equals("00000")) {
                                        CToast.toast(data, 2);
                                        dialog.dialog.dismiss();
                                        etAmount.setText("");
                                        getSellOrder("getSellOrders", false, null);
                                        getTotal();
                                    } else {
                                        CToast.toast(msg, 2);
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }

                        }
                    });

                    break;
                case 4:
                    if (lockSellJson != null) {
                        try {
                            String code = lockSellJson.getString("code");
                            // Unlike the other cases, this uses getString for "data", so a reply
                            // without "data" throws JSONException and no toast or reload happens.
                            String data = lockSellJson.getString("data");
                            String msg = lockSellJson.getString("msg");
                            if (code.equals("00000")) {
                                CToast.toast(data, 2);
                                getSellOrder("getSellOrders", false, null);
                            } else {
                                CToast.toast(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 5:
                    if (cancelSellJson != null) {
                        try {
                            String code = cancelSellJson.getString("code");
                            String data = cancelSellJson.optString("data");
                            String msg = cancelSellJson.getString("msg");
                            if (code.equals("00000")) {
                                CToast.toast(data, 2);
                                getSellOrder("getSellOrders", false, null);
                            } else {
                                CToast.toast(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 7:
                    if (cnytJson != null) {
                        try {
                            String code = cnytJson.getString("code");
                            String data = cnytJson.optString("data");
                            String msg = cnytJson.getString("msg");
                            if (code.equals("00000")) {
                                Gson gson = new Gson();
                                // The "data" field is itself parsed with Gson into the card list.
                                CNYTCards.DataBean dataBean = gson.fromJson(data, new TypeToken<CNYTCards.DataBean>() {
                                }.getType());
                                cards.clear();
                                // The old selected index would point into the replaced list, so it
                                // is dropped together with the old cards.
                                cardPostion = null;
                                cards.addAll(dataBean.getUserBankCard());
                                if (cards.size() > 0) {
                                    btnCNYTAddCards.setVisibility(View.GONE);
                                    swipe_target.setVisibility(View.VISIBLE);
                                    cardAdapter.setData(cards);
                                    cardAdapter.notifyDataSetChanged();
                                } else {
                                    btnCNYTAddCards.setVisibility(View.VISIBLE);
                                    swipe_target.setVisibility(View.GONE);
                                }
                            } else {
                                CToast.toast(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static SellFragment getInstance() {
        Bundle args = new Bundle();
        SellFragment fragment = new SellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates without a parent. initView runs before initData so that handler messages from the
     * requests find the views already bound.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sell, null);
        initView();
        initData();
        return mView;
    }

    private void initData() {
        // Setting this to null makes the next list reply build a new Sell2Adapter and attach it to
        // this view, rather than notify an adapter tied to an older view.
        mAdapter = null;
        // Starts three independent requests whose replies may arrive in any order: the fee and
        // limits (message 1), the user's sell orders (message 2) and the saved cards (message 7).
        initSell("initsell", false, null);//获取初始化卖出单的数据
        getSellOrder("getSellOrders", false, null);
        getBankCards("cnytCards", false, null);
    }

    /**
     * Binds views and listeners, and fills the balance from the cached UserAssets wallet when
     * present, or fetches it with getTotal otherwise.
     */
    private void initView() {
        balance_tv = (TextView) mView.findViewById(R.id.balance_tv);
        charge_tv = (TextView) mView.findViewById(R.id.charge_tv);
        totalPrice_tv = (TextView) mView.findViewById(R.id.totalPrice_tv);
        sell_all = (TextView) mView.findViewById(R.id.sell_all);
        tvSell = (TextView) mView.findViewById(R.id.tv_sell);
        sell_all.setOnClickListener(listener);
        tvSell.setOnClickListener(listener);
        etAmount = (EditText) mView.findViewById(R.id.et_amount);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most two decimals. For "12.345", indexOf is 2 and 6 - 2 - 1 = 3 > 2, so
                // the text becomes "12.34" and the cursor moves to its end. setText fires this
                // watcher again with the shorter text.
                if (charSequence.toString().contains(".")) {
                    String str = charSequence.toString();
                    int indexOf = charSequence.toString().indexOf(".");
                    if (str.length() - indexOf - 1 > 2) {
                        //通过substring()截取字符串长度
                        String newS = charSequence.toString().substring(0, indexOf + 3);
                        etAmount.setText(newS);
                        //设置光标的位置（跟随变化）
                        etAmount.setSelection(newS.length());
                    }
                }
                // Reads the amount from etAmount rather than charSequence, so after a truncation
                // the fee is computed from the shortened value. If the fee rate has not arrived
                // yet, the labels are left unchanged.
                if (!TextUtils.isEmpty(charSequence.toString()) && !".".equals(charSequence.toString())) {
                    if (sellBean != null && sellBean.getData().getCtocType() != null) {
                        charge_tv.setText(String.valueOf(sellBean.getData().getCtocType().getFee())); //手续费
                        total = etAmount.getText().toString();
                        totalFee = String.valueOf((Double.valueOf(etAmount.getText().toString())) * sellBean.getData().getCtocType().getFee());
                        totalPrice_tv.setText(StringFormatUtil.formatFloatNumber(Double.valueOf(Double.valueOf(total) - Double.valueOf(totalFee))) + " CNYT");
                        charge_tv.setText(StringFormatUtil.formatFloatNumber(Double.valueOf(totalFee)) + " CNYT");
                    }
                } else {
                    totalPrice_tv.setText("0 CNYT");
                    charge_tv.setText("0 CNYT");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        llAdd = (TextView) mView.findViewById(R.id.ll_add);
        btnCNYTAddCards = (LinearLayout) mView.findViewById(R.id.btnCNYTAddCards);
        llAdd.setOnClickListener(listener);
        btnCNYTAddCards.setOnClickListener(listener);

        swipe_target = (RecyclerView) mView.findViewById(R.id.swipe_target);
        // Cards are selectable here; selection changes come back through onCardSelectChanged,
        // which keeps only one card selected.
        cardAdapter = new CNYTCardsAdapter(false);
        cardAdapter.setmIsShowChecked(true);//设置是否可以被选择
        cardAdapter.setOnCardsItemClickListener(this);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setAdapter(cardAdapter);
        lv_content_sell = (RecyclerView) mView.findViewById(R.id.lv_content_sell);//卖单显示列表
        empty_view = (RelativeLayout) mView.findViewById(R.id.empty_view);
        // The retry action on the loading view reloads the sell-order list only.
        mLoadView_sell = new LoadingView(getActivity(), lv_content_sell);
        mLoadView_sell.setOnRetryListener(new LoadingView.onRetryListener() {
            @Override
            public void onRetry() {
                getSellOrder("getSellOrders", false, null);
            }
        });

        // Looks for the wallet whose coin code is exactly "CNYT". With no such wallet in the
        // cache, the balance text stays as inflated and no request is made.
        if (UserAssets.getInstance().getAssets() != null && UserAssets.getInstance().getAssets().getData() != null) {
            Iterator iterator = UserAssets.getInstance().getAssets().getData().getWallets().iterator();
            while (iterator.hasNext()) {
                Wallet.DataBean.WalletsBean wallet = (Wallet.DataBean.WalletsBean) iterator.next();
                if (TextUtils.equals("CNYT", wallet.getCoinCode())) {
                    balance_tv.setText("" + wallet.getFtotal());
                    return;
                }
            }
        } else {
            getTotal();
        }
    }

    /**
     * 监听器
     */
    View.OnClickListener listener = new View.OnClickListener() {
        // Adding a card requires a real-name verified user. The card screen gets isShowDelete
        // inside a bundle under "data" and is started with request code 103, which
        // onActivityResult checks.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnCNYTAddCards:
                case R.id.ll_add:
                    if (User.getInstance().getData().getUserInfo().isFhasrealvalidate()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isShowDelete", true);
                        Intent intent = new Intent(getActivity(), CNYTCardsActivity.class);
                        intent.putExtra("data", bundle);
                        startActivityForResult(intent, 103);
                    } else {
                        Toast.makeText(getActivity(), R.string.goto_web_finish_identity_confirm2, Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.sell_all:
                    // Setting the text fires the amount watcher, so fee and total update as if the
                    // balance had been typed.
                    etAmount.setText(balance_tv.getText());
                    break;
                case R.id.tv_sell:
                    // Validation order: empty or ".", below sellMin, then above sellMax; each
                    // failure toasts and stops. Only an amount within both limits opens the
                    // confirm dialog.
                    if (etAmount.getText().toString().isEmpty() || ".".equals(etAmount.getText().toString())) {
                        CToast.toast(getActivity().getString(R.string.sell_0));
                        return;
                    }

                    if (Double.valueOf(etAmount.getText().toString()) < sellMin) {
                        CToast.toast(getString(R.string.sell_1) + sellMin);
                        return;
                    } else if (Double.valueOf(etAmount.getText().toString()) > sellMax) {
                        CToast.toast(getActivity().getString(R.string.sell_2) + sellMax);
                        return;
                    } else {
                        // The dialog shows the current price, amount and bank. Only a positive
                        // click reporting position 2 submits the order; the dialog is kept in a
                        // field so the sell reply can dismiss it.
                        SellDialog addAdsDialog = new SellDialog(getActivity(), price, etAmount.getText().toString(), bankName, bankNumber);
                        addAdsDialog.setPositiveListener(new SellDialog.DialogPositiveListener() {
                            @Override
                            public void onClick(int position) {
                                if (position == 2) {
                                    OrderSell("sell", false, null);
                                }
                            }
                        });
                        dialog = addAdsDialog;
                        addAdsDialog.initDialog("").show();
                    }
                    break;
            }
        }
    };

    /**
     * Card screen result 104 with an Intent carries the picked card as a Parcelable under "data",
     * which replaces the payout bank fields. Result 0 (Activity.RESULT_CANCELED) reloads the card
     * list instead, since cards may have been added or deleted there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            if (resultCode == 104 && data != null) {
                CNYTCards.DataBean.UserBankCardBean u = data.getParcelableExtra("data");
                // The card id arrives as a string; parseInt throws on a non-numeric id.
                bankId = Integer.parseInt(u.getCardId());
                bankName = u.getBankName();
                bankNumber = u.getBankNumber();
                handler.sendEmptyMessage(6);
            } else if (resultCode == 0) {
                getBankCards("cnytCards", false, null);
            }
        }
    }

    /**
     * 账户余额
     */
    public void getTotal() {
        // Fetches the wallet with the user's secret key and token. The callback returns 0 in every
        // branch, and the balance label is updated by posting to the handler because this callback
        // is not on the main thread.
        WalletRepositoryImpl walletRepositoryImpl = new WalletRepositoryImpl();
        walletRepositoryImpl.requestWallet(User.getInstance().getData().getSecretKey(), User.getInstance().getData().getToken(), new DataSourceListener.OnRequestListener<Wallet>() {
            @Override
            public int onFinish(boolean isSuccess, final Wallet data, String message) {
                // The cache takes only a wallet that came back successfully, so later initView
                // calls see the latest good result.
                if (isSuccess && HttpManager.isRequestSuccess(data)) {
                    UserAssets.getInstance().setAssets(data);
                    if (data.getData() == null) {
                        return 0;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (data != null && data.getData() != null) {
                                // Stops at the first wallet with coin code "CNYT"; the value shown
                                // is its ftotal, without formatting.
                                Iterator iterator = data.getData().getWallets().iterator();
                                while (iterator.hasNext()) {
                                    Wallet.DataBean.WalletsBean wallet = (Wallet.DataBean.WalletsBean) iterator.next();
                                    if (TextUtils.equals("CNYT", wallet.getCoinCode())) {
                                        balance_tv.setText("" + wallet.getFtotal());
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }
                return 0;

            }
        });
    }

    /**
     * Builds and signs a sell order for the amount, type, price and payout card, then sends it.
     * The reply goes to message 3; a network failure closes the dialog, toasts the error and
     * reloads the order list.
     */
    private void OrderSell(String urlName, boolean isPostMethod, Map<String, String> pathValues) {
        // A TreeMap keeps the keys sorted, which fixes the order in which SignUtil sees them.
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("type", type);
        params.put("amount", etAmount.getText().toString());
        params.put("bankId", String.valueOf(bankId));
        params.put("price", price);
        // The signature covers these order fields together with the common terminal fields, and is
        // computed before signStr is added, so the signature never signs itself.
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, createCommonParams1());
        params.put("signStr", signStr);
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(urlName);
        // With no request item registered under this name, nothing is sent and the dialog stays
        // open.
        if (requestItem == null) return;
        Map<String, String> mapDefParams = createCommonParams1();
        if (mapDefParams != null) {
            for (Map.Entry<String, String> entry : mapDefParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // Every caller here passes false, so the parameters travel in paramsTemp and the request
        // item carries no converted params.
        if (isPostMethod) {
            requestItem.params = HttpManager.convertParams(params);
        } else {
            requestItem.params = null;
        }
        SortedMap<String, String> paramsTemp = (isPostMethod ? null : params);
        HttpRequester.getInstance().requestPostAsync(requestItem, paramsTemp, pathValues, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error text is copied into a final local so the posted Runnable can use it on
                // the main thread.
                final String err = e.toString();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dialog.dismiss();
                        CToast.toast(err, 2);
                        getSellOrder("getSellOrders", false, null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read once here; JSONObject parse errors land in the general
                    // Exception branch, so no message is posted and the dialog stays open.
                    String string = response.body().string();
                    sellJson = new JSONObject(string);
                    handler.sendEmptyMessage(3);
                } catch (JsonSyntaxException e) {

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the first page of the user's sell orders, 10 per page, and posts message 2 with the
     * Gson-parsed reply. Failures are only logged, so the list keeps its old rows.
     */
    private void getSellOrder(String urlName, boolean isPostMethod, Map<String, String> pathValues) {
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // Paging is fixed, so refresh and retry always reload page 1.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, createCommonParams1());
        params.put("signStr", signStr);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(urlName);
        if (requestItem == null) return;
        Map<String, String> mapDefParams = createCommonParams1();
        if (mapDefParams != null) {
            for (Map.Entry<String, String> entry : mapDefParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (isPostMethod) {
            requestItem.params = HttpManager.convertParams(params);
        } else {
            requestItem.params = null;
        }
        SortedMap<String, String> paramsTemp = (isPostMethod ? null : params);
        HttpRequester.getInstance().requestPostAsync(requestItem, paramsTemp, pathValues, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.getInstance().i("获取当前卖单数据失败=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    LogUtil.getInstance().i("查询我的卖单=" + string);
                    Gson gson = new Gson();
                    // A reply that fails to parse logs the error and posts no message, so the
                    // shown list is not cleared.
                    sellOrderBean = gson.fromJson(string, new TypeToken<SellOrderBean>() {
                    }.getType());
                    LogUtil.getInstance().i("卖单dddd信息=" + sellOrderBean);
                    handler.sendEmptyMessage(2);
                } catch (JsonSyntaxException e) {
                    LogUtil.getInstance().i("查询我的卖单" + e);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.getInstance().i("查询我的卖单" + e);
                }
            }
        });
    }

    PullToRefreshListView.PullToListViewListener refershListener_sell = new PullToRefreshListView.PullToListViewListener() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onRefresh() {
            getSellOrder("getSellOrders", false, null);
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onLoadMore() {
            getSellOrder("getSellOrders", false, null);

        }
    };

    /**
     * Creates the adapter on the first call and notifies it afterwards. Visibility follows the
     * list: rows show lv_content_sell, and an empty or null mData shows empty_view.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            // clickListener sends the lock, cancel and detail actions on each row back to this
            // fragment.
            mAdapter = new Sell2Adapter(getActivity(), R.layout.fragment_sell_item_2, mData,clickListener);
            lv_content_sell.setAdapter(mAdapter);
            lv_content_sell.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // The layout manager is set only when the adapter is first created, so a second view
            // cannot get one unless mAdapter was reset to null first, as initData does.
            lv_content_sell.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mAdapter.notifyDataSetChanged();
            lv_content_sell.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        }
        if (mData == null || mData.size() == 0) {
            lv_content_sell.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * item监听器
     */
    AdapterView.OnItemClickListener itemOnclicklistener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), SellOrderDetailActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("sellOrder", mData.get(position - 1));
            intent.putExtras(b);
            startActivity(intent);
        }
    };

    Sell2Adapter.OperationClickListener clickListener = new Sell2Adapter.OperationClickListener() {
        @Override
        public void lockSell(SellOrderList sellOrderList) {
            LockSell("locksell", false, null, sellOrderList);
        }

        @Override
        public void CancelSell(int postion) {
            cancelSell("cancelsell", false, null, postion);
        }

        @Override
        public void detail(SellOrderList sellOrderList) {
            // The detail screen receives the order as a Parcelable under "sellOrder".
            Intent intent = new Intent(getActivity(), SellOrderDetailActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("sellOrder", sellOrderList);
            intent.putExtras(b);
            startActivity(intent);
        }
    };

    /**
     * 锁定
     */
    private void LockSell(String methodName, boolean isPostMethod, Map<String, String> pathValues, SellOrderList sellOrderList) {
        // Signs the token, order id and timestamp, then sends them. The reply is posted as message
        // 4, whose success reloads the order list; network failures are ignored.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("sellId", String.valueOf(sellOrderList.getId()));
        params.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, createCommonParams1());
        params.put("signStr", signStr);
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(methodName);
        if (requestItem == null) return;
        Map<String, String> mapDefParams = createCommonParams1();
        if (mapDefParams != null) {
            for (Map.Entry<String, String> entry : mapDefParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (isPostMethod) {
            requestItem.params = HttpManager.convertParams(params);
        } else {
            requestItem.params = null;
        }
        TreeMap<String, String> paramsTemp = (isPostMethod ? null : params);
        HttpRequester.getInstance().requestPostAsync(requestItem, paramsTemp, pathValues, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    lockSellJson = new JSONObject(string);
                    handler.sendEmptyMessage(4);
                } catch (JsonSyntaxException e) {

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消售卖
     */
    private void cancelSell(String methodName, boolean isPostMethod, Map<String, String> pathValues, int pos) {
        // The order id comes from mData at pos, so pos must be a valid index in the current list,
        // or get throws. The reply is posted as message 5.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("sellId", String.valueOf(mData.get(pos).getId()));
        params.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, createCommonParams1());
        params.put("signStr", signStr);
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(methodName);
        if (requestItem == null) return;
        Map<String, String> mapDefParams = createCommonParams1();
        if (mapDefParams != null) {
            for (Map.Entry<String, String> entry : mapDefParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (isPostMethod) {
            requestItem.params = HttpManager.convertParams(params);
        } else {
            requestItem.params = null;
        }
        TreeMap<String, String> paramsTemp = (isPostMethod ? null : params);
        // An empty onFailure means a failed cancel gives no feedback and the list stays as it was.
        HttpRequester.getInstance().requestPostAsync(requestItem, paramsTemp, pathValues, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    cancelSellJson = new JSONObject(string);
                    handler.sendEmptyMessage(5);
                } catch (JsonSyntaxException e) {

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Asks for CNYT sell settings (type, price, limits, fee and bank info). The reply is parsed
     * with Jackson rather than Gson and posted as message 1.
     */
    private void initSell(String methodName, boolean isPostMethod, Map<String, String> pathValues) {
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("coinName", "cnyt");
        params.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, createCommonParams1());
        params.put("signStr", signStr);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(methodName);
        if (requestItem == null) return;
        Map<String, String> mapDefParams = createCommonParams1();
        if (mapDefParams != null) {
            for (Map.Entry<String, String> entry : mapDefParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (isPostMethod) {
            requestItem.params = HttpManager.convertParams(params);
        } else {
            requestItem.params = null;
        }
        SortedMap<String, String> paramsTemp = (isPostMethod ? null : params);
        HttpRequester.getInstance().requestPostAsync(requestItem, paramsTemp, pathValues, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    LogUtil.getInstance().i("初始化买单数据=" + string);
                    // Jackson errors are not JsonSyntaxException, so they fall into the general
                    // Exception branch, and sellBean keeps its previous value.
                    sellBean = JacksonUtils.json2pojo(string, InitSellBean.class);
                    handler.sendEmptyMessage(1);
                } catch (JsonSyntaxException e) {

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returns a new map on each call holding device, platform, SDK level, API version "1.1", app
     * version, language and charset, each passed through BaseHttpManager.encodeParam. Callers use
     * it twice per request, once inside the signature and once merged into the sent parameters.
     */
    public Map<String, String> createCommonParams1() {
        Map<String, String> mapPublicPath = new HashMap<>();
        mapPublicPath.put("terminalCode", BaseHttpManager.encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        mapPublicPath.put("terminalType", BaseHttpManager.encodeParam("android"));
        mapPublicPath.put("terminalVersion", BaseHttpManager.encodeParam(Build.VERSION.SDK_INT));
        mapPublicPath.put("version", BaseHttpManager.encodeParam("1.1"));
        mapPublicPath.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));
        mapPublicPath.put("language", BaseHttpManager.encodeParam("CN"));
        mapPublicPath.put("charset", BaseHttpManager.encodeParam("UTF8"));
        return mapPublicPath;
    }

    /**
     * 获取用户银行卡
     */
    private void getBankCards(String urlName, boolean isPostMethod, Map<String, String> pathValues) {
        // Loads the user's saved cards for the selection list. This request is signed with
        // HttpManager's createCommonParams, while the parameters it sends are merged from
        // createCommonParams1.
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("token", token);
        // System.currentTimeMillis() gives the same millisecond timestamp the other requests take
        // from new Date().getTime().
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        final String signStr = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", signStr);

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(urlName);
        if (requestItem == null) return;
        Map<String, String> mapDefParams = createCommonParams1();
        if (mapDefParams != null) {
            for (Map.Entry<String, String> entry : mapDefParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (isPostMethod) {
            requestItem.params = HttpManager.convertParams(params);
        } else {
            requestItem.params = null;
        }
        TreeMap<String, String> paramsTemp = (isPostMethod ? null : params);
        HttpRequester.getInstance().requestPostAsync(requestItem, paramsTemp, pathValues, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("银行卡onFailure", (call != null ? call.request().url() : "") + " , " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // An empty body posts nothing, so the card list and the add-card button keep their
                // current state.
                if (TextUtils.isEmpty(result)) return;
                try {
                    cnytJson = new JSONObject(result);
                    handler.sendEmptyMessage(7);
                } catch (JsonSyntaxException e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取版本号
     */
    public String getVersionCode() {
        // Returns the installed versionCode as a decimal string, or an empty string when the
        // package lookup fails.
        Context ctx = BaseApplication.getContext();
        String versionCode = "";
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode += pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Index in cards of the one card marked selected, or null when none is; handler case 7 resets
     * it whenever the list is replaced.
     */
    private Integer cardPostion;

    @Override
    public void onCardsItemClick(int position, CNYTCards.DataBean.UserBankCardBean cardBean) {

    }

    /**
     * Keeps a single selection. With card 0 selected, choosing card 2 clears card 0, marks card 2
     * and sets cardPostion to 2. The Integer-to-int comparison unboxes, so it compares values, and
     * it throws if cardPostion is null.
     */
    @Override
    public void onCardSelectChanged(int position, CNYTCards.DataBean.UserBankCardBean cardBean, boolean isSelected) {
        if (isSelected) {
            // Any selection, including the first one, replaces the payout bank used by the next
            // sell order.
            bankId = Integer.parseInt(cardBean.getCardId());
            bankName = cardBean.getBankName();
            bankNumber = cardBean.getBankNumber();
            // On the first selection the adapter is assumed to have marked the card itself, so no
            // flags are changed or redrawn here.
            if (cardPostion == null) {
                cardPostion = position;
            } else {
                if (cardPostion != position) {
                    cards.get(cardPostion).setSelected(false);
                    cards.get(position).setSelected(true);
                    cardAdapter.notifyDataSetChanged();
                    cardPostion = position;
                }
            }
        } else {
            // Deselecting clears the flag and the index, but bankId, bankName and bankNumber keep
            // the last chosen card.
            cards.get(position).setSelected(false);
            cardAdapter.notifyDataSetChanged();
            cardPostion = null;
        }
    }

    @Override
    public void onCardDeleteClick(int position, CNYTCards.DataBean.UserBankCardBean cardBean) {

    }
}

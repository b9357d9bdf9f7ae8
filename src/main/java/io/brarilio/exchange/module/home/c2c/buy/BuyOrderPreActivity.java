/*
 * Lets the user enter an amount of CNYT to buy from one sell offer and place the order. On create
 * it reads sellId and auth from the intent and requests a preview ("initbuy"). The parsed preview,
 * mBuyBean, supplies the limits, fee rate and auth flag used by the total label and by validation.
 * The confirm button checks the amount against those limits and posts a "buy" order. On success it
 * opens BuyOrderDetailActivity with the returned order under "Order" and closes. Requests are
 * signed the same way as in the detail screen: sorted parameters, secret key and common device
 * parameters.
 */
package io.brarilio.exchange.module.home.c2c.buy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.c2c.bean.buy.InitBuyBean;
import io.brarilio.exchange.module.home.c2c.bean.buy.OrderBuyBean;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.JacksonUtils;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.CToast;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

public class BuyOrderPreActivity extends BaseActivity {
    private TextView totalPrice_tv;
    private EditText buyNum_et;

    /**
     * Defaults to -1 when the intent has no "sellId"; the value is sent unchanged in the order
     * request.
     */
    private int sellId;
    /**
     * Stays null until a preview reply parses. It is assigned on the OkHttp thread and read on the
     * UI thread by the watcher, buyVerify and the preview callback.
     */
    private InitBuyBean mBuyBean;
    private Button buy_confirm_bn;
    private LinearLayout linearlayout;

    // 交易认证，0 或 1
    private int auth = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyorder_pre);
        // initdata runs before initView, so auth already holds the intent value when initView reads it.
        initdata();
        initView();
    }

    private void initView(){
        buy_confirm_bn = (Button)findViewById(R.id.buy_confirm_bn);

        buyNum_et = (EditText)findViewById(R.id.buyNum_et);
        totalPrice_tv = (TextView)findViewById(R.id.totalPrice_tv);
        buy_confirm_bn = (Button)findViewById(R.id.buy_confirm_bn);
        linearlayout  = (LinearLayout)findViewById(R.id.linearlayout);
        buy_confirm_bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyVerify();
            }
        });

        // This is the starting label only; it is replaced on the first text change or when the
        // preview reply arrives.
        if (auth == 1){
            totalPrice_tv.setText("10 CNYT");
        }else {
            totalPrice_tv.setText("0.0 CNYT");
        }

        buyNum_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. For example, "12.345" has its dot at index 2,
                    // and 2+3=5 is less than the length 6, so the text becomes "12.34". The
                    // setText call re-enters this method, but then 5 < 5 fails, so it does not
                    // loop. setSelection puts the cursor back at the end.
                    if (s.toString().indexOf(".") + 3 < s.toString().length()) {
                        s = s.toString().substring(0, s.toString().indexOf(".") + 3);
                        buyNum_et.setText(s);
                        buyNum_et.setSelection(s.length());
                    }
                }

                // An empty text or a lone "." is excluded because Double.valueOf would throw
                // NumberFormatException on it.
                if (!buyNum_et.getText().toString().isEmpty() && !buyNum_et.getText().toString().equals(".") && mBuyBean != null){


                    Double buyFee = 0.0;
                    // The fee is zero when c2cAuth is 1, otherwise amount × buyFee. For example,
                    // 100 with buyFee 0.01 gives a fee of 1 and Charges of 99. The label still
                    // shows the entered amount.
                    if (mBuyBean.getData().getC2cAuth()!= 1){
                        buyFee = Double.valueOf(buyNum_et.getText().toString())*mBuyBean.getData().getCtocType().getBuyFee();
                    }
                    Double Charges = Double.valueOf(buyNum_et.getText().toString())-buyFee;
                    String CnytTotal = String.valueOf(Charges);

                    totalPrice_tv.setText(buyNum_et.getText().toString()+" CNYT");
                }else {
                    totalPrice_tv.setText("0 CNYT");
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        LinearLayout ll_back = (LinearLayout)findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Checks run in this order: non-empty, preview loaded, at least buyMin, at most buyMax. Values
     * equal to a limit pass.
     */
    void buyVerify(){
        String value = buyNum_et.getText().toString();

        if (value.isEmpty() || value.equals(".")){
            CToast.toast(getString(R.string.number_0), 2);
            return;
        }
        // Without a preview the limits are unknown, so it fetches the preview again and returns.
        // The user must tap again once it arrives.
        if (mBuyBean == null){
            initBuy("initbuy", false, null);
            return;
        }
        // Double.valueOf accepts forms like "12.", which parses as 12.0.
        if (Double.valueOf(value) < mBuyBean.getData().getCtocType().getBuyMin()){
            CToast.toast(getString(R.string.number_1)+mBuyBean.getData().getCtocType().getBuyMin(), 2);
            return;
        }
        if (Double.valueOf(value) > mBuyBean.getData().getCtocType().getBuyMax()){
            CToast.toast(getString(R.string.number_2)+mBuyBean.getData().getCtocType().getBuyMax(), 2);
            return;
        }

        orderBuy("buy", false, null,value);

    }

    private void initdata(){
        sellId = getIntent().getIntExtra("sellId", -1);
        // auth defaults to 0 and only decides the starting label text in initView.
        auth = getIntent().getIntExtra("auth",0);
        // The preview's UI update is posted to the main thread, so it runs after onCreate has
        // assigned the views.
        initBuy("initbuy", false, null);

    }

    //用户下单接口
    private void orderBuy(String name, boolean isScan, Map<String, String> dataparams, String value){

        // The loading view is dismissed in both the failure and the response callbacks.
        showLoading(linearlayout);

        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("sellId", String.valueOf(sellId));
        params.put("amount", value);
        // bankId is always sent as "1".
        params.put("bankId", "1");


        // The signature covers sellId, amount, bankId, token and timestamp, and is computed before
        // signStr is added.
        params.put("signStr",SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),params, createCommonParams1()));
        HttpRequestItem request = BaseHttpManager.findRequestByName(name);
        if(request != null){
            Map<String, String> commonParams = createCommonParams1();
            if(commonParams != null){

                for(Map.Entry<String, String> item : commonParams.entrySet()){
                    params.put(item.getKey(), item.getValue());
                }
            }
            if(isScan){
                request.params = HttpManager.convertParams(params);
            }else {
                request.params = null;
            }

            TreeMap<String, String> postparams = isScan ? null : params;

            postparams.toString();

            HttpRequester.getInstance().requestPostAsync(request, postparams, dataparams, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    // A failure only hides the loading view; no message is shown.
                    dismissLoading();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    dismissLoading();
                    try {
                        String responsesString = response.body().string();
                        // Logs the request body object, the URL and the raw reply.
                        Log.d("用户购买1",call.request().body().toString());
                        Log.d("用户购买2",call.request().url().url().toString());
                        Log.d("用户购买3",responsesString);
                        // A null parse result leaves the screen unchanged with no message.
                        OrderBuyBean orderBuyBean = JacksonUtils.json2pojo(responsesString, OrderBuyBean.class);
                        if(orderBuyBean != null){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(orderBuyBean.getCode().equals("00000")){
                                        CToast.toast(getString(R.string.buy_succ), 2);
                                        Intent detailIntent = new Intent(BuyOrderPreActivity.this, BuyOrderDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The reply's data is passed under "Order", the key
                                        // BuyOrderDetailActivity reads in onCreate.
                                        bundle.putParcelable("Order", orderBuyBean.getData());
                                        detailIntent.putExtras(bundle);
                                        startActivity(detailIntent);
                                        // Closing here means Back from the detail screen skips
                                        // this form.
                                        finish();
                                    }else {
                                        CToast.toast(orderBuyBean.getMsg(),2);
                                    }
                                }
                            });
                        }
                    }catch (JsonSyntaxException ignored) { }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //用户下单预览接口
    private void initBuy(String name, boolean isScan, Map<String, String> dataparams){

        // The preview is requested with token, coinName "cnyt" and timestamp, signed before
        // signStr is added.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("coinName","cnyt");
        params.put("timestamp", String.valueOf(new Date().getTime()));


        params.put("signStr",SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),params, createCommonParams1()));
        HttpRequestItem request = BaseHttpManager.findRequestByName(name);
        if(request != null){
            Map<String, String> commonParams = createCommonParams1();
            if(commonParams != null){

                for(Map.Entry<String, String> item : commonParams.entrySet()){
                    params.put(item.getKey(), item.getValue());
                }
            }
            if(isScan){
                request.params = HttpManager.convertParams(params);
            }else {
                request.params = null;
            }
            SortedMap<String, String> postparams = isScan ? null : params;

            postparams.toString();

            HttpRequester.getInstance().requestPostAsync(request, postparams, dataparams, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String responsesString = response.body().string();
                        // Assigned on the callback thread before the Runnable is posted, so the
                        // Runnable sees the new value.
                        mBuyBean = JacksonUtils.json2pojo(responsesString, InitBuyBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Repeats the text watcher's rule, so an amount typed before the
                                // preview arrived is reflected once it does.
                                if (!buyNum_et.getText().toString().isEmpty() && !buyNum_et.getText().toString().equals(".") && mBuyBean != null){

                                    Double buyFee = 0.0;
                                    if (mBuyBean.getData().getC2cAuth()!= 1){
                                        buyFee = Double.valueOf(buyNum_et.getText().toString())*mBuyBean.getData().getCtocType().getBuyFee();
                                    }
                                    Double Charges = Double.valueOf(buyNum_et.getText().toString())-buyFee;
                                    String CnytTotal = String.valueOf(Charges);

                                    totalPrice_tv.setText(buyNum_et.getText().toString()+" CNYT");
                                }else {
                                    totalPrice_tv.setText("0 CNYT");
                                }
                            }
                        });
                    }catch (JsonSyntaxException ignored) { }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Builds the same device and client descriptors as the detail screen, each passed through
     * encodeParam.
     */
    public Map<String, String> createCommonParams1() {
        String code = AndroidUniqueId.getUniquePsuedoID();
        Map<String, String> map = new HashMap<>();
        map.put("terminalCode",  BaseHttpManager.encodeParam(code));
        map.put("terminalType", BaseHttpManager.encodeParam("android"));
        map.put("terminalVersion", BaseHttpManager.encodeParam(Build.VERSION.SDK_INT));
        map.put("version", BaseHttpManager.encodeParam("1.1"));
        map.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));
        map.put("language", BaseHttpManager.encodeParam("CN"));
        map.put("charset", BaseHttpManager.encodeParam("UTF8"));
        return map;
    }


    /**
     * Returns the package versionCode as a string, or "" if the package lookup throws.
     */
    public String getVersionCode() {
        String versionCode = "";
        Context ctx = BaseApplication.getContext();
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pi.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }






}

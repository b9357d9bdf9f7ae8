/*
 * Shows one C2C buy order received under the "Order" extra and lets the user confirm payment or
 * cancel it. Status 0 shows one panel, and any other status shows a second panel whose texts
 * depend on status 2 or 3. Both actions first show a confirmation dialog. Each then builds a
 * key-sorted map of token, timestamp and buyId, signs it with the user's secret key and the device
 * parameters, adds those parameters, and posts it asynchronously. The network callback stores the
 * parsed reply in a field and then sends a message code to the handler, which shows the result on
 * the main thread.
 */
package io.brarilio.exchange.module.home.c2c.buy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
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
import io.brarilio.exchange.module.home.c2c.bean.buy.OrderBuyData;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.util.tip.DialogUtils;
import io.brarilio.exchange.widget.CToast;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyOrderDetailActivity extends BaseActivity {
    /**
     * Order taken from the intent extras; it stays null when there is no bundle, and then initData
     * fills nothing. ConfirmBuy and CancelBuy read its buyId.
     */
    private OrderBuyData data;
    private LinearLayout llBack,ll_status_0,ll_status_2;
    private TextView tvAccount,tvAmount,tvBank,tvName,tvRemark,tvBuyed,tv_title,text_counter,tv_explain,tv_counter,tvCancel,tv_close;
    /**
     * Written on the OkHttp callback thread and read later by the handler; each holds the most
     * recent reply of its kind.
     */
    private JSONObject CancelJson ,ConfirmJson;



    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 || msg.what == 8) {
                // 1 carries the confirm reply, 8 the cancel reply; both are shown the same way.
                JSONObject json = msg.what == 1 ? ConfirmJson : CancelJson;
                if (json != null) {
                    try {
                        // getString throws JSONException when any of code, data or msg is absent,
                        // so such a reply is only printed and no toast appears.
                        String code = json.getString("code");
                        String data = json.getString("data");
                        String msg1= json.getString("msg");
                        // "00000" marks success: the server's data string is toasted and the
                        // screen closes. Any other code shows the server's msg and keeps the
                        // screen open.
                        if(code.equals("00000")){
                            CToast.toast(data, 2);
                            BuyOrderDetailActivity.this.finish();
                        }else{
                            CToast.toast(msg1, 2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyorder_detail);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            data = bundle.getParcelable("Order");
        }
        // initView wires the views and then calls initData, so data must already be read from the
        // bundle here.
        initView();
    }


    private void initView(){
        ll_status_0 = (LinearLayout)findViewById(R.id.ll_status_0);
        ll_status_2 = (LinearLayout)findViewById(R.id.ll_status_2);

        llBack = (LinearLayout)findViewById(R.id.ll_back);
        llBack.setOnClickListener(listener);
        tvAccount = (TextView)findViewById(R.id.tv_account);
        tvAmount = (TextView)findViewById(R.id.tv_amount);
        tvBank = (TextView)findViewById(R.id.tv_bank);
        tvName = (TextView)findViewById(R.id.tv_name);
        tvRemark = (TextView)findViewById(R.id.tv_remark);

        tvBuyed = (TextView)findViewById(R.id.tv_buyed);
        tvBuyed.setOnClickListener(listener);

        tv_title = (TextView)findViewById(R.id.tv_title);
        text_counter = (TextView)findViewById(R.id.text_counter);
        tv_explain = (TextView)findViewById(R.id.tv_explain);
        tv_counter = (TextView)findViewById(R.id.tv_counter);

        tvCancel = (TextView)findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(listener);
        tv_close = (TextView)findViewById(R.id.tv_close);
        tv_close.setOnClickListener(listener);
        initData();
    }

    private void initData(){
    if(data != null){
        // Concatenating with "" selects the String overload of setText rather than the resource-id
        // one.
        tvAmount.setText(data.getAmount() + "");
        tvName.setText(data.getSellUserName());
        tvAccount.setText(data.getRecevieAccount());
        tvBank.setText(data.getRecevieBankName());
        tvRemark.setText(data.getValidCode());

        // Status 0 shows ll_status_0 only. Status 2 sets the waiting texts and status 3 hides the
        // counter and explanation. Any other nonzero status shows ll_status_2 with its layout
        // defaults.
        if(data.getBuyStatus() == 0){
            ll_status_0.setVisibility(View.VISIBLE);
            ll_status_2.setVisibility(View.GONE);
        }else {
            ll_status_0.setVisibility(View.GONE);
            ll_status_2.setVisibility(View.VISIBLE);
            if(data.getBuyStatus() == 2){
                tv_title.setText(getString(R.string.c2c_waiting_send));
                text_counter.setText(getString(R.string.c2c_pay_counter_2));
                tv_explain.setText(getString(R.string.c2c_pay_text_2));
            } else if(data.getBuyStatus() == 3){
                tv_title.setText(getString(R.string.c2c_pay_title_3));
                text_counter.setVisibility(View.GONE);
                tv_counter.setVisibility(View.GONE);
                tv_explain.setVisibility(View.GONE);
            }
        }
    }
    }


    /**
     * One listener serves four views and dispatches by view id; back and close both just finish
     * the activity.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.tv_buyed:

                    // The request is sent only from the dialog's button callback, so nothing
                    // reaches the server until the user confirms. isScan false makes the map
                    // travel as the POST body.
                    DialogUtils.getInstance().showC2cDialog(BuyOrderDetailActivity.this, getString(R.string.c2c_dialog_title_1), getString(R.string.c2c_dialog_btn), view1 -> {
                            ConfirmBuy("confirmBuy",false,null);
                    });
                    break;
                case R.id.tv_cancel:
                    DialogUtils.getInstance().showC2cDialog(BuyOrderDetailActivity.this, getString(R.string.c2c_dialog_title_2), null, view1 -> {

                            CancelBuy("cancelBuy", false, null);

                    });

                    break;
                case R.id.tv_close:
                    finish();
                    break;
            }
        }
    };


    //确认付款接口
    private void ConfirmBuy(String name, boolean isScan, Map<String, String> dataparams){

        // TreeMap keeps the keys sorted before they are handed to signKeyNew together with the
        // common parameters.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("buyId", String.valueOf(data.getBuyId()));

        // The signature is computed before signStr is put in the map, so it covers token,
        // timestamp and buyId but not itself.
        params.put("signStr",SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),params, createCommonParams1()));
        // The request is looked up by name; if none is registered, nothing is sent and the user
        // sees no message.
        HttpRequestItem request = BaseHttpManager.findRequestByName(name);
        if(request != null){
            Map<String, String> commonParams = createCommonParams1();
            if(commonParams != null){

                for(Map.Entry<String, String> item : commonParams.entrySet()){
                    params.put(item.getKey(), item.getValue());
                }
            }
            // With isScan the merged map is attached to the request item and no body is sent.
            // Otherwise the item's params are cleared and the map becomes the POST body. Both
            // callers here pass false.
            if(isScan){
                request.params = HttpManager.convertParams(params);
            }else {
                request.params = null;
            }

            SortedMap<String, String> postparams = isScan ? null : params;


            HttpRequester.getInstance().requestPostAsync(request, postparams, dataparams,  new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String responsesString = response.body().string();
                        // The field is assigned before the message is sent, so the handler reads
                        // this reply. A parse failure throws JSONException, which the generic
                        // catch prints.
                        ConfirmJson = new JSONObject(responsesString);
                        handler.sendEmptyMessage(1);
                    }catch (JsonSyntaxException ignored) { }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //取消订单
    private void CancelBuy(String name, boolean isScan, Map<String, String> dataparams) {
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("buyId", String.valueOf(data.getBuyId()));

        // Same flow as ConfirmBuy, except that it uses BaseHttpManager's createCommonParams1 and
        // reports with message 8.
        params.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params, BaseHttpManager.createCommonParams1()));
        HttpRequestItem request = BaseHttpManager.findRequestByName(name);
        if (request != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> item : commonParams.entrySet()) {
                    params.put(item.getKey(), item.getValue());
                }
            }
            if (isScan) {
                request.params = HttpManager.convertParams(params);
            } else {
                request.params = null;
            }

            SortedMap<String, String> postparams = isScan ? null : params;

            HttpRequester.getInstance().requestPostAsync(request, postparams, dataparams, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String responsesString = response.body().string();
                        CancelJson = new JSONObject(responsesString);
                        handler.sendEmptyMessage(8);
                    }catch (JsonSyntaxException ignored) { }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Builds the device and client descriptors, each passed through encodeParam. HashMap order
     * does not matter because callers copy the entries into a sorted map.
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
     * Reads the package's versionCode through the application context; it returns "" if the
     * package lookup throws NameNotFoundException.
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

/*
 * Collects a withdrawal amount and a trade password, previews the fee, and submits a sell request
 * to a chosen bank account. The host calls updataData with the user's bank accounts and a trade
 * type. That call fills the spinner with the account names and picks the first account by default.
 * While the amount is being typed, the fee and the net amount are recomputed from the trade type's
 * sellFee. The button calls usdSell, which checks that an account and a trade type are set and
 * that the amount and password are filled in. It then signs and posts the "usdSell" request and
 * shows the result in a toast.
 */
package io.brarilio.exchange.aud.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import io.brarilio.exchange.R;
import io.brarilio.exchange.aud.bean.UsdBankInfo;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.tip.MToast;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//提现

public class WithdrawFragment extends BaseFragment {
      EditText amount_et;
      EditText trade_psw_et;
      TextView bn_sell;
      private TextView addBank_tv;
      private Spinner spinner;
      private TextView fee_tv;
      private TextView receive_tv;
      private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_withdraw,null);
        amount_et = mRootView.findViewById(R.id.amount_et);
        trade_psw_et = mRootView.findViewById(R.id.trade_psw_et);
        bn_sell = mRootView.findViewById(R.id.bn_sell);
        spinner =  mRootView.findViewById(R.id.spinner);
        fee_tv =  mRootView.findViewById(R.id.fee_tv);
        receive_tv =  mRootView.findViewById(R.id.receive_tv);
        addBank_tv =  mRootView.findViewById(R.id.addBank_tv);
        // Bank accounts cannot be added on this screen; a tap only shows a toast with the toweb
        // string.
        addBank_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MToast.show(getActivity(),getString(R.string.toweb),2);
            }
        });
        amount_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if(!TextUtils.isEmpty(string)){
                    double withdraw;
                    try {
                        withdraw = Double.parseDouble(string);
                    } catch (NumberFormatException e) {
                        // incomplete input such as "."
                        return;
                    }
                    // Before updataData has run there is no rate to apply, so nothing is shown.
                    if(tradeType!=null){
                        // sellFee is a rate applied to the amount. For example, with sellFee 0.01
                        // and an amount of 200 the fee is 2.0 and receive is 198.0, printed with
                        // Java's default double-to-string formatting.
                        double withdraw_fee = tradeType.sellFee * withdraw;
                        fee_tv.setText(withdraw_fee+"");
                        receive_tv.setText((withdraw-withdraw_fee)+"");
                    }
                }

            }
        });
        bn_sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usdSell();
            }
        });
        return mRootView;
    }

    UsdBankInfo.C2bTradeType tradeType;
    List<UsdBankInfo.fUserBankinfo> fUserBankinfo;
    private String[] bank;
    private ArrayAdapter<String> adapter;
    /**
     * The account the sell request goes to. updataData sets it to the first entry, and each
     * spinner selection replaces it.
     */
    UsdBankInfo.fUserBankinfo sBankinfo;
    /**
     * Must run after onCreateView, because it sets the adapter on spinner. Names come from each
     * entry's fname in list order, so spinner position i maps to list index i. With an empty list
     * the spinner shows nothing and sBankinfo keeps its previous value, which is null on the first
     * call.
     */
    public void updataData(List<UsdBankInfo.fUserBankinfo> fUserBankinfo, UsdBankInfo.C2bTradeType tradeType) {
        this.fUserBankinfo = fUserBankinfo;
        this.tradeType = tradeType;
        bank = new String[fUserBankinfo.size()];
        for(int i=0;i<fUserBankinfo.size();i++){
            bank[i]=fUserBankinfo.get(i).fname;
        }
        if(fUserBankinfo.size()>0){
            sBankinfo = fUserBankinfo.get(0);
        }
        // A new adapter and listener are installed on every call, so the latest list always
        // replaces the previous one.
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_view2, bank);
        adapter.setDropDownViewResource(R.layout.spinner_view2);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks up by position, which matches the list index, so accounts sharing an
                // fname stay distinct.
                sBankinfo = WithdrawFragment.this.fUserBankinfo.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * 卖出
     */
    private  void usdSell(){
        // The checks run in this order: account and trade type, then amount, then password; only
        // the first failing check is reported. The amount is checked only for being empty, not for
        // being a number.
        if(sBankinfo==null||tradeType==null){
            MToast.show(getActivity(),getResources().getString(R.string.common_request_error), 1);
            return;
        }
        if(TextUtils.isEmpty(amount_et.getText().toString())){
            MToast.show(getActivity(),getResources().getString(R.string.input_amount1), 1);
            return;
        }
        if(TextUtils.isEmpty(trade_psw_et.getText().toString())){
            MToast.show(getActivity(),getResources().getString(R.string.input_pas), 1);
            return;
        }

        // Sorted keys: amount, bankNoId, coinId, coinName, timestamp, token, tradePwd. The trade
        // password is one of the signed fields.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("token", User.getInstance().getData().getToken());//token
        sortedMap.put("bankNoId", sBankinfo.getFid()+"");//用户选择银行账号标识
        sortedMap.put("amount", amount_et.getText().toString());//数量
        sortedMap.put("tradePwd", trade_psw_et.getText().toString());//交易密码
        sortedMap.put("coinId",tradeType.getCoinId()+"");//币种id
        sortedMap.put("coinName", tradeType.getCoinName());//币种名称
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));//时间戳
        // Signed over these seven fields plus the common params before signStr is added, so the
        // signature is not part of its own input.
        String signature =SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), sortedMap,BaseHttpManager.createCommonParams1());
        sortedMap.put("signStr", signature);

        // If no request is registered as "usdSell", the method ends silently after the input
        // checks.
        HttpRequestItem httpRequestItem = BaseHttpManager.findRequestByName("usdSell");
        if (httpRequestItem != null) {
            // The common params are merged after signing into the same map, so the body carries
            // the signed fields, signStr and the common params; a null map skips the merge.
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    sortedMap.put(entry.getKey(), entry.getValue());
                }
            }
            httpRequestItem.params = null;
            // The failure and parse-error paths show their toast only while the fragment is still
            // added to its activity.
            HttpRequester.getInstance().requestPostAsync(httpRequestItem, sortedMap, null, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    updateUI(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) MToast.show(getActivity(),getResources().getString(R.string.common_request_error), 1);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);
                        Gson gson = new Gson();
                        // A missing code, msg or data key throws JSONException, which is printed
                        // and shows the common request error toast.
                        final String code = jsonObject.getString("code");
                        final  String msg = jsonObject.getString("msg");
                        final String data = jsonObject.getString("data");
                        updateUI(new Runnable() {
                            @Override
                            public void run() {
                                // Only the exact code "00000" counts as success, and then the data
                                // field is shown as the message; any other code shows msg.
                                if(TextUtils.equals(code,"00000")){
                                    MToast.show(getActivity(),data,2);
                                }else{
                                    MToast.show(getActivity(),msg,2);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        updateUI(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) MToast.show(getActivity(),getResources().getString(R.string.common_request_error), 1);
                            }
                        });
                    }
                }
            });
        }
    }
}

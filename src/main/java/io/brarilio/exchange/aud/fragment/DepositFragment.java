/*
 * Shows the bank details for a deposit and submits a buy request for the amount the user types.
 * The host calls updateView with a trade type, which fills in the account name, account number and
 * BSB and generates a fresh reference. The button checks that the amount is not empty and then
 * calls usdBuy. usdBuy builds a sorted, signed parameter map, posts it as the "usdBuy" request and
 * shows either the returned data or the server message in a toast. tradeType is the state shared
 * between these steps, so a tap before updateView has run ends in the common error toast.
 */
package io.brarilio.exchange.aud.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.util.tip.MToast;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//充值
public class DepositFragment extends BaseFragment {

    private View mRootView;
    private TextView acco_name;
    private TextView bsb_tv;
    private TextView acco_no_tv;
    /**
     * Holds the reference that is sent as bankMark, so the value the user sees on screen is the
     * value that is submitted.
     */
    private TextView bank_ref_tv;
    private TextView bn_sell;
    EditText amount_et;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so no layout params from the container are
        // applied; this root is what the fragment shows.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_deposit, null);
        acco_name = mRootView.findViewById(R.id.acco_name);
        bsb_tv = mRootView.findViewById(R.id.bsb_tv);
        acco_no_tv = mRootView.findViewById(R.id.acco_no_tv);
        bank_ref_tv = mRootView.findViewById(R.id.bank_ref_tv);
        bn_sell = mRootView.findViewById(R.id.bn_sell);
        amount_et = mRootView.findViewById(R.id.amount_et);

        bn_sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; a non-numeric amount still reaches usdBuy and is
                // sent exactly as typed.
                if(TextUtils.isEmpty(amount_et.getText().toString())){
                    MToast.show(getActivity(),getResources().getString(R.string.input_amount), 1);
                    return;
                }
                usdBuy();
            }
        });
        return mRootView;
    }

    /**
     * Stays null until updateView runs; usdBuy refuses to send while it is null.
     */
    UsdBankInfo.C2bTradeType tradeType;

    //刷新当前页面的数据
    public void updateView(UsdBankInfo.C2bTradeType tradeType) {
        this.tradeType = tradeType;
        acco_name.setText(tradeType.getAccountNameContent());
        acco_no_tv.setText(tradeType.getAccountNoContent());
        bsb_tv.setText(tradeType.getBsb());
        // Utils.getRandom() gives a new value on every refresh; usdBuy sends it as the bankMark.
        bank_ref_tv.setText(Utils.getRandom());
    }

    /**
     * 买入
     */
    private void usdBuy() {
        if (tradeType == null) {
            MToast.show(getActivity(),getResources().getString(R.string.common_request_error), 1);
            return;
        }
        // A TreeMap keeps its keys in alphabetical order (amount, bankMark, coinId, timestamp,
        // token), and this is the order the signing step receives them in.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("token", User.getInstance().getData().getToken());//token
        sortedMap.put("bankMark", bank_ref_tv.getText().toString());//银行账号标识
        sortedMap.put("amount", amount_et.getText().toString());//数量
        sortedMap.put("coinId", "" + tradeType.getCoinId());//币种id
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));//时间戳
        // The signature covers these five fields together with the common params. It is stored
        // under signStr only afterwards, so it is never part of its own input.
        String signature = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), sortedMap, BaseHttpManager.createCommonParams1());
        sortedMap.put("signStr", signature);

        // If no request is registered under this name, nothing is sent and no toast is shown.
        HttpRequestItem httpRequestItem = BaseHttpManager.findRequestByName("usdBuy");
        if (httpRequestItem != null) {
            // The common params are merged into the same map after signing, so the posted body
            // holds the signed fields, signStr and the common params together; a null result skips
            // the merge.
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    sortedMap.put(entry.getKey(), entry.getValue());
                }
            }
            httpRequestItem.params = null;
            // Both callback paths hand their work to updateUI instead of touching views or showing
            // toasts directly.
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
                                // Success means exactly the string "00000", and then the data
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

/*
 * Collects passport details and checks them with the server before the picture-upload step. The
 * country row opens a country picker whose result fills the country text and the countryCode
 * field. The next button validates country, name and number, then posts a signed idCardCheck
 * request. A successful reply is forwarded as message 0 to mHandler, which reads the shared bean
 * field and, when its state is 0, opens UploadPicturesActivity with the name, number and country
 * code.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.databinding.FragmentPassportBinding;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity_new.bean.IdCardCheckBean;
import io.brarilio.exchange.module.user.selectcountry.SelectCountryActivity;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.widget.CToast;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PassportFragment extends BaseVDBFragment<FragmentPassportBinding> implements View.OnClickListener {
    @Override
    protected void onBind(FragmentPassportBinding binding) {
        initToolbar(binding, true);
        // onClick, onActivityResult, reqData and mHandler all read the form through this
        // reference, so it is set before the listeners are attached.
        this.binding = binding;
        setCustomerTitle(R.string.select_certificate_8);

        binding.tvNext.setOnClickListener(this);
        binding.llCountry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_country:
                Intent intentCountry = new Intent(getContext(), SelectCountryActivity.class);
                // Request code 100 is the one onActivityResult matches to take the picked country.
                startActivityForResult(intentCountry, 100);
                break;
            case R.id.tv_next:
                // The country counts as unset while its field shows exactly the
                // select_certificate_10 text, which is also the message shown.
                if(binding.etCountry.getText().toString().trim().equals(getContext().getString(R.string.select_certificate_10))){
                    CToast.toast(getContext().getString(R.string.select_certificate_10));
                }else if(TextUtils.isEmpty(binding.etName.getText().toString().trim())){
                    CToast.toast(getContext().getString(R.string.select_certificate_11_1));
                }else if(TextUtils.isEmpty(binding.etNum.getText().toString().trim())){
                    CToast.toast(getContext().getString(R.string.select_certificate_12_1));
                }else {
                    reqData("idCardCheck",false,null);
                }
                break;
        }
    }


    /**
     * Set only from a picker result; it stays null until a RESULT_OK result with code 100 arrives
     * and is forwarded as is to UploadPicturesActivity.
     */
    private String countryCode;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // The display name goes into the visible field, which the next-button check reads,
            // while the code is kept only in countryCode.
            String msgtext = data.getStringExtra("country");
            countryCode = data.getStringExtra("countryCode");
            binding.etCountry.setText(msgtext);
        }
    }

    /**
     * Written by the response callback and read later by mHandler, so the handler sees the reply
     * parsed just before message 0 was sent.
     */
    private IdCardCheckBean bean;

    /**
     * Builds the same signed, sorted map as the identity-card flow, with the passport number under
     * idCard and the name under userName; the signature is computed before signStr is added, and
     * common params are merged afterwards.
     */
    private void reqData(String serviceName, boolean isGet, Map<String, String> mParameters){
        final SortedMap<String, String> treeMap = new TreeMap<>();
        Date date = new Date();
        treeMap.put("token", User.getInstance().getData().getToken());
        treeMap.put("timestamp",String.valueOf(date.getTime()));
        treeMap.put("idCard",binding.etNum.getText().toString().trim());
        treeMap.put("userName", binding.etName.getText().toString().trim());
        String signstr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), treeMap,BaseHttpManager.createCommonParams1());
        treeMap.put("signStr",signstr);
        HttpRequestItem mRequestItem = BaseHttpManager.findRequestByName(serviceName);
        // With no request item for the name, nothing is sent and no message is shown.
        if(mRequestItem !=null) {
            //copy一份重要参数
            Map<String, String> mParams = BaseHttpManager.createCommonParams1();
            if(mParams !=null) {
                for (Map.Entry<String, String> entry : mParams.entrySet()) {
                    treeMap.put(entry.getKey(), entry.getValue());
                }
            }

            if(isGet){
                mRequestItem.params = HttpManager.convertParams(treeMap);
            }else{
                mRequestItem.params = null;
            }
            HttpRequester.getInstance().requestPostAsync(mRequestItem, isGet ? null : treeMap, mParameters, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    CToast.toast(e.getMessage() != null ? e.getMessage() : e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String responseData = response.body().string();
                        Gson gson = new Gson();
                        bean = gson.fromJson(responseData, IdCardCheckBean.class);
                        if (bean.getCode().equals("00000")) {
                            // Only the state check and navigation go through the handler; a
                            // failing code is reported directly from the callback.
                            mHandler.sendEmptyMessage(0);
                        } else {
                            CToast.toast(bean.getMsg());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the user has left the screen opens nothing.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // State 0 opens the upload step; any other state shows select_certificate_38
                    // and stays on this screen.
                    if (bean.getData().getState() == 0) {

                        Intent intent = new Intent(getContext(), UploadPicturesActivity.class);
                        intent.putExtra("name", binding.etName.getText().toString().trim());
                        intent.putExtra("idenNo", binding.etNum.getText().toString().trim());
                        intent.putExtra("countryCode",countryCode);
                        startActivity(intent);
                    } else {
                        CToast.toast(getResources().getString(R.string.select_certificate_38));
                    }
                    break;
            }
        }
    };

    private FragmentPassportBinding binding;
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_passport;
    }
}

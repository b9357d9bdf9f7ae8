/*
 * Lets the user pick a certificate type. The identity-card option first posts a signed limit
 * request carrying only the token and timestamp, and opens IdentityVerifyActivity when the reply
 * code is "00000". The passport option opens PassportActivity at once, with no request. No state
 * is kept between taps, and the binding is used only in onBind.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.databinding.FragmentSelectCertificateBinding;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity_new.bean.limitBean;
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

public class SelectCertificateFragment extends BaseVDBFragment<FragmentSelectCertificateBinding> implements View.OnClickListener {
    @Override
    protected void onBind(FragmentSelectCertificateBinding binding) {
        initToolbar(binding, true);
        setCustomerTitle(R.string.select_certificate);
        binding.identityCard.setOnClickListener(this);
        binding.passport.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.identityCard://身份证
                // A failing code shows the server's msg, and a missing limit request item makes
                // the tap do nothing.
                reqData("limit",false,null);
                break;
            case R.id.passport://护照
                // The passport path skips the limit check entirely.
                Intent intent = new Intent(getContext(),PassportActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * With no form fields, the sorted map holds just timestamp and token before signing, then
     * signStr, then the common params merged after the signature.
     */
    private void reqData(String serviceName, boolean isGet, Map<String, String> mParameters){
        final SortedMap<String, String> treeMap = new TreeMap<>();
        Date date = new Date();
        treeMap.put("token", User.getInstance().getData().getToken());
        treeMap.put("timestamp",String.valueOf(date.getTime()));
        // signStr is put after signing, so the signature covers the token and timestamp, with the
        // common params handed to the signer separately.
        String signstr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), treeMap,BaseHttpManager.createCommonParams1());
        treeMap.put("signStr",signstr);
        HttpRequestItem mRequestItem = BaseHttpManager.findRequestByName(serviceName);
        if(mRequestItem !=null) {
            //copy一份重要参数
            Map<String, String> mParams = BaseHttpManager.createCommonParams1();
            if(mParams !=null) {
                for (Map.Entry<String, String> entry : mParams.entrySet()) {
                    treeMap.put(entry.getKey(), entry.getValue());
                }
            }

            // The caller here passes false, so the map goes out as the POST body and the item's
            // params are cleared.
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
                        // The parsed reply is local to this callback, and nothing else reads it.
                        limitBean bean = gson.fromJson(responseData,limitBean.class);
                        if (bean.getCode().equals("00000")) {
                            // A reply that comes after the user has left the screen opens nothing.
                            if (!isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), IdentityVerifyActivity.class);
                            startActivity(intent);
                        } else {
                            CToast.toast(bean.getMsg());
                        }
                    } catch (JsonSyntaxException e) {
                        // Malformed JSON is only logged, and the user stays on the picker.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_select_certificate;
    }
}

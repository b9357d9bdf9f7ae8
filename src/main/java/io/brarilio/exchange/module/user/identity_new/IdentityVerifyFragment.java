/*
 * Runs the identity-card check and the hand-off to face verification. A tap on the next button
 * validates the name and number fields, then posts an idCardCheck request. When that reply
 * succeeds with state 0, a second faceIdGetH5Token request is sent with the same fields under
 * different keys, and its token is passed to WebviewActivity. Both requests build a signed, sorted
 * parameter map the same way and read the binding field, which onBind must set before any tap
 * arrives.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.databinding.FragmentIdentityVerifyBinding;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity_new.bean.FaceIdGetH5TokenBean;
import io.brarilio.exchange.module.user.identity_new.bean.IdCardCheckBean;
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

public class IdentityVerifyFragment extends BaseVDBFragment<FragmentIdentityVerifyBinding> implements View.OnClickListener {

    @Override
    protected void onBind(FragmentIdentityVerifyBinding binding) {
        initToolbar(binding, true);
        // onClick and both request builders read the form through this reference, so it has to be
        // stored before the click listener below can fire.
        this.binding = binding;
        setCustomerTitle(R.string.select_certificate_4);

        binding.tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first blank field, so an empty name hides an empty
        // number; text is trimmed, so input of only spaces counts as blank.
        if(TextUtils.isEmpty(binding.etName.getText().toString().trim())){
            CToast.toast(getContext().getString(R.string.select_certificate_5_1));
        }else if(TextUtils.isEmpty(binding.etNum.getText().toString().trim())){
            CToast.toast(getContext().getString(R.string.select_certificate_6_1));
        }else {
            // isGet false sends the parameters as the POST body, and the null extra map is passed
            // through unchanged to requestPostAsync.
            reqData("idCardCheck",false,null);
        }
    }
    private IdCardCheckBean bean;
    private FaceIdGetH5TokenBean facebean;

    /**
     * Builds the idCardCheck request; the TreeMap keeps keys sorted, e.g. idCard, signStr,
     * timestamp, token, userName once signStr is added, and the current time in milliseconds
     * serves as the timestamp.
     */
    private void reqData(String serviceName, boolean isGet, Map<String, String> mParameters){
        final SortedMap<String, String> treeMap = new TreeMap<>();
        Date date = new Date();
        treeMap.put("token",User.getInstance().getData().getToken());
        treeMap.put("timestamp",String.valueOf(date.getTime()));
        treeMap.put("idCard",binding.etNum.getText().toString().trim());
        treeMap.put("userName", binding.etName.getText().toString().trim());
        // The signature is computed before signStr is put, so it never covers itself; the common
        // params are handed to the signer separately here and only merged into the map further
        // down.
        String signstr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), treeMap,BaseHttpManager.createCommonParams1());
        treeMap.put("signStr",signstr);
        // With no request registered under this name the method returns without sending anything
        // or telling the user.
        HttpRequestItem mRequestItem = BaseHttpManager.findRequestByName(serviceName);
        if(mRequestItem !=null) {
            //copy一份重要参数
            Map<String, String> mParams = BaseHttpManager.createCommonParams1();
            if(mParams !=null) {
                for (Map.Entry<String, String> entry : mParams.entrySet()) {
                    // put replaces any existing key, so a common param with the same name as a
                    // field above overwrites that field after signing.
                    treeMap.put(entry.getKey(), entry.getValue());
                }
            }

            // For a GET the parameters travel on the request item and no body is passed; for a
            // POST the item's params are cleared so only the map goes out as the body.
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
                        // Only the code "00000" takes the success branch; any other code shows the
                        // server's msg instead.
                        if (bean.getCode().equals("00000")) {
                            // State 0 moves on to the face-token request, which starts only after
                            // this reply has been parsed; any other state stops with the
                            // select_certificate_34 message.
                            if(bean.getData().getState() == 0){
                                reqData_token("faceIdGetH5Token",false,null);
                            }else {
                                CToast.toast(BaseApplication.getContext().getString(R.string.select_certificate_34));
                            }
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

    /**
     * Same signing and sending steps as reqData, but for faceIdGetH5Token, with the number under
     * idenNo and the name under name, so the server sees different keys for the same two fields.
     */
    private void reqData_token(String serviceName, boolean isGet, Map<String, String> mParameters){
        final SortedMap<String, String> treeMap = new TreeMap<>();
        Date date = new Date();
        treeMap.put("token",User.getInstance().getData().getToken());
        treeMap.put("timestamp",String.valueOf(date.getTime()));
        treeMap.put("idenNo",binding.etNum.getText().toString().trim());
        treeMap.put("name", binding.etName.getText().toString().trim());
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
                        facebean = gson.fromJson(responseData, FaceIdGetH5TokenBean.class);
                        if (facebean.getCode().equals("00000")) {
                            // A reply that comes after the user has left the screen opens nothing.
                            if (!isAdded()) {
                                return;
                            }
                            // The token from the reply is the only data handed to the web view
                            // screen, under the extra key data.
                            String web_token  = facebean.getData().getToken();
                            Intent intent = new Intent(getContext(), WebviewActivity.class);
                            intent.putExtra("data", web_token);
                            startActivity(intent);
                        } else {
                            CToast.toast(facebean.getMsg());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private FragmentIdentityVerifyBinding binding;
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_identity_verify;
    }
}

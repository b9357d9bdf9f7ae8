/*
 * First page of login-password recovery. Next reads the account field, answers an empty value with
 * a toast, and otherwise calls userCheck. userCheck signs the type, name and time, merges in the
 * common parameters, and posts the "userCheck" request asynchronously. The callback either opens
 * FindNewPasswordTwoActivity with what the server returned or shows an error text on the main
 * thread.
 */
package io.brarilio.exchange.module.user.account.findpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.SignUtil;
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

/**
 * @description: 找回< 登录密码 > 第一页
 */
public class FindNewPasswordActivity extends AppCompatActivity {

    EditText editAccount;
    Button btnNext;
    private String account;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_find_password);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editAccount = (EditText) findViewById(R.id.editAccount);
        btnNext = (Button) findViewById(R.id.btnNext);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, stored in the account field, and also passed on.
                account = editAccount.getText().toString();
                if (!TextUtils.isEmpty(account)) {
                    userCheck(account);
                } else {
                    MToast.show(FindNewPasswordActivity.this,
                            getResources().getString(R.string.account_not_empty), Toast.LENGTH_LONG);
                }
            }
        });
    }

    private void userCheck(String account) {
        // Parameters sit in a TreeMap, so they iterate in key order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("type", "1");
        params.put("userName", account);
        params.put("timestamp", String.valueOf(new Date().getTime()));
        Map<String, String> allParams = BaseHttpManager.createCommonParams1();
        // The secret key comes from User.getInstance().getData(), which must be present before the
        // check runs. The signature is computed before signStr and the merged common parameters
        // are put into params.
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params,allParams);
        params.put("signStr", signStr);
        //创建请求
        HttpRequestItem item = BaseHttpManager.findRequestByName("userCheck");
        // When no request is registered under "userCheck", the method returns without sending
        // anything.
        if (item != null){
            Map<String,String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null){
                // Common parameters are copied into the sent map; a key already present is
                // overwritten by the common value.
                for (Map.Entry<String,String> entry : commonParams.entrySet()){
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            item.params = null;
            HttpRequester.getInstance().requestPostAsync(item,params, null, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures are logged and their message is shown to the user.
                    e.printStackTrace();
                    // String.valueOf turns a null message into the text "null", so a toast is
                    // still shown.
                    final String error = String.valueOf(e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.show(FindNewPasswordActivity.this, error, Toast.LENGTH_LONG);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // An IOException while reading the body is not caught here and leaves
                        // onResponse through its throws clause.
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when code or msg is missing; that is
                        // caught below, logged and shown to the user.
                        final String code = jsonObject.getString("code");
                        final String msg = jsonObject.getString("msg");
                        // Only the code string "00000" takes the success path; any other code
                        // shows the server's msg.
                        if (TextUtils.equals(code, "00000")) {
                            // A missing data object or field throws JSONException and ends in the
                            // error toast below.
                            JSONObject data  = jsonObject.getJSONObject("data");
                            boolean realValidate = data.getBoolean("realValidate");
                            // userName is the value the server returns, not the text taken from
                            // editAccount.
                            String userName = data.getString("userName");
                            // The next page receives realValidate and userName as intent extras
                            // under those key names.
                            Intent intent = new Intent(FindNewPasswordActivity.this,FindNewPasswordTwoActivity.class);
                            intent.putExtra("realValidate",realValidate);
                            intent.putExtra("userName",userName);
                            startActivity(intent);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show(FindNewPasswordActivity.this, msg, Toast.LENGTH_LONG);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        final String error = String.valueOf(e.getMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MToast.show(FindNewPasswordActivity.this, error, Toast.LENGTH_LONG);
                            }
                        });
                    }

                }
            });
        }
    }


}

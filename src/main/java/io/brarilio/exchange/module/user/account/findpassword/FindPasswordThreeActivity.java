/*
 * Runs the last password-recovery step: reads the userName extra, collects a new password and its
 * confirmation, and posts them as a signed ResetPassword request. A progress bar tracks the
 * password's length. The confirm button validates the input before any request is sent. A "00000"
 * reply opens LoginActivity, and the server's message is shown whatever the code.
 */
package io.brarilio.exchange.module.user.account.findpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.user.account.login.LoginActivity;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.tip.MToast;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPasswordThreeActivity extends BaseActivity {
    private Button btnconfirm;
    /**
     * Despite its name, this field holds the repeated new password that must match pager_num_et.
     */
    private EditText editVerifyCode;
    /**
     * Holds the new password itself; its length drives the progress bar and the 6 to 18 rule.
     */
    private EditText pager_num_et;
    private String userName;
    private ProgressBar progress_bar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findnew_password_three);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pager_num_et = (EditText) findViewById(R.id.pager_num_et);
        editVerifyCode = (EditText) findViewById(R.id.editVerifyCode);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        // The userName comes from FindNewPasswordTwoActivity, which passes the name returned by
        // the user check.
        userName = getIntent().getStringExtra("userName");
        pager_num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The progress is the text length capped at 18, which matches the upper password
                // limit. For example, 7 characters set it to 7, 25 set it to 18, and an empty
                // field sets it to 0.
                String random = s.toString();
                if (!TextUtils.isEmpty(random)) {
                    if (random.length() > 18) {
                        progress_bar.setProgress(18);
                    } else {
                        progress_bar.setProgress(random.length());
                    }
                } else {
                    progress_bar.setProgress(0);
                }
            }
        });
        btnconfirm = (Button) findViewById(R.id.btnconfirm);
        btnconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty password, empty confirmation, mismatch, then
                // length. So "abc12" typed twice passes the first three checks and is rejected by
                // the length check (5 is below 6).
                if (TextUtils.isEmpty(pager_num_et.getText().toString())) {
                    MToast.show(FindPasswordThreeActivity.this, getResources().getString(R.string.new_psw), 1);
                    return;
                }
                if (TextUtils.isEmpty(editVerifyCode.getText().toString())) {
                    MToast.show(FindPasswordThreeActivity.this, getResources().getString(R.string.new_psw_agein), 1);
                    return;
                }
                if (!TextUtils.equals(pager_num_et.getText().toString(), editVerifyCode.getText().toString())) {
                    MToast.show(FindPasswordThreeActivity.this, getResources().getString(R.string.psw_dif), 1);
                    return;
                }
                // Lengths from 6 to 18 inclusive are accepted, and the password is compared as
                // typed, with no trimming.
                if (pager_num_et.getText().toString().length() < 6 || pager_num_et.getText().toString().length() > 18) {
                    MToast.show(FindPasswordThreeActivity.this, getResources().getString(R.string.psw_length), 1);
                    return;
                }
                userCheckThree();
            }
        });
    }

    /**
     * Builds a sorted map of mobile=userName, the new password and a millisecond timestamp, then
     * signs it. It adds lan and the common parameters afterwards and posts to the request named
     * ResetPassword. If that name finds no request item, nothing is sent.
     */
    private void userCheckThree() {
        SortedMap<String, String> strings = new TreeMap<>();
        // The key is "mobile" whatever form the userName takes.
        strings.put("mobile", userName);
        strings.put("newPassWord", pager_num_et.getText().toString());
        strings.put("timestamp", String.valueOf(new Date().getTime()));
        strings.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), strings, BaseHttpManager.createCommonParams1()));

        // lan is put after signStr is computed, so it was not in the map given to signKeyNew.
        strings.put("lan", "us");
        HttpRequestItem item = BaseHttpManager.findRequestByName("ResetPassword");

        if (item != null) {
            // Common parameters are merged into the map after signing, and any with a matching key
            // replace the earlier value.
            final Map<String, String> commons = BaseHttpManager.createCommonParams1();//把公用的参数加进去
            if (commons != null) {
                for (Map.Entry<String, String> entry : commons.entrySet()) {
                    strings.put(entry.getKey(), entry.getValue());
                }
            }

            item.params = null;
            HttpRequester.getInstance().requestPostAsync(item, strings, null, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    toast(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        String str = response.body().string();
                        JSONObject jsob = new JSONObject(str);

                        final String code = jsob.getString("code");
                        final String msg = jsob.getString("msg");
                        // On "00000" the login screen is started, and this activity is not
                        // finished here.
                        if (TextUtils.equals(code, "00000")) {
                            Intent intent = new Intent(FindPasswordThreeActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }

                        // The msg is shown for success and failure codes alike, so the user sees
                        // the server's text in both cases.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MToast.show(FindPasswordThreeActivity.this, msg, 1);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast(e.getMessage());
                    }
                }
            });
        }
    }

}

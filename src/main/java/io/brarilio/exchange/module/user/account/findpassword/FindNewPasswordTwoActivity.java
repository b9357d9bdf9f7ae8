/*
 * Runs the second step of password recovery for the account passed in the intent's userName extra.
 * The request button asks the server for a verification code, and the next button submits that
 * code to a user-check request. When the intent's realValidate flag is set, both buttons also need
 * an identity type and number, and the check sends them. The code request goes by SMS or mail
 * depending on the account's format. A successful code reply starts a shared countdown that keeps
 * the request button disabled. A check reply with passValidate true opens
 * FindPasswordThreeActivity.
 */
package io.brarilio.exchange.module.user.account.findpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.tip.MToast;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FindNewPasswordTwoActivity extends BaseActivity {
    private Button btnNext;
    /**
     * Account from the intent's userName extra. It is sent as the mobile or mail target of the
     * code request and as userName in the check, and its format picks the code channel.
     */
    String account;
    private EditText editVerifyCode;
    private EditText pager_num_et;
    /**
     * Read once in onCreate, defaulting to false. It decides whether the identity row is shown,
     * whether both buttons require identity input, and whether userCheckTwo sends identityType and
     * identityNo.
     */
    private boolean realValidate;
    LinearLayout card_id_ll;
    private Button btnRequestCode;
    /**
     * Sent as identityType. It is "1" for spinner position 0 (the idcard entry) and "2" for any
     * other position. It stays null until the spinner reports a selection, and while it is null
     * the empty checks stop both buttons.
     */
    String id_type;
    Spinner spinner;
    private String[] name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findnew_password_two);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnNext = (Button) findViewById(R.id.btnNext);
        pager_num_et = (EditText) findViewById(R.id.pager_num_et);
        editVerifyCode = (EditText) findViewById(R.id.editVerifyCode);
        realValidate = getIntent().getBooleanExtra("realValidate", false);
        account = getIntent().getStringExtra("userName");
        card_id_ll = (LinearLayout) findViewById(R.id.card_id_ll);
        btnRequestCode = (Button) findViewById(R.id.btnRequestCode);
        // Hiding the identity row goes together with skipping the identity checks and parameters,
        // which are gated by the same flag.
        if (realValidate) {
            card_id_ll.setVisibility(View.VISIBLE);
        } else {
            card_id_ll.setVisibility(View.GONE);
        }
        name = new String[]{getString(R.string.idcard), getString(R.string.passport)};
        spinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_view1, name);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_view);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With the two-entry name array, position 0 gives "1" and position 1 gives "2".
                if (position == 0) {
                    id_type = "1";
                } else {
                    id_type = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnRequestCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the same checks as on the next button, so no code is requested before
                // the identity fields are filled in realValidate mode.
                if (realValidate) {
                    if (TextUtils.isEmpty(id_type)) {
                        MToast.show(FindNewPasswordTwoActivity.this, getResources().getString(R.string.id_type_select), 1);
                        return;
                    }
                    if (TextUtils.isEmpty(pager_num_et.getText().toString())) {
                        MToast.show(FindNewPasswordTwoActivity.this, getResources().getString(R.string.id_no_input), 1);
                        return;
                    }
                }
                String type;
                String how;
                String tp;
                // For example, an account that passes isMobilePhoneNnumber posts SendSMSNoLogin
                // with mobile=account and sendSMSType=2. Any other account posts
                // LoginEmailCodeNoLogin with mail=account and sendMailType=2.
                if (Utils.isMobilePhoneNnumber(account)) {
                    type = "SendSMSNoLogin";
                    how = "mobile";
                    tp = "sendSMSType";
                } else {
                    type = "LoginEmailCodeNoLogin";
                    how = "mail";
                    tp = "sendMailType";
                }
                sendCode(type, how, tp);

            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 真实验证时，先检查证件类型和证件号是否填写
                if (realValidate) {
                    if (TextUtils.isEmpty(id_type)) {
                        MToast.show(FindNewPasswordTwoActivity.this, getResources().getString(R.string.id_type_select), 1);
                        return;
                    }
                    if (TextUtils.isEmpty(pager_num_et.getText().toString())) {
                        MToast.show(FindNewPasswordTwoActivity.this, getResources().getString(R.string.id_no_input), 1);
                        return;
                    }
                }

                // The verification code is checked last, so in realValidate mode an empty identity
                // field is reported before an empty code.
                if (TextUtils.isEmpty(editVerifyCode.getText().toString())) {
                    MToast.show(FindNewPasswordTwoActivity.this, getResources().getString(R.string.register_sms_code_hint), 1);
                    return;
                }
                userCheckTwo();
            }
        });
    }

    /**
     * Builds a TreeMap, so keys stay sorted, holding the send-type flag, the target address and a
     * millisecond timestamp. It signs the map and posts it to the request named by type. If no
     * request item is found under that name, nothing is sent and no message is shown.
     */
    private void sendCode(String type, String how, String sendtype) {
        SortedMap<String, String> strings = new TreeMap<>();
        strings.put(sendtype, "2");
        strings.put(how, account);
        strings.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed over the entries put so far, with the common parameters passed
        // separately. Those parameters are merged into the map only afterwards.
        strings.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), strings, BaseHttpManager.createCommonParams1()));
        HttpRequestItem item = BaseHttpManager.findRequestByName(type);

        if (item != null) {
            // A common parameter with the same key as an earlier entry replaces that entry's value
            // in the map.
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
                    // Network failures only show the exception text, and the countdown does not
                    // start.
                    toast(e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        String str = response.body().string();
                        JSONObject jsob = new JSONObject(str);
                        final String code = jsob.getString("code");
                        final String msg = jsob.getString("msg");
                        // Code and msg are read before the Runnable, so a reply missing either key
                        // ends in the JSONException branch instead.
                        updateUI(new Runnable() {
                            @Override
                            public void run() {
                                // Only code "00000" starts the countdown; both branches show the
                                // server's msg.
                                if (TextUtils.equals(code, "00000")) {
                                    // Resetting count before startTimer means a timer that is
                                    // already running just restarts from 120 instead of being
                                    // scheduled twice.
                                    count = 120;
                                    startTimer();
                                    MToast.show(FindNewPasswordTwoActivity.this, msg, 1);
                                } else {
                                    MToast.show(FindNewPasswordTwoActivity.this, msg, 1);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast(e.toString());
                    }
                }
            });
        }

    }

    private Timer timer;

    /**
     * Starts a timer only when none exists. The button is disabled and a tick runs after 1 ms and
     * then every 1000 ms, each applied on the UI thread. With count 120, the first tick shows
     * "120" and later ticks show 119 down to 1. On the tick that finds 0, the timer is cancelled
     * and the button is re-enabled, about two minutes later.
     */
    void startTimer() {
        if (timer == null) {
            btnRequestCode.setEnabled(false);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (count > 0) {
                                // The post-decrement shows the current value before lowering it,
                                // so 120 is displayed first.
                                btnRequestCode.setText(count-- + "");
                            } else {
                                // Clearing timer to null lets the next successful code request
                                // schedule a new one.
                                timer.cancel();
                                timer = null;
                                btnRequestCode.setEnabled(true);
                            }
                        }
                    });
                }
            }, 1, 1000);
        }

    }

    /**
     * This counter is shared by the success branch of sendCode and the timer ticks, and both
     * update it on the UI thread.
     */
    int count = 120;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating the button after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Posts the userCheck request with type=2, userName, phoneCode, an optional identity pair and
     * a timestamp. The map is signed the same way as sendCode before the common parameters are
     * merged. The reply decides whether the flow goes on to the third step.
     */
    private void userCheckTwo() {
        SortedMap<String, String> strings = new TreeMap<>();
        strings.put("type", "2");
        strings.put("userName", account);
        strings.put("phoneCode", editVerifyCode.getText().toString());
        // This mirrors the UI checks: identity fields are sent only in realValidate mode, where
        // they were already required to be non-empty.
        if (realValidate) {
            strings.put("identityType", id_type);
            strings.put("identityNo", pager_num_et.getText().toString());
        }
        strings.put("timestamp", String.valueOf(new Date().getTime()));
        strings.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), strings, BaseHttpManager.createCommonParams1()));

        HttpRequestItem item = BaseHttpManager.findRequestByName("userCheck");

        if (item != null) {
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
                    toast(e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        String str = response.body().string();
                        JSONObject jsob = new JSONObject(str);


                        final String code = jsob.getString("code");
                        final String msg = jsob.getString("msg");
                        // On "00000" the data object must hold passValidate and userName, or
                        // parsing fails into the JSONException branch.
                        if (TextUtils.equals(code, "00000")) {
                            JSONObject data = jsob.getJSONObject("data");
                            boolean passValidate = data.getBoolean("passValidate");
                            String userName = data.getString("userName");
                            // When passValidate is false, the user gets no message and stays on
                            // this screen.
                            if (passValidate) {
                                Intent intent = new Intent(FindNewPasswordTwoActivity.this, FindPasswordThreeActivity.class);
                                // The next step gets the userName returned by the server, not the
                                // account typed on this screen.
                                intent.putExtra("userName", userName);
                                startActivity(intent);
                            }
                        } else {
                            // Only failure codes show msg; a success reply shows nothing and just
                            // opens the next screen.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show(FindNewPasswordTwoActivity.this, msg, 1);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast(e.toString());
                    }
                }
            });
        }
    }
}

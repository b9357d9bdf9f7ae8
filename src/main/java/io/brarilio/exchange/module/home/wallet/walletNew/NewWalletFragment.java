/*
 * Runs the wallet home tab: it inflates the layout, registers with User for login and logout
 * callbacks, and switches between the logged-in panel and the login prompt. Taps on the rows and
 * buttons open the wallet, the AUD trade screen, the bank card route, the login route or the C2C
 * screen. While logged in, getTotal fetches the wallet through WalletRepositoryImpl, stores it in
 * UserAssets and shows the formatted total. initBuy runs on each resume and getWallet runs once at
 * view creation; both send signed POST requests built the same way, and the response to initBuy
 * updates the user's C2C auth flag. View changes made from callbacks are posted with
 * runOnUiThread.
 */
package io.brarilio.exchange.module.home.wallet.walletNew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.aud.act.AudTradeActivity;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.c2c.C2CActivity;
import io.brarilio.exchange.module.home.c2c.bean.buy.InitBuyBean;
import io.brarilio.exchange.module.home.wallet.data.UserAssets;
import io.brarilio.exchange.module.home.wallet.wallet.WalletActivity;
import io.brarilio.exchange.module.home.wallet.wallet.data.repository.WalletRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.JacksonUtils;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewWalletFragment extends BaseFragment {

    /**
     * The root inflated in onCreateView; initView finds every view through it, so initView must
     * run after inflation.
     */
    private View mView;
    private LinearLayout llWallet;
    private LinearLayout llBank;
    private LinearLayout ll_aud;
    private LinearLayout llHpy;
    private LinearLayout c2ctrade_ll;

    private Button btnLogin;
    private Button btnBuy;
    private Button btnSell;

    /**
     * alreadylogin_ll and layoutNoLogin are always switched as a pair, with one VISIBLE and the
     * other GONE.
     */
    private LinearLayout alreadylogin_ll;
    private FrameLayout layoutNoLogin;
    /**
     * Written only from getTotal's callback.
     */
    private TextView textTotal;


    /**
     * One handler for all clickable rows and buttons, dispatching on the view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wallet:
                    Intent intent = new Intent(getActivity(), WalletActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_aud:
                    startActivity(new Intent(getActivity(), AudTradeActivity.class));
                    break;
                case R.id.ll_bank:
                    // Bank cards open only when the user's info reports real-name validation;
                    // otherwise only a long toast is shown.
                    if (User.getInstance().getData().getUserInfo().isFhasrealvalidate()) {
                        Bundle bundle = new Bundle();
                        // The route receives isShowDelete=true in its bundle.
                        bundle.putBoolean("isShowDelete", true);
                        ExEventBus.getDefault().startActivity(getActivity(), "brarilio://cnyt:8888/cards", bundle);

                    } else {
                        Toast.makeText(getActivity(), R.string.goto_web_finish_identity_confirm2, Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.ll_hpy:
                    // This row only shows a toast and opens nothing.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.open_min), Toast.LENGTH_LONG).show();
                    break;
                case R.id.btnLogin:
                    ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
                    break;
                case R.id.btn_buy:
                    Intent intent1 = new Intent(getActivity(), C2CActivity.class);
                    Bundle bundle1 = new Bundle();
                    // The "select" extra is a string: "0" for the buy button and the C2C row, and
                    // "1" for sell.
                    bundle1.putString("select", "0");
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                    break;
                case R.id.btn_sell:
                    Intent intent2 = new Intent(getActivity(), C2CActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("select", "1");
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                    break;
                case R.id.c2ctrade_ll:
                    Intent intent12 = new Intent(getActivity(), C2CActivity.class);
                    Bundle bundle12 = new Bundle();
                    bundle12.putString("select", "0");
                    intent12.putExtras(bundle12);
                    startActivity(intent12);
                    break;
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the container argument is ignored and the root's XML
        // layout_ params are not applied.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wallet_new_1, null);

        initView();
        return mView;
    }


    private void initBuy(String key, boolean isUseParams, Map<String, String> exHeaders) {

        // A TreeMap keeps the keys in sorted order; the signature is computed over token, coinName
        // and timestamp, and the common params go to signKeyNew as a separate argument.
        SortedMap map = new TreeMap<>();
        map.put("token", User.getInstance().getData().getToken());
        map.put("coinName", "cnyt");
        // Timestamp in milliseconds since the epoch, as a string.
        map.put("timestamp", String.valueOf(new Date().getTime()));
        map.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), map, createCommonParams1()));
        // If no request is registered under this name, nothing is sent and the method returns
        // silently.
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(key);
        if (requestItem != null) {
            // The common params are merged in only after signStr is set, so the request map
            // carries them but the signing call received them separately.
            Map<String, String> commomParams = createCommonParams1();
            if (commomParams != null) {
                for (Map.Entry<String, String> entry : commomParams.entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            // With true, the converted map goes on the request item and the body map argument is
            // null; with false, the item's params are cleared and the map is passed directly,
            // which is the path onResume uses.
            if (isUseParams) {
                requestItem.params = HttpManager.convertParams(map);
            } else {
                requestItem.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(requestItem, isUseParams ? null : map, exHeaders, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure the stack trace is printed and nothing else changes.
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Parses the body into InitBuyBean and copies its c2cAuth onto User. A
                        // JsonSyntaxException is ignored silently; any other exception, such as
                        // missing data, is only printed.
                        InitBuyBean initBuyBean = JacksonUtils.json2pojo(response.body().string(), InitBuyBean.class);
                        User.getInstance().setC2cAuth(initBuyBean.getData().getC2cAuth());
                    } catch (JsonSyntaxException e2) {
                    } catch (Exception y2) {
                        y2.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the C2C auth flag is refreshed each time the tab returns to the
        // front.
        initBuy("initbuy", false, null);
    }

    @Override
    public void onLogout() {
        super.onLogout();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The panels follow User.isLogin() at the time this runs, instead of assuming a
                // logout.
                if (User.getInstance().isLogin()) {
                    alreadylogin_ll.setVisibility(View.VISIBLE);
                    layoutNoLogin.setVisibility(View.GONE);

                } else {
                    alreadylogin_ll.setVisibility(View.GONE);
                    layoutNoLogin.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onLogin(final boolean logined) {
        super.onLogin(logined);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike onLogout, this uses the flag passed to the callback rather than asking
                // User again.
                if (logined) {
                    alreadylogin_ll.setVisibility(View.VISIBLE);
                    layoutNoLogin.setVisibility(View.GONE);
                    // The total is fetched here, on a successful login, and in initView when the
                    // user is already logged in. It is not fetched on logout.
                    getTotal();
                } else {
                    alreadylogin_ll.setVisibility(View.GONE);
                    layoutNoLogin.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {

        // 注册登录、退出监听
        User.getInstance().registerLogoutListener(this);
        // Registers this fragment with User so that onLogin and onLogout keep the panels in step
        // after the initial state below.
        User.getInstance().registerLoginListener(this);

        llWallet = ((LinearLayout) mView.findViewById(R.id.ll_wallet));
        llWallet.setOnClickListener(listener);

        llBank = ((LinearLayout) mView.findViewById(R.id.ll_bank));
        ll_aud = ((LinearLayout) mView.findViewById(R.id.ll_aud));
        llBank.setOnClickListener(listener);
        ll_aud.setOnClickListener(listener);

        llHpy = ((LinearLayout) mView.findViewById(R.id.ll_hpy));
        llHpy.setOnClickListener(listener);

        c2ctrade_ll = ((LinearLayout) mView.findViewById(R.id.c2ctrade_ll));
        c2ctrade_ll.setOnClickListener(listener);

        alreadylogin_ll = ((LinearLayout) mView.findViewById(R.id.alreadylogin_ll));
        layoutNoLogin = ((FrameLayout) mView.findViewById(R.id.layoutNoLogin));
        btnLogin = ((Button) mView.findViewById(R.id.btnLogin));

        btnLogin.setOnClickListener(listener);

        textTotal = ((TextView) mView.findViewById(R.id.textTotal));

        // Sets the panels from the login state at creation; later changes arrive through onLogin
        // and onLogout.
        if (User.getInstance().isLogin()) {
            alreadylogin_ll.setVisibility(View.VISIBLE);
            layoutNoLogin.setVisibility(View.GONE);
            getTotal();
        } else {
            alreadylogin_ll.setVisibility(View.GONE);
            layoutNoLogin.setVisibility(View.VISIBLE);
        }

        // Posted on every view creation, whether or not the user is logged in, with isUseParams
        // false.
        getWallet("WalletNew", false, null);
    }

    /**
     * 获取钱包总资产并显示
     */
    public void getTotal() {
        // A new repository instance for each call. UserAssets is updated only on success, so a
        // failed response keeps the last wallet.
        WalletRepositoryImpl repository = new WalletRepositoryImpl();
        // The secret key and token are read from the current User data at call time.
        repository.requestWallet(User.getInstance().getData().getSecretKey(), User.getInstance().getData().getToken(), new DataSourceListener.OnRequestListener<Wallet>() {
            @Override
            public int onFinish(boolean isSuccess, final Wallet data, String message) {
                if (isSuccess && HttpManager.isRequestSuccess(data)) {
                    UserAssets.getInstance().setAssets(data);
                    if (data.getData() != null) {
                        final Double totals = data.getData().getTotals();
                        // The callback can arrive after the fragment has detached; then only
                        // UserAssets is updated and the text is left as it was.
                        if (getActivity() != null)
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // totals is a boxed Double and goes to the legal-price
                                    // formatter as it is.
                                    textTotal.setText(StringFormatUtil.getLegalPriceStr(totals));
                                }
                            });
                    }
                }

                // Returns 0 on every path.
                return 0;
            }
        });
    }

    /**
     * 请求网络，获取钱包数据
     */
    private void getWallet(String key, boolean isUseParams, Map<String, String> exHeaders) {

        // Same signing scheme as initBuy, with pageNo "1" and pageSize "20" added; every value is
        // a string.
        SortedMap map = new TreeMap<>();
        map.put("token", User.getInstance().getData().getToken());
        map.put("timestamp", String.valueOf(new Date().getTime()));
        map.put("coinName", "cnyt");
        map.put("pageNo", "1");
        map.put("pageSize", "20");

        User.getInstance().getData().getSecretKey();
        // signStr covers the sorted map as it stands at this point; the common params are added to
        // the map only afterwards.
        map.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), map, createCommonParams1()));

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(key);

        if (requestItem != null) {
            Map<String, String> commomParams = createCommonParams1();
            if (commomParams != null) {
                for (Map.Entry<String, String> entry : commomParams.entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            if (isUseParams) {
                requestItem.params = HttpManager.convertParams(map);
            } else {
                requestItem.params = null;
            }

            HttpRequester.getInstance().requestPostAsync(requestItem, isUseParams ? null : map, exHeaders, new Callback() {
                public void onFailure(Call call, IOException e) {

                }

                public void onResponse(Call call, Response response) throws IOException {

                }
            });

        }


    }


    /**
     * Builds a new HashMap on each call, with every value passed through encodeParam. Language
     * "CN", charset "UTF8" and version "1.1" are fixed; the terminal code, SDK level and app
     * version are read at call time.
     */
    public Map<String, String> createCommonParams1() {
        Map<String, String> params = new HashMap();

        params.put("terminalCode", BaseHttpManager.encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        params.put("terminalType", BaseHttpManager.encodeParam("android"));
        params.put("terminalVersion", BaseHttpManager.encodeParam(Build.VERSION.SDK_INT));

        params.put("version", BaseHttpManager.encodeParam("1.1"));
        params.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));
        params.put("language", BaseHttpManager.encodeParam("CN"));
        params.put("charset", BaseHttpManager.encodeParam("UTF8"));
        return params;
    }


    public String getVersionCode() {
        String currentVersionCode = "";//当前版本的版本号
        Context ctx = BaseApplication.getContext();
        // Reads this app's versionCode through the application context's PackageManager; for
        // example, 42 is returned as "42".
        PackageManager packageManager = ctx.getPackageManager();
        try {
            currentVersionCode = packageManager.getPackageInfo(ctx.getPackageName(), 0).versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the empty string is returned.
            e.printStackTrace();
        }
        return currentVersionCode;
    }


}

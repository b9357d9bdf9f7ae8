/*
 * Screen for one currency's deposits and withdrawals, with a Deposit page and a Withdraw page in a
 * ViewPager. Tapping the tabs or swiping between pages keeps currentPager and the buy and sell
 * underline views in step. On create it sends one signed "usdBankInfo" request. If the response
 * code is "00000", it shows the total and passes the trade type to DepositFragment, and the user's
 * bank info plus trade type to WithdrawFragment. The history button opens AudHistoryActivity for
 * that trade type's coin, but only once that info has loaded.
 */
package io.brarilio.exchange.aud.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.brarilio.exchange.R;
import io.brarilio.exchange.aud.bean.UsdBankInfo;
import io.brarilio.exchange.aud.fragment.DepositFragment;
import io.brarilio.exchange.aud.fragment.WithdrawFragment;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.c2c.LineTabVPAdapter;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.tip.MToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AUD
 */

public class AudTradeActivity extends BaseActivity implements View.OnClickListener {

    private TextView audTotal_tv;
    private TextView bank_acc;
    private TextView history_bn;
    private DepositFragment depositFragment;
    private WithdrawFragment withdrawFragment;
    private UsdBankInfo usdBankInfo;
    private LinearLayout llBuy;
    private LinearLayout llSell;
    private View buy;
    private View sell;


    ViewPager viewPager;

    /**
     * Index of the page being shown: 0 is Deposit and 1 is Withdraw, matching the order in which
     * the fragments are added to mData.
     */
    int currentPager = 0;
    private LinearLayout back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audtrade);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        buy = findViewById(R.id.buy);
        sell = findViewById(R.id.sell);
        // The screen opens on page 0, so only the buy underline starts out visible.
        sell.setVisibility(View.GONE);
        llBuy = (LinearLayout) findViewById(R.id.ll_buy);
        llBuy.setOnClickListener(this);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        llSell = (LinearLayout) findViewById(R.id.ll_sell);
        llSell.setOnClickListener(this);
        audTotal_tv = (TextView)findViewById(R.id.audTotal_tv);
        history_bn = (TextView)findViewById(R.id.history_bn);
        bank_acc = (TextView)findViewById(R.id.bank_acc);
        history_bn.setOnClickListener(this);
        bank_acc.setOnClickListener(this);
        depositFragment = new DepositFragment();
        withdrawFragment = new WithdrawFragment();
        // Clears the list before adding, so mData always holds exactly the two fragments, in
        // deposit then withdraw order.
        mData.clear();
        mData.add(depositFragment);
        mData.add(withdrawFragment);
        setAdapter();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes keep currentPager and the underline views in step with the page, just as
                // the tab taps in onClick do.
                currentPager = position;
                if(position == 0)
                {
                    buy.setVisibility(View.VISIBLE);
                    sell.setVisibility(View.GONE);
                }
                if(position == 1)
                {
                    buy.setVisibility(View.GONE);
                    sell.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        usdBankInfo();
    }
    /**
     * Declared below onCreate but initialized when the activity object is constructed, so the list
     * already exists when onCreate fills it.
     */
    private List<Fragment> mData = new ArrayList<>();
    private void setAdapter() {
        // The tab titles come from the aud_trade string array, one for each fragment in mData.
        viewPager.setAdapter(new LineTabVPAdapter(this,getSupportFragmentManager(), mData, getResources().getStringArray(R.array.aud_trade)));
        viewPager.setCurrentItem(currentPager);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.history_bn:
                // Until usdBankInfo has been parsed and has data, tapping History does nothing.
                if(usdBankInfo!=null && usdBankInfo.getData()!=null) {
                        Intent intent = new Intent(this,AudHistoryActivity.class);
                        // The coin id comes from the trade type returned by usdBankInfo;
                        // AudHistoryActivity reads it through the "coinId" extra.
                        intent.putExtra("coinId",usdBankInfo.getData().getC2bTradeType().getCoinId());
                        intent.putExtra("inOutType",viewPager.getCurrentItem());
                        startActivity(intent);
                }
                break;
            case R.id.bank_acc:
                MToast.show(this,getString(R.string.toweb1),2);
                break;
            // Tapping a tab sets the same state as swiping: the index, the underline views and the
            // pager page.
            case R.id.ll_buy:
                currentPager = 0;
                buy.setVisibility(View.VISIBLE);
                sell.setVisibility(View.GONE);
                viewPager.setCurrentItem(currentPager);
                break;
            case R.id.ll_sell:
                currentPager = 1;
                buy.setVisibility(View.GONE);
                sell.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(currentPager);
                break;
        }
    }

    /**
     * Builds a request from token and timestamp, signs it with the user's secret key plus the
     * common parameters, merges in the common parameters and posts it asynchronously.
     */
    private void usdBankInfo() {
        SortedMap<String,String> map = new TreeMap<>();
        map.put("token",User.getInstance().getData().getToken());
        map.put("timestamp",String.valueOf(new Date().getTime()));
        //生成签名
        String sign= SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),map,io.brarilio.exchange.common.http.BaseHttpManager.createCommonParams1());
        map.put("signStr",sign);

        HttpRequestItem item = BaseHttpManager.findRequestByName("usdBankInfo");
        if (item != null) {
            // The common parameters are merged in after signStr has already been computed, just as
            // in the history request.
            Map<String, String> httpParams = BaseHttpManager.createCommonParams1();
            if(httpParams!=null) {
                Iterator<Map.Entry<String, String>> iter = httpParams.entrySet().iterator();
                while (iter.hasNext()) {
                    //获取当前键值对
                    Map.Entry<String, String> entry = iter.next();
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            // Clears the item's stored params, so only the map built here is posted.
            item.params = null;
            HttpRequester.getInstance().requestPostAsync(item, map, null, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure is only logged; no toast is shown, the total stays unset
                    // and the fragments get no data.
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String body = response.body().string();
                        // Building the JSONObject makes a body that is not a JSON object throw
                        // JSONException, which is caught below.
                        JSONObject mainObj = new JSONObject(body);
                        Gson gson = new Gson();
                        // The whole body is parsed into usdBankInfo and assigned to the field
                        // before the code is checked, so the field is replaced even when the code
                        // is not success.
                        usdBankInfo = gson.fromJson(body,UsdBankInfo.class);
                        // Only code "00000" updates the screen; any other code is ignored
                        // silently.
                        if(TextUtils.equals(usdBankInfo.code,"00000")){
                            updateUI(new Runnable() {
                                @Override
                                public void run() {
                                    // The total is shown by concatenating it with an empty string,
                                    // so it keeps the value's default string form.
                                    audTotal_tv.setText(usdBankInfo.data.totalUsd+"");
                                    if(depositFragment!=null)
                                    {
                                        // The fragments are created in onCreate before this
                                        // request is sent, so both exist when this runs.
                                        depositFragment.updateView(usdBankInfo.data.getC2bTradeType());
                                    }

                                    if(withdrawFragment!=null)
                                    {
                                        // The withdraw page receives the user's bank info along
                                        // with the trade type.
                                        withdrawFragment.updataData(usdBankInfo.data.getfUserBankinfo(),usdBankInfo.data.getC2bTradeType());
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


}

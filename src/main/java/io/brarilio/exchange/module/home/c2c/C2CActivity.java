/*
 * Hosts a two-page ViewPager with a buy fragment at index 0 and a sell fragment at index 1. Header
 * views mark the active page: the buy and sell underline views, plus the header text colours. The
 * static currentPager holds the selected index. It is set from the "select" extra at start, from
 * header clicks and from swipes, and setAdapter opens the pager on it. Because the field is
 * static, a value left by an earlier instance is reused when no "select" extra arrives.
 */
package io.brarilio.exchange.module.home.c2c;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.module.home.c2c.buy.BuyFragment;
import io.brarilio.exchange.module.home.c2c.sell.SellFragment;

import java.util.ArrayList;
import java.util.List;

public class C2CActivity extends BaseActivity{

    private ViewPager viewPager;
    private LinearLayout llBuy,llBack,llSell,ll_history;
    private View buy,sell;
    private TextView tv_buy,tv_sell;
    private String select;
    private List<Fragment> mData = null;
    /**
     * Static, so the selected page outlives this activity and is read again by the next instance.
     */
    public static int currentPager;
    /**
     * One listener serves the back, buy, sell and history headers, branching on the view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_buy:
                    currentPager = 0;
                    tv_buy.setTextColor(getResources().getColor(R.color.colorLight));
                    tv_sell.setTextColor(getResources().getColor(R.color.white));
                    buy.setVisibility(View.VISIBLE);
                    sell.setVisibility(View.GONE);
                    viewPager.setCurrentItem(currentPager);
                    break;
                case R.id.ll_sell:
                    currentPager = 1;
                    tv_sell.setTextColor(getResources().getColor(R.color.colorLight));
                    tv_buy.setTextColor(getResources().getColor(R.color.white));
                    buy.setVisibility(View.GONE);
                    sell.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(currentPager);
                    break;
                case R.id.ll_history:
                    startActivity(new Intent(C2CActivity.this,TradingRecordActivity.class));
                    break;
                case R.id.ll_back:
                    finish();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_c2c);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            select = bundle.getString("select");
        }
        initView();
    }


    //初始化视图
    private void initView(){
        llBack = findViewById(R.id.ll_back);
        llBack.setOnClickListener(listener);
        viewPager = findViewById(R.id.viewPager);

        llBuy = findViewById(R.id.ll_buy);
        ll_history = findViewById(R.id.ll_history);

        llBuy.setOnClickListener(listener);
        ll_history.setOnClickListener(listener);

        llSell = findViewById(R.id.ll_sell);
        llSell.setOnClickListener(listener);
        buy = findViewById(R.id.buy);
        sell = findViewById(R.id.sell);
        tv_buy = findViewById(R.id.tv_buy);
        tv_sell = findViewById(R.id.tv_sell);


        mData = new ArrayList<>();
        mData.clear();
        mData.add(new BuyFragment());
        mData.add(new SellFragment());

        // "0" selects page 0; any other string selects page 1. With no extra, the previous static
        // value stays, which is 0 on the first launch because it is an int field.
        if(select != null) {
            if(select.equals("0")) {
                currentPager = 0;
            }else {
                currentPager = 1;
            }
        }
        // Only the underline visibility is set here; the header text colours keep the values from
        // the layout.
        if(currentPager == 0) {
            buy.setVisibility(View.VISIBLE);
            sell.setVisibility(View.GONE);
        }else {
            buy.setVisibility(View.GONE);
            sell.setVisibility(View.VISIBLE);
        }

        // The page listener is registered before the adapter is set.
        initViewPager();
        setAdapter();
    }
    //view pager change indicator
    private void initViewPager(){
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() { //页面改变的时候顶部selectorTab也要改变
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // A swipe updates currentPager and the underline views, but not the header text
                // colours, which only change on clicks.
                currentPager = i;
                if(i == 0) {
                    buy.setVisibility(View.VISIBLE);
                    sell.setVisibility(View.GONE);
                }
                if(i == 1) {
                    buy.setVisibility(View.GONE);
                    sell.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }
    //设置适配器给viewPager
    private void setAdapter() {
        // Titles are read by position, so the string array needs at least as many entries as
        // mData.
        viewPager.setAdapter(
                new LineTabVPAdapter(
                        this, getSupportFragmentManager(),
                        mData,
                        getResources().getStringArray(R.array.c2c_subitems)
                )
        );
        // Called after the adapter is attached, so the pager opens on the page chosen above.
        viewPager.setCurrentItem(currentPager);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}

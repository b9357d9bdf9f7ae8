/*
 * Hosts the main screen: a ViewPager of five fragments switched by bottom indicator buttons, plus
 * a background check for a repeated login. onCreate applies the saved language, builds the pager
 * and indicators through initView, and registers with the event bus, which lets other screens jump
 * to the trade page or close this activity. initView also starts a Timer that every three seconds,
 * on the UI thread, asks the server whether the logged-in account was signed in elsewhere and, if
 * so, offers logout choices in a dialog. Button, event and result-driven page changes go through
 * changePage, which keeps selectPage and the indicators in step. onDestroy cancels the timer and
 * unregisters from the bus.
 */
package io.brarilio.exchange.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.networkbench.agent.impl.NBSAppAgent;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.databinding.ActivityMainBinding;
import io.brarilio.exchange.module.event.ChangeLangEvent;
import io.brarilio.exchange.module.home.forecast.ForecastFragment;
import io.brarilio.exchange.module.home.forecast.ForecastNewActivity;
import io.brarilio.exchange.module.home.home.frame.HomeFragment;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.me.MeFragment;
import io.brarilio.exchange.module.home.trade.frame.TradeFrameFragment;
import io.brarilio.exchange.module.home.wallet.walletNew.NewWalletFragment;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.service.DomainNameServiceUtil;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.SPUtils;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.config.ConfigurationUtils;
import io.brarilio.exchange.util.tip.DialogUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseVDBActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Keeping 4 pages on each side of the current one means all five pager fragments stay alive,
     * so switching tabs never recreates them.
     */
    private static final int PAGER_OFF_SCREEN = 4;

    private TradeFrameFragment mTradeFrameFragment;
    private NewWalletFragment mWalletFragment;
    private MeFragment mMeFragment;
    private ForecastFragment mForecasFragment;
    private HomeFragment mHomeFragment;
    /**
     * Time of the previous back press in milliseconds, and a count of presses, used by exitApp to
     * require a quick second press.
     */
    private long mLastBackTime = 0;
    private int mLastBackTimes = 0;
    private Timer timer;
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static MainActivity self;

    private Intent domainNameServiceIntent;
    /**
     * Coin and operation chosen in another screen, delivered by onActivityResult and pushed to the
     * trade fragment whenever the pager scrolls on page 1.
     */
    public HomeMarket.DataBean mDataBean;
    public int operation;
    /**
     * Static start page read by initView, so it must be set before this activity is created to
     * open on a page other than 0.
     */
    public static int page;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void recreate() {
        super.recreate();
        // After recreating, maps the saved language to the HTTP layer's code: "en" becomes "us",
        // "ch" becomes "cn", an unset or empty value also becomes "cn", and any other value leaves
        // the current code unchanged.
        String language = SPUtils.getString(this, SPUtils.LANGUAGE, null);
        if (!TextUtils.isEmpty(language)) {
            if (TextUtils.equals("en", language)) {
                BaseHttpManager.currentLanguage = "us";
            } else if (TextUtils.equals("ch", language)) {
                BaseHttpManager.currentLanguage = "cn";
            }
        } else {
            BaseHttpManager.currentLanguage = "cn";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaulting to "ch" means a first launch with no saved preference ends up with the "cn"
        // request language.
        String language = SPUtils.getString(this, SPUtils.LANGUAGE, "ch");
        Log.i("语言","onCreate: "+ language);
        // Passes the saved language to ConfigurationUtils.updateActivity before initView builds
        // any views.
        ConfigurationUtils.updateActivity(this, language);
        if (!TextUtils.isEmpty(language)) {
            if (TextUtils.equals("en", language)) {
                BaseHttpManager.currentLanguage = "us";
            } else if (TextUtils.equals("ch", language)) {
                BaseHttpManager.currentLanguage = "cn";
            }
        }

        self = this;
        initTingYun();
        initView();
        // Keeps the screen on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Paired with the unregister in onDestroy; without it onEvent and onChangeLang receive
        // nothing.
        ExEventBus.getDefault().getDefaultEventBus().register(this);

        fullScreen(this,getResources().getColor(R.color.tools_bar));

    }
    /**
     * 顶部导航栏修改
     *
     * @param activity
     * @param statusColor
     */
    public static void fullScreen(Activity activity, int statusColor) {
        // On API 21 and up, lays content out behind the status bar and paints the bar with
        // statusColor; on API 19 and 20, where setStatusBarColor does not exist, only makes the
        // bar translucent; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 4.4以上才支持
            if (Build.VERSION.SDK_INT >= 21) {  //  5.0以上
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
                // otherwise setStatusBarColor has no visible effect.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(statusColor);
            } else {        // 4.4 - 5.0
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(localLayoutParams);
            }
        }
    }

    private void initTingYun() {
        // Starts the NBSAppAgent agent with location services enabled, bound to the application
        // context rather than this activity.
        NBSAppAgent.setLicenseKey("YOUR_TINGYUN_LICENSE_KEY")
                .withLocationServiceEnabled(true)
                .start(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭定时器
        if (timer!=null) {
            timer.cancel();
            timer=null;
        }

        //将域名解析工具的网络连接以及线程池资源释放
        DomainNameServiceUtil.getInstance().releaseResource();

        ExEventBus.getDefault().getDefaultEventBus().unregister(this);

    }

    /**
     * eventbus事件使用MessageEvent接收数据，每个事件使用不同的type进行区分
     *
     * @param event
     */
    @Subscribe
    public void onEvent(ExEventBus.MessageEvent event) {
        if (event != null) {
            // EVENT_TYPE_JUMP_TRADE switches to the trade page without scroll animation;
            // EVENT_TYPE_FINISH_MAIN_ACTIVITY closes this screen; other types are ignored.
            switch (event.getType()) {
                case ExEventBus.MessageEvent.EVENT_TYPE_JUMP_TRADE:
                    changePage(1,true);
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_FINISH_MAIN_ACTIVITY:
                    finish();
                    break;
            }
        }
    }

    /**
     * eventbus 改变语言了
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLang(ChangeLangEvent event) {
        // A language change finishes this activity instead of recreating it here.
        finish();
    }

    private void initView() {
        mHomeFragment = new HomeFragment();
        mTradeFrameFragment = new TradeFrameFragment();
        mWalletFragment = new NewWalletFragment();
        mMeFragment = new MeFragment();
        mForecasFragment = new ForecastFragment();

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The array order fixes the page indices used throughout: 0 home, 1 trade, 2 wallet, 3
            // me, 4 forecast.
            private Fragment[] fragments = new Fragment[]{
                    mHomeFragment,
                    mTradeFrameFragment,
                    mWalletFragment,
                    mMeFragment,
                    mForecasFragment
            };

            @Override
            public Fragment getItem(int i) {
                // Positions past the array return null instead of throwing.
                if (i < fragments.length) {
                    return fragments[i];
                }

                return null;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        mDataBinding.viewPager.setOffscreenPageLimit(PAGER_OFF_SCREEN);
        mDataBinding.viewPager.setAdapter(fragmentPagerAdapter);
        mDataBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page, so this fires repeatedly while
                // page 1 is shown or being scrolled, re-sending the last chosen coin; nothing is
                // sent until onActivityResult has set mDataBean.
                if(position==1){
                    if(mDataBean!=null){
                        mTradeFrameFragment.setData(mDataBean,operation);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mDataBinding.btnIndicatorHome.setOnClickListener(this);
        mDataBinding.btnIndicatorTrade.setOnClickListener(this);
        mDataBinding.btnIndicatorWallet.setOnClickListener(this);
        mDataBinding.btnIndicatorMe.setOnClickListener(this);
        mDataBinding.btnIndicatorForecast.setOnClickListener(this);

        // Applies the static start page and marks its indicator.
        changePage(page);


        // The null check keeps a repeat initView call from starting a second timer; the task first
        // runs 3000 ms after scheduling and then every 3000 ms.
        if (timer==null) {

            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {


                    //一定是在主线程进行
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(User.getInstance().isLogin()==true){
                                checkUserRepeat();
                            }
                        }
                    });


                }
            }, 3000, 3000);

        }
    }

    private void checkUserRepeat() {

        // A SortedMap keeps the keys in alphabetical order for both the signing call and the
        // request.
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("token", User.getInstance().getData().getToken());
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed over token and timestamp plus the common parameters passed
        // separately; common parameters are merged into paramsMap only afterwards, and signStr is
        // not part of its own input.
        paramsMap.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), paramsMap, BaseHttpManager.createCommonParams1()));


        // If no request named "checkUserRepeat" is found, the check does nothing.
        HttpRequestItem httpRequestItem = BaseHttpManager.findRequestByName("checkUserRepeat");
        if (httpRequestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String,String> entry : commonParams.entrySet()) {
                    paramsMap.put(entry.getKey(), entry.getValue());
                }
            }
            httpRequestItem.params = null;

            HttpRequester.getInstance().requestPostAsync(httpRequestItem, paramsMap, null, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures are only logged; the next timer tick tries again.
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // OkHttp calls back on a background thread, hence the later runOnUiThread.
                        // A missing "data" object or "repeatLogin" flag throws JSONException,
                        // which is logged and treated as no repeated login.
                        String responseData = response.body().string();

                        JSONObject jsonObject = new JSONObject(responseData);
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        boolean isRepeatLogin = dataObject.getBoolean("repeatLogin");

                        // The isShow check stops each three-second tick from stacking another
                        // dialog while one is open, and isLogin is checked again because the user
                        // may have logged out while the request was in flight.
                        if (isRepeatLogin && !DialogUtils.getInstance().isShow()) {
                            if(User.getInstance().isLogin()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        DialogUtils.getInstance().showTwoButtonDialog(MainActivity.this, null, new DialogUtils.onBnClickListener() {
                                            @Override
                                            public void onLiftClick(AlertDialog dialog, View view) {
                                                // Left button: log out, show the logged-out message
                                                // and close this screen.
                                                User.getInstance().logout();
                                                onMessage(getResources().getString(R.string.logouted));
                                                dialog.dismiss();
                                                finish();
                                            }

                                            @Override
                                            public void onRightClick(AlertDialog dialog, View view) {
                                                // Right button: log out and open the login route,
                                                // leaving this activity running.
                                                dialog.dismiss();
                                                User.getInstance().logout();
                                                ExEventBus.getDefault().startActivity(MainActivity.this, "brarilio://user:8888/login");
                                            }
                                        });

                                    }
                                });
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * 返回选中的币种和操作类型后切换到交易页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return carries a coin, and operation defaults to 0 when absent. The
        // values are handed to the trade fragment here, as the trade page may already be shown
        // (then onPageScrolled does not run).
        if(resultCode==RESULT_OK){
            mDataBean = (HomeMarket.DataBean) data.getSerializableExtra("data");
            operation=data.getIntExtra("operation",0);
            changePage(1);
            mTradeFrameFragment.setData(mDataBean,operation);
        }

    }

    @Override
    public void onClick(View view) {
        // Indicator buttons map to pager indices 0 to 4; R.id.layoutLogin opens the login route
        // instead of changing page.
        switch (view.getId()) {
            case R.id.btnIndicatorHome:
                changePage(0);
                break;
            case R.id.btnIndicatorTrade:
                changePage(1);
                break;
            case R.id.btnIndicatorWallet:
                changePage(2);
                break;
            case R.id.btnIndicatorMe:
                changePage(3);
                break;
            case R.id.layoutLogin:
                ExEventBus.getDefault().startActivity(this, "brarilio://user:8888/login", null);
                break;
            case R.id.btnIndicatorForecast:
                changePage(4);
                break;
        }
    }

    /**
     * Last page actually shown in the pager; changePage(4) does not update it, which lets the
     * indicators return to the previous tab after the forecast screen opens.
     */
    public int selectPage = 0;

    /**
     * Animated switch that also updates the bottom indicators.
     */
    public void changePage(int page) {
        changePage(page, false);
    }

    private void changePage(int page, boolean immediate) {
        changePage(page, immediate, true);
    }

    private void changePage(int page, boolean immediate, boolean bottom) {


        // Page 4 is not shown in the pager: it opens ForecastNewActivity, leaving the pager and
        // selectPage where they were.
        if (page == 4) {
            startActivity(new Intent(this, ForecastNewActivity.class));
        } else {
            mDataBinding.viewPager.setCurrentItem(page, immediate);
            selectPage = page;
        }

        // Every call in this class passes bottom as true, so the indicator update below always
        // runs.
        if (!bottom) return;
        // Each case selects exactly one of the five indicators; a page outside 0 to 4 still moves
        // the pager but leaves the indicators unchanged.
        switch (page) {
            case 0:
                mDataBinding.btnIndicatorHome.setSelected(true);
                mDataBinding.btnIndicatorTrade.setSelected(false);
                mDataBinding.btnIndicatorForecast.setSelected(false);
                mDataBinding.btnIndicatorWallet.setSelected(false);
                mDataBinding.btnIndicatorMe.setSelected(false);

                break;
            case 1:
                mDataBinding.btnIndicatorHome.setSelected(false);
                mDataBinding.btnIndicatorForecast.setSelected(false);
                mDataBinding.btnIndicatorTrade.setSelected(true);
                mDataBinding.btnIndicatorWallet.setSelected(false);
                mDataBinding.btnIndicatorMe.setSelected(false);
                break;
            case 2:
                mDataBinding.btnIndicatorHome.setSelected(false);
                mDataBinding.btnIndicatorTrade.setSelected(false);
                mDataBinding.btnIndicatorForecast.setSelected(false);
                mDataBinding.btnIndicatorWallet.setSelected(true);
                mDataBinding.btnIndicatorMe.setSelected(false);
                break;
            case 3:
                mDataBinding.btnIndicatorHome.setSelected(false);
                mDataBinding.btnIndicatorTrade.setSelected(false);
                mDataBinding.btnIndicatorForecast.setSelected(false);
                mDataBinding.btnIndicatorWallet.setSelected(false);
                mDataBinding.btnIndicatorMe.setSelected(true);

                break;
            case 4:
                mDataBinding.btnIndicatorHome.setSelected(false);
                mDataBinding.btnIndicatorForecast.setSelected(true);
                mDataBinding.btnIndicatorTrade.setSelected(false);
                mDataBinding.btnIndicatorWallet.setSelected(false);
                mDataBinding.btnIndicatorMe.setSelected(false);

                // After one second, re-selects selectPage. For example, with the user on wallet
                // (2), the wallet indicator is lit again behind the forecast screen and the pager
                // stays on page 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changePage(selectPage);

                    }
                },1000);

                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the home fragment, the only fragment given them here.
        if (mHomeFragment != null) {
            mHomeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it goes through the double-press check in exitApp.
        exitApp();
    }

    /**
     * 再按一次退出程序
     */
    private void exitApp() {
        // 判断2次点击事件时间
        mLastBackTimes++;
        long now = new Date().getTime();
        // First press: the gap from mLastBackTime (0 initially) exceeds 1000 ms, so the count
        // resets to 1 and the tip shows. A second press 600 ms later makes the count 2 and
        // finishes; one 1500 ms later resets to 1 and shows the tip again.
        if (now - mLastBackTime > 1000) {
            mLastBackTimes = 1;
        }

        if (mLastBackTimes == 1) {
            onMessage(getString(R.string.exit_tips));
        } else if (now - mLastBackTime <= 1000) {
            finish();
        } else {
            mLastBackTimes = 0;
        }
        // Stored after every press, so the one-second window is measured from the previous press,
        // not the first one.
        mLastBackTime = now;
    }

    /**
     * 返回桌面
     */
    private void backToHome() {
        // ACTION_MAIN with CATEGORY_HOME brings the launcher forward without finishing this
        // activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first created the activity.
        setIntent(intent);

        // A "goToMe" extra set to true jumps to the Me page (index 3); absent or false leaves the
        // page unchanged.
        boolean goToMe = intent.getBooleanExtra("goToMe", false);

        if(goToMe){
            changePage(3);
        }
    }
}

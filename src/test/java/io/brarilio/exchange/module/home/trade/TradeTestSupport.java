/*
 * Helpers for the trade screens' tests that seed users and balances on the test API server, log
 * the app in, load the pair list and tickers into the app's local singletons, and drive pop-up
 * windows and number keyboards. login and loadPairs go through the app's own repositories and
 * block on ApiTestSupport.await until the listener has filled the shared state (User,
 * ExchangeTypeLocalData, CoinsLocalData). A test therefore calls user first, then login and
 * loadPairs, before it opens TradeTabHost. popup and typeKeys read Robolectric's record of the
 * latest pop-up window and click its keys in order.
 */
package io.brarilio.exchange.module.home.trade;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.frame.data.repository.HomeRepositoryImpl;
import io.brarilio.exchange.module.home.home.frame.viewmodel.CoinsLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeList;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.trade.frame.TradeFrameFragment;
import io.brarilio.exchange.module.user.account.login.data.repository.LoginRepositoryImpl;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.ApiTestSupport;

/** Users, pairs and the trade tab's host for the trade screens' tests. */
final class TradeTestSupport {
    private TradeTestSupport() {
    }

    /**
     * Hosts the trade tab the way MainActivity does (page 1 of its tab pager, pages kept alive), until MainActivity
     * is in the build; the user opens it with setCurrentItem(1).
     */
    public static class TradeTabHost extends BaseActivity {
        /**
         * Made with the activity rather than in onCreate, so a test holds the same fragment
         * instance the pager shows at page 1.
         */
        final TradeFrameFragment trade = new TradeFrameFragment();
        ViewPager pager;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pager = new ViewPager(this);
            // FragmentPagerAdapter adds its pages into the container with this id and names them
            // after it, so the pager needs an id before the adapter is set.
            pager.setId(R.id.viewPager);
            setContentView(pager);
            // Page 0 is a blank fragment whose only job is to put the trade fragment at index 1,
            // where setCurrentItem(1) reaches it.
            final Fragment[] fragments = {new Fragment(), trade};
            // With two pages, any limit of 1 or more keeps both attached; 4 keeps the trade
            // fragment's view alive while the pager is back on page 0.
            pager.setOffscreenPageLimit(4);
            pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return fragments[i];
                }

                @Override
                public int getCount() {
                    return fragments.length;
                }
            });
        }
    }

    /** A user of the stand-in with a trade password and balances, e.g. "USDT", "1000". */
    static Store.User user(ApiServer api, String account, String tradePassword, String... balances) {
        // The login password is fixed here and must match the one login sends.
        Store.User user = api.store().newUser(account, "pass1234");
        user.tradePassword = tradePassword;
        // balances holds coin and amount pairs: ("USDT", "1000", "BTC", "2") sets 1000 USDT and 2
        // BTC available. An odd count makes balances[i + 1] run past the end and throw, and an
        // amount that is not a number makes BigDecimal throw.
        for (int i = 0; i < balances.length; i += 2) {
            user.balance(balances[i]).available = new BigDecimal(balances[i + 1]);
        }
        return user;
    }

    /** Logs the app in through its own login request. */
    static void login(String account) {
        new LoginRepositoryImpl().requestLogin(account, "pass1234", 1, null, "",
                new DataSourceListener.OnRequestListener<LoginRes>() {
                    @Override
                    public int onFinish(boolean success, LoginRes data, String msg) {
                        // The user is set up only when both the transport flag and the server's
                        // own result code say success; otherwise nothing changes and the wait
                        // below never sees a login.
                        if (success && HttpManager.isRequestSuccess(data)) {
                            User.getInstance().setUpWithLoginRes(data);
                        }
                        return 0;
                    }
                });
        // The reply arrives later through the listener, so the helper polls the shared User
        // singleton instead of returning at once.
        ApiTestSupport.await(() -> User.getInstance().isLogin());
    }

    /** Loads the pairs and their tickers the way the home tab does (HomePresenter) for the trade tab's picker. */
    static void loadPairs() {
        final HomeRepositoryImpl home = new HomeRepositoryImpl();
        final List<String> codes = new ArrayList<>();
        // First step, the pair list. It is stored where the trade tab's picker reads it, and each
        // pair's code is gathered for the ticker request.
        home.requestExchangeTypeList(new DataSourceListener.OnRequestListener<ExchangeTypeList>() {
            @Override
            public int onFinish(boolean success, ExchangeTypeList data, String msg) {
                if (success && HttpManager.isRequestSuccess(data)) {
                    ExchangeTypeLocalData.getInstance().setData(data.getData());
                    for (ExchangeTypeList.ExchangeTypeBean bean : data.getData()) {
                        codes.add(bean.getExchangeCode());
                    }
                }
                return 0;
            }
        });
        // Blocks until at least one pair has come back; with no pairs on the server this condition
        // never holds.
        ApiTestSupport.await(() -> !codes.isEmpty());
        final boolean[] done = {false};
        // Codes are joined with commas, so codes A and B become "A,B". The flag is an array so
        // that the anonymous listener can set it.
        home.requestHomeMarket(String.join(",", codes), new DataSourceListener.OnRequestListener<HomeMarket>() {
            @Override
            public int onFinish(boolean success, HomeMarket data, String msg) {
                if (msg == null) {
                    // the empty local step: go on to the server, as HomePresenter does
                    return DataSourceListener.OnRequestDataSourceListener.REQUEST_REMOTE_DATA;
                }
                // Only a successful reply with data fills CoinsLocalData and ends the wait; a
                // refused reply leaves done[0] false.
                if (success && data != null && HttpManager.isRequestSuccess(data) && data.getData() != null) {
                    CoinsLocalData.getInstance().updateCoins(data.getData());
                    done[0] = true;
                }
                return 0;
            }
        });
        ApiTestSupport.await(() -> done[0]);
    }

    /** The content of the pop-up window shown last (keyboards, password window). */
    static View popup() {
        // Robolectric records shown pop-ups on the application's shadow; the assert fails the test
        // when none has been shown.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no window shown", window);
        return window.getContentView();
    }

    /** Taps the keys of a keyboard window, e.g. "12.5". */
    static void typeKeys(View window, String keys) {
        int[] digits = {R.id.btnKey0, R.id.btnKey1, R.id.btnKey2, R.id.btnKey3, R.id.btnKey4, R.id.btnKey5,
                R.id.btnKey6, R.id.btnKey7, R.id.btnKey8, R.id.btnKey9};
        for (char c : keys.toCharArray()) {
            // A digit maps by its offset from '0', so '7' clicks btnKey7 and "12.5" clicks 1, 2,
            // dot and 5. Any other character indexes outside the array and throws.
            window.findViewById(c == '.' ? R.id.btnKeyDot : digits[c - '0']).performClick();
        }
    }
}

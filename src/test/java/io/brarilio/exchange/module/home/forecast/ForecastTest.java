/*
 * Runs ForecastNewActivity through an ActivityController against the ApiServer's OptionModule. It
 * checks the market header, the kline chart's timeframes, the account and amount popups, and
 * placing an up order behind a trade password. open builds the activity and waits until the
 * countdown and price fields are filled, and popup lays out the newest PopupWindow so its
 * RecyclerViews create rows. Tests seed users and balances in the Store before opening, then read
 * orders and balances from the module afterwards.
 */
package io.brarilio.exchange.module.home.forecast;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.OptionModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.forecast.kline.MyCombinedChart;
import io.brarilio.exchange.module.user.account.login.LoginActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;

/** The forecast screen (ForecastNewActivity as the forecast tab opens it) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForecastTest {
    private ApiServer api;
    private OptionModule options;
    /**
     * Set only by open; it stays null when a test never opens the screen, which tearDown checks.
     */
    private ActivityController<ForecastNewActivity> controller;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        options = api.module(OptionModule.class);
        // long periods, so that none ends by the clock while a test runs
        options.real.cycle = 3600;
    }

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) {
            controller.pause().stop().destroy();
            // replies still on their way arrive before the stand-in stops (a failed request is retried at once)
            Thread.sleep(1000);
        }
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private Store.User login(String account) {
        return Accounts.loggedIn(api, account);
    }

    private Activity open() {
        controller = Robolectric.buildActivity(ForecastNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForecastNewActivity.class)).setup();
        Activity activity = controller.get();
        // The wait ends once tv_count_time starts with "00:" and tv_amount_1 with "¥", so the
        // assertions read filled-in data.
        await(() -> text(activity, R.id.tv_count_time).startsWith("00:") && text(activity, R.id.tv_amount_1).startsWith("¥"));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The content of the popup window shown last, laid out so its lists have rows. */
    private static View popup() {
        // AT_MOST bounds of 1000x2000 let the content take its own size, and layout then uses the
        // measured size so list rows exist.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return content;
    }

    @Test
    public void marketAndKlineByTimeframe() {
        Activity activity = open();
        // With nobody logged in, clicking ll_look_more starts LoginActivity. The chart must then
        // load 100 candles, with axis labels in the nn:nn form.
        assertEquals("BTC", text(activity, R.id.tv_coin_type));
        assertEquals("/CNYT", text(activity, R.id.tv_coin_unit));
        assertEquals("85%", text(activity, R.id.tv_look_more_percent));
        activity.findViewById(R.id.ll_look_more).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MyCombinedChart chart = activity.findViewById(R.id.chart_top);
        await(() -> chart.getData() != null && chart.getData().getCandleData().getDataSetByIndex(0).getEntryCount() == 100);
        assertTrue(chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()).matches("\\d\\d:\\d\\d"));

        // Clicking timeday_tv switches labels to the nn-nn form at index 99. After pause and
        // resume, the button's background must still be kline_bg9.
        View day = activity.findViewById(R.id.timeday_tv);
        day.performClick();
        await(() -> chart.getXAxis().getValueFormatter().getFormattedValue(99, chart.getXAxis()).matches("\\d\\d-\\d\\d"));
        controller.pause().resume();
        assertEquals(R.drawable.kline_bg9, shadowOf(day.getBackground()).getCreatedFromResId());
    }

    @Test
    public void accountAndAmount() {
        Store.User user = login("alice");
        user.balance("CNYT").available = new BigDecimal("1000");
        Activity activity = open();
        // The seeded 1000 shows as "1000.0". Picking row 0 of the virtual account list switches
        // the type, the shown amount to 10000.0 and the unit to (VCNYT).
        await(() -> text(activity, R.id.tv_user_amount).equals("1000.0"));

        activity.findViewById(R.id.ll_show_pop).performClick();
        RecyclerView virtual = popup().findViewById(R.id.rv_virtual_account);
        virtual.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(activity.getString(R.string.trade_amount_9), text(activity, R.id.tv_account_type));
        assertEquals("10000.0", text(activity, R.id.tv_user_amount));
        assertEquals("(VCNYT)", text(activity, R.id.tv_amount_coin_unit));

        activity.findViewById(R.id.ll_buy_amount).performClick();
        // The amount popup starts at 10, and minus at that value is answered with the
        // trade_amount_18 toast.
        View amount = popup();
        assertEquals("10", text(amount, R.id.et_buy_num));
        amount.findViewById(R.id.tv_minus).performClick();
        assertEquals(activity.getString(R.string.trade_amount_18), ShadowToast.getTextOfLatestToast());
        // Pressing bt_3 and then tv_add gives a buy amount of "110.0".
        amount.findViewById(R.id.bt_3).performClick();
        amount.findViewById(R.id.tv_add).performClick();
        assertEquals("110.0", text(activity, R.id.tv_buy_amount));
        ((EditText) amount.findViewById(R.id.et_buy_num)).setText("");
        // An empty amount field makes tv_add show amount_not_empty. Then clicking ll_look_more on
        // the virtual account shows trade_amount_17, and no order reaches the module.
        amount.findViewById(R.id.tv_add).performClick();
        assertEquals(activity.getString(R.string.amount_not_empty), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ll_look_more).performClick();
        assertEquals(activity.getString(R.string.trade_amount_17), ShadowToast.getTextOfLatestToast());
        assertTrue(options.orders().isEmpty());
    }

    @Test
    public void upOrderAsksTradePasswordAndSettles() throws Exception {
        Store.User user = login("alice");
        // alice has trade password 246810 and 1000 CNYT. bob is a second user with 1000, used to
        // take the other side.
        user.tradePassword = "246810";
        user.balance("CNYT").available = new BigDecimal("1000");
        Store.User bob = api.store().newUser("bob", "secret2");
        bob.balance("CNYT").available = new BigDecimal("1000");
        Activity activity = open();
        await(() -> text(activity, R.id.tv_buy_amount).equals("10"));

        // The first ll_look_more click asks for the trade password. The wrong 13579 brings the
        // error toast and places no order.
        activity.findViewById(R.id.ll_look_more).performClick();
        await(() -> "请输入交易密码".equals(ShadowToast.getTextOfLatestToast()));
        View password = popup();
        ((EditText) password.findViewById(R.id.editPassword)).setText("13579");
        password.findViewById(R.id.btnConfirm).performClick();
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(options.orders().isEmpty());

        // The wait requires a showing popup that holds editPassword, so the test does not type
        // into the popup from the earlier attempt.
        activity.findViewById(R.id.ll_look_more).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && popup().findViewById(R.id.editPassword) != null);
        password = popup();
        ((EditText) password.findViewById(R.id.editPassword)).setText("246810");
        password.findViewById(R.id.btnConfirm).performClick();
        await(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The order is type 0, and placing it takes the amount of 10 from alice: 1000 − 10 = 990.
        OptionModule.Order order = options.orders().get(0);
        assertEquals(0, order.type);
        assertEquals(0, new BigDecimal("990").compareTo(user.balance("CNYT").available));

        // bob places 50 on type 1, then the period ends 100 above alice's open price, so her type
        // 0 order wins.
        options.place(bob, options.real, 1, new BigDecimal("50"));
        options.endPeriod(order.openPrice.add(new BigDecimal("100")));
        // the screen asks for the settled orders countdown + 70 s after the order; ask now
        Method current = ForecastNewFragment.class.getDeclaredMethod("reqData_currentOders", String.class);
        current.setAccessible(true);
        current.invoke(((ForecastNewActivity) activity).getSupportFragmentManager().findFragmentById(R.id.forecast_container), "currentOders");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_current_order) != null);
        RecyclerView rows = popup().findViewById(R.id.rv_current_order);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The payout is 10 × 0.85 = 8.5, shown as "+8.50", and alice's balance becomes 990 + 10 +
        // 8.5 = 1008.50.
        assertEquals("8.5", text(row, R.id.tv_win_money));
        assertEquals("alice", text(row, R.id.tv_name_1));
        assertEquals("+8.50", text(row, R.id.tv_earn_1));
        assertEquals(0, new BigDecimal("1008.50").compareTo(user.balance("CNYT").available));
    }
}

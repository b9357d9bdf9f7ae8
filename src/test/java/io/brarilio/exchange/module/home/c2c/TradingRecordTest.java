/*
 * Opens TradingRecordActivity for the logged-in buyer and checks its RecyclerView of trades and
 * its empty view. trade adds a Buy straight to the C2cModule's buys, so the screen shows exactly
 * what the test seeded. The list test waits for two items, forces a layout so child views exist,
 * and expects the trade added later first. The empty test waits for rl_empty_view and expects the
 * list to be gone.
 */
package io.brarilio.exchange.module.home.c2c;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import apistub.ApiServer;
import apistub.C2cModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** The C2C trade records: the user's trades, newest first, done ones marked; none gives the empty view. */
@RunWith(RobolectricTestRunner.class)
public class TradingRecordTest {
    private ApiServer api;
    private C2cModule c2c;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        c2c = api.module(C2cModule.class);
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    /**
     * Only status 3 also sets sellStatus to 3; every other status leaves it at 0. For example,
     * trade(900, …, 3) gives buyStatus 3, sellStatus 3 and memo "memo900", with creation and
     * update time both set to now.
     */
    private C2cModule.Buy trade(int id, C2cModule.Sell sell, Store.User buyer, String amount, int status) {
        C2cModule.Buy buy = new C2cModule.Buy();
        buy.id = id;
        buy.sell = sell;
        buy.user = buyer;
        buy.amount = new BigDecimal(amount);
        buy.buyStatus = status;
        buy.sellStatus = status == 3 ? 3 : 0;
        buy.validCode = "memo" + id;
        buy.createTime = buy.updateTime = System.currentTimeMillis();
        c2c.buys.add(buy);
        return buy;
    }

    private static Activity open() {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), TradingRecordActivity.class));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersTradesNewestFirst() {
        Store.User seller = Accounts.create(api, "seller");
        C2cModule.Sell sell = c2c.list(seller, new BigDecimal("1000"));
        Store.User buyer = Accounts.loggedIn(api, "buyer");
        // Trade 901 is added second and is expected at row 0, with 900 at row 1.
        trade(900, sell, buyer, "150", 3);
        trade(901, sell, buyer, "200", 0);

        Activity records = open();
        RecyclerView list = records.findViewById(R.id.listView);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return list.getAdapter().getItemCount() == 2;
        });
        // Measure and layout make the RecyclerView create its rows; before that getChildAt returns
        // nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View pending = list.getChildAt(0);
        View done = list.getChildAt(1);
        // Status 0 shows ll_status_other and hides ll_status_3; status 3 does the reverse. Amounts
        // appear with one decimal, as in "200.0 CNYT".
        assertEquals("200.0 CNYT", text(pending, R.id.tv_total));
        assertEquals("memo901", text(pending, R.id.tv_remark));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_status_other).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.ll_status_3).getVisibility());
        assertEquals("150.0 CNYT", text(done, R.id.tv_total));
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_status_3).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.ll_status_other).getVisibility());
    }

    @Test
    public void showsTheEmptyViewWithoutTrades() {
        // newcomer has no trades, so the screen must switch to its empty view.
        Accounts.loggedIn(api, "newcomer");
        Activity records = open();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return records.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, records.findViewById(R.id.listView).getVisibility());
    }
}

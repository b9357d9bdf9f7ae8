/*
 * Opens SellOrderDetailActivity for a listing owned by the logged-in seller and checks that a
 * trade already marked paid can be confirmed from the detail list. The order header arrives as a
 * Parcelable SellOrderList built from JSON, while the trades come from the ApiServer's C2cModule,
 * so the JSON id must match the seeded listing. The row helper rebuilds adapter rows to find a
 * trade by its memo, and the test polls it before and after the confirm click. At the end it
 * checks the buy's status, both balances and the button's visibility.
 */
package io.brarilio.exchange.module.home.c2c;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import apistub.ApiServer;
import apistub.C2cModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.bean.sell.SellOrderList;
import io.brarilio.exchange.module.home.c2c.sell.SellOrderDetailActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** A sell order's detail: the trades on it, and the seller confirming receipt of a paid one. */
@RunWith(RobolectricTestRunner.class)
public class SellOrderDetailTest {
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

    /** The row of the trade with this payment memo, or null. */
    private static View row(ListView list, String memo) {
        // Each row is built fresh through getView with no convertView, so no layout pass is
        // needed. Rows without valuecode_tv are skipped, and null is returned so callers can poll
        // until the row appears.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView code = row.findViewById(R.id.valuecode_tv);
            if (code != null && memo.equals(code.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void confirmsReceiptOfAPaidTradeAndMovesTheCoins() {
        Store.User seller = Accounts.loggedIn(api, "seller");
        // Seeds a listing of 1000 and a buy of 200 already paid (buyStatus 2). leftAmount is then
        // set to 800 to match, which is 1000 − 200.
        C2cModule.Sell sell = c2c.list(seller, new BigDecimal("1000"));
        Store.User buyer = Accounts.create(api, "buyer");
        C2cModule.Buy paid = new C2cModule.Buy();
        paid.id = 900;
        paid.sell = sell;
        paid.user = buyer;
        paid.amount = new BigDecimal("200");
        paid.buyStatus = 2;
        paid.validCode = "memo900";
        paid.createTime = paid.updateTime = System.currentTimeMillis();
        c2c.buys.add(paid);
        sell.leftAmount = new BigDecimal("800");

        // Gson fills SellOrderList by field name, so keys such as recevieAccount must keep their
        // spelling. The id ties this header to the seeded sell, and createTime is passed as a
        // string.
        SellOrderList order = new Gson().fromJson("{\"id\":" + sell.id + ",\"amount\":1000,\"leftAmount\":800,"
                + "\"realAmount\":0,\"recevieAccount\":\"6222000011112222\",\"recevieBankName\":\"ICBC\","
                + "\"createTime\":\"" + sell.createTime + "\"}", SellOrderList.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("sellOrder", order);
        Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SellOrderDetailActivity.class)
                .putExtras(bundle));
        assertEquals("ICBC", ((TextView) detail.findViewById(R.id.tv_bank)).getText().toString());
        ListView list = detail.findViewById(R.id.lv_content);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return row(list, "memo900") != null;
        });
        View button = row(list, "memo900").findViewById(R.id.resule_btn);
        // While a trade is paid, its confirm button is visible.
        assertEquals(View.VISIBLE, button.getVisibility());

        // The toast count is taken before the click, so only a toast raised by the confirm ends
        // the wait.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowToast.shownToastCount() > shown;
        });
        // The text is trimmed before comparing, so surrounding whitespace in the toast does not
        // matter.
        assertEquals("已确认收款", ShadowToast.getTextOfLatestToast().trim());
        // Status 3 marks the trade confirmed. The buyer receives 198 of the 200 bought, 2 less,
        // and the seller's frozen amount is 800, matching leftAmount.
        assertEquals(3, paid.buyStatus);
        assertEquals(0, new BigDecimal("198").compareTo(buyer.balance(C2cModule.COIN).available));
        assertEquals(0, new BigDecimal("800").compareTo(seller.balance(C2cModule.COIN).frozen));
        // The list loads again after the confirm, so the row is rebuilt until its button becomes
        // INVISIBLE rather than GONE.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            View again = row(list, "memo900");
            return again != null && again.findViewById(R.id.resule_btn).getVisibility() == View.INVISIBLE;
        });
    }
}

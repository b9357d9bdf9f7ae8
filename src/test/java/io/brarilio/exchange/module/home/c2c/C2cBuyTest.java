/*
 * Drives the C2C buy screens against the ApiServer's C2C module, whose listings and orders the
 * assertions read directly. order opens the order form on a listing, types an amount until the
 * total shows it, confirms, and launches the order detail that was started. pressDialog confirms
 * the latest dialog and returns the text of the new toast that follows. One test places an order
 * and marks it paid; the other rejects invalid amounts and then cancels an order. Both check the
 * order status and the listing's remaining amount.
 */
package io.brarilio.exchange.module.home.c2c;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import apistub.ApiServer;
import apistub.C2cModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.buy.BuyOrderDetailActivity;
import io.brarilio.exchange.module.home.c2c.buy.BuyOrderPreActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** The buy side of C2C: an order against a listing, "I have paid", and cancelling an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class C2cBuyTest {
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
     * Returns the current text of the TextView with this id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the order form on the listing as the offer row does, orders AMOUNT and opens the order's detail. */
    private Activity order(C2cModule.Sell sell, String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyOrderPreActivity.class);
        intent.putExtra("sellId", sell.id);
        Activity form = Screens.launch(intent);
        Screens.type(form, R.id.buyNum_et, amount);
        // Each poll runs pending main-thread work and types the amount again, stopping once the
        // total reads the amount plus " CNYT", for example "150 CNYT" for 150.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            Screens.type(form, R.id.buyNum_et, amount);
            return (amount + " CNYT").equals(text(form, R.id.totalPrice_tv));
        });
        Screens.click(form, R.id.buy_confirm_bn);
        // Waits for the confirm click to start the next activity, which must be the order detail.
        Intent next = Screens.awaitStarted(form);
        assertEquals(BuyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        return Screens.launch(next);
    }

    private static String pressDialog() {
        // Records the toast count first, so a toast shown before the click does not end the wait.
        int shown = ShadowToast.shownToastCount();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowToast.shownToastCount() > shown;
        });
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void ordersAgainstAListingAndMarksItPaid() {
        Store.User seller = Accounts.create(api, "seller");
        C2cModule.Sell sell = c2c.list(seller, new BigDecimal("1000"));
        Accounts.loggedIn(api, "buyer");

        Activity detail = order(sell, "150");
        C2cModule.Buy buy = c2c.buys.get(0);
        // compareTo ignores scale, so 150 and 150.00 count as equal; the listing drops from 1000
        // to 850 by the 150 ordered.
        assertEquals(0, new BigDecimal("150").compareTo(buy.amount));
        assertEquals(0, new BigDecimal("850").compareTo(sell.leftAmount));
        // The detail shows the order's valid code as the remark, along with the seller's name and
        // account.
        assertEquals(buy.validCode, text(detail, R.id.tv_remark));
        assertEquals("seller", text(detail, R.id.tv_name));
        assertEquals("6222000011112222", text(detail, R.id.tv_account));

        Screens.click(detail, R.id.tv_buyed);
        // Confirming payment shows the expected toast, sets buyStatus to 2 and closes the detail.
        assertEquals("已确认付款，等待卖家放行", pressDialog());
        assertEquals(2, buy.buyStatus);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cancelsAnUnpaidOrderAndRefusesAnEmptyAmountOrALoneDot() {
        Store.User seller = Accounts.create(api, "seller");
        C2cModule.Sell sell = c2c.list(seller, new BigDecimal("1000"));
        Accounts.loggedIn(api, "buyer");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyOrderPreActivity.class);
        intent.putExtra("sellId", sell.id);
        Activity form = Screens.launch(intent);
        // With nothing typed, confirm toasts the number_0 message; a lone "." gets the same
        // message.
        assertEquals(form.getString(R.string.number_0), Screens.clickForToast(form, R.id.buy_confirm_bn));
        Screens.type(form, R.id.buyNum_et, ".");
        assertEquals(form.getString(R.string.number_0), Screens.clickForToast(form, R.id.buy_confirm_bn));

        Activity detail = order(sell, "200");
        Screens.click(detail, R.id.tv_cancel);
        assertEquals("订单已取消", pressDialog());
        // Cancelling sets buyStatus to 4 and returns the 200 to the listing, bringing it back to
        // 1000.
        assertEquals(4, c2c.buys.get(0).buyStatus);
        assertEquals(0, new BigDecimal("1000").compareTo(sell.leftAmount));
        assertTrue(detail.isFinishing());
    }
}

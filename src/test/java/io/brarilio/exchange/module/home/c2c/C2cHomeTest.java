/*
 * Drives C2CActivity under Robolectric against an ApiServer whose C2cModule the tests seed
 * directly, covering the buy page and the sell page. Each test starts its own server in setUp, and
 * tearDown logs out and stops it, so every test seeds its own listings, buys and balances. open
 * chooses the starting page through the "select" extra, and page finds the view of a fragment by
 * its type. firstRow waits for a RecyclerView to hold an exact row count and lays it out, while
 * clickForToast waits for a new toast after a click. Assertions then read both the widgets and the
 * module objects and balances that the screen changed.
 */
package io.brarilio.exchange.module.home.c2c;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import apistub.CnytModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.buy.BuyFragment;
import io.brarilio.exchange.module.home.c2c.buy.BuyOrderPreActivity;
import io.brarilio.exchange.module.home.c2c.sell.SellFragment;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** The C2C home as the wallet tab opens it: the buy page (offers, my buy orders) and the sell page (list, lock). */
@RunWith(RobolectricTestRunner.class)
public class C2cHomeTest {
    private ApiServer api;
    /**
     * The module inside api whose buys and sells lists the tests fill and later inspect; it is
     * fetched again in each setUp.
     */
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
     * The tests pass "0" before reading BuyFragment and "1" before reading SellFragment; the value
     * travels as a String extra in a Bundle.
     */
    private static FragmentActivity open(String select) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C2CActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("select", select);
        intent.putExtras(bundle);
        return (FragmentActivity) Screens.launch(intent);
    }

    /**
     * Returns the view of the first attached fragment that is an instance of type, so a subclass
     * also matches; if none matches, the test fails with the type's simple name.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The list's first row once it holds COUNT rows. */
    private static View firstRow(View page, int listId, int count) {
        RecyclerView list = page.findViewById(listId);
        // Idling the main looper inside the wait lets callbacks posted by replies run. The count
        // must match exactly, so a list that passes COUNT never satisfies the wait.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        // A RecyclerView creates its child views only during measure and layout, so a fixed
        // 480x800 pass is forced; without it getChildAt(0) would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    private static String clickForToast(View view) {
        // The count is taken before the click, so the wait notices a new toast even when its text
        // repeats an earlier one; the latest toast's text is returned.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowToast.shownToastCount() > shown;
        });
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void buyPageListsOffersOpensTheOrderFormAndMarksMyOrderPaid() {
        // The seller lists 1000 through the module without logging in, and the buyer is the
        // logged-in user. The buyer's order 900 on that listing is added straight to c2c.buys with
        // no buyStatus set.
        Store.User seller = Accounts.create(api, "seller");
        C2cModule.Sell sell = c2c.list(seller, new BigDecimal("1000"));
        Store.User buyer = Accounts.loggedIn(api, "buyer");
        C2cModule.Buy mine = new C2cModule.Buy();
        mine.id = 900;
        mine.sell = sell;
        mine.user = buyer;
        mine.amount = new BigDecimal("100");
        mine.validCode = "memo900";
        mine.createTime = mine.updateTime = System.currentTimeMillis();
        c2c.buys.add(mine);

        FragmentActivity home = open("0");
        View buyPage = page(home, BuyFragment.class);
        View offer = firstRow(buyPage, R.id.lv_content_buy, 1);
        assertEquals("seller", ((TextView) offer.findViewById(R.id.tv_1)).getText().toString());
        // Clicking tv_4 on the offer row must start BuyOrderPreActivity with the listing's id as
        // the int extra sellId; the -1 default exposes a missing extra.
        offer.findViewById(R.id.tv_4).performClick();
        Intent form = Screens.started(home);
        assertEquals(BuyOrderPreActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(sell.id, form.getIntExtra("sellId", -1));

        // The second list on the buy page, lv_content_sell, shows the user's own buy orders, with
        // validCode as the memo.
        View order = firstRow(buyPage, R.id.lv_content_sell, 1);
        assertEquals("memo900", ((TextView) order.findViewById(R.id.tv_memo)).getText().toString());
        // The same Buy object the test added is read after the confirm click, so its buyStatus of
        // 2 proves the server record changed.
        assertEquals("已确认付款，等待卖家放行", clickForToast(order.findViewById(R.id.confirm)));
        assertEquals(2, mine.buyStatus);
    }

    @Test
    public void sellPageListsCnytFrozenToThePickedCardAndLocksTheListing() {
        // The logged-in seller has 1000 of C2cModule.COIN available and two cards named "1" and
        // "2"; the listing must end up on the second card.
        Store.User seller = Accounts.loggedIn(api, "seller");
        seller.balance(C2cModule.COIN).available = new BigDecimal("1000");
        api.module(CnytModule.class).addCard(seller, "1", "6222000011113333");
        api.module(CnytModule.class).addCard(seller, "2", "6222000011114444");

        FragmentActivity home = open("1");
        View sellPage = page(home, SellFragment.class);
        ((TextView) sellPage.findViewById(R.id.et_amount)).setText("300");
        // Typing 300 makes the page fill charge_tv; the wait checks only the leading "1.5", which
        // is 300 × 0.005.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ((TextView) sellPage.findViewById(R.id.charge_tv)).getText().toString().startsWith("1.5");
        });
        // Waits until both cards are rows and lays the list out, so row 1, the second card, has a
        // checkbox to click.
        firstRow(sellPage, R.id.swipe_target, 2);
        ((RecyclerView) sellPage.findViewById(R.id.swipe_target)).getChildAt(1).findViewById(R.id.checkbox).performClick();
        sellPage.findViewById(R.id.tv_sell).performClick();
        // Clicking tv_sell opens a dialog that repeats the picked card's number before anything is
        // sent.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("6222000011114444", ((TextView) confirm.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("挂单成功", clickForToast(confirm.findViewById(R.id.btnSure)));
        // Confirming moves 300 from available to frozen: 1000 − 300 leaves 700 available.
        assertEquals(0, new BigDecimal("300").compareTo(seller.balance(C2cModule.COIN).frozen));
        assertEquals(0, new BigDecimal("700").compareTo(seller.balance(C2cModule.COIN).available));

        // The new listing shows as "300.0 CNYT". Clicking cancel sets the module's first sell to
        // status 6 and keeps its card.
        View listing = firstRow(sellPage, R.id.lv_content_sell, 1);
        assertEquals("300.0 CNYT", ((TextView) listing.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("已停止挂单", clickForToast(listing.findViewById(R.id.cancel)));
        assertEquals(6, c2c.sells.get(0).status);
        assertEquals("6222000011114444", c2c.sells.get(0).card.number);
    }
}

/*
 * Tests the open-orders pages of the trade tab. openOrders loads the pairs, opens TradeTabHost on
 * its trade page, selects the third tab and returns the order lists indexed all, buy and sell by
 * trade type plus one. Orders are placed directly on the local API server before the screen opens,
 * so the lists' first load already has them. One test checks that logging out clears the lists;
 * the other checks fill progress, cancelling one order from its row and cancelling the whole
 * visible page, and confirms each cancel against the server's balances.
 */
package io.brarilio.exchange.module.home.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.Store;
import apistub.TradeModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistdetails.TradeListDetailsFragment;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameFragment;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.ApiTestSupport;

/** The trade tab's open orders: all / buy / sell, fill progress, cancel one and cancel the page. */
@RunWith(RobolectricTestRunner.class)
public class TradeListTest {
    private ApiServer api;
    /**
     * Set by openOrders; tearDown finishes the activity only if a test got that far.
     */
    private ActivityController<TradeTestSupport.TradeTabHost> controller;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        User.getInstance().logout();
        ApiTestSupport.stop(api);
    }

    /**
     * Binds a new view-type-0 holder at the position, so the row's cancel button and progress bar
     * can be used without the list laying itself out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Idles the main looper first, so adapter updates already posted are counted.
     */
    private static int count(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter().getItemCount();
    }

    private static Fragment listFrame(TradeTestSupport.TradeTabHost host) {
        // findFirst().get() throws if the trade fragment has no TradeListFrameFragment child,
        // which ends the test at once.
        return host.trade.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TradeListFrameFragment).findFirst().get();
    }

    /** The trade tab's pages of open orders: all, buy and sell. */
    private RecyclerView[] openOrders() {
        // Pairs must be loaded before the host is built, so the trade tab can choose its pair as
        // soon as it starts.
        TradeTestSupport.loadPairs();
        controller = Robolectric.buildActivity(TradeTestSupport.TradeTabHost.class).setup();
        TradeTestSupport.TradeTabHost host = controller.get();
        host.pager.setCurrentItem(1);

        // the third tab of the trade tab: open orders
        ((CommonTabLayout) host.trade.getView().findViewById(R.id.tabLayout)).getTitleView(2).performClick();
        RecyclerView[] pages = new RecyclerView[3];
        for (Fragment f : listFrame(host).getChildFragmentManager().getFragments()) {
            // getTradeType() plus one gives the slot, so types -1, 0 and 1 fill slots 0, 1 and 2
            // (all, buy, sell).
            pages[((TradeListDetailsFragment) f).getTradeType() + 1] = f.getView().findViewById(R.id.recyclerTradeList);
        }
        return pages;
    }

    @Test
    public void loggingOutEmptiesTheOpenOrders() {
        Store.User alice = TradeTestSupport.user(api, "alice", "246810", "USDT", "1000");
        TradeModule.of(api).place(alice, "btc_usdt", TradeModule.BUY, new BigDecimal("90"), new BigDecimal("1"));
        TradeTestSupport.login("alice");
        RecyclerView[] pages = openOrders();
        // Waits for the first load to return Alice's one buy in both the all list and the buy
        // list.
        ApiTestSupport.await(() -> count(pages[0]) == 1 && count(pages[1]) == 1);

        User.getInstance().logout();
        // No wait here: after logout the lists must already be empty once the looper idles,
        // without any request to the server.
        assertEquals(0, count(pages[0]));
        assertEquals(0, count(pages[1]));
    }

    @Test
    public void openOrdersShowAllBuySellWithProgressAndCancelOneThenThePage() {
        TradeModule trade = TradeModule.of(api);
        Store.User alice = TradeTestSupport.user(api, "alice", "246810", "USDT", "1000", "BTC", "3");
        Store.User bob = TradeTestSupport.user(api, "bob", "135790", "USDT", "1000");
        trade.place(alice, "btc_usdt", TradeModule.BUY, new BigDecimal("90"), new BigDecimal("1"));
        trade.place(alice, "btc_usdt", TradeModule.SELL, new BigDecimal("125"), new BigDecimal("2"));
        // Bob's 0.5 buy at 125 meets Alice's 2 BTC ask and fills 0.5 of it, leaving 1.5 open: 0.5
        // / 2 = 25% progress, and 0.5 × 125 = 62.5 USDT to Alice.
        trade.place(bob, "btc_usdt", TradeModule.BUY, new BigDecimal("125"), new BigDecimal("0.5"));
        TradeTestSupport.login("alice");
        RecyclerView[] pages = openOrders();
        TradeTestSupport.TradeTabHost host = controller.get();
        Fragment listFrame = listFrame(host);
        // Both of Alice's orders stay open, the buy unfilled and the sell partly filled, so the
        // all list holds two and each typed list holds one.
        ApiTestSupport.await(() -> count(pages[0]) == 2);
        assertEquals(1, count(pages[1]));
        assertEquals(1, count(pages[2]));
        // the sell order is a quarter filled
        RecyclerView.ViewHolder sell = row(pages[2], 0);
        assertEquals(host.getString(R.string.sell), ((TextView) sell.itemView.findViewById(R.id.textTradeType)).getText());
        assertEquals(25, ((ProgressBar) sell.itemView.findViewById(R.id.progressDeal)).getProgress());

        // cancel the buy order from its row: its 90 USDT come back (beside the 62.5 the sale brought)
        row(pages[1], 0).itemView.findViewById(R.id.btnCancel).performClick();
        ApiTestSupport.await(() -> count(pages[0]) == 1);
        assertEquals(host.getString(R.string.cancel_trade_success), ShadowToast.getTextOfLatestToast());
        // 1000 − 90 frozen + 62.5 from the sale + 90 released = 1062.5.
        assertEquals(0, new BigDecimal("1062.5").compareTo(alice.balance("USDT").available));

        // cancel all of the visible page (all): the unfilled 1.5 BTC come back
        View cancelAll = listFrame.getView().findViewById(R.id.btnCancelAllTrade);
        // The button must be enabled while the visible page has orders; the click then cancels
        // everything left on it.
        assertTrue(cancelAll.isEnabled());
        cancelAll.performClick();
        ApiTestSupport.await(() -> count(pages[0]) == 0);
        assertEquals(0, BigDecimal.ZERO.compareTo(alice.balance("BTC").frozen));
        // Alice had 3 BTC, gave 2 to her ask and sold 0.5, so releasing the 1.5 still frozen gives
        // 1 + 1.5 = 2.5 available and nothing frozen.
        assertEquals(0, new BigDecimal("2.5").compareTo(alice.balance("BTC").available));
    }
}

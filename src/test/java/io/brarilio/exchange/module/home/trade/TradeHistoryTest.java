/*
 * Exercises the order history as a user reaches it: openHistory logs in, opens MainActivity's
 * trade tab, waits for the pairs, follows the history link and returns its three lists indexed
 * all, buy and sell. count and text read the lists through their adapters after idling the main
 * looper, and pushUp and pullDown feed raw touch events to the SwipeToLoadLayout around a list to
 * trigger paging and refresh. The single test fills two crossing orders on the server, pages
 * through one user's history, makes one page request fail by swapping the history handler, and
 * then checks the other user's history after a refresh.
 */
package io.brarilio.exchange.module.home.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.time.Duration;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiException;
import apistub.ApiServer;
import apistub.Store;
import apistub.TradeModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.module.home.trade.frame.TradeFrameFragment;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.TradeHistoryDetailsFragment;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisframe.TradeHistoryFrameActivity;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** Order history (brarilio://trade:8888/tradeHistory), opened from MainActivity's trade tab: pages, paging, the fills. */
@RunWith(RobolectricTestRunner.class)
public class TradeHistoryTest {
    /**
     * API path of the history endpoint; the test replaces its handler to make one page load fail
     * and puts the original back afterwards.
     */
    private static final String HISTORY = "app/v1/trade/getEntrustHistory";
    private ApiServer api;

    @Before
    public void setUp() {
        // Each test gets its own server, so the orders seeded for one test never reach another.
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        User.getInstance().logout();
        ApiTestSupport.stop(api);
    }

    /**
     * Opens the history the way a user does: the trade tab of MainActivity, once the home tab has handed it the pairs,
     * and its history link; lets the lists' auto refresh slide in; returns the all / buy / sell lists.
     */
    private RecyclerView[] openHistory(String account) {
        // Login comes first because the trade and history screens load their data for the current
        // user.
        TradeTestSupport.login(account);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.click(main.get(), R.id.btnIndicatorTrade);
        View trade = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFrameFragment) {
                trade = f.getView();
            }
        }
        TextView selector = trade.findViewById(R.id.textSelector);
        // Each poll moves the clock 500 ms ahead, so the posted work that hands the pairs from the
        // home tab to the trade tab can run; a non-empty pair selector means the pairs have
        // arrived.
        ApiTestSupport.await(() -> {
            Screens.after(500);
            return selector.length() > 0;
        });
        trade.findViewById(R.id.history_tv).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("brarilio://trade:8888/tradeHistory", intent.getData().toString());
        // The history activity is launched from the recorded intent, and MainActivity is then torn
        // down so only the history screen is left running.
        TradeHistoryFrameActivity history = (TradeHistoryFrameActivity) Screens.launch(intent);
        main.pause().stop().destroy();
        RecyclerView[] pages = new RecyclerView[3];
        Fragment frame = history.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : frame.getChildFragmentManager().getFragments()) {
            // Each page's "type" argument plus one gives its slot: the assertions show slot 1
            // holding the buy orders and slot 2 the sell orders, with slot 0 holding all of them.
            pages[f.getArguments().getInt("type") + 1] = f.getView().findViewById(R.id.swipe_target);
        }
        // A further 500 ms lets the lists' own auto refresh start before the caller begins polling
        // counts.
        Screens.after(500);
        return pages;
    }

    private static int count(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter().getItemCount();
    }

    /**
     * Creates a new holder of view type 0 and binds the row to it, so any row can be read even
     * when it was never laid out; it assumes each row uses view type 0.
     */
    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The user pushes the list up at its end. */
    private static void pushUp(View layout) {
        // The finger moves from y 400 up to y 100 in two steps 50 ms apart: an upward drag at the
        // end of the list, which starts a load-more.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    /** The user pulls the list down at its top. */
    private static void pullDown(View layout) {
        // The reverse path, y 100 down to y 400, a downward drag at the top of the list, which
        // starts a refresh.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 400, 0));
    }

    @Test
    public void crossingOrdersFillAndShowInBothHistoriesPagedWithTheirFillsAndARefusedPageComesAgain() {
        TradeModule trade = TradeModule.of(api);
        Store.User alice = TradeTestSupport.user(api, "alice", "246810", "USDT", "1000");
        Store.User bob = TradeTestSupport.user(api, "bob", "135790", "BTC", "5");
        // Each of the eleven small buys is placed and then canceled at once, so it ends up in the
        // history as canceled; together with the filled order, Alice has twelve history entries,
        // one more page than ten rows.
        for (int i = 0; i < 11; i++) {
            trade.cancel(alice, trade.place(alice, "btc_usdt", TradeModule.BUY, new BigDecimal("50"), new BigDecimal("0.1")));
        }
        trade.place(alice, "btc_usdt", TradeModule.BUY, new BigDecimal("100"), new BigDecimal("1"));
        // Bob's sell of 1.5 at 98 crosses Alice's bid at 100 and fills 1 BTC at the resting price,
        // 100; his remaining 0.5 stays open on the book.
        trade.place(bob, "btc_usdt", TradeModule.SELL, new BigDecimal("98"), new BigDecimal("1.5"));

        RecyclerView[] pages = openHistory("alice");
        // The first page holds ten rows, and all of Alice's orders are buys, so the buy list
        // matches the all list while the sell list stays empty.
        ApiTestSupport.await(() -> count(pages[0]) == 10 && count(pages[1]) == 10);
        assertEquals(0, count(pages[2]));
        // newest first: the buy filled at the resting price, 100
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dealed), text(pages[0], 0, R.id.textMoney));
        assertEquals("1.000 BTC=100.000 USDT", text(pages[0], 0, R.id.textDealAmount));
        assertTrue(text(pages[0], 0, R.id.textDealAveragePrice), text(pages[0], 0, R.id.textDealAveragePrice).startsWith("100"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.canceled), text(pages[0], 1, R.id.textMoney));
        // the second page, once the list has settled; a refused one ends the loading and comes on the next push
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SwipeToLoadLayout layout = (SwipeToLoadLayout) pages[0].getParent();
        // The original handler is kept so it can be put back after the failing one has been
        // tested.
        ApiServer.Handler history = api.handler(HISTORY);
        api.on(HISTORY, request -> {
            throw new ApiException("90001", "busy");
        });
        pushUp(layout);
        // The drag starts loading at once; the failure must then end the loading with the ten rows
        // left in place.
        assertTrue(layout.isLoadingMore());
        ApiTestSupport.await(() -> count(pages[0]) == 10 && !layout.isLoadingMore());
        api.on(HISTORY, history);
        // With the real handler back, a second drag asks for the same page again and brings in the
        // last two entries, giving 10 + 2 = 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pushUp(layout);
        ApiTestSupport.await(() -> count(pages[0]) == 12);

        // Logging out before the second openHistory makes it log in as Bob on a fresh
        // MainActivity.
        User.getInstance().logout();
        RecyclerView[] bobs = openHistory("bob");
        // the first load has come in before the order changes
        ApiTestSupport.await(() -> count(bobs[2]) == 0 && count(bobs[0]) == 0
                && !((SwipeToLoadLayout) bobs[2].getParent()).isRefreshing());
        // The last order placed is Bob's partly filled sell; canceling it moves it from open
        // orders into his history.
        trade.cancel(bob, trade.orders.get(trade.orders.size() - 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sell list loaded before the cancel, so a pull-down refresh is needed to bring in the
        // newly closed order.
        pullDown((View) bobs[2].getParent());
        ApiTestSupport.await(() -> count(bobs[2]) == 1);
        // Only the filled part shows: 1 BTC at 100, the same trade seen from Bob's side.
        assertEquals("1.000 BTC=100.000 USDT", text(bobs[2], 0, R.id.textDealAmount));
    }
}

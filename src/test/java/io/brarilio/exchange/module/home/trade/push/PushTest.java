/*
 * Robolectric tests of the push screens against the test API server. They cover a seller pushing
 * coins into a buyer's request from the push home, and a buyer placing a request. They also cover
 * pushes cancelled, confirmed or rejected on the manage screen, and lists that page and reload
 * after a refused request. Each test seeds users and orders through PushModule, logs the app in,
 * and opens screens by their route URIs. It then checks both the views and the server's balances
 * and records. Every opened screen is kept in screens for tearDown.
 */
package io.brarilio.exchange.module.home.trade.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiException;
import apistub.ApiServer;
import apistub.PushModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** Push: the push home's buy-push lists, pushing into one, buy requests, and managing pushes. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Paths of the two list requests whose handlers some tests swap for a refusing one and then
     * put back.
     */
    private static final String PURCHASES = "app/v1/push/pushOutList";
    private static final String PUSHES = "app/v1/push/pushInList";
    private ApiServer api;
    private PushModule push;
    /**
     * Controllers in the order they were opened; tearDown destroys them in that order.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        // The push module holds the server-side orders and pushes that tests seed and inspect.
        push = api.module(PushModule.class);
    }

    @After
    public void tearDown() {
        // the screens' presenters stay on the event bus until their screens are destroyed
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    /** Opens a route the way ExEventBus does (see Screens.open), keeping the screen to destroy it at the end. */
    private Activity open(String uri, Bundle data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Data is put under ExEventBus's key only when given; a null bundle opens the route with
        // no extras.
        if (data != null) {
            intent.putExtra(ExEventBus.INTENT_PARAMS_DATA, data);
        }
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) {
        // The package manager resolves the route URI to an activity of the manifest; a URI that no
        // activity handles leaves info null, and the next line then throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        try {
            ActivityController<Activity> screen =
                    Robolectric.buildActivity((Class<Activity>) Class.forName(info.activityInfo.name), intent).setup();
            screens.add(screen);
            shadowOf(Looper.getMainLooper()).idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A user with trade password "246810" and balances, e.g. "USDT", "100". */
    private Store.User user(String name, String... balances) {
        Store.User user = Accounts.create(api, name);
        user.tradePassword = "246810";
        // Balances come in coin and amount pairs, as in TradeTestSupport.user; an odd count
        // throws.
        for (int i = 0; i < balances.length; i += 2) {
            user.balance(balances[i]).available = new BigDecimal(balances[i + 1]);
        }
        return user;
    }

    private static void logIn(String name) {
        // Logs out first so that switching from one user to another in the middle of a test starts
        // a fresh session; the assert fails the test on a refused login.
        Accounts.logOut();
        assertTrue(Accounts.logIn(name, Accounts.PASSWORD));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static int count(RecyclerView list) {
        // Idles the looper first so that replies already posted reach the adapter before its count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter().getItemCount();
    }

    /** A row as the list shows it. */
    private static View row(RecyclerView list, int position) {
        // Builds and binds a fresh holder of view type 0 instead of reading a laid-out child, so a
        // row can be read and its buttons clicked without laying the list out. Each call makes a
        // new view.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String clickForToast(View button) {
        // The count taken before the click keeps an earlier toast from passing as this click's
        // answer; the wait ends once one more toast is shown.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        ApiTestSupport.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void assertBalance(Store.User user, String coin, String available, String frozen) {
        // compareTo ignores scale, so "7" matches 7.000 from the server, which equals would
        // reject.
        assertEquals(0, new BigDecimal(available).compareTo(user.balance(coin).available));
        assertEquals(0, new BigDecimal(frozen).compareTo(user.balance(coin).frozen));
    }

    /** The list of a page of a screen's pager (the fragment whose argument KEY is VALUE). */
    private static RecyclerView list(Activity activity, String key, Object value) {
        // Takes the activity's first fragment as the frame that holds the pager, then searches its
        // child pages.
        Fragment frame = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : frame.getChildFragmentManager().getFragments()) {
            // A page matches only when its argument equals value and its view exists, so pages not
            // yet created are skipped. With no match, the test fails naming the key and value.
            if (page.getArguments() != null && value.equals(page.getArguments().get(key)) && page.getView() != null) {
                return page.getView().findViewById(R.id.swipeTarget);
            }
        }
        throw new AssertionError("no page " + key + "=" + value);
    }

    private Activity openPushHome() {
        // Opens the push home's route and runs a second of scheduled work. The wait then holds
        // until the coin selector shows BTM, the coin the tests' first orders use.
        Activity home = open("brarilio://discovery:8888/push", null);
        Screens.after(1000);
        ApiTestSupport.await(() -> "BTM".equals(text(home.getWindow().getDecorView(), R.id.textSpinnerTitle)));
        return home;
    }

    @Test
    public void pushHomeListsBuyRequestsAndASellerPushesIntoOne() {
        Store.User bob = user("bob", "USDT", "100");
        push.place(bob, "BTM", "USDT", new BigDecimal("2"), new BigDecimal("5"));
        push.place(bob, "ETH", "USDT", new BigDecimal("5"), new BigDecimal("2"));
        Store.User alice = user("alice", "BTM", "10");
        logIn("alice");

        Activity home = openPushHome();
        // While BTM is picked, only the BTM order (price 2, amount 5) is on the USDT page; the ETH
        // order shows only after ETH is picked below.
        RecyclerView orders = list(home, "rightCoin", "USDT");
        ApiTestSupport.await(() -> count(orders) == 1);
        // The total may come with trailing zeros, such as "5.00"; the pattern strips a dot and
        // zeros at the end, so it reads "5".
        assertEquals("5", text(row(orders, 0), R.id.textTotalAmount).replaceAll("\\.0+$", ""));

        View pushButton = row(orders, 0).findViewById(R.id.btnPush);
        pushButton.performClick();
        Screens.after(100);
        // The push button opens a pop-up whose content holds the amount, password and confirm
        // views.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        // no amount: the window's own message, nothing sent
        int sent = api.received().size();
        assertEquals(string(R.string.please_input_correct_trade_num), clickForToast(content.findViewById(R.id.btnPushBuy)));
        assertEquals(sent, api.received().size());
        // a wrong trade password: refused, nothing locked
        ((TextView) content.findViewById(R.id.editAmount)).setText("3");
        ((TextView) content.findViewById(R.id.editPassword)).setText("111111");
        assertEquals("交易密码错误", clickForToast(content.findViewById(R.id.btnPushBuy)));
        // A refused password leaves all 10 BTM available and none frozen.
        assertBalance(alice, "BTM", "10", "0");

        ((TextView) content.findViewById(R.id.editPassword)).setText("246810");
        clickForToast(content.findViewById(R.id.btnPushBuy));
        // Pushing 3 moves 3 BTM from available to frozen, so 10 becomes 7 and 3, and the order
        // records 3 locked.
        assertBalance(alice, "BTM", "7", "3");
        assertEquals(1, push.pushes.size());
        assertEquals(0, new BigDecimal("3").compareTo(push.orders.get(0).locked));

        // another push coin: the pages of its payment coins (one), its orders
        Screens.click(home, R.id.layoutSelect);
        PopupWindow coins = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) coins.getContentView().findViewById(R.id.listSelector)).performItemClick(null, 1, 1);
        ApiTestSupport.await(() -> count(orders) == 1 && "ETH".equals(text(row(orders, 0), R.id.textICOCoinName)));
        // ETH's only order pays in USDT, so its pager holds a single tab.
        assertEquals(1, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void aBuyRequestFromThePushHomeFreezesThePaymentCoin() {
        Store.User alice = user("alice", "USDT", "100");
        Activity home = openPushHome();
        Screens.click(home, R.id.btnPushBuy);
        // While logged out, the buy button starts the login route instead of the form.
        assertEquals("brarilio://user:8888/login", Screens.awaitStarted(home).getData().toString());
        logIn("alice");
        Screens.click(home, R.id.btnPushBuy);
        Intent intent = Screens.awaitStarted(home);
        assertEquals("brarilio://push:8888/buyTrade", intent.getData().toString());
        Activity buy = launch(intent);
        Screens.after(500);
        // The form is ready once it shows the 100 USDT the user can spend.
        ApiTestSupport.await(() -> text(buy.getWindow().getDecorView(), R.id.textUsableCoin).startsWith("100"));

        // the form's own checks: nothing is sent
        int sent = api.received().size();
        assertEquals(string(R.string.please_input_price), Screens.clickForToast(buy, R.id.btnPushBuy));
        Screens.type(buy, R.id.editPrice, "2");
        Screens.type(buy, R.id.editAmount, "0.5");
        // Price 2 with amount 0.5 trips this check; only the string resource is compared, not its
        // wording.
        assertEquals(string(R.string.push_buy_amount_priceple), Screens.clickForToast(buy, R.id.btnPushBuy));
        // (the amount field takes one decimal: the user clears it before typing another amount)
        Screens.type(buy, R.id.editAmount, "");
        Screens.type(buy, R.id.editAmount, "60");
        // An amount of 60 at price 2 needs 120 USDT, more than the 100 available.
        assertEquals(string(R.string.not_enough_coin), Screens.clickForToast(buy, R.id.btnPushBuy));
        Screens.type(buy, R.id.editAmount, "5");
        assertEquals(string(R.string.trade_password_not_empty), Screens.clickForToast(buy, R.id.btnPushBuy));
        assertEquals(sent, api.received().size());

        Screens.type(buy, R.id.editPassword, "246810");
        assertEquals("求购成功", Screens.clickForToast(buy, R.id.btnPushBuy));
        Screens.after(500);
        assertTrue(buy.isFinishing());
        // An amount of 5 at price 2 freezes 10 USDT, so 100 becomes 90 available and 10 frozen.
        assertBalance(alice, "USDT", "90", "10");
        assertEquals("USDT", push.orders.get(0).right);
    }

    @Test
    public void pushesAreCancelledBySenderAndConfirmedOrRejectedByBuyer() {
        Store.User bob = user("bob", "USDT", "100");
        Store.User alice = user("alice", "BTM", "10");
        // The buyer's order for 8 BTM at 2 freezes 16 USDT and leaves 84 available. The three
        // pushes then lock 1, 2 and 4 of the seller's 10 BTM, leaving 3 available.
        PushModule.Order order = push.place(bob, "BTM", "USDT", new BigDecimal("2"), new BigDecimal("8"));
        push.push(alice, order, new BigDecimal("1"));
        push.push(alice, order, new BigDecimal("2"));
        push.push(alice, order, new BigDecimal("4"));
        Bundle data = new Bundle();
        data.putString("leftCode", "BTM");

        // the sender cancels the newest push (4): it unlocks
        logIn("alice");
        Activity sent = open("brarilio://push:8888/manage", data);
        RecyclerView sentList = sentList(sent);
        // The sent list shows the newest push first, so row 0 is the push of 4.
        ApiTestSupport.await(() -> count(sentList) == 3);
        clickForToast(row(sentList, 0).findViewById(R.id.btnCancel));
        // Cancelling the push of 4 returns it, so 7 locked becomes 3 and 3 available becomes 7.
        assertBalance(alice, "BTM", "7", "3");

        // the buyer confirms 2 and rejects 1
        logIn("bob");
        Activity received = open("brarilio://push:8888/manage", data);
        RecyclerView receivedList = receivedList(received);
        ApiTestSupport.await(() -> count(receivedList) == 3);
        // the cancelled push shows its state, not the buttons
        assertEquals("已撤销", text(row(receivedList, 0), R.id.textStatus));
        // Rows are newest first: row 0 is the cancelled push of 4, row 1 the push of 2 and row 2
        // the push of 1. The wait lets the list reload before row 2 is bound.
        clickForToast(row(receivedList, 1).findViewById(R.id.btnConfirm));
        ApiTestSupport.await(() -> count(receivedList) == 3);
        clickForToast(row(receivedList, 2).findViewById(R.id.btnCancel));
        // Worked out: the seller gets the rejected 1 BTM back on top of 7, and 2 × 2 = 4 USDT for
        // the confirmed 2. The buyer gets those 2 BTM less 0.002 and pays 4 of the 16 frozen USDT.
        // The other 12 stay frozen for the 6 BTM still open.
        assertBalance(alice, "BTM", "8", "0");
        assertBalance(alice, "USDT", "4", "0");
        assertBalance(bob, "BTM", "1.998", "0");
        assertBalance(bob, "USDT", "84", "12");
    }

    @Test
    public void sentPushesComeInPagesAndARefusedPageEndsItsLoading() {
        Store.User bob = user("bob", "USDT", "100");
        Store.User alice = user("alice", "BTM", "20");
        PushModule.Order order = push.place(bob, "BTM", "USDT", new BigDecimal("1"), new BigDecimal("20"));
        // Eleven pushes of 1 BTM, one more than the first page, which the wait below expects to
        // hold 10.
        for (int i = 0; i < 11; i++) {
            push.push(alice, order, BigDecimal.ONE);
        }
        logIn("alice");
        Bundle data = new Bundle();
        data.putString("leftCode", "BTM");
        RecyclerView list = sentList(open("brarilio://push:8888/manage", data));
        ApiTestSupport.await(() -> count(list) == 10);
        // The list's parent is the swipe layout that drives loading more.
        SwipeToLoadLayout layout = (SwipeToLoadLayout) list.getParent();
        // The working handler is kept so it can be put back after the refused page.
        ApiServer.Handler pushes = api.handler(PUSHES);
        api.on(PUSHES, request -> {
            throw new ApiException("90001", "busy");
        });
        loadMore(layout);
        // Holds until the refused page has cleared the loading state.
        ApiTestSupport.await(() -> {
            Screens.after(100);
            return !layout.isLoadingMore();
        });
        // With the handler back, a second pull asks for the page again, and the 11th push appears.
        api.on(PUSHES, pushes);
        loadMore(layout);
        ApiTestSupport.await(() -> {
            Screens.after(100);
            return count(list) == 11;
        });
    }

    /** The user pushes the list up at its end, once it is idle. */
    private static void loadMore(SwipeToLoadLayout layout) {
        // Sets loading more again after every 100 ms of scheduled time until the layout reports
        // that it is loading more.
        ApiTestSupport.await(() -> {
            Screens.after(100);
            layout.setLoadingMore(true);
            return layout.isLoadingMore();
        });
    }

    private static RecyclerView sentList(Activity manage) {
        return page(manage, 0);
    }

    private static RecyclerView receivedList(Activity manage) {
        android.support.v4.view.ViewPager pager = manage.findViewById(R.id.viewPager);
        // Moving to page 1 and idling lets the pager create the received page before it is looked
        // up.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return page(manage, 1);
    }

    private static RecyclerView page(Activity manage, int index) {
        Fragment frame = ((android.support.v4.app.FragmentActivity) manage).getSupportFragmentManager().getFragments().get(0);
        android.support.v4.view.ViewPager pager = frame.getView().findViewById(R.id.viewPager);
        // instantiateItem returns the page at this index, making it if needed; finishUpdate
        // commits the fragment transaction so the page's view exists for findViewById.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        pager.getAdapter().finishUpdate(pager);
        return page.getView().findViewById(R.id.swipe_target);
    }

    @Test
    public void myBuyRequestsLoadAgainAfterARefusalAndCancelOnlyWithoutPendingPushes() {
        Store.User bob = user("bob", "USDT", "100");
        Store.User alice = user("alice", "BTM", "10");
        // The older order (2 at 5, 10 USDT) gets a pending push of 1; the newer one (3 at 10)
        // freezes 30 USDT, leaving 60 available and 40 frozen.
        PushModule.Order busy = push.place(bob, "BTM", "USDT", new BigDecimal("2"), new BigDecimal("5"));
        push.push(alice, busy, new BigDecimal("1"));
        push.place(bob, "BTM", "USDT", new BigDecimal("3"), new BigDecimal("10"));
        logIn("bob");
        Bundle data = new Bundle();
        data.putString("leftCode", "BTM");
        // a refused load ends the refresh, and a pull asks again
        ApiServer.Handler requests = api.handler(PURCHASES);
        api.on(PURCHASES, request -> {
            throw new ApiException("90001", "busy");
        });
        Activity purchase = open("brarilio://push:8888/purchase", data);
        RecyclerView list = purchase.findViewById(R.id.swipeTarget);
        SwipeToLoadLayout layout = purchase.findViewById(R.id.swipeRefreshLayout);
        // The refused first load has come back once a request is on record and the refresh has
        // stopped.
        ApiTestSupport.await(() -> api.lastRequest(PURCHASES) != null && !layout.isRefreshing());
        api.on(PURCHASES, requests);
        // A pull by hand starts a new load; it is set again every 100 ms until the layout reports
        // refreshing.
        ApiTestSupport.await(() -> {
            Screens.after(100);
            layout.setRefreshing(true);
            return layout.isRefreshing();
        });
        ApiTestSupport.await(() -> {
            Screens.after(100);
            return count(list) == 2;
        });

        // the older request waits for an answer to a push: refused
        assertEquals("有待确认的Push，不能撤销", clickForToast(row(list, 1).findViewById(R.id.btnCancel)));
        // The refusal leaves both requests' 40 USDT frozen.
        assertBalance(bob, "USDT", "60", "40");
        clickForToast(row(list, 0).findViewById(R.id.btnCancel));
        // Cancelling the newer request frees its 30 USDT, so 60 becomes 90, and 10 stays frozen
        // for the older one.
        assertBalance(bob, "USDT", "90", "10");
        // The cancelled request stays listed, now without its operation views.
        ApiTestSupport.await(() -> count(list) == 2 && row(list, 0).findViewById(R.id.layoutOperation).getVisibility() != View.VISIBLE);
    }
}

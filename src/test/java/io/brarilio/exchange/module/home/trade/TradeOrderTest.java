/*
 * Places limit orders through the trade tab's buy and sell pages and checks the results on the
 * local API server. setUp seeds a btc_usdt book from a second user and logs in Alice with 1000
 * USDT and 2 BTC; openTradeTab builds the host and shows the trade page. The helpers follow the
 * page's own flow: tapping a field opens a keyboard window that enter fills in, commit taps the
 * trade button and waits out the delay, and password answers the password window. Results are read
 * from the server's order list and Alice's balances, and the displayed values are checked once
 * they have refreshed.
 */
package io.brarilio.exchange.module.home.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.time.Duration;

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
import io.brarilio.exchange.module.home.trade.buy.BuyTradeFragment;
import io.brarilio.exchange.module.home.trade.sell.SellTradeFragment;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.ApiTestSupport;

/** Limit buy and sell from the trade tab: keyboards, trade password, what the stand-in freezes and fills. */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderTest {
    private ApiServer api;
    /**
     * Order helper on the same server; its public orders list is how the tests see what the app
     * actually sent.
     */
    private TradeModule trade;
    private Store.User alice;
    private ActivityController<TradeTestSupport.TradeTabHost> controller;
    /**
     * The host under test; page, and the assertions that read its strings, depend on openTradeTab
     * having set it.
     */
    private TradeTestSupport.TradeTabHost host;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        trade = TradeModule.of(api);
        Store.User bob = TradeTestSupport.user(api, "bob", "135790", "USDT", "1000", "BTC", "10");
        // The book Alice trades against: asks of 1 at 110 and 2 at 120, and a bid of 1 at 95.
        trade.place(bob, "btc_usdt", TradeModule.SELL, new BigDecimal("110"), new BigDecimal("1"));
        trade.place(bob, "btc_usdt", TradeModule.SELL, new BigDecimal("120"), new BigDecimal("2"));
        trade.place(bob, "btc_usdt", TradeModule.BUY, new BigDecimal("95"), new BigDecimal("1"));
        alice = TradeTestSupport.user(api, "alice", "246810", "USDT", "1000", "BTC", "2");
        TradeTestSupport.login("alice");
        TradeTestSupport.loadPairs();
    }

    @After
    public void tearDown() {
        // Every test calls openTradeTab, so controller is set here; this line assumes that.
        controller.pause().stop().destroy();
        User.getInstance().logout();
        // Null only when a test stopped the server itself, which keeps it from being stopped
        // twice.
        if (api != null) {
            ApiTestSupport.stop(api);
        }
    }

    /** The user opens the trade tab. */
    private void openTradeTab() {
        controller = Robolectric.buildActivity(TradeTestSupport.TradeTabHost.class).setup();
        host = controller.get();
        // Page 1 of the host's pager is the trade fragment whose buy and sell pages the tests use.
        host.pager.setCurrentItem(1);
    }

    private View page(Class<?> type) {
        for (Fragment f : host.trade.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View awaitBook(View page) {
        // The price field fills from the book, and the usable balance from a separate request;
        // waiting for both means the page is ready to take input.
        ApiTestSupport.await(() -> !text(page, R.id.editPrice).isEmpty() && !text(page, R.id.textPriceUsable).isEmpty());
        return page;
    }

    /** Clears a keyboard window's number (long press on delete), types the keys and confirms. */
    private static void enter(String keys) {
        // The keyboard window is looked up each time, because every field opens its own popup.
        View window = TradeTestSupport.popup();
        // A long press on delete clears whatever the field held, so the typed keys replace the
        // value instead of being appended to it.
        window.findViewById(R.id.btnKeyDelete).performLongClick();
        TradeTestSupport.typeKeys(window, keys);
        window.findViewById(R.id.btnConfirm).performClick();
        // Confirming posts work, such as opening the next keyboard or working out the fee, that
        // runs only when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest message the screen showed. */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The two taps of the trade button, then the 200 ms the page waits before it asks for the password. */
    private static void commit(View page) {
        page.findViewById(R.id.btnRequestTrade).performClick();
        page.findViewById(R.id.btnRequestTrade).performClick();
        // 300 ms covers the page's 200 ms wait with room to spare, so the password window is open
        // when password runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void password(String password) {
        View window = TradeTestSupport.popup();
        ((EditText) window.findViewById(R.id.editPassword)).setText(password);
        // The confirm click sends the order with the typed password; the reply arrives later, so
        // callers wait for it with await.
        window.findViewById(R.id.btnConfirm).performClick();
    }

    private static BigDecimal num(String text) {
        return new BigDecimal(text);
    }

    @Test
    public void limitBuyAsksTradePasswordRefusesWrongOneAndFillsAgainstTheAsk() {
        openTradeTab();
        View buy = awaitBook(page(BuyTradeFragment.class));
        buy.findViewById(R.id.editPrice).performClick();
        // Confirming the price opens the amount keyboard, so the second entry sets the amount to
        // 1.5.
        enter("115");
        enter("1.5");
        assertEquals("115.00", text(buy, R.id.editPrice));
        // The fee field shows price × amount: 115 × 1.5 = 172.5.
        assertTrue(text(buy, R.id.textTradeFee), text(buy, R.id.textTradeFee).startsWith("172.5"));

        commit(buy);
        password("000000");
        ApiTestSupport.await(() -> toast() != null);
        assertTrue(trade.orders.stream().noneMatch(o -> o.userId == alice.id));
        // The server's error text must reach the user unchanged, and no order may be recorded for
        // Alice.
        assertEquals("交易密码错误", toast());

        // the window is shown again and sends the right password
        password("246810");
        ApiTestSupport.await(() -> trade.orders.stream().anyMatch(o -> o.userId == alice.id));
        // 1 BTC bought at the ask's 110, 0.5 left as a bid at 115 with 57.5 USDT frozen for it
        assertEquals(0, num("3").compareTo(alice.balance("BTC").available));
        assertEquals(0, num("832.5").compareTo(alice.balance("USDT").available));
        assertEquals(0, num("57.5").compareTo(alice.balance("USDT").frozen));
        ApiTestSupport.await(() -> text(buy, R.id.textPriceUsable).startsWith("832.5"));
        assertTrue(text(buy, R.id.textPriceFreeze), text(buy, R.id.textPriceFreeze).startsWith("57.5"));
    }

    @Test
    public void orderSentWithoutPasswordIsRefusedWith90060AndTheWindowSendsItAgain() {
        // the user's setting says the password is never asked; the stand-in still wants it
        User.getInstance().getData().getUserInfo().setPaypasswdinterval(-1);
        openTradeTab();
        View buy = awaitBook(page(BuyTradeFragment.class));
        buy.findViewById(R.id.editPrice).performClick();
        enter("100");
        enter("1");
        commit(buy);
        // The wait ends once a popup holding a password field exists, which happens only after the
        // server has refused the order.
        ApiTestSupport.await(() -> TradeTestSupport.popup().findViewById(R.id.editPassword) != null);
        assertEquals("请输入交易密码", toast());
        assertTrue(trade.orders.stream().noneMatch(o -> o.userId == alice.id));
        password("246810");
        ApiTestSupport.await(() -> trade.orders.stream().anyMatch(o -> o.userId == alice.id));
        // The bid at 100 is below the lowest ask, 110, so nothing fills and the whole 100 × 1 =
        // 100 USDT stays frozen.
        assertEquals(0, num("100").compareTo(alice.balance("USDT").frozen));
    }

    @Test
    public void limitSellFreezesTheCoinsAndRestsOnTheBook() {
        openTradeTab();
        View sell = awaitBook(page(SellTradeFragment.class));
        sell.findViewById(R.id.editPrice).performClick();
        // The ask at 130 is above the only bid, 95, so it rests in full.
        enter("130");
        enter("0.5");
        commit(sell);
        password("246810");
        ApiTestSupport.await(() -> trade.orders.stream().anyMatch(o -> o.userId == alice.id));
        TradeModule.Order order = trade.orders.stream().filter(o -> o.userId == alice.id).findFirst().get();
        assertEquals(TradeModule.SELL, order.type);
        assertEquals(0, num("130").compareTo(order.price));
        assertEquals(0, num("0.5").compareTo(alice.balance("BTC").frozen));
        // the sell page shows the coin's available and frozen amounts
        ApiTestSupport.await(() -> text(sell, R.id.textTargetBuyable).startsWith("1.5"));
        assertTrue(text(sell, R.id.textPriceFreeze), text(sell, R.id.textPriceFreeze).startsWith("0.5"));
    }

    @Test
    public void emptyPriceBeforeTheBookArrivesShowsTheMessageAndTheKeyboardsStillOpen() {
        // the order book can't arrive: the price field stays empty
        ApiTestSupport.stop(api);
        api = null;
        openTradeTab();
        View buy = page(BuyTradeFragment.class);
        assertEquals("", text(buy, R.id.editPrice));
        buy.findViewById(R.id.btnRequestTrade).performClick();
        // The page checks the empty price before anything else and shows the price_not_empty
        // message.
        assertEquals(host.getString(R.string.price_not_empty), toast());
        buy.findViewById(R.id.editTradeNum).performClick();
        // A tap on the keyboard window's base layout, made before the price keyboard is opened.
        TradeTestSupport.popup().findViewById(R.id.layoutBase).performClick();
        buy.findViewById(R.id.editPrice).performClick();
        // An empty entry confirms the price keyboard without typing a value; the following entry
        // then goes to the amount keyboard, shown as 2.000.
        enter("");
        enter("2");
        assertEquals("2.000", text(buy, R.id.editTradeNum));
    }

    @Test
    public void zeroAmountShowsTheMessageAndSendsNothing() {
        openTradeTab();
        View buy = awaitBook(page(BuyTradeFragment.class));
        buy.findViewById(R.id.editTradeNum).performClick();
        // An amount of zero is refused on the page itself, before any password window appears.
        enter("0");
        buy.findViewById(R.id.btnRequestTrade).performClick();
        assertEquals(host.getString(R.string.trade_amount_must_more_than_zero), toast());

        // a zero price leaves nothing to buy: the amount goes back to zero
        buy.findViewById(R.id.editPrice).performClick();
        // With a price of zero, the amount of 1 typed next does not stick and the same zero-amount
        // message returns; no order reaches the server in either case.
        enter("0");
        enter("1");
        buy.findViewById(R.id.btnRequestTrade).performClick();
        assertEquals(host.getString(R.string.trade_amount_must_more_than_zero), toast());
        assertTrue(trade.orders.stream().noneMatch(o -> o.userId == alice.id));
    }
}

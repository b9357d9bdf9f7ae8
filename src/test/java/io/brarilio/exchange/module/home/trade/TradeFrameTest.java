/*
 * Drives the trade tab inside TradeTestSupport.TradeTabHost against a local API server that setUp
 * seeds with a second user's order book. The page helper finds the buy page among the trade
 * fragment's children, and text and bookPrice read values from its views. One test checks the
 * first pair, its book, the balance and a switch to another pair through the picker, along with
 * the k-line link that follows it. The other opens the OTC web page from the toolbar menu. Every
 * step runs on Robolectric's main looper, so the helpers idle it or poll with ApiTestSupport.await
 * until the asynchronous loads have landed.
 */
package io.brarilio.exchange.module.home.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;
import apistub.Store;
import apistub.TradeModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.home.trade.otc.OTCWebActivity;
import io.brarilio.exchange.module.home.trade.buy.BuyTradeFragment;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class TradeFrameTest {
    /**
     * Local API server started fresh for each test and stopped in tearDown.
     */
    private ApiServer api;
    /**
     * Order-placing helper bound to api; its orders go straight into the server's book, not
     * through the app.
     */
    private TradeModule trade;
    /**
     * The counterparty whose resting orders make up the books the screen shows.
     */
    private Store.User bob;
    /**
     * Set only once a test opens the tab; tearDown uses it to take the activity through its
     * closing lifecycle.
     */
    private ActivityController<TradeTestSupport.TradeTabHost> controller;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        trade = TradeModule.of(api);
        // Bob gets 1000 USDT, 10 BTC and 10 ETH, enough to back every order placed below.
        bob = TradeTestSupport.user(api, "bob", "135790", "USDT", "1000", "BTC", "10", "ETH", "10");
        // The btc_usdt book: asks of 1 at 110 and 2 at 120, bids of 1 at 90 and 1.5 at 95. None of
        // them cross, so all four rest and appear in the lists.
        trade.place(bob, "btc_usdt", TradeModule.SELL, new BigDecimal("110"), new BigDecimal("1"));
        trade.place(bob, "btc_usdt", TradeModule.SELL, new BigDecimal("120"), new BigDecimal("2"));
        trade.place(bob, "btc_usdt", TradeModule.BUY, new BigDecimal("90"), new BigDecimal("1"));
        trade.place(bob, "btc_usdt", TradeModule.BUY, new BigDecimal("95"), new BigDecimal("1.5"));
        // A single eth_usdt ask at 20; after the pair switch its price shows up as the top sell
        // row.
        trade.place(bob, "eth_usdt", TradeModule.SELL, new BigDecimal("20"), new BigDecimal("3"));
        // Alice is the logged-in viewer, so the buy page's usable balance starts with her 1000
        // USDT.
        TradeTestSupport.user(api, "alice", "246810", "USDT", "1000", "BTC", "2");
        TradeTestSupport.login("alice");
        // Pairs are loaded before any activity is built, because the trade tab opens on the first
        // pair it is given.
        TradeTestSupport.loadPairs();
    }

    @After
    public void tearDown() {
        // Null when a test failed before opening the tab; skipping it keeps tearDown from hiding
        // the real failure behind a NullPointerException.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // User is a singleton that outlives the test, so the login from setUp is cleared here
        // before the next test runs.
        User.getInstance().logout();
        ApiTestSupport.stop(api);
    }

    /**
     * Builds and fully sets up the host, moves its pager to page 1, where the trade fragment sits,
     * and idles the main looper so the page switch and the work it posts finish before the caller
     * looks at any view.
     */
    private TradeTestSupport.TradeTabHost openTradeTab() {
        controller = Robolectric.buildActivity(TradeTestSupport.TradeTabHost.class).setup();
        TradeTestSupport.TradeTabHost host = controller.get();
        host.pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Searches only the trade fragment's child fragments, so the requested page must already be
     * attached; if none matches, the assertion error names the missing type.
     */
    private Fragment page(TradeTestSupport.TradeTabHost host, Class<?> type) {
        for (Fragment f : host.trade.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The price shown in row `row` of an order-book list. */
    private static String bookPrice(View page, int list, int row) {
        // Builds the row straight from the adapter with no view to reuse, so rows can be read even
        // when the ListView has not laid them out.
        ListView view = page.findViewById(list);
        View item = view.getAdapter().getView(row, null, (ViewGroup) view);
        return text(item, R.id.textPrice);
    }

    @Test
    public void tradeTabShowsFirstPairItsBookAndBalancesAndSwitchesPair() {
        TradeTestSupport.TradeTabHost host = openTradeTab();
        View frame = host.trade.getView();
        View buy = page(host, BuyTradeFragment.class).getView();
        // The book and the balances arrive in separate requests, so the test waits for both the
        // current price and the usable balance before asserting.
        ApiTestSupport.await(() -> !text(buy, R.id.textCurrentPrice).isEmpty() && text(buy, R.id.textPriceUsable).length() > 0);

        assertEquals("BTC/USDT", text(frame, R.id.textSelector));
        // asks and bids, highest price on top, the rows below padded
        assertEquals("120.00", bookPrice(buy, R.id.listTradeSells, 0));
        assertEquals("110.00", bookPrice(buy, R.id.listTradeSells, 1));
        assertEquals("95.00", bookPrice(buy, R.id.listTradeBuys, 0));
        assertEquals("90.00", bookPrice(buy, R.id.listTradeBuys, 1));
        // The message is the field's own text, so a failure shows what was displayed; startsWith
        // allows for however many decimals the page formats.
        assertTrue(text(buy, R.id.textPriceUsable), text(buy, R.id.textPriceUsable).startsWith("1000"));

        // the pair picker: the quote groups and their pairs; ETH/USDT from the USDT group
        frame.findViewById(R.id.layoutTitle).performClick();
        // Clicking the title opens the picker panel; the visibility check confirms it opened
        // before its tabs are searched.
        assertEquals(View.VISIBLE, frame.findViewById(R.id.ll_jiaoyi).getVisibility());
        TabLayout groups = frame.findViewById(R.id.tabLayout1);
        // Group tabs are matched by the label in their custom view rather than by position, so
        // their order does not matter.
        for (int i = 0; i < groups.getTabCount(); i++) {
            if ("USDT".equals(text(groups.getTabAt(i).getCustomView(), R.id.tv_cnyt))) {
                groups.getTabAt(i).select();
            }
        }
        ListView pairs = frame.findViewById(R.id.listView);
        int eth = -1;
        // Items are HomeMarket.DataBean objects; the last one whose code is eth_usdt wins, and -1
        // means the pair was not offered.
        for (int i = 0; i < pairs.getAdapter().getCount(); i++) {
            if ("eth_usdt".equals(((io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket.DataBean)
                    pairs.getAdapter().getItem(i)).getExchangeCode())) {
                eth = i;
            }
        }
        assertTrue("no ETH/USDT in the picker", eth >= 0);
        // performItemClick runs the list's item listener with a freshly built row view, as a real
        // tap would.
        pairs.performItemClick(pairs.getAdapter().getView(eth, null, pairs), eth, eth);
        // Switching pairs reloads the book asynchronously; the wait ends once the ETH ask, 20, is
        // the top sell row.
        ApiTestSupport.await(() -> "20.00".equals(bookPrice(buy, R.id.listTradeSells, 0)));
        assertEquals("ETH/USDT", text(frame, R.id.textSelector));

        // the k-line link takes the picked pair
        Toolbar toolbar = frame.findViewById(R.id.toolbar);
        // The k-line link is found by type, as each ImageButton child of the toolbar is clicked,
        // and the started activity is read afterwards.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Robolectric records activity starts instead of launching them, so the k-line intent's
        // URI and its data bundle can be checked directly.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("brarilio://trade:8888/kline", next.getData().toString());
        assertEquals("eth_usdt", next.getBundleExtra("data").getString("exchangeCode"));
    }

    @Test
    public void menuOpensTheOtcPage() {
        TradeTestSupport.TradeTabHost host = openTradeTab();
        Toolbar toolbar = host.trade.getView().findViewById(R.id.toolbar);
        // Runs the menuMore action as a tap on the overflow item would; the popup it opens is
        // shown only after the looper idles.
        toolbar.getMenu().performIdentifierAction(R.id.menuMore, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView menu = TradeTestSupport.popup().findViewById(R.id.listSelector);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Chooses the menu entry by its MenuData id, 7, and checks its label is the otc string
            // before clicking it.
            if (((MenuData) menu.getAdapter().getItem(i)).getId() == 7) {
                assertEquals(host.getString(R.string.otc), ((MenuData) menu.getAdapter().getItem(i)).getContent());
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(OTCWebActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is used to build and set up OTCWebActivity, so whatever extras it
        // carries reach the page.
        OTCWebActivity otc = Robolectric.buildActivity(OTCWebActivity.class, intent).setup().get();
        WebView web = otc.findViewById(R.id.webContent);
        // The shadow WebView keeps the last URL passed to it, which must be the OTC host address.
        assertEquals(HttpManager.HOST_OTC_FULL_URL, shadowOf(web).getLastLoadedUrl());
    }
}

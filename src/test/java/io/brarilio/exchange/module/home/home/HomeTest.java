/*
 * Drives the home tab of MainActivity against an API server seeded before each test with trades on
 * four pairs. It also shadows the geocoder with one fixed address. open() builds and sets up the
 * activity, finds its HomeFragment and settles the main looper. The rows(), page() and showing()
 * helpers turn the fragment's views and popups into plain values for assertions. Every opened
 * controller is kept so that tearDown can destroy it before logging out and stopping the server.
 * The tests cover the market lists, search, polling, offline handling, pull to refresh, notices,
 * update and activity popups, token re-login, location upload and the menu route to price alerts.
 */
package io.brarilio.exchange.module.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import apistub.ApiServer;
import apistub.CommonModule;
import apistub.HomeModule;
import apistub.Market;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.banner.BannerActivity;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.module.home.home.frame.HomeFragment;
import io.brarilio.exchange.module.home.home.frame.adapter.HomeMarketPagerAdapter;
import io.brarilio.exchange.module.home.home.market.HomeMarketFragment;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;

/**
 * The home tab (MainActivity's page 0) against the stand-in: market lists, notices, update prompt and activity popup,
 * silent re-login, location upload and the way to price alerts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTest.AddressGeocoder.class)
public class HomeTest {
    private ApiServer api;
    /**
     * Market helper over the server, used to record trades that the tickers then report.
     */
    private Market market;
    private MainActivity activity;
    /**
     * Controllers opened by tests; tearDown pauses, stops and destroys each one so nothing keeps
     * running into the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set by open() from the fragment manager; null until open() has run.
     */
    private HomeFragment home;

    /** The device's geocoder: every place is in one known district. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Reporting the geocoder as present lets the screen go on to reverse-geocode the location
         * fix.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and the maximum, and always returns this single address. The
         * upload test expects its province, city and district in the saved record.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setCountryName("China");
            address.setAdminArea("Guangdong");
            address.setLocality("Shenzhen");
            address.setSubLocality("Nanshan");
            address.setThoroughfare("Keyuan Road");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        market = Market.of(api);
        market.record("btc_usdt", new BigDecimal("100"), BigDecimal.ONE);
        // The second trade on btc_usdt, at 120, is the latest one, and it is the price the USDT
        // list is expected to show.
        market.record("btc_usdt", new BigDecimal("120"), new BigDecimal("2"));
        market.record("eth_usdt", new BigDecimal("10"), BigDecimal.ONE);
        market.record("ltc_usdt", new BigDecimal("5"), BigDecimal.ONE);
        market.record("eth_btc", new BigDecimal("0.05"), BigDecimal.ONE);
    }

    @After
    public void tearDown() {
        // Pausing, stopping and destroying each screen ends its polling and timers before the
        // server it talks to is stopped.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private void open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        opened.add(controller);
        activity = controller.get();
        // When several fragments match, the last HomeFragment in the manager's list wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        settle();
    }

    /** Runs the main looper, frames included. */
    private static void settle() {
        // Five rounds of 20 ms give 100 ms of main-looper time, which lets posted work and frame
        // callbacks run in order.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void await(BooleanSupplier condition) {
        // Each poll settles the looper first, so UI updates from network replies are applied
        // before the condition is read.
        ApiTestSupport.await(() -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // The unchecked cast lets callers assign the result to any View subtype; a wrong type
        // fails with ClassCastException at the call site.
        return (T) home.getView().findViewById(id);
    }

    /** The market page titled QUOTE + trade1 (or custom), or null before it is made. */
    private HomeMarketFragment page(String title) {
        ViewPager pager = view(R.id.viewPager);
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            // Each child page carries its pager position in its arguments, and that position
            // indexes the adapter's title list.
            int position = fragment.getArguments().getInt("POSITION");
            // A page whose view is not yet created is skipped, so a page that has not been made
            // yet yields null.
            if (fragment.getView() != null
                    && title.equals(((HomeMarketPagerAdapter) pager.getAdapter()).getTitles().get(position))) {
                return (HomeMarketFragment) fragment;
            }
        }
        return null;
    }

    private List<String> rows(String title) {
        List<String> rows = new ArrayList<>();
        HomeMarketFragment page = page(title);
        if (page == null) {
            return rows;
        }
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 6000 forces the RecyclerView to bind its rows; the
        // tall height lets every seeded row be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView pair = row.findViewById(R.id.textExchangePair);
            // Section header rows have no pair view and only a plain text view, so they produce
            // their title with no price. Pair rows produce the pair plus a space and the price,
            // for example "BTC/USDT ￥120.0".
            TextView text = pair != null ? pair : (TextView) row.findViewById(R.id.textview);
            String price = pair != null ? " " + ((TextView) row.findViewById(R.id.textCNYT1)).getText() : "";
            rows.add(text.getText() + price);
        }
        return rows;
    }

    private String string(int id) {
        return home.getString(id);
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Whether the window on top is showing the view with this id. */
    private boolean showing(int id) {
        // Only the most recent popup is checked; an older popup that is still showing is not seen.
        return popup() != null && popup().isShowing() && popup().getContentView().findViewById(id) != null;
    }

    @Test
    public void marketListsByQuoteCoinWithWatchListSearchPollingAndTapToTrade() {
        Store.User user = Accounts.loggedIn(api, "alice");
        // Putting eth_btc on the user's watch list before opening makes it appear on the custom
        // page.
        api.module(HomeModule.class).toggleWatch(user.id, market.pair("eth_btc").id);
        open();
        String usdt = "USDT" + string(R.string.trade1);
        String btc = "BTC" + string(R.string.trade1);
        String custom = string(R.string.custom);
        // The wait is for five USDT rows (two section headers and three pairs) and two custom rows
        // (a header and the watched pair).
        await(() -> rows(usdt).size() == 5 && rows(custom).size() == 2);

        SlidingTabLayout tabs = view(R.id.tabLayout);
        // Three tabs are expected: USDT, BTC and the custom list.
        assertEquals(3, tabs.getTabCount());
        // the tab shows the title without the word "trade" of the Chinese text
        assertEquals(btc.replace("交易", ""), tabs.getTitleView(0).getText().toString());
        assertEquals(custom, tabs.getTitleView(2).getText().toString());
        assertEquals(List.of(string(R.string.main_area), "BTC/USDT ￥120.0", "ETH/USDT ￥10.0",
                string(R.string.cx_area), "LTC/USDT ￥5.0"), rows(usdt));
        assertEquals(List.of(string(R.string.main_area), "ETH/BTC ￥0.05"), rows(custom));

        // search by coin filters every page; the tabs show how many pairs match
        view(R.id.ivSearch).performClick();
        ((EditText) view(R.id.etSearch)).setText("eth");
        settle();
        assertEquals(List.of(string(R.string.main_area), "ETH/USDT ￥10.0", string(R.string.cx_area)), rows(usdt));
        assertEquals(List.of(string(R.string.main_area), "ETH/BTC ￥0.05", string(R.string.cx_area)), rows(btc));
        // The message badge on the BTC tab shows the match count; only eth_btc matches there, so
        // it reads 1.
        assertEquals("1", tabs.getMsgView(1).getText().toString());
        // Cancelling the search restores the full USDT list of five rows.
        view(R.id.tvCancel).performClick();
        settle();
        assertEquals(5, rows(usdt).size());

        // the tickers are polled: a new trade shows within one round
        market.record("btc_usdt", new BigDecimal("130"), BigDecimal.ONE);
        // The loop is bounded by 15 seconds of wall-clock time and settles the looper each round.
        // Ticker polling has to deliver the new 130 trade within that window or the assertion
        // below fails.
        long end = System.currentTimeMillis() + 15000;
        while (!rows(usdt).contains("BTC/USDT ￥130.0") && System.currentTimeMillis() < end) {
            settle();
        }
        assertTrue(rows(usdt).contains("BTC/USDT ￥130.0"));

        // tapping a row hands the pair to the trade tab
        page(usdt).getView().<RecyclerView>findViewById(R.id.recyclerView).getChildAt(1)
                .findViewById(R.id.layoutBase).performClick();
        // Lets the delayed hand-off to the trade tab run before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("btc_usdt", activity.mDataBean.getExchangeCode());
        // Operation 0 is what the activity holds after a row tap, alongside the chosen exchange
        // code.
        assertEquals(0, activity.operation);
    }

    @Test
    public void offlineShowsTheNetworkErrorRetryAndPullToRefreshLoad() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so that it can be restored after the offline part.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        assertEquals(View.VISIBLE, view(R.id.llNetError).getVisibility());
        view(R.id.tvRefresh).performClick();
        // A retry while still offline leaves the error view visible.
        assertEquals(View.VISIBLE, view(R.id.llNetError).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        view(R.id.tvRefresh).performClick();
        assertEquals(View.GONE, view(R.id.llNetError).getVisibility());
        String usdt = "USDT" + string(R.string.trade1);
        await(() -> rows(usdt).size() == 5);

        // pull to refresh loads the pairs and their tickers again at once
        market.record("eth_usdt", new BigDecimal("11"), BigDecimal.ONE);
        SwipeRefreshLayout refresh = view(R.id.refreshLayout);
        // The spinner is turned on by hand because calling the listener directly does not start
        // it. Seeing it false afterwards then shows that the screen itself stopped it.
        refresh.setRefreshing(true);
        pull(refresh);
        // The wait needs both the new ETH price and a stopped spinner, so a refresh that loads
        // data but leaves the spinner running fails.
        await(() -> rows(usdt).contains("ETH/USDT ￥11.0") && !refresh.isRefreshing());

        // offline, a pull shows the network error and stops at once
        shadowOf(connectivity).setActiveNetworkInfo(null);
        refresh.setRefreshing(true);
        pull(refresh);
        assertEquals(View.VISIBLE, view(R.id.llNetError).getVisibility());
        // Offline, the pull is expected to stop the spinner at once rather than wait for a reply.
        assertFalse(refresh.isRefreshing());
    }

    /** The user's pull: the listener the screen gave the refresh layout. */
    private static void pull(SwipeRefreshLayout refresh) {
        try {
            // Reads the refresh layout's private listener field and calls it, standing in for a
            // real swipe gesture; any reflection failure becomes an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void noticesScrollAndATapOpensTheNoticePage() {
        open();
        MarqueeView notices = view(R.id.notify);
        // The marquee is expected to hold two notice views once the notices arrive.
        await(() -> notices.getChildCount() == 2);
        TextView first = (TextView) notices.getChildAt(0);
        // Either the Chinese or the English title is accepted, so the check holds in both locales.
        assertTrue(first.getText().toString(), first.getText().toString().matches("新币上线公告|New listing notice"));

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("brarilio://home:8888/banner", next.getDataString());
        // The notice URL travels in the "data" bundle of the started intent.
        assertEquals(api.url() + "notice/1", next.getBundleExtra("data").getString("url"));
        // Setting up BannerActivity from that intent checks that the page it loads is the same
        // notice URL.
        BannerActivity notice = Robolectric.buildActivity(BannerActivity.class, next).setup().get();
        WebView page = notice.findViewById(R.id.webContent);
        assertEquals(api.url() + "notice/1", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void optionalAndForcedUpdatePrompts() {
        // Publishes version code 35 named 1.2 as an optional release (forced false) with two notes
        // lines.
        api.module(CommonModule.class).publish(new CommonModule.Release(35, "1.2", api.url() + "app.apk", false,
                "Faster k-line", "Price alerts"));
        open();
        await(() -> showing(R.id.updateVersionName));
        View window = popup().getContentView();
        assertEquals("V1.2", ((TextView) window.findViewById(R.id.updateVersionName)).getText().toString());
        ViewGroup notes = window.findViewById(R.id.updateNoticeLl);
        // One child view per notes line, so two lines give two children.
        assertEquals(2, notes.getChildCount());
        assertEquals("Price alerts", ((TextView) notes.getChildAt(1).findViewById(R.id.update_notice_item_text))
                .getText().toString());
        // An optional release keeps the close button visible.
        assertEquals(View.VISIBLE, window.findViewById(R.id.updateDialogClose).getVisibility());
        window.findViewById(R.id.updateSureBtn).performClick();
        // The confirm button opens the APK URL, which is read from the application's
        // started-activity queue.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(api.url() + "app.apk", browser.getDataString());

        // Version code 36 is forced (true), so the next start must show a window with no way to
        // close it.
        api.module(CommonModule.class).publish(new CommonModule.Release(36, "1.3", api.url() + "app.apk", true,
                "Security fix"));
        // Dismissing the old window keeps showing() from counting it, and the wait below also
        // requires the V1.3 text.
        popup().dismiss();
        open();
        await(() -> showing(R.id.updateVersionName)
                && "V1.3".equals(((TextView) popup().getContentView().findViewById(R.id.updateVersionName)).getText()));
        // A forced release hides the close button.
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.updateDialogClose).getVisibility());
    }

    @Test
    public void activityPopupFollowsItsStatus() {
        // Status 1 on this activity means its popup is shown only once.
        api.module(CommonModule.class).addActivity("a1", 1, "Trading contest", api.url() + "activity/a1");
        open();
        await(() -> showing(R.id.imgActivity));
        popup().getContentView().findViewById(R.id.imgActivity).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("brarilio://common:8888/webFullscreen", page.getDataString());
        assertEquals(api.url() + "activity/a1", page.getBundleExtra("data").getString("url"));
        // Tapping the image dismisses the popup as well as opening the page.
        assertFalse(showing(R.id.imgActivity));

        // status 1: once per activity, so the next start shows nothing
        open();
        // Waits for the config request so the screen has had its chance to decide about the popup
        // before the assertion.
        await(() -> api.lastRequest("app/v1/commons/all") != null);
        settle();
        assertFalse(showing(R.id.imgActivity));
    }

    @Test
    public void storedTokenLogsInSilentlyAndARefusedOneLogsOut() {
        Accounts.loggedIn(api, "bob");
        open();
        await(() -> api.lastRequest("app/v1/getuser/token") != null);
        // The silent login sends the stored token, which must equal the one in the user session.
        assertEquals(User.getInstance().getData().getToken(), api.lastRequest("app/v1/getuser/token").get("token"));
        assertTrue(User.getInstance().isLogin());

        // Logging the token out on the server makes the next token check fail; calling onResume
        // triggers that check, and the user ends up logged out.
        api.store().logout(User.getInstance().getData().getToken());
        home.onResume();
        await(() -> !User.getInstance().isLogin());
    }

    @Test
    public void locationFixIsUploaded() {
        Store.User user = Accounts.loggedIn(api, "carol");
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions and an enabled GPS provider are needed before the simulated
        // fix can be reported.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        fix.setTime(System.currentTimeMillis());
        // The fix is simulated before open(), so it is already the last known location when the
        // screen asks.
        shadowOf(locations).simulateLocation(fix);
        open();
        HomeModule homeModule = api.module(HomeModule.class);
        await(() -> !homeModule.locations.isEmpty());
        HomeModule.Location saved = homeModule.locations.get(0);
        // The saved record pairs the logged-in user id with the coordinates as strings and with
        // the area names from AddressGeocoder.
        assertEquals(Long.valueOf(user.id), saved.userId);
        assertEquals("22.54", saved.latitude);
        assertEquals("113.95", saved.longitude);
        assertEquals("Guangdong", saved.province);
        assertEquals("Shenzhen", saved.city);
        assertEquals("Nanshan", saved.area);
    }

    @Test
    public void homeMenuOpensPriceAlertsOnceLoggedIn() {
        open();
        Toolbar toolbar = view(R.id.toolbar);
        // Opens the more menu as a toolbar tap would, which shows a popup holding a list.
        home.onMenuItemClick(toolbar.getMenu().findItem(R.id.menuMore));
        settle();
        ListView entries = popup().getContentView().findViewById(R.id.listSelector);
        int index = -1;
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            MenuData entry = (MenuData) entries.getAdapter().getItem(i);
            // The entry is matched by both id 13 and the price-alert text; if none matches, index
            // stays -1 and the next assertion fails.
            if (entry.getId() == 13 && string(R.string.set_price_alter).equals(entry.getContent())) {
                index = i;
            }
        }
        assertTrue(index >= 0);
        // Item clicks need a view, so one is built from the adapter for that position.
        entries.performItemClick(entries.getAdapter().getView(index, null, entries), index, index);
        // Without a login, the price-alert entry routes to the login screen.
        assertEquals("brarilio://user:8888/login", shadowOf(activity).getNextStartedActivity().getDataString());

        Accounts.loggedIn(api, "dave");
        // The menu is opened again after logging in, and the same index now routes to the
        // price-alert screen.
        home.onMenuItemClick(toolbar.getMenu().findItem(R.id.menuMore));
        settle();
        entries.performItemClick(entries.getAdapter().getView(index, null, entries), index, index);
        assertEquals("brarilio://home:8888/priceAlerts", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

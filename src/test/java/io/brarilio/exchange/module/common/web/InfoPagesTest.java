/*
 * Covers the info screens. Each screen is opened through open with a deep-link intent that carries
 * a "data" bundle, and the main looper is idled after setup. A local ApiServer for each test
 * serves the common config, the pages and login, and tearDown clears the cached config and logs
 * out. Started activities are taken one at a time from the application's shadow through
 * nextStarted. Web views are checked through their shadow, which gives the last loaded URL, the
 * history, and the JavaScript bridge registered as "AndroidFunction"; the tests call the bridge's
 * methods by reflection.
 */
package io.brarilio.exchange.module.common.web;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.Map;

import apistub.ApiServer;
import apistub.CommonModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.banner.BannerActivity;
import io.brarilio.exchange.module.common.config.data.CommonConfigRepositoryImpl;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import io.brarilio.exchange.module.common.web.fullscreen.WebFullscreenActivity;
import io.brarilio.exchange.module.user.aboutus.AboutUsActivity;
import io.brarilio.exchange.module.user.activitycenter.ActivityCenterActivity;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.news.NewsActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;

/** The info pages: activity centre, about us, the plain, full-screen and notice web pages, and sharing a page. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    private ApiServer api;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        // The config is held in a shared singleton; clearing it stops activities loaded in one
        // test from appearing in the next.
        CommonConfigLocalData.getInstance().setConfig(null);
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    /**
     * Extras are read as key, value pairs, so "title", "News" stores title=News; it expects an
     * even number of extras.
     */
    private static <T extends Activity> T open(Class<T> type, String uri, String... extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        Bundle data = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            data.putString(extras[i], extras[i + 1]);
        }
        // The screens read their arguments from a Bundle stored under "data".
        intent.putExtra("data", data);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs posted main-thread work, so anything queued during setup has run before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent nextStarted() {
        // Each call consumes one started intent and returns null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void activityCentreListsTheConfiguredActivitiesAndOpensTheirPages() {
        CommonModule common = api.module(CommonModule.class);
        // Both activities are added to the server's module before the config is requested, so they
        // appear in the reply.
        common.addActivity("7", 0, "Deposit week", api.url() + "act/7");
        common.addActivity("8", 0, "Members' raffle", api.url() + "act/8");
        ((Map<String, Object>) common.activities.get(1)).put("needToken", true);
        final boolean[] loaded = {false};
        // The listener stores the fetched config in the shared local data, where the activity
        // centre reads it.
        new CommonConfigRepositoryImpl().requestCommonConfig(null, null,
                new DataSourceListener.OnRequestListener<CommonConfig>() {
                    @Override
                    public int onFinish(boolean success, CommonConfig data, String msg) {
                        CommonConfigLocalData.getInstance().setConfig(data);
                        loaded[0] = true;
                        return 0;
                    }
                });
        await(() -> loaded[0]);

        ActivityCenterActivity activity = open(ActivityCenterActivity.class, "brarilio://common:8888/activityCenter");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The RecyclerView is measured and laid out by hand at a size that fits both rows, so its
        // child views exist for the assertions.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("Deposit week", ((TextView) list.getChildAt(0).findViewById(R.id.textTitle)).getText().toString());

        list.getChildAt(0).findViewById(R.id.layoutBase).performClick();
        Intent page = nextStarted();
        assertEquals("brarilio://common:8888/webFullscreen", page.getDataString());
        String url = page.getBundleExtra("data").getString("url");
        // The opened URL is the configured address followed by appended query parameters, which
        // include a signStr.
        assertTrue(url, url.startsWith(api.url() + "act/7?") && url.contains("signStr="));
        list.getChildAt(1).findViewById(R.id.layoutBase).performClick();
        // While logged out, the needToken activity opens the login screen instead of a web page.
        assertEquals("brarilio://user:8888/login", nextStarted().getDataString());
    }

    @Test
    public void aboutUsShowsTheAppVersion() {
        AboutUsActivity activity = open(AboutUsActivity.class, "brarilio://common:8888/aboutUs");
        // Expects the version name "1.1" reported by the test build.
        assertEquals("1.1", ((TextView) activity.findViewById(R.id.textVersion)).getText().toString());
    }

    @Test
    public void plainWebPageShowsItsTitleAndUrlAndBackWalksItsHistory() {
        String url = api.url() + "notice/1";
        // The extras supply the title shown in the header and the URL that is loaded into the
        // WebView.
        NewsActivity activity = open(NewsActivity.class, "brarilio://common:8888/webNormal", "title", "News", "url", url);
        WebView web = activity.findViewById(R.id.webContent);
        assertEquals("News", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // With two history entries, the first back press calls goBack on the WebView instead of
        // finishing; the second finishes the screen.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(api.url() + "notice/2");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullscreenPageLoadsTheUrlItIsGivenAndAsksForLoginWhenLoggedOut() {
        String url = api.url() + "help/70";
        WebFullscreenActivity loggedOut = open(WebFullscreenActivity.class, "brarilio://common:8888/webFullscreen", "url", url);
        // While logged out, the screen shows a login prompt layout.
        assertEquals(View.VISIBLE, loggedOut.findViewById(R.id.layoutNoLogin).getVisibility());
        loggedOut.findViewById(R.id.btnLogin).performClick();
        assertEquals("brarilio://user:8888/login", nextStarted().getDataString());
        loggedOut.findViewById(R.id.back).performClick();
        assertTrue(loggedOut.isFinishing());

        // After logging in, a new instance shows the WebView and loads the given URL.
        Accounts.loggedIn(api, "reader");
        WebFullscreenActivity activity = open(WebFullscreenActivity.class, "brarilio://common:8888/webFullscreen", "url", url);
        WebView web = activity.findViewById(R.id.webContent);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void fullscreenPageGetsTheLoginItAskedForWithoutReloading() throws Exception {
        Accounts.loggedIn(api, "reader");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("brarilio://common:8888/webFullscreen"));
        Bundle data = new Bundle();
        data.putString("url", api.url() + "help/70");
        intent.putExtra("data", data);
        ActivityController<WebFullscreenActivity> controller = Robolectric.buildActivity(WebFullscreenActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = controller.get().findViewById(R.id.webContent);
        // Takes the object registered for JavaScript under "AndroidFunction" and calls its
        // WebForLogin method, the way page script would.
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidFunction");
        bridge.getClass().getMethod("WebForLogin").invoke(bridge);
        Intent login = nextStarted();
        assertEquals("brarilio://user:8888/login", login.getDataString());

        // The controller pauses and stops before the result is delivered, then restarts and
        // resumes, as when returning from the login screen.
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(login, Activity.RESULT_OK, null);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Instead of reloading the page, the screen loads a call to the page's loginBack script
        // with 1 and the logged-in user's token.
        assertEquals("javascript:loginBack(1,'" + User.getInstance().getData().getToken() + "')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void noticePageLoadsOnlyWebAddresses() {
        String url = api.url() + "notice/2";
        BannerActivity activity = open(BannerActivity.class, "brarilio://home:8888/banner", "url", url);
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webContent)).getLastLoadedUrl());
        // A file URL is not loaded, so the shadow reports no loaded URL.
        BannerActivity local = open(BannerActivity.class, "brarilio://home:8888/banner", "url", "file:///sdcard/notice.html");
        assertNull(shadowOf((WebView) local.findViewById(R.id.webContent)).getLastLoadedUrl());
    }

    @Test
    public void pageSharesThroughQQOnlyWhenQQIsInstalled() throws Exception {
        Accounts.loggedIn(api, "sharer");
        WebFullscreenActivity activity = open(WebFullscreenActivity.class, "brarilio://common:8888/webFullscreen",
                "url", api.url() + "act/7");
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.webContent)).getJavascriptInterface("AndroidFunction");
        // WebForShare takes one string of '|'-separated fields; the assertions check that the
        // first, third and fourth fields arrive as title, imageUrl and targetUrl.
        Method share = bridge.getClass().getMethod("WebForShare", String.class);

        share.invoke(bridge, "Deposit week|Win a prize|" + api.url() + "logo.png|" + api.url() + "act/7");
        shadowOf(Looper.getMainLooper()).idle();
        // The share menu is a PopupWindow, taken as the latest one shown according to the
        // application shadow.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        window.getContentView().findViewById(com.github.talmetra.share.R.id.layoutShareQQ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While the share app's package is not installed, tapping its option starts nothing.
        assertNull(nextStarted());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a package with that name in the shadow package manager makes the same tap
        // start an intent addressed to that package.
        shadowOf(activity.getPackageManager()).installPackage(qq);
        window.getContentView().findViewById(com.github.talmetra.share.R.id.layoutShareQQ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = nextStarted();
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertEquals("Deposit week", sent.getStringExtra("title"));
        assertEquals(api.url() + "act/7", sent.getStringExtra("targetUrl"));
        assertEquals(api.url() + "logo.png", sent.getStringExtra("imageUrl"));
    }
}

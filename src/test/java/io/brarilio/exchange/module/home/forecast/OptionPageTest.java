/*
 * Starts an API server before the test, then logs out and stops the server after it. The test logs
 * in, then builds OptionActivity with a bundle extra. It checks that create() loads the option
 * page from the server's base URL, with the bundle value as the query. Next it checks that both
 * resuming and onPageFinished push a javascript appInfo call that carries the session token.
 * Finally it drives the page's "android" JavaScript interface by reflection to raise a toast and
 * to start the wallet screen.
 */
package io.brarilio.exchange.module.home.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import apistub.ApiServer;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.wallet.wallet.WalletActivity;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;

/** The H5 option page (OptionActivity) loads from the server in use and talks to the page through its bridge. */
@RunWith(RobolectricTestRunner.class)
public class OptionPageTest {
    private ApiServer api;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    @Test
    public void pageFromServerSettingWithBridge() throws Exception {
        Accounts.loggedIn(api, "alice");
        // The token is read after login so that later assertions can find it inside the injected
        // script text.
        String token = User.getInstance().getData().getToken();
        Bundle bundle = new Bundle();
        bundle.putString("random", "42");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptionActivity.class).putExtra("bundle", bundle);
        // Only create() runs here, so the last loaded URL is still the page itself, before any
        // resume-time script replaces it.
        ActivityController<OptionActivity> controller = Robolectric.buildActivity(OptionActivity.class, intent).create();
        OptionActivity activity = controller.get();
        WebView web = activity.findViewById(R.id.webContent);
        ShadowWebView shadow = shadowOf(web);
        String page = api.url() + "static/h5/option.html?random=42";
        assertEquals(page, shadow.getLastLoadedUrl());

        // Resuming makes the activity load a javascript: URL, so the last loaded URL is now the
        // user-info call rather than the page.
        controller.start().resume();
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:appInfo('userinfo','[{"));
        assertTrue(shadow.getLastLoadedUrl().contains(token));
        // Loading a blank page first means the next check proves that onPageFinished injects the
        // user info again, rather than reading what resume left behind.
        web.loadUrl("about:blank");
        shadow.getWebViewClient().onPageFinished(web, page);
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:appInfo('userinfo','[{"));
        assertTrue(shadow.getLastLoadedUrl().contains(token));

        // The bridge is reached by reflection, with methods found by name and parameter types, so
        // a renamed or retyped bridge method fails the test with a reflection exception.
        Object bridge = shadow.getJavascriptInterface("android");
        bridge.getClass().getMethod("appToast", boolean.class, String.class).invoke(bridge, true, "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // The target "financial" with an empty second argument is expected to start
        // WalletActivity, which is read from the activity's started-intent queue.
        bridge.getClass().getMethod("toApp", String.class, String.class).invoke(bridge, "financial", "");
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Builds the whole MainActivity, moves its ViewPager to item 4 and waits until a ForecastFragment
 * has a view. It then checks that the fragment's WebView last loaded static/h5/index.html under
 * the ApiServer's url and registered a JavaScript interface named "android". The activity
 * controller is kept in a field so tearDown can take the activity down before the server stops.
 */
package io.brarilio.exchange.module.home.forecast;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.testing.ApiTestSupport;

/** The H5 forecast page, page 4 of MainActivity's pager, loads from the server in use with its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class ForecastPageTest {
    private ApiServer api;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() throws InterruptedException {
        // The activity is paused, stopped and destroyed before the wait and the server stop, so
        // the screen issues no new requests.
        controller.pause().stop().destroy();
        // the other tabs' requests still on their way arrive before the stand-in stops
        Thread.sleep(1000);
        ApiTestSupport.stop(api);
    }

    @Test
    public void pageFourLoadsTheForecastPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(4);
        // A one-element array lets the lambda store its result. It keeps the last matching
        // fragment that already has a view.
        final ForecastFragment[] page = new ForecastFragment[1];
        await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ForecastFragment && fragment.getView() != null) {
                    page[0] = (ForecastFragment) fragment;
                }
            }
            return page[0] != null;
        });
        WebView web = page[0].getView().findViewById(R.id.webContent);
        // The expected URL is the ApiServer's url() with the path appended directly, so the page
        // follows whichever server is in use.
        assertEquals(api.url() + "static/h5/index.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
    }
}

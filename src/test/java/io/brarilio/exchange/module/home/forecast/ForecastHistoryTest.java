/*
 * Seeds the OptionModule with thirteen orders for one user, ends the period, then opens
 * ForecastListoryActivity and checks that its list loads ten rows at a time. The ListView wraps
 * its adapter in a HeaderViewListAdapter whose last position is a load-more footer. Clicking the
 * footer once loads the remaining three rows, and clicking it again brings the last_page toast.
 * Rows are read by building each view through the adapter's getView.
 */
package io.brarilio.exchange.module.home.forecast;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.OptionModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;

/** The forecast order history (ForecastListoryActivity), paged, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForecastHistoryTest {
    private ApiServer api;
    private OptionModule options;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        options = api.module(OptionModule.class);
        // Long cycles on both the real and simulation kinds, so a period closes only when the test
        // calls endPeriod.
        options.real.cycle = 3600;
        options.simulation.cycle = 3600;
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void historyIsPaged() {
        Store.User user = Accounts.loggedIn(api, "alice");
        user.balance("CNYT").available = new BigDecimal("1000");
        // Twelve real orders alternate type 0 and 1 through i % 2, with amounts from 10 to 21. One
        // simulation order of 30 follows, making thirteen in all.
        for (int i = 0; i < 12; i++) {
            options.place(user, options.real, i % 2, new BigDecimal(10 + i));
        }
        options.place(user, options.simulation, 0, new BigDecimal(30));
        // Ends the period at 1000 above the first order's open price, so the price rose for every
        // order.
        options.endPeriod(options.orders().get(0).openPrice.add(new BigDecimal("1000")));
        Activity activity = Robolectric.buildActivity(ForecastListoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForecastListoryActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        await(() -> adapter.getWrappedAdapter().getCount() == 10);
        // Row 1 holds the real order of 21 (i = 11, type 1), which lost on the rise. Row 2 holds
        // 20 (i = 10, type 0), which won +17.0, that is 20 × 0.85.
        assertEquals(activity.getString(R.string.trade_amount_15), text(adapter.getView(0, null, list), R.id.tv_fail));
        View lost = adapter.getView(1, null, list);
        assertEquals("投入21.0", text(lost, R.id.tv_buy_num));
        assertEquals(activity.getString(R.string.trade_amount_13), text(lost, R.id.tv_look_more));
        assertEquals(activity.getString(R.string.trade_amount_14), text(lost, R.id.tv_fail));
        View won = adapter.getView(2, null, list);
        assertEquals(activity.getString(R.string.trade_amount_12), text(won, R.id.tv_look_more));
        assertEquals("+17.0", text(won, R.id.tv_earn));

        // The footer is the adapter's last position. One click brings the wrapped count to 10 + 3
        // = 13, and a second click finds no more rows and shows the last_page toast.
        View more = adapter.getView(adapter.getCount() - 1, null, list);
        more.performClick();
        await(() -> adapter.getWrappedAdapter().getCount() == 13);
        more.performClick();
        await(() -> activity.getString(R.string.last_page).equals(ShadowToast.getTextOfLatestToast()));
    }
}

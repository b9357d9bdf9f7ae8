/*
 * Logs in before each test, records one btc_usdt trade at 120 and opens PriceAlertActivity through
 * its deep-link URI. It waits until the first row is bound. row() forces a layout so that view
 * holders exist, and set() fills the low and high fields of row 0 and commits. The tests check
 * what the server stores for the user's btc_usdt rule, the switch that turns it off, and the
 * toasts raised for rejected input.
 */
package io.brarilio.exchange.module.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.HomeModule;
import apistub.Market;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.home.pricealert.PriceAlertActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;

/** Price alerts — the list, setting a low and a high price, switching an alert off, and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {
    private ApiServer api;
    private Store.User user;
    private RecyclerView list;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        user = Accounts.loggedIn(api, "alice");
        Market.of(api).record("btc_usdt", new BigDecimal("120"), BigDecimal.ONE);
        // Opened through the same route URI that the home menu sends, not by class name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("brarilio://home:8888/priceAlerts"));
        PriceAlertActivity activity = Robolectric.buildActivity(PriceAlertActivity.class, intent).setup().get();
        // Half a second of looper time lets the first list request and its reply start before the
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list = activity.findViewById(R.id.recyclerView);
        // Setup finishes only once row 0 is bound, so every test starts with data in the list.
        ApiTestSupport.await(() -> row(0) != null);
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private View row(int position) {
        // Without this measure and layout, no holders are bound, and
        // findViewHolderForAdapterPosition returns null even when the adapter has data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position that has not been laid out gives a null holder, and row() then returns null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Each field access calls row() again, so every step works on the freshly laid-out view for
     * position 0.
     */
    private void set(String low, String high) {
        ((EditText) row(0).findViewById(R.id.editBottomPrice)).setText(low);
        ((EditText) row(0).findViewById(R.id.editTopPrice)).setText(high);
        row(0).findViewById(R.id.btnCommit).performClick();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void setsAnAlertAndSwitchesItOff() {
        // The list is expected to hold five alert items.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("BTC / USDT", ((TextView) row(0).findViewById(R.id.textCoinName)).getText().toString());
        assertEquals("$ 120", ((TextView) row(0).findViewById(R.id.textCurrentPrice)).getText().toString());

        set("100", "150");
        HomeModule home = api.module(HomeModule.class);
        ApiTestSupport.await(() -> home.rule(user.id, "btc_usdt") != null);
        // compareTo is used rather than equals so that stored values with a different scale, such
        // as 100.00, still match.
        assertEquals(0, new BigDecimal("100").compareTo(home.rule(user.id, "btc_usdt").low));
        assertEquals(0, new BigDecimal("150").compareTo(home.rule(user.id, "btc_usdt").high));
        // the list is loaded again: the row shows the saved prices and the alert is on
        ApiTestSupport.await(() -> ((EditText) row(0).findViewById(R.id.editTopPrice)).getText().length() > 0
                && ((CompoundButton) row(0).findViewById(R.id.switchState)).isChecked());

        row(0).findViewById(R.id.switchState).performClick();
        // A click on the switch is expected to set the stored rule's status to 0.
        ApiTestSupport.await(() -> home.rule(user.id, "btc_usdt").status == 0);
    }

    @Test
    public void setsALowPriceAlone() {
        set("100", "");
        HomeModule home = api.module(HomeModule.class);
        ApiTestSupport.await(() -> home.rule(user.id, "btc_usdt") != null);
        assertEquals(0, new BigDecimal("100").compareTo(home.rule(user.id, "btc_usdt").low));
        assertNull(home.rule(user.id, "btc_usdt").high);
    }

    @Test
    public void refusesBothPricesEmptyALoneDotAndALowAboveTheHigh() {
        set("", "");
        shadowOf(Looper.getMainLooper()).idle();
        // Both fields empty raise the reminder toast.
        assertEquals(string(R.string.unset_remind_price), ShadowToast.getTextOfLatestToast());

        set(".", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.unset_remind_price), ShadowToast.getTextOfLatestToast());

        set("200", "150");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.max_more_than_min), ShadowToast.getTextOfLatestToast());
        // None of the three rejected inputs reaches the server's operate endpoint.
        assertNull(api.lastRequest("app/v1/priceWarn/operate"));
    }
}

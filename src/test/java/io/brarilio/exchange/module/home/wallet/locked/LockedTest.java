/*
 * Drives the locked-position screens under Robolectric against a local API server, with a fresh
 * account created and logged in before each test and the server stopped after it. Screens are
 * started through launch, which first checks that the intent's URI resolves to the expected
 * activity and records the controller in OPENED so tearDown can destroy it. Asynchronous work is
 * waited for in two ways: ApiTestSupport.await for server-side effects, and settle, which also
 * moves the main looper's clock for delayed posts. Assertions read both the views and the server's
 * records: orders, balances and product quota.
 */
package io.brarilio.exchange.module.home.wallet.locked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.LockedModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.LockedHistoryActivity;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.LockedPositionActivity;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.LockedPositionRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.locked.selectperiod.SelectLockedPeriodActivity;
import io.brarilio.exchange.module.home.wallet.wallet.WalletActivity;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.LockedPosCoinListLocalData;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.util.StringFormatUtil;

/** Locked positions, logged in against the API stand-in: the wallet's entry, lock periods, locking, the history. */
@RunWith(RobolectricTestRunner.class)
public class LockedTest {
    /** The screens a test opened, closed after it so nothing of theirs runs on into other tests. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private ApiServer api;
    private LockedModule locked;
    /**
     * The account created in setUp; tests set its balances directly and read them back to see what
     * a lock did.
     */
    private Store.User user;

    @Before
    public void setUp() {
        // Each test gets its own server and account, so orders and quota changes never carry over
        // between tests.
        api = ApiTestSupport.start();
        locked = api.module(LockedModule.class);
        user = Accounts.create(api, "locker");
        // The phone is where verification codes go (code() reads the last one issued for it), and
        // the trade password must match what the lock form types; the 2 BTC available is what the
        // lock tests spend and what the balance check refuses beyond.
        user.phone = "13800138001";
        user.realName = "李四";
        user.tradePassword = "trade123";
        user.balance("BTC").available = new BigDecimal("2");
        assertTrue(Accounts.logIn("locker", Accounts.PASSWORD));
    }

    @After
    public void tearDown() {
        // Destroying every opened screen keeps its posted callbacks from running into later tests;
        // OPENED is static, so it must also be cleared.
        for (ActivityController<? extends Activity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    @Test
    public void walletOffersLockingForTheCoinsThatHaveProducts() {
        Activity wallet = launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        // Waits until the wallet has loaded the coins with lock products into
        // LockedPosCoinListLocalData; the popups below are only checked after that.
        ApiTestSupport.await(() -> LockedPosCoinListLocalData.getInstance().getCoinCode() != null);
        row(wallet, "EOS").findViewById(R.id.layoutBase).performClick();
        // EOS has no lock product, so its popup hides the lock entry; tapping the popup's frame
        // leaves it before the BTC row is tried, because popup() always reads the latest popup.
        assertEquals(View.GONE, popup().findViewById(R.id.layoutLockedPos).getVisibility());
        popup().findViewById(R.id.layoutFrame).performClick();

        row(wallet, "BTC").findViewById(R.id.layoutBase).performClick();
        assertEquals(View.VISIBLE, popup().findViewById(R.id.layoutLockedPos).getVisibility());
        popup().findViewById(R.id.btnLockedPos).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        // The lock button starts the form by URI, not by class, carrying the coin in a nested
        // "data" bundle, which is the same shape open() builds.
        assertEquals("brarilio://locked:8888/lockedPosition", next.getDataString());
        assertEquals("BTC", next.getBundleExtra("data").getString("coinCode"));
    }

    @Test
    public void periodsOfTheCoinShowRateDaysAndQuotaLeft() {
        Activity select = open(SelectLockedPeriodActivity.class, "selectLockPeriod", "BTC");
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // BTC has two products, 30 and 90 days; settle moves the clock because the list may fill
        // after a delayed post.
        settle(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertTrue(text(first, R.id.textContent).contains("30"));
        assertTrue(text(first, R.id.textContent).contains("9%"));
        // Remaining quota 10 and minimum lock 0.01 are compared through the app's own formatter,
        // so the test does not depend on its decimal style.
        assertEquals(StringFormatUtil.getAmountFormatNumber("10"), text(first, R.id.textRemain));
        assertEquals(StringFormatUtil.getAmountFormatNumber("0.01"), text(first, R.id.textMinLock));
        assertTrue(text(row(list, 1), R.id.textContent).contains("90"));

        first.performClick();
        // Tapping a period hands it back as a one-element parcelable list under "rate" and
        // finishes the picker; choosePeriod relies on this result.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(1, shadowOf(select).getResultIntent().getParcelableArrayListExtra("rate").size());
        assertTrue(select.isFinishing());
    }

    @Test
    public void lockMovesTheAmountToLockedAndLowersTheQuota() {
        Activity lock = open(LockedPositionActivity.class, "lockedPosition", "BTC");
        choosePeriod(lock);
        assertEquals(StringFormatUtil.getAmountFormatNumber("10"), text(lock, R.id.textRemain));
        type(lock, R.id.editPayAmount, "1.2");
        // Interest is amount × annual rate / 360 × days: 1.2 × 0.09 / 360 × 30 = 1.2 × 0.0075 =
        // 0.009, the same value the server stores as expectProfit below.
        assertEquals(StringFormatUtil.getAmountFormatNumber(1.2 * (0.09 / 360 * 30)), text(lock, R.id.textInterest));
        type(lock, R.id.editTradePWD, "trade123");
        // A code must be requested before one can be typed; code() waits until the server has
        // issued it for the user's phone.
        click(lock, R.id.btnSendCode);
        type(lock, R.id.editVerifyCode, code());
        click(lock, R.id.btnConfirm);

        ApiTestSupport.await(() -> locked.orders(user).size() == 1);
        // 2 BTC available minus the 1.2 locked leaves 0.8, and the 30-day quota drops from 10 to
        // 8.8; compareTo ignores scale, so 0.80 and 0.8 count as equal.
        assertEquals(0, new BigDecimal("0.8").compareTo(user.balance("BTC").available));
        assertEquals(0, new BigDecimal("1.2").compareTo(user.balance("BTC").locked));
        assertEquals(0, new BigDecimal("8.8").compareTo(locked.products.get("BTC-30D").remain));
        assertEquals(0, new BigDecimal("0.009").compareTo((BigDecimal) locked.orders(user).get(0).get("expectProfit")));
        Intent[] next = new Intent[1];
        // The history screen is started after a delay, so the next started intent is polled while
        // the clock moves; the one-element array lets the lambda hand it out.
        settle(() -> (next[0] = shadowOf(lock).getNextStartedActivity()) != null);
        assertEquals("brarilio://locked:8888/lockedHistory", next[0].getDataString());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockRefusesNoPeriodAmountsOutsideTheQuotaAndMoreThanTheBalance() {
        Activity lock = open(LockedPositionActivity.class, "lockedPosition", "BTC");
        // With no period chosen, the form refuses before checking anything else.
        type(lock, R.id.editPayAmount, "1");
        click(lock, R.id.btnConfirm);
        assertEquals(lock.getString(R.string.please_select_locked_period), ShadowToast.getTextOfLatestToast());

        choosePeriod(lock);
        type(lock, R.id.editTradePWD, "trade123");
        // 11 is over the 10 quota and 0.001 is under the 0.01 minimum; both are refused on the
        // device, which the absence of any depositOrder request confirms.
        type(lock, R.id.editPayAmount, "11");
        click(lock, R.id.btnConfirm);
        assertEquals(lock.getString(R.string.not_more_max_lock_amount), ShadowToast.getTextOfLatestToast());
        type(lock, R.id.editPayAmount, "0.001");
        click(lock, R.id.btnConfirm);
        assertEquals(lock.getString(R.string.not_less_min_lock_amount), ShadowToast.getTextOfLatestToast());
        assertEquals(null, api.lastRequest("app/v1/depositOrder"));

        // 5 is within the quota but over the 2 BTC balance, so only the server can refuse it; the
        // toast may be either of two texts, and neither the orders nor the balance change.
        type(lock, R.id.editPayAmount, "5");
        click(lock, R.id.btnSendCode);
        type(lock, R.id.editVerifyCode, code());
        click(lock, R.id.btnConfirm);
        ApiTestSupport.await(() -> "insufficient balance".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                || "余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(locked.orders(user).isEmpty());
        assertEquals(0, new BigDecimal("2").compareTo(user.balance("BTC").available));
    }

    @Test
    public void historyListsTheLocksPageByPage() {
        // Enough USDT for eleven locks of 101 to 111.
        user.balance("USDT").available = new BigDecimal("5000");
        // Orders go through the repository directly rather than the form, each with a freshly
        // issued code; the done flag makes the loop wait for each reply, so one lock's code is
        // used before the next is issued.
        LockedPositionRepositoryImpl repository = new LockedPositionRepositoryImpl();
        for (int i = 1; i <= 11; i++) {
            boolean[] done = new boolean[1];
            api.store().issueCode(api, user.phone);
            repository.requestLockedPosCommit(User.getInstance().getData().getToken(),
                    User.getInstance().getData().getSecretKey(), "USDT", 100 + i, "USDT-60D", 40, 400, "trade123",
                    api.store().lastCode(user.phone), (success, data, msg) -> {
                        done[0] = true;
                        return 0;
                    });
            ApiTestSupport.await(() -> done[0]);
        }
        assertEquals(11, locked.orders(user).size());

        Activity history = open(LockedHistoryActivity.class, "lockedHistory", null);
        RecyclerView list = history.findViewById(R.id.swipeTarget);
        // The first page holds ten of the eleven locks: the last one placed (111) is on it and the
        // first (101) is not, so 101 must arrive with page 2.
        settle(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(shows(list, StringFormatUtil.getAmountFormatNumber(111.0)));
        assertFalse(shows(list, StringFormatUtil.getAmountFormatNumber(101.0)));

        SwipeToLoadLayout swipe = history.findViewById(R.id.swipeRefreshLayout);
        // Load-more is triggered again on each poll until the server has received a depositHistory
        // request with pageNo 2; then 101 must show and the loading state must end.
        settle(() -> {
            swipe.setLoadingMore(true);
            return api.received().stream().anyMatch(r -> r.path.equals("app/v1/depositHistory")
                    && "2".equals(r.get("pageNo")));
        });
        settle(() -> shows(list, StringFormatUtil.getAmountFormatNumber(101.0)));
        settle(() -> !swipe.isLoadingMore());
    }

    // ---- the screens, as the app starts them ----

    private static Activity open(Class<? extends Activity> type, String path, String coinCode) {
        // The intent carries a custom-scheme URI and, when a coin is given, a nested "data" bundle
        // holding coinCode, the shape the screens read.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("brarilio://locked:8888/" + path));
        if (coinCode != null) {
            Bundle data = new Bundle();
            data.putString("coinCode", coinCode);
            intent.putExtra("data", data);
        }
        return launch(type, intent);
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) {
        // Resolving through the package manager checks that the URI alone maps to the expected
        // activity, so screens are opened as the app's own links open them.
        assertEquals(type.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        // setup takes the activity through create, start and resume; the controller is kept so
        // tearDown can end it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent)).setup();
        OPENED.add(controller);
        Activity activity = controller.get();
        // Runs what is already queued on the main looper before the test touches the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the period picker from the lock form, taps the 30-day product and hands the result back. */
    private static void choosePeriod(Activity lock) {
        click(lock, R.id.layoutSelectLockPeriod);
        // The picker's intent is the one the form itself started; its result is handed back with
        // that same intent so the form treats it as the answer to its request.
        Intent intent = shadowOf(lock).getNextStartedActivity();
        Activity select = launch(SelectLockedPeriodActivity.class, intent);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        settle(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        shadowOf(lock).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(lock, R.id.textLockPeriod).contains("30"));
    }

    /** Whether a row of the list shows this amount (each row bound as the list binds it). */
    @SuppressWarnings("unchecked")
    private static boolean shows(RecyclerView list, String amount) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a new view holder instead of being read from laid-out
            // rows, so items outside the visible area count too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (amount.equals(text(holder.itemView, R.id.textAmount))) {
                return true;
            }
        }
        return false;
    }

    /** The wallet overview's row of a coin, once the balances are shown. */
    private static View row(Activity wallet, String coin) {
        RecyclerView list = wallet.findViewById(R.id.recyclerWallet);
        View[] row = new View[1];
        // Polls until the adapter has a row whose coin name matches; that row's view is handed out
        // through the array.
        ApiTestSupport.await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (coin.equals(text(row(list, i), R.id.textCoinName))) {
                    row[0] = row(list, i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080×20000 px gives every row room to be bound, so
        // findViewHolderForAdapterPosition can find any position that exists; a null holder fails
        // here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the most recent popup of the application is read, so an earlier popup must be left
        // before a new one is opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Setting the text directly still fires the field's text watchers, which is how the interest
     * figure updates without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs what the click posted, so toasts and started intents are
        // there to check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while the looper's clock moves on by steps, for what the screens post with a delay. */
    private static void settle(BooleanSupplier condition) {
        // Allows up to 15 seconds of real time; each round moves the looper clock 100 ms and
        // sleeps 10 ms so replies from other threads can arrive. A post delayed by 500 ms runs by
        // the fifth round.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private String code() {
        // The code is issued asynchronously after btnSendCode, so it is awaited before it is read.
        ApiTestSupport.await(() -> api.store().lastCode(user.phone) != null);
        return api.store().lastCode(user.phone);
    }
}

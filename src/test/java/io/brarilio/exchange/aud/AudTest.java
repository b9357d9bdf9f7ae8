package io.brarilio.exchange.aud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import apistub.ApiServer;
import apistub.AudModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.aud.act.AudHistoryActivity;
import io.brarilio.exchange.aud.act.AudTradeActivity;
import io.brarilio.exchange.aud.fragment.DepositFragment;
import io.brarilio.exchange.aud.fragment.WithdrawFragment;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** AUD/USD: bank info and balance, deposit with its reference, withdraw with fee and trade password, history. */
@RunWith(RobolectricTestRunner.class)
public class AudTest {
    private ApiServer api;
    private Store.User user;
    private Activity screen;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        user = Accounts.loggedIn(api, "olivia");
        user.balance(AudModule.COIN).available = new BigDecimal("100");
        user.tradePassword = "246810";
        api.module(AudModule.class).addBankAccount(user, "ANZ 4321");
        launch();
    }

    private void launch() {
        // The pages are laid out (their views made) before the stand-in answers, as on a device.
        synchronized (api.module(AudModule.class)) {
            screen = Screens.launch(new Intent(Intent.ACTION_MAIN).setClassName(
                    "io.brarilio.exchange", AudTradeActivity.class.getName()));
            layout(screen.getWindow().getDecorView());
        }
        ApiTestSupport.await(() -> "100".equals(text(screen, R.id.audTotal_tv)));
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private String clickForToast(View page) {
        int before = org.robolectric.shadows.ShadowToast.shownToastCount();
        page.findViewById(R.id.bn_sell).performClick();
        ApiTestSupport.await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > before);
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsTheDepositAccountAndDepositsWithTheShownReference() {
        View deposit = page(DepositFragment.class);
        assertEquals(AudModule.BSB, ((TextView) deposit.findViewById(R.id.bsb_tv)).getText().toString());
        assertEquals(AudModule.ACCOUNT_NO, ((TextView) deposit.findViewById(R.id.acco_no_tv)).getText().toString());
        String reference = ((TextView) deposit.findViewById(R.id.bank_ref_tv)).getText().toString();

        assertEquals(screen.getString(R.string.input_amount), clickForToast(deposit));
        assertTrue(api.module(AudModule.class).records(user).isEmpty());

        type(deposit, R.id.amount_et, "50");
        assertTrue(clickForToast(deposit).contains(reference));
        AudModule.Record record = api.module(AudModule.class).records(user).get(0);
        assertEquals(reference, record.bankMark);
        assertEquals(0, record.amount.compareTo(new BigDecimal("50")));
    }

    @Test
    public void withdrawsToTheChosenAccountWithTheTradePassword() {
        View withdraw = page(WithdrawFragment.class);
        assertEquals(screen.getString(R.string.input_amount1), clickForToast(withdraw));
        type(withdraw, R.id.amount_et, "40");
        assertEquals("0.4", ((TextView) withdraw.findViewById(R.id.fee_tv)).getText().toString());
        assertEquals("39.6", ((TextView) withdraw.findViewById(R.id.receive_tv)).getText().toString());
        assertEquals(screen.getString(R.string.input_pas), clickForToast(withdraw));

        type(withdraw, R.id.trade_psw_et, "000000");
        assertEquals("交易密码错误", clickForToast(withdraw));
        assertEquals(0, user.balance(AudModule.COIN).frozen.signum());

        type(withdraw, R.id.trade_psw_et, "246810");
        clickForToast(withdraw);
        assertEquals(0, user.balance(AudModule.COIN).available.compareTo(new BigDecimal("60")));
        assertEquals(0, user.balance(AudModule.COIN).frozen.compareTo(new BigDecimal("40")));
        assertEquals("ANZ 4321", api.module(AudModule.class).records(user).get(0).bankAccountName);
    }

    @Test
    public void withdrawsToTheChosenOfTwoAccountsWithOneName() {
        api.module(AudModule.class).addBankAccount(user, "ANZ 4321");
        launch();
        View withdraw = page(WithdrawFragment.class);
        Spinner spinner = withdraw.findViewById(R.id.spinner);
        assertEquals(2, spinner.getCount());
        type(withdraw, R.id.trade_psw_et, "246810");
        for (int position = 0; position < 2; position++) {
            spinner.setSelection(position);
            layout(screen.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
            type(withdraw, R.id.amount_et, "10");
            clickForToast(withdraw);
        }
        List<AudModule.Record> records = api.module(AudModule.class).records(user);
        assertEquals(2, records.size());
        assertNotEquals(records.get(0).bankAccountNo, records.get(1).bankAccountNo);
    }

    @Test
    public void historyListsTheRecordsAndOpensARowsDetails() {
        View deposit = page(DepositFragment.class);
        type(deposit, R.id.amount_et, "25");
        clickForToast(deposit);
        String reference = api.module(AudModule.class).records(user).get(0).bankMark;

        Screens.click(screen, R.id.history_bn);
        Intent next = Screens.started(screen);
        assertEquals(AudModule.COIN_ID, next.getIntExtra("coinId", 0));
        Activity history = Screens.launch(next);
        ListView list = history.findViewById(R.id.listView);
        ApiTestSupport.await(() -> list.getAdapter().getCount() > 1);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("Deposit:25", ((TextView) row.findViewById(R.id.type_tv)).getText().toString());
        assertEquals(history.getString(R.string.Open_order), ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.datail_ll).getVisibility());

        row.findViewById(R.id.button_ll).performClick();
        layout(list);
        View opened = list.getChildAt(0);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.datail_ll).getVisibility());
        assertEquals(reference, ((TextView) opened.findViewById(R.id.bank_ref_tv)).getText().toString());
    }
}

/*
 * Drives the fiat CNYT wallet screens end to end under Robolectric, logged in as a fresh account
 * against an ApiServer whose CnytModule keeps the cards, charge orders and withdrawals. Each test
 * opens screens through the same deep link the app uses, types into fields and clicks, then checks
 * both the views and the server records and balances. A screen started by another screen is
 * launched by hand from the recorded intent, and its result is fed back with receiveResult,
 * because Robolectric only records started activities. Every controller goes into OPENED and is
 * torn down after the test, followed by logout and server stop.
 */
package io.brarilio.exchange.module.home.wallet.cnyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiException;
import apistub.ApiServer;
import apistub.CnytModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.CNYTAddCardsActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.CNYTBanksActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.CNYTCardsActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.CNYTChargeActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.data.repository.CNYTChargeRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.CNYTChargeHistoryActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.chargesuccess.CNYTChargeSuccessActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.CNYTExtractActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.data.repository.CNYTExtractRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.CNYTExtractHisActivity;
import io.brarilio.exchange.module.home.wallet.cnyt.success.CNYTOperateSuccessActivity;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.util.StringFormatUtil;

/** Fiat CNYT, logged in against the API stand-in: bank cards, add card, charge, withdraw to a card, histories. */
@RunWith(RobolectricTestRunner.class)
public class CnytTest {
    /**
     * Sixteen-digit card number used by most tests; the card screens mask it as its first four and
     * last four digits, e.g. 6217****2222, and the history shows ****2222.
     */
    private static final String CARD = "6217000011112222";
    /**
     * Path of the withdrawal history endpoint, used to swap its handler for a failing one and back
     * again.
     */
    private static final String WITHDRAWALS = "app/v1/cnyt/withdrawHistory";

    /** The screens a test opened, closed after it so nothing of theirs runs on into other tests. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /**
     * Started in setUp and stopped in tearDown around each test.
     */
    private ApiServer api;
    /**
     * Server-side CNYT records that tests seed and inspect directly, bypassing the app.
     */
    private CnytModule cnyt;
    /**
     * Server-side account of the logged-in user; its fields and balance are set directly to
     * prepare each case.
     */
    private Store.User user;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        cnyt = api.module(CnytModule.class);
        user = Accounts.create(api, "cnyt");
        user.phone = "13800138000";
        user.realName = "张三";
        user.tradePassword = "trade123";
        // 20000 available is the base the withdraw tests count from: withdrawing 10000 leaves
        // 10000, and 30000 is refused as more than the balance.
        user.balance("CNYT").available = new BigDecimal("20000");
        // Logs the app in as this account; later tests read its token and secret key from
        // User.getInstance().
        assertTrue(Accounts.logIn("cnyt", Accounts.PASSWORD));
    }

    @After
    public void tearDown() {
        // Each controller is taken down from resumed through paused and stopped to destroyed;
        // OPENED is static, so clearing it keeps one test's screens out of the next.
        for (ActivityController<? extends Activity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    @Test
    public void cardsAreListedDeletedAndChosenForACharge() {
        // Two cards seeded on the server; the list is expected to show them in this order.
        cnyt.addCard(user, "1", "6222020012345678");
        cnyt.addCard(user, "4", CARD);
        Bundle manage = new Bundle();
        // With isShowDelete the card list gives each row a delete button; open passes this bundle
        // under the extra key data.
        manage.putBoolean("isShowDelete", true);
        Activity cards = open(CNYTCardsActivity.class, "cards", manage);
        RecyclerView list = cards.findViewById(R.id.swipeTarget);
        ApiTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("6222****5678", text(row(list, 0), R.id.textBankAccount));
        assertEquals("招商银行", text(row(list, 1), R.id.textBankName));

        // Delete asks for confirmation in an AlertDialog, and only its positive button sends the
        // deletion, after which one row and one server card remain.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle instead of await, since it also moves the looper clock so a delayed update of the
        // list can run.
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, cnyt.cards(user).size());

        // The remaining card is the first row, so pickCard chooses it on the charge screen.
        Activity charge = open(CNYTChargeActivity.class, "charge", null);
        pickCard(charge);
        assertEquals("6217****2222", text(charge, R.id.textBankAccount));
    }

    @Test
    public void addCardWithBankProvinceAndCity() {
        Activity add = open(CNYTAddCardsActivity.class, "addCards", null);
        fillCard(add, CARD);
        assertEquals("张三", text(add, R.id.textName));
        // Sending the code makes the server issue one for the user's phone, which code() then
        // waits for and reads.
        click(add, R.id.btnSendCode);
        type(add, R.id.editVerifyCode, code());
        click(add, R.id.btnConfirm);

        // The stored card carries the typed number and the bank name chosen from the bank list.
        ApiTestSupport.await(() -> cnyt.cards(user).size() == 1);
        Map<String, Object> card = cnyt.cards(user).get(0);
        assertEquals(CARD, card.get("bankNumber"));
        assertEquals("招商银行", card.get("bankName"));
        // On success the screen finishes with RESULT_OK, which is how its caller learns a card was
        // added.
        settle(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void addCardRefusesPlaceholderCityShortNumberAndWrongCode() {
        Activity add = open(CNYTAddCardsActivity.class, "addCards", null);
        // Picking only a province leaves the city at its placeholder, so confirm stops at the
        // please-select-city toast before any other check.
        pick(add, R.id.layoutProvince, 2);
        click(add, R.id.btnConfirm);
        assertEquals(add.getString(R.string.please_select_city), ShadowToast.getTextOfLatestToast());

        // Fifteen digits: confirm is refused by the length rule although both copies match and the
        // rest of the form is filled.
        fillCard(add, "621483001234567");
        click(add, R.id.btnConfirm);
        assertEquals(add.getString(R.string.bank_account_length_principle), ShadowToast.getTextOfLatestToast());

        // With a valid number and a code that was never issued, the check goes to the server,
        // which answers with a wrong-code error and stores no card.
        type(add, R.id.editAccount, CARD);
        type(add, R.id.confirm_editAccount, CARD);
        type(add, R.id.editVerifyCode, "000000");
        click(add, R.id.btnConfirm);
        awaitToast("wrong verification code", "验证码错误");
        assertTrue(cnyt.cards(user).isEmpty());
    }

    @Test
    public void chargeOrderShowsTheTransferDetails() {
        cnyt.addCard(user, "2", CARD);
        Activity charge = open(CNYTChargeActivity.class, "charge", null);
        // The charge screen shows the logged-in user's phone.
        assertEquals("13800138000", text(charge, R.id.textPhone));
        pickCard(charge);
        // Typing the amount makes the screen show a decimal part, read back here; the server order
        // must be the typed whole plus that fraction, e.g. 500 with 37 gives 500.37.
        type(charge, R.id.editPayAmount, "500");
        String decimal = text(charge, R.id.textPayDecimal);
        click(charge, R.id.btnSendCode);
        type(charge, R.id.editVerifyCode, code());
        click(charge, R.id.btnConfirm);

        ApiTestSupport.await(() -> cnyt.charges(user).size() == 1);
        Map<String, Object> order = cnyt.charges(user).get(0);
        assertEquals(0, new BigDecimal("500." + decimal).compareTo((BigDecimal) order.get("amount")));
        // A charge order leaves the balance as it was, with nothing frozen.
        assertEquals(BigDecimal.ZERO, user.balance("CNYT").frozen);
        // A one-element array lets the lambda hand the intent out; getNextStartedActivity returns
        // each started intent once, so it must be kept when seen.
        Intent[] started = new Intent[1];
        settle(() -> (started[0] = shadowOf(charge).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals("brarilio://cnyt:8888/chargeSuccess", next.getDataString());

        // The success screen shows the order's remark as the transfer tips.
        Activity success = launch(CNYTChargeSuccessActivity.class, next);
        assertEquals(order.get("remark"), text(success, R.id.textTransferTips));
        // Advances the looper 500 ms so work the screen posts with a delay runs before the
        // receiving account is awaited.
        after(500);
        ApiTestSupport.await(() -> "6222020200112233445".equals(text(success, R.id.textIncomeBankAccount)));
        assertEquals("Brarilio Exchange Ltd.", text(success, R.id.textIncomeCompanyName));
    }

    @Test
    public void chargeNeedsACardAndTheRightCode() {
        cnyt.addCard(user, "2", CARD);
        Activity charge = open(CNYTChargeActivity.class, "charge", null);
        // With an amount but no card picked, confirm stops at the select-bank-account toast before
        // any request.
        type(charge, R.id.editPayAmount, "500");
        click(charge, R.id.btnConfirm);
        assertEquals(charge.getString(R.string.select_bank_account), ShadowToast.getTextOfLatestToast());

        pickCard(charge);
        // A code that was never sent still reaches the recharge endpoint as phoneCode; the server
        // refuses it and stores no order.
        type(charge, R.id.editVerifyCode, "000000");
        click(charge, R.id.btnConfirm);
        // Waiting for the request first makes sure lastRequest is non-null when its phoneCode is
        // read below.
        ApiTestSupport.await(() -> api.lastRequest("app/v1/cnyt/recharge") != null);
        awaitToast("wrong verification code", "验证码错误");
        assertEquals("000000", api.lastRequest("app/v1/cnyt/recharge").get("phoneCode"));
        assertTrue(cnyt.charges(user).isEmpty());
    }

    @Test
    public void withdrawToACardMovesTheBalanceToFrozen() {
        cnyt.addCard(user, "1", CARD);
        Activity extract = open(CNYTExtractActivity.class, "extract", null);
        pickCard(extract);
        // The fee follows the typed amount: 1000 gives 5, 10000 gives 20, and the real amount is
        // 10000 minus 20, which is 9980.
        type(extract, R.id.editExtractAmount, "1000");
        assertEquals(StringFormatUtil.getFormatNumber(5.0, 2), text(extract, R.id.textCNYTFee));
        type(extract, R.id.editExtractAmount, "10000");
        assertEquals(StringFormatUtil.getFormatNumber(20.0, 2), text(extract, R.id.textCNYTFee));
        assertEquals(StringFormatUtil.getFormatNumber(9980.0, 2), text(extract, R.id.textCNYTRealAmount));
        type(extract, R.id.editTradePWD, "trade123");
        click(extract, R.id.btnSendCode);
        type(extract, R.id.editVerifyCode, code());
        click(extract, R.id.btnConfirm);

        ApiTestSupport.await(() -> cnyt.withdrawals(user).size() == 1);
        // The whole 10000 moves from available to frozen, fee included: 20000 minus 10000 leaves
        // 10000, 10000 is frozen, and the fee of 20 is recorded on the withdrawal.
        assertEquals(0, new BigDecimal("10000").compareTo(user.balance("CNYT").available));
        assertEquals(0, new BigDecimal("10000").compareTo(user.balance("CNYT").frozen));
        assertEquals(0, new BigDecimal("20").compareTo((BigDecimal) cnyt.withdrawals(user).get(0).get("fee")));
        // The screen finishes after a successful withdrawal.
        settle(extract::isFinishing);
    }

    @Test
    public void withdrawRefusesMissingOrWrongPasswordAndMoreThanTheBalance() {
        cnyt.addCard(user, "1", CARD);
        Activity extract = open(CNYTExtractActivity.class, "extract", null);
        pickCard(extract);
        // An empty trade password is refused on the screen before any request; the typed code is
        // not checked at this step.
        type(extract, R.id.editExtractAmount, "1000");
        type(extract, R.id.editVerifyCode, "123456");
        click(extract, R.id.btnConfirm);
        assertEquals(extract.getString(R.string.trade_password_not_empty), ShadowToast.getTextOfLatestToast());

        // A wrong password reaches the server and comes back as an error toast.
        type(extract, R.id.editTradePWD, "wrong");
        click(extract, R.id.btnConfirm);
        awaitToast("wrong trade password", "交易密码错误");

        type(extract, R.id.editTradePWD, "trade123");
        // 30000 is more than the 20000 available; with a real code and the right password the
        // server refuses for balance, and nothing is recorded or moved.
        type(extract, R.id.editExtractAmount, "30000");
        click(extract, R.id.btnSendCode);
        type(extract, R.id.editVerifyCode, code());
        click(extract, R.id.btnConfirm);
        awaitToast("insufficient balance", "余额不足");
        assertTrue(cnyt.withdrawals(user).isEmpty());
        assertEquals(0, new BigDecimal("20000").compareTo(user.balance("CNYT").available));
    }

    @Test
    public void pendingChargeAndWithdrawalAreCancelledFromTheHistories() {
        // addCard returns the card's id, which the repositories below take.
        String card = cnyt.addCard(user, "3", CARD);
        // Token and secret key of the session opened by logIn, as the repositories require.
        String token = User.getInstance().getData().getToken();
        String key = User.getInstance().getData().getSecretKey();
        // One flag per request, set by the listener from finished when its reply arrives.
        boolean[] done = new boolean[2];
        // A fresh code is issued before each request so lastCode hands over a valid one.
        api.store().issueCode(api, user.phone);
        // Calls the charge repository directly, without its screen, for 800.25 to the card.
        new CNYTChargeRepositoryImpl().requestCnytCharge(token, key, card, CARD, 800.25, "123456", "张三",
                api.store().lastCode(user.phone), user.phone, finished(done, 0));
        ApiTestSupport.await(() -> done[0]);
        api.store().issueCode(api, user.phone);
        // A withdrawal of 1000 through the repository; while pending it holds 1000 frozen.
        new CNYTExtractRepositoryImpl().requestCNYTExtract(token, key, card, CARD, 1000, "trade123", "",
                api.store().lastCode(user.phone), finished(done, 1));
        ApiTestSupport.await(() -> done[1]);
        assertEquals(0, new BigDecimal("1000").compareTo(user.balance("CNYT").frozen));

        Activity charges = open(CNYTChargeHistoryActivity.class, "chargeHistory", null);
        // The pending charge is the only row, its card shown by the last four digits, with the
        // operation buttons visible.
        View row = firstRow(charges);
        assertEquals(1, ((RecyclerView) charges.findViewById(R.id.swipeTarget)).getAdapter().getItemCount());
        assertEquals("****2222", text(row, R.id.textBankAccount));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutOperation).getVisibility());
        // Cancel opens a popup window whose confirm button sends the cancel; the charge record
        // then reaches status 4.
        row.findViewById(R.id.btnCancel).performClick();
        confirmPopup();
        ApiTestSupport.await(() -> Integer.valueOf(4).equals(cnyt.charges(user).get(0).get("status")));

        Activity withdrawals = open(CNYTExtractHisActivity.class, "extractHistory", null);
        row = firstRow(withdrawals);
        assertEquals(1, ((RecyclerView) withdrawals.findViewById(R.id.swipeTarget)).getAdapter().getItemCount());
        // The withdrawal row shows 995, which is 1000 less the fee of 5, next to the 1000 asked
        // for.
        assertEquals(StringFormatUtil.getFormatNumber(995.0, 2), text(row, R.id.textAmount));
        assertEquals(StringFormatUtil.getFormatNumber(1000.0, 2), text(row, R.id.textExtractAmount));
        row.findViewById(R.id.btnCancel).performClick();
        confirmPopup();
        // Cancelling frees the frozen 1000 and restores the available balance to 20000.
        ApiTestSupport.await(() -> user.balance("CNYT").frozen.signum() == 0);
        assertEquals(0, new BigDecimal("20000").compareTo(user.balance("CNYT").available));
    }

    @Test
    public void withdrawHistoryComesInPagesAndAsksForARefusedPageAgain() {
        String card = cnyt.addCard(user, "3", CARD);
        // Eleven withdrawals of 100 up to 110, each with its own fresh code and waited for, so the
        // server holds one more than a first page of ten shows.
        for (int i = 0; i < 11; i++) {
            boolean[] done = new boolean[1];
            api.store().issueCode(api, user.phone);
            new CNYTExtractRepositoryImpl().requestCNYTExtract(User.getInstance().getData().getToken(),
                    User.getInstance().getData().getSecretKey(), card, CARD, 100 + i, "trade123", "",
                    api.store().lastCode(user.phone), finished(done, 0));
            ApiTestSupport.await(() -> done[0]);
        }
        Activity withdrawals = open(CNYTExtractHisActivity.class, "extractHistory", null);
        firstRow(withdrawals);
        RecyclerView list = withdrawals.findViewById(R.id.swipeTarget);
        assertEquals(10, list.getAdapter().getItemCount());
        SwipeToLoadLayout layout = withdrawals.findViewById(R.id.swipeRefreshLayout);
        // Keeps the real handler so it can be put back after the failure.
        ApiServer.Handler history = api.handler(WITHDRAWALS);
        // Every history request now fails with a server error, so the next page load is refused.
        api.on(WITHDRAWALS, request -> {
            throw new ApiException("90001", "busy");
        });
        loadMore(layout);
        // Waits until the failed load has left the loading state; the list stays at ten rows.
        ApiTestSupport.await(() -> {
            after(100);
            return !layout.isLoadingMore();
        });
        // With the handler back, a second load asks for the same page again and brings the
        // eleventh row.
        api.on(WITHDRAWALS, history);
        loadMore(layout);
        ApiTestSupport.await(() -> list.getAdapter().getItemCount() == 11);
    }

    /** The user pushes the list up at its end, once it is idle. */
    private static void loadMore(SwipeToLoadLayout layout) {
        // Retried until the layout accepts the loading state, each try advancing the looper 100
        // ms.
        ApiTestSupport.await(() -> {
            after(100);
            layout.setLoadingMore(true);
            return layout.isLoadingMore();
        });
    }

    @Test
    public void operationSuccessLeadsToTheHistory() {
        Bundle data = new Bundle();
        data.putString("tips", "submitted");
        // With type 2 the check-process button leads to the withdrawal history deep link, and the
        // screen finishes.
        data.putInt("type", 2);
        Activity success = open(CNYTOperateSuccessActivity.class, "operateSuccess", data);
        assertEquals("submitted", text(success, R.id.textTips));
        click(success, R.id.btnCheckProcess);
        assertEquals("brarilio://cnyt:8888/extractHistory", shadowOf(success).getNextStartedActivity().getDataString());
        assertTrue(success.isFinishing());
    }

    // ---- the screens, as the app starts them ----

    private static Activity open(Class<? extends Activity> type, String path, Bundle data) {
        // Builds the VIEW deep link the app uses; any extras go in one bundle under the key data.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("brarilio://cnyt:8888/" + path));
        if (data != null) {
            intent.putExtra("data", data);
        }
        return launch(type, intent);
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) {
        // Fails unless the manifest routes this intent to the expected activity, so a wrong deep
        // link or intent filter shows up here.
        assertEquals(type.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        // setup() runs the screen up to resumed and visible; the copied intent keeps later changes
        // to the caller's intent away from it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent)).setup();
        OPENED.add(controller);
        Activity activity = controller.get();
        // Runs what the screen posted on the main looper during startup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the card list from the screen's picker, taps the first card and hands the result back. */
    private static void pickCard(Activity host) {
        click(host, R.id.layoutSelectBankAccount);
        // The recorded intent is both launched by hand and reused as the request intent for
        // receiveResult.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity cards = launch(CNYTCardsActivity.class, intent);
        RecyclerView list = cards.findViewById(R.id.swipeTarget);
        ApiTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        assertTrue(cards.isFinishing());
        // Tapping a card finishes the list with a result, handed back to the host as its activity
        // result.
        shadowOf(host).receiveResult(intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the add-card form: province 广东, city 深圳, branch, bank 招商银行 from the bank list, the number twice. */
    private static void fillCard(Activity add, String number) {
        // Province at index 2 and city at index 1 give the city checked just below.
        pick(add, R.id.layoutProvince, 2);
        pick(add, R.id.layoutCity, 1);
        assertEquals("深圳", text(add, R.id.textCity));
        type(add, R.id.editBankBranchName, "南山支行");
        click(add, R.id.layoutSelectBankAccount);
        Intent intent = shadowOf(add).getNextStartedActivity();
        Activity banks = launch(CNYTBanksActivity.class, intent);
        // Advances the looper so work the bank screen posts with a delay runs; four banks are
        // expected and the fourth is picked.
        after(500);
        RecyclerView list = banks.findViewById(R.id.recyclerView);
        ApiTestSupport.await(() -> list.getAdapter().getItemCount() == 4);
        row(list, 3).performClick();
        // The bank screen's result is fed back to the form, which then shows the chosen bank name.
        shadowOf(add).receiveResult(intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(add, R.id.textBankName));
        type(add, R.id.editAccount, number);
        type(add, R.id.confirm_editAccount, number);
    }

    /** Opens a spinner by its row and picks an item once the list is there. */
    private static void pick(Activity activity, int row, int index) {
        after(100);
        ListView[] list = new ListView[1];
        ApiTestSupport.await(() -> {
            // Each try clicks the row again, since the popup may not be open or filled after one
            // click.
            click(activity, row);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            list[0] = popup == null ? null : popup.getContentView().findViewById(R.id.listSelector);
            return list[0] != null && list[0].getCount() > index;
        });
        // The clicked view comes from a fresh getView call, and the item id passed is the index.
        list[0].performItemClick(list[0].getAdapter().getView(index, null, list[0]), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View firstRow(Activity history) {
        // Advances 500 ms for delayed work, then waits for the first page and returns its first
        // row.
        after(500);
        RecyclerView list = history.findViewById(R.id.swipeTarget);
        ApiTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        return row(list, 0);
    }

    private static void confirmPopup() {
        // The most recent popup window is the confirmation opened by the cancel button.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // An unmeasured RecyclerView has no size and binds no view holders, so an exact 1080 by
        // 1920 layout binds the visible rows; a row outside them fails assertNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly; text watchers on the field still fire, which drives the fee and
     * decimal updates the tests read.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // Runs the main looper to idle after the click so synchronous results such as toasts can
        // be read at once.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void after(long millis) {
        // Moves the looper clock forward, running anything posted up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for what the app posts with a delay once a reply came (the looper's clock moves on while waiting). */
    private static void settle(java.util.function.BooleanSupplier condition) {
        // Fifteen seconds of real time in all; each poll advances the looper 100 ms and sleeps 10
        // ms of real time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            after(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt while waiting fails the test.
                throw new AssertionError(e);
            }
        }
    }

    private static void awaitToast(String english, String chinese) {
        // Accepts the message in either language; String.valueOf turns a missing toast into the
        // text null, which matches neither.
        ApiTestSupport.await(() -> english.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                || chinese.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Waits for the code the stand-in sends to the user's phone. */
    private String code() {
        // Only codes issued through btnSendCode or issueCode appear here.
        ApiTestSupport.await(() -> api.store().lastCode(user.phone) != null);
        return api.store().lastCode(user.phone);
    }

    private static DataSourceListener.OnRequestListener<Object> finished(boolean[] done, int index) {
        // The listener only marks its slot done, whatever the outcome; success is checked
        // afterwards from the server records.
        return (success, data, msg) -> {
            done[index] = true;
            return 0;
        };
    }
}

package io.brarilio.exchange.module.home.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import apistub.Store;
import apistub.UserModule;
import apistub.WalletModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.wallet.wallet.WalletActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;
import io.brarilio.exchange.util.StringFormatUtil;
import io.github.talmetra.zxing.decoding.DecodingHandler;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String WITHDRAW = "app/v1/userWithdraw/userVirtualWallet";
    private ApiServer api;
    private WalletModule wallet;
    private Store.User user;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        wallet = api.module(WalletModule.class);
        user = api.module(UserModule.class).createUser("walleter", Accounts.PASSWORD, "13800000001", "86", "walleter@example.com");
        user.realName = "Wang Li";
        user.tradePassword = "trade123";
        user.balance("BTC").available = new BigDecimal("1.5");
        user.balance("BTC").frozen = new BigDecimal("0.2");
        user.balance("BTC").locked = new BigDecimal("0.3");
        if (!Accounts.logIn("walleter", Accounts.PASSWORD)) {
            throw new AssertionError("login refused");
        }
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    @Test
    public void overviewShowsEachCoinsAvailableFrozenAndLockedBalance() {
        Activity screen = overview();
        View row = awaitRow(screen, "BTC");
        assertEquals(StringFormatUtil.getFormatNumber(1.5), text(row, R.id.textCoinUsable));
        assertEquals(StringFormatUtil.getFormatNumber(0.5), text(row, R.id.textCoinUnusable));
        assertEquals(StringFormatUtil.getFormatNumber(2.0), text(row, R.id.textTotal));
        // 2 BTC at 45000 CNY each
        assertEquals(StringFormatUtil.getLegalPriceStr(90000), text(screen.findViewById(R.id.layoutTotal), R.id.textTotal));
    }

    @Test
    public void depositShowsTheCoinsAddressAsTextAndQrCode() {
        Activity screen = overview();
        awaitRow(screen, "BTC").findViewById(R.id.layoutCharge).performClick();
        String address = wallet.depositAddress(user, wallet.coins.get("BTC"));
        View window = awaitWindow(R.id.textWalletAddress);
        assertEquals(address, text(window, R.id.textWalletAddress));
        ImageView qr = window.findViewById(R.id.imgQrcode);
        assertEquals(address, DecodingHandler.decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        window.findViewById(R.id.btnCopyAddress).performClick();
        ApiTestSupport.await(() -> window() == null);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getText().toString());

        // a memo coin shows the exchange's account and the user's memo instead, without a QR code
        awaitRow(screen, "EOS").findViewById(R.id.layoutCharge).performClick();
        window = awaitWindow(R.id.eosMemo_ll);
        ApiTestSupport.await(() -> WalletModule.MEMO_ACCOUNT.equals(text(window(), R.id.eosAccount_tv)));
        assertEquals(String.valueOf(user.id), text(window(), R.id.eosMemo_tv));
        assertEquals(View.VISIBLE, window().findViewById(R.id.eosMemo_ll).getVisibility());
    }

    @Test
    public void withdrawSendsAddressAmountCodeAndPasswordAndHoldsAmountPlusFee() {
        wallet.addAddress(user, "BTC", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT", "cold");
        Activity screen = overview();
        awaitRow(screen, "BTC").findViewById(R.id.layoutExtract).performClick();
        Activity extract = Screens.launch(Screens.awaitStarted(screen));
        ApiTestSupport.await(() -> StringFormatUtil.getFormatNumber("0.0005").equals(text(extract, R.id.textTradeFee)));

        // the form is checked before anything is sent
        assertEquals(extract.getString(R.string.address_not_empty), Screens.clickForToast(extract, R.id.btnConfirm));
        pickAddress(extract, 0);
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", text(extract, R.id.textWalletAddress));
        assertEquals(extract.getString(R.string.extract_coin_not_zero), Screens.clickForToast(extract, R.id.btnConfirm));
        assertNull(api.lastRequest(WITHDRAW));

        Screens.type(extract, R.id.editAmount, "0.5");
        Screens.click(extract, R.id.btnSendCode);
        ApiTestSupport.await(() -> api.store().lastCode(user.phone) != null);
        Screens.type(extract, R.id.editVerifyCode, api.store().lastCode(user.phone));
        Screens.type(extract, R.id.editPassword, "wrong");
        assertEquals("交易密码错误", Screens.clickForToast(extract, R.id.btnConfirm));
        assertEquals(0, new BigDecimal("1.5").compareTo(user.balance("BTC").available));

        Screens.type(extract, R.id.editPassword, "trade123");
        Screens.click(extract, R.id.btnConfirm);
        ApiTestSupport.await(() -> !wallet.withdrawals(user, "BTC").isEmpty());
        assertEquals(0, new BigDecimal("0.9995").compareTo(user.balance("BTC").available));
        assertEquals(0, new BigDecimal("0.7005").compareTo(user.balance("BTC").frozen));
        assertEquals("0.5", api.lastRequest(WITHDRAW).get("withdrawAmount"));

        // the success screen, and from it the withdrawal history of the coin
        Activity success = Screens.launch(awaitStarted(extract));
        assertEquals(success.getString(R.string.extract_coin_success), text(success, R.id.textTitle));
        Screens.click(success, R.id.btnCheckProcess);
        Activity history = Screens.launch(Screens.awaitStarted(success));
        View row = awaitItem(history.findViewById(R.id.swipe_target), R.id.textAddress, "1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        assertEquals(StringFormatUtil.getAmountFormatNumber(0.5), text(row, R.id.textAmount));
        assertEquals(StringFormatUtil.getFormatNumber(0.0005), text(row, R.id.textTradeFee));
    }

    /** Waits, as time goes by, until this screen starts another one (some screens start the next one later). */
    private static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        ApiTestSupport.await(() -> {
            Screens.after(100);
            return (next[0] = Screens.started(from)) != null;
        });
        return next[0];
    }

    /** Opens the address book from the withdraw screen and picks the entry at this position. */
    private static void pickAddress(Activity extract, int position) {
        Screens.click(extract, R.id.layoutWalletAddress);
        awaitWindow(R.id.btnSelect).findViewById(R.id.btnSelect).performClick();
        Intent request = Screens.started(extract);
        Activity book = Screens.launch(request);
        Screens.after(150);
        RecyclerView list = book.findViewById(R.id.recyclerWalletList);
        ApiTestSupport.await(() -> layout(list).getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.layoutBase).performClick();
        shadowOf(extract).receiveResult(request, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity overview() {
        Activity screen = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The row of a coin in the overview's list, once the stand-in's balances are shown. */
    private static View awaitRow(Activity screen, String coin) {
        return awaitItem(screen.findViewById(R.id.recyclerWallet), R.id.textCoinName, coin);
    }

    /** The row of a list whose view with this id shows this text, once it is there. */
    private static View awaitItem(RecyclerView list, int id, String text) {
        View[] row = new View[1];
        ApiTestSupport.await(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text.equals(text(list.getChildAt(i), id))) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** Lays a list out tall enough to hold all its rows. */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        return list;
    }

    private static View window() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    /** The content of the popup window on show that holds a view with this id. */
    private static View awaitWindow(int id) {
        ApiTestSupport.await(() -> window() != null && window().findViewById(id) != null);
        return window();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}

/*
 * Robolectric tests of the wallet screens against the test API server. They cover the wallet tab
 * in the main activity, the per-coin balance overview and its refresh, and deposit addresses and
 * QR codes. They also cover withdrawals with their checks and fee, the address book, the QR
 * scanner fed with a generated camera frame, and paged deposit and withdrawal histories. setUp
 * seeds one logged-in user with a BTC balance split into available, frozen and locked, the source
 * of several expected numbers. Screens start through launch, which keeps each controller so
 * tearDown can destroy them newest first.
 */
package io.brarilio.exchange.module.home.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiException;
import apistub.ApiServer;
import apistub.Store;
import apistub.UserModule;
import apistub.WalletModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.aud.act.AudTradeActivity;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.module.home.c2c.C2CActivity;
import io.brarilio.exchange.module.home.wallet.wallet.WalletActivity;
import io.brarilio.exchange.module.home.wallet.walletNew.NewWalletFragment;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.StringFormatUtil;
import io.github.talmetra.zxing.decoding.DecodingHandler;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Paths of the requests tests inspect or refuse: the withdrawal, the deposit records and the
     * wallet balances.
     */
    private static final String WITHDRAW = "app/v1/userWithdraw/userVirtualWallet";
    private static final String DEPOSITS = "app/v1/rechargeRecord";
    private static final String CAPITAL = "app/v1/capital";
    private ApiServer api;
    private WalletModule wallet;
    private Store.User user;
    /**
     * Newest first, since launch inserts at index 0; tearDown destroys them in that order.
     */
    private final List<ActivityController<Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        wallet = api.module(WalletModule.class);
        // The user has a real name and a trade password, so withdrawals pass their identity and
        // password checks; withdrawNeedsIdentityFirst clears the name.
        user = api.module(UserModule.class).createUser("walleter", Accounts.PASSWORD, "13800000001", "86", "walleter@example.com");
        user.realName = "Wang Li";
        user.tradePassword = "trade123";
        // 1.5 available, 0.2 frozen and 0.3 locked, so the overview shows 0.5 not usable and 2.0
        // in all.
        user.balance("BTC").available = new BigDecimal("1.5");
        user.balance("BTC").frozen = new BigDecimal("0.2");
        user.balance("BTC").locked = new BigDecimal("0.3");
        // A refused login ends setUp with an error, so no test starts without a session.
        if (!Accounts.logIn("walleter", Accounts.PASSWORD)) {
            throw new AssertionError("login refused");
        }
    }

    @After
    public void tearDown() {
        for (ActivityController<Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    @Test
    public void walletTabShowsTheTotalAndOpensItsEntriesAndAsksForALoginWhenLoggedOut() {
        // MainActivity is built here rather than through launch, so this test destroys it itself
        // at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.click(main, R.id.btnIndicatorWallet);
        View tab = null;
        // Finds the wallet tab's fragment among the activity's fragments. If the tab has not been
        // made, the view stays null and the next lines fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewWalletFragment) {
                tab = f.getView();
            }
        }
        View wallet = tab;
        // The total fills in once the balances and prices have arrived.
        ApiTestSupport.await(() -> text(wallet, R.id.textTotal).length() > 0);
        // 2 BTC at 45000 CNY each
        assertEquals(StringFormatUtil.getLegalPriceStr(90000), text(wallet, R.id.textTotal));
        // Each entry is checked by the screen it starts, without launching that screen.
        wallet.findViewById(R.id.ll_wallet).performClick();
        assertEquals(WalletActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        wallet.findViewById(R.id.ll_aud).performClick();
        assertEquals(AudTradeActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        wallet.findViewById(R.id.c2ctrade_ll).performClick();
        Intent c2c = Screens.started(main);
        assertEquals(C2CActivity.class.getName(), c2c.getComponent().getClassName());
        // The C2C entry passes select as "0".
        assertEquals("0", c2c.getStringExtra("select"));

        Accounts.logOut();
        // Logging out notifies the tab, and idling lets it switch to its logged-out view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.layoutNoLogin).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.alreadylogin_ll).getVisibility());
        wallet.findViewById(R.id.btnLogin).performClick();
        assertEquals("brarilio://user:8888/login", Screens.started(main).getData().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void overviewShowsEachCoinsAvailableFrozenAndLockedBalanceAndRefreshes() {
        // Row values come from setUp: 1.5 usable, 0.2 + 0.3 = 0.5 not usable, and 2.0 in total.
        Activity screen = overview();
        View row = awaitRow(screen, "BTC");
        assertEquals(StringFormatUtil.getFormatNumber(1.5), text(row, R.id.textCoinUsable));
        assertEquals(StringFormatUtil.getFormatNumber(0.5), text(row, R.id.textCoinUnusable));
        assertEquals(StringFormatUtil.getFormatNumber(2.0), text(row, R.id.textTotal));
        // 2 BTC at 45000 CNY each
        assertEquals(StringFormatUtil.getLegalPriceStr(90000), text(screen.findViewById(R.id.layoutTotal), R.id.textTotal));

        // the screen asks again every 10 s: a deposit shows without reopening it
        wallet.deposit(user, "BTC", BigDecimal.ONE);
        // A deposit of 1 BTC makes 2.5 usable; the 15 s limit leaves room for one 10 s poll.
        ApiTestSupport.await(() -> StringFormatUtil.getFormatNumber(2.5).equals(text(awaitRow(screen, "BTC"), R.id.textCoinUsable)), 15000);

        // a refused refresh keeps the wallet it had: the coin still offers its deposit
        api.on(CAPITAL, request -> {
            throw new ApiException("90001", "busy");
        });
        // Only requests after this index count, so an earlier balance request cannot end the wait.
        int asked = api.received().size();
        // The wallet-update event makes the screen ask at once instead of at its next poll.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
        awaitInTime(() -> api.received().subList(asked, api.received().size()).stream().anyMatch(r -> r.path.equals(CAPITAL)));
        Screens.after(200);
        // Tapping the coin still opens its actions with the deposit entry visible, so the refused
        // reply did not empty the list.
        awaitRow(screen, "BTC").performClick();
        assertEquals(View.VISIBLE, awaitWindow(R.id.layoutCharge).findViewById(R.id.layoutCharge).getVisibility());
    }

    @Test
    public void depositShowsTheCoinsAddressAsTextAndQrCode() {
        Activity screen = overview();
        awaitRow(screen, "BTC").findViewById(R.id.layoutCharge).performClick();
        // The address the server holds for this user and coin, compared with what the window
        // shows.
        String address = wallet.depositAddress(user, wallet.coins.get("BTC"));
        View window = awaitWindow(R.id.textWalletAddress);
        assertEquals(address, text(window, R.id.textWalletAddress));
        ImageView qr = window.findViewById(R.id.imgQrcode);
        // Decoding the QR bitmap gives back the same address.
        assertEquals(address, DecodingHandler.decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        window.findViewById(R.id.btnCopyAddress).performClick();
        // Copying closes the window; window() turns null once the window is no longer showing.
        ApiTestSupport.await(() -> window() == null);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getText().toString());

        // a memo coin shows the exchange's account and the user's memo instead, without a QR code
        awaitRow(screen, "EOS").findViewById(R.id.layoutCharge).performClick();
        window = awaitWindow(R.id.eosMemo_ll);
        // The memo window fills in after a request, so the test waits for the account text.
        ApiTestSupport.await(() -> WalletModule.MEMO_ACCOUNT.equals(text(window(), R.id.eosAccount_tv)));
        // The memo is the user's id as text.
        assertEquals(String.valueOf(user.id), text(window(), R.id.eosMemo_tv));
        assertEquals(View.VISIBLE, window().findViewById(R.id.eosMemo_ll).getVisibility());
    }

    @Test
    public void withdrawSendsAddressAmountCodeAndPasswordAndHoldsAmountPlusFee() {
        // One saved address, so the address book has an entry at position 0.
        wallet.addAddress(user, "BTC", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT", "cold");
        Activity screen = overview();
        awaitRow(screen, "BTC").findViewById(R.id.layoutExtract).performClick();
        Activity extract = launch(Screens.awaitStarted(screen));
        // The fee shows once the coin's withdrawal settings have loaded, which is when the form is
        // ready.
        ApiTestSupport.await(() -> StringFormatUtil.getFormatNumber("0.0005").equals(text(extract, R.id.textTradeFee)));

        // the form is checked before anything is sent
        assertEquals(extract.getString(R.string.address_not_empty), Screens.clickForToast(extract, R.id.btnConfirm));
        pickAddress(extract, 0);
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", text(extract, R.id.textWalletAddress));
        assertEquals(extract.getString(R.string.extract_coin_not_zero), Screens.clickForToast(extract, R.id.btnConfirm));
        // Neither check sent a withdrawal.
        assertNull(api.lastRequest(WITHDRAW));

        Screens.type(extract, R.id.editAmount, "0.5");
        Screens.click(extract, R.id.btnSendCode);
        // The code the server sent to the user's phone is read from the store and typed in.
        ApiTestSupport.await(() -> api.store().lastCode(user.phone) != null);
        Screens.type(extract, R.id.editVerifyCode, api.store().lastCode(user.phone));
        Screens.type(extract, R.id.editPassword, "wrong");
        assertEquals("交易密码错误", Screens.clickForToast(extract, R.id.btnConfirm));
        // A wrong password leaves the 1.5 BTC untouched.
        assertEquals(0, new BigDecimal("1.5").compareTo(user.balance("BTC").available));

        Screens.type(extract, R.id.editPassword, "trade123");
        Screens.click(extract, R.id.btnConfirm);
        ApiTestSupport.await(() -> !wallet.withdrawals(user, "BTC").isEmpty());
        // The amount plus the fee is held: 0.5 + 0.0005 = 0.5005, so available is 1.5 − 0.5005 =
        // 0.9995 and frozen is 0.2 + 0.5005 = 0.7005.
        assertEquals(0, new BigDecimal("0.9995").compareTo(user.balance("BTC").available));
        assertEquals(0, new BigDecimal("0.7005").compareTo(user.balance("BTC").frozen));
        // The request carries the amount alone, without the fee.
        assertEquals("0.5", api.lastRequest(WITHDRAW).get("withdrawAmount"));

        // the success screen, and from it the withdrawal history of the coin
        Activity success = launch(awaitStarted(extract));
        assertEquals(success.getString(R.string.extract_coin_success), text(success, R.id.textTitle));
        Screens.click(success, R.id.btnCheckProcess);
        Activity history = launch(Screens.awaitStarted(success));
        // The history row is found by the address the coins were sent to.
        View row = awaitItem(history.findViewById(R.id.swipe_target), R.id.textAddress, "1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        assertEquals(StringFormatUtil.getAmountFormatNumber(0.5), text(row, R.id.textAmount));
        assertEquals(StringFormatUtil.getFormatNumber(0.0005), text(row, R.id.textTradeFee));
    }

    @Test
    public void withdrawNeedsIdentityFirst() {
        Accounts.logOut();
        // With the name cleared and a fresh login, the app's user has no identity on record.
        user.realName = null;
        Accounts.logIn("walleter", Accounts.PASSWORD);
        Activity screen = overview();
        awaitRow(screen, "BTC").findViewById(R.id.layoutExtract).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The withdraw entry refuses with a toast and starts identity confirmation instead.
        assertEquals(screen.getString(R.string.please_finish_identity), ShadowToast.getTextOfLatestToast());
        assertEquals("brarilio://user:8888/identityConfirm", Screens.started(screen).getData().toString());
    }

    @Test
    public void addressBookDeletesAfterConfirmingAndAddsWithACodeOfferedAtOnce() {
        wallet.addAddress(user, "BTC", "1AddressOneAddressOneAddressOne11", "one");
        wallet.addAddress(user, "BTC", "1AddressTwoAddressTwoAddressTwo22", "two");
        Activity screen = overview();
        awaitRow(screen, "BTC");
        Screens.click(screen, R.id.btnManageWallet);
        Activity manage = launch(Screens.awaitStarted(screen));
        Screens.after(150);
        RecyclerView list = manage.findViewById(R.id.swipe_target);
        // Delete first asks in a pop-up; only that pop-up's confirm button removes the entry.
        awaitItem(list, R.id.textWalletName, "one").findViewById(R.id.btnDelete).performClick();
        awaitWindow(R.id.btnConfirm).findViewById(R.id.btnConfirm).performClick();
        // One row remains and it is "two"; the server's list agrees below.
        awaitInTime(() -> layout(list).getChildCount() == 1 && "two".equals(text(list.getChildAt(0), R.id.textWalletName)));
        assertEquals(1, wallet.addresses(user, "BTC").size());

        // added from the withdraw screen: its own checks first, then with the code the server sent
        awaitRow(screen, "BTC").findViewById(R.id.layoutExtract).performClick();
        Activity extract = launch(Screens.awaitStarted(screen));
        // The title's right button opens the add screen; the request is kept so its result can go
        // back to the withdraw screen.
        Screens.click(extract, R.id.right_title);
        Intent request = Screens.started(extract);
        Activity add = launch(request);
        assertEquals(add.getString(R.string.please_select_wallet_address), Screens.clickForToast(add, R.id.btnConfirm));
        Screens.type(add, R.id.editWalletAddress, "1NewAddressNewAddressNewAddress333");
        Screens.type(add, R.id.editName, "new");
        assertEquals(add.getString(R.string.code_not_empty), Screens.clickForToast(add, R.id.btnConfirm));
        // Both checks failed before any add request was sent.
        assertNull(api.lastRequest("app/v1/userWithdraw/addVirtualAddress"));
        Screens.click(add, R.id.btnSendCode);
        ApiTestSupport.await(() -> api.store().lastCode(user.phone) != null);
        Screens.type(add, R.id.editCode, api.store().lastCode(user.phone));
        Screens.click(add, R.id.btnConfirm);
        // The add screen finishes once the address is saved; the new address is second in the
        // book, after "two".
        awaitInTime(add::isFinishing);
        assertEquals("new", wallet.addresses(user, "BTC").get(1).get("fremark"));
        // Hands the add screen's result to the withdraw screen as the framework would, so it shows
        // the new address and name.
        shadowOf(extract).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1NewAddressNewAddressNewAddress333", text(extract, R.id.textWalletAddress));
        assertEquals("new", text(extract, R.id.textWalletAddressName));
    }

    @Test
    public void addressListAskedToShowDeleteDeletesAfterConfirming() {
        wallet.addAddress(user, "BTC", "1AddressOneAddressOneAddressOne11", "one");
        Activity screen = overview();
        awaitRow(screen, "BTC").findViewById(R.id.layoutExtract).performClick();
        Activity extract = launch(Screens.awaitStarted(screen));
        Screens.click(extract, R.id.layoutWalletAddress);
        awaitWindow(R.id.btnSelect).findViewById(R.id.btnSelect).performClick();
        Intent request = Screens.started(extract);
        // The test turns on isShowDelete in the request's data before launching the book, so the
        // book's rows show delete buttons.
        request.getBundleExtra("data").putBoolean("isShowDelete", true);
        Activity book = launch(request);
        Screens.after(150);
        View delete = awaitItem(book.findViewById(R.id.recyclerWalletList), R.id.textWalletName, "one").findViewById(R.id.btnDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        awaitWindow(R.id.btnConfirm).findViewById(R.id.btnConfirm).performClick();
        // The book is empty on the server once the delete is confirmed.
        awaitInTime(() -> wallet.addresses(user, "BTC").isEmpty());
    }

    @Test
    @Config(shadows = ShadowYuvImageJpeg.class)
    public void scannedAddressFromTheCameraGoesToTheWithdrawScreen() throws Exception {
        Activity screen = overview();
        awaitRow(screen, "BTC").findViewById(R.id.layoutExtract).performClick();
        Activity extract = launch(Screens.awaitStarted(screen));
        Screens.click(extract, R.id.layoutWalletAddress);
        awaitWindow(R.id.btnScan).findViewById(R.id.btnScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the camera permission, the scan entry shows this toast.
        assertEquals(extract.getString(R.string.has_no_permission_of_camera), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.click(extract, R.id.layoutWalletAddress);
        awaitWindow(R.id.btnScan).findViewById(R.id.btnScan).performClick();
        Intent request = Screens.started(extract);
        Activity scanner = launch(request);
        SurfaceView preview = scanner.findViewById(R.id.cameraPreviewSurface);
        // The fake surface holder never creates a surface, so each callback is told by hand.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // Reaches the camera by reflection, through the scanner fragment's mPresenter and then its
        // mCamera field.
        Camera camera = (Camera) field(field(((FragmentActivity) scanner).getSupportFragmentManager()
                .findFragmentById(R.id.layoutFragment), "mPresenter"), "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is sized to the camera's preview size, and the scanner finishes once it has
        // decoded the code.
        shadowOf(camera).invokePreviewCallback(frame("0x52908400098527886E0F7030069857D2E4169EE7", size.width, size.height));
        ApiTestSupport.await(scanner::isFinishing);

        // Passes the scanner's result to the withdraw screen, which then shows the scanned
        // address.
        shadowOf(extract).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", text(extract, R.id.textWalletAddress));
    }

    /** A camera frame (NV21) that shows this text as a QR code in its middle. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // A 240 × 240 module matrix for the text, to be placed in the middle of the frame.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // NV21 is a full luma plane of width × height bytes followed by interleaved chroma at a
        // quarter of the resolution, so 3/2 of width × height in all.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 in the chroma bytes means no colour; the loop below overwrites only the luma plane.
        Arrays.fill(frame, (byte) 128);
        // Centring offsets: a 640 × 480 preview gives left 200 and top 120. A preview narrower or
        // shorter than 240 leaves part of the code off the frame.
        int left = (width - 240) / 2;
        int top = (height - 240) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + 240 && y >= top && y < top + 240 && code.get(x - left, y - top);
                // Dark modules get luma 0 and all other pixels 255, giving a black-on-white code.
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, and
        // setAccessible lets a private field be read.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void depositHistoryComesInPagesAsksForARefusedPageAgainAndAnEmptyWithdrawHistorySaysSo() {
        // Deposits of 1 to 7 BTC; the history lists the newest, 7, first.
        for (int i = 1; i <= 7; i++) {
            wallet.deposit(user, "BTC", new BigDecimal(i));
        }
        Activity screen = overview();
        awaitRow(screen, "BTC").performClick();
        awaitWindow(R.id.btnChargeHis).findViewById(R.id.btnChargeHis).performClick();
        Activity deposits = launch(Screens.awaitStarted(screen));
        RecyclerView list = deposits.findViewById(R.id.swipe_target);
        // The first page holds 5 rows.
        awaitInTime(() -> layout(list).getChildCount() == 5);
        assertEquals(StringFormatUtil.getAmountFormatNumber(7.0), text(list.getChildAt(0), R.id.textAmount));
        assertEquals(wallet.depositAddress(user, wallet.coins.get("BTC")), text(list.getChildAt(0), R.id.textAddress));
        SwipeToLoadLayout pages = deposits.findViewById(R.id.swipeRefreshLayout);
        // a refused page ends the loading and is asked for again on the next pull
        ApiServer.Handler records = api.handler(DEPOSITS);
        api.on(DEPOSITS, request -> {
            throw new ApiException("90001", "busy");
        });
        pages.setLoadingMore(true);
        // The refused page ends the loading, and the next pull asks for that page again.
        awaitInTime(() -> !pages.isLoadingMore());
        api.on(DEPOSITS, records);
        awaitInTime(() -> {
            pages.setLoadingMore(true);
            return pages.isLoadingMore();
        });
        // All 7 rows are in after the second page, and loading more is turned off since nothing is
        // left.
        awaitInTime(() -> layout(list).getChildCount() == 7);
        assertFalse(pages.isLoadMoreEnabled());

        awaitRow(screen, "BTC").performClick();
        awaitWindow(R.id.btnExtractHis).findViewById(R.id.btnExtractHis).performClick();
        // The user has no withdrawals, so this history gets an empty page.
        Activity withdrawals = launch(Screens.awaitStarted(screen));
        // the no-data view shows from the start: the list hides once the empty page is in
        awaitInTime(() -> withdrawals.findViewById(R.id.swipeRefreshLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, withdrawals.findViewById(R.id.layoutNoData).getVisibility());
    }

    /** Waits until this screen starts another one, as time goes by (some screens start the next one later). */
    private static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        awaitInTime(() -> (next[0] = Screens.started(from)) != null);
        return next[0];
    }

    /** Waits for the app as time goes by, for what it does after a delay. */
    private static void awaitInTime(BooleanSupplier condition) {
        ApiTestSupport.await(() -> {
            // Advances the app's scheduled time by 100 ms before each check, so delayed posts and
            // polls run.
            Screens.after(100);
            return condition.getAsBoolean();
        });
    }

    /** Opens the address book from the withdraw screen and picks the entry at this position. */
    private void pickAddress(Activity extract, int position) {
        // The address field opens a pop-up whose select button starts the address book.
        Screens.click(extract, R.id.layoutWalletAddress);
        awaitWindow(R.id.btnSelect).findViewById(R.id.btnSelect).performClick();
        Intent request = Screens.started(extract);
        Activity book = launch(request);
        Screens.after(150);
        RecyclerView list = book.findViewById(R.id.recyclerWalletList);
        // Lays the list out so that the rows exist as children before one is picked by index.
        ApiTestSupport.await(() -> layout(list).getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.layoutBase).performClick();
        // Passes the book's result to the withdraw screen by hand, then idles the looper so the
        // screen updates.
        shadowOf(extract).receiveResult(request, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity overview() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
    }

    /** Starts a screen as Screens.launch does, and keeps it to close it after the test (stopping its polling). */
    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) {
        // An explicit intent names its class; a route URI is resolved through the package manager.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            // The new screen gets a copy of the intent, so later changes to the caller's intent do
            // not reach it.
            ActivityController<Activity> screen = Robolectric.buildActivity((Class<Activity>) Class.forName(name), new Intent(intent)).setup();
            // Inserted at the front so tearDown destroys the newest screen first.
            screens.add(0, screen);
            shadowOf(Looper.getMainLooper()).idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of a coin in the overview's list, once the stand-in's balances are shown. */
    private static View awaitRow(Activity screen, String coin) {
        return awaitItem(screen.findViewById(R.id.recyclerWallet), R.id.textCoinName, coin);
    }

    /** The row of a list whose view with this id shows this text, once it is there. */
    private static View awaitItem(RecyclerView list, int id, String text) {
        View[] row = new View[1];
        // Each try lays the list out again, since rows added since the last try become children
        // only after a layout.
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
        // 480 by 5000 pixels is tall enough for RecyclerView to create a child for every row these
        // tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        return list;
    }

    private static View window() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null when no pop-up has been shown or the latest one is no longer showing.
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    /** The content of the popup window on show that holds a view with this id. */
    private static View awaitWindow(int id) {
        // Waits for a showing pop-up that holds this view, since pop-ups open only after their
        // requests or clicks.
        ApiTestSupport.await(() -> window() != null && window().findViewById(id) != null);
        return window();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        // Null when the view is absent, so a wait can test for it without throwing.
        return view == null ? null : view.getText().toString();
    }
}

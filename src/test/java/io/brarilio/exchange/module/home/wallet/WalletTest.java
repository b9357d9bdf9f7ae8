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
import io.brarilio.exchange.util.StringFormatUtil;
import io.github.talmetra.zxing.decoding.DecodingHandler;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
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

    private Activity overview() {
        Activity screen = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The row of a coin in the overview's list, once the stand-in's balances are shown. */
    private static View awaitRow(Activity screen, String coin) {
        RecyclerView list = screen.findViewById(R.id.recyclerWallet);
        View[] row = new View[1];
        ApiTestSupport.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (coin.equals(text(list.getChildAt(i), R.id.textCoinName))) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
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

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}

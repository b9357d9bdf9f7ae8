/*
 * Tests the logged-in password screens against a local API server: changing the login password
 * with a mailed code and setting the trade password with an SMS code. A session must exist before
 * a code is asked for, because without one the code request is refused on the device. The helper
 * changeLoginPassword opens the newPwd route and fills in the old password, a new password twice
 * and a code. Success is judged by the server's stored user fields, and refusals by toasts and by
 * requests that never arrive.
 */
package io.brarilio.exchange.module.user.account;

import static io.brarilio.exchange.testing.Screens.click;
import static io.brarilio.exchange.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.Store;
import apistub.UserModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** Change the login password and set the trade password while logged in, with the code sent to the user's e-mail or phone. */
@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {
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

    /**
     * Fills in "fresh5678" twice as the new password and leaves the tap to the caller. An empty
     * code is allowed so the real one can be typed later.
     */
    private Activity changeLoginPassword(String oldPassword, String code) {
        Activity screen = Screens.open("brarilio://user:8888/newPwd", null);
        type(screen, R.id.editPassword, oldPassword);
        type(screen, R.id.editNewPassword, "fresh5678");
        type(screen, R.id.editNewPassword2, "fresh5678");
        type(screen, R.id.editVerifyCode, code);
        return screen;
    }

    @Test
    public void changesTheLoginPasswordWithTheMailedCode() {
        // The returned record is the server's own, so reading dave.password later sees the
        // server's change.
        Store.User dave = Accounts.loggedIn(api, "dave");
        Activity screen = changeLoginPassword(Accounts.PASSWORD, "");
        click(screen, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode(dave.email) != null);
        // Type "6" is the mail kind for changing the password while logged in.
        assertEquals("6", api.lastRequest("app/v1/sendMailLogin").get("sendMailType"));

        type(screen, R.id.editVerifyCode, api.store().lastCode(dave.email));
        click(screen, R.id.btnResetPwd);
        ApiTestSupport.await(() -> "fresh5678".equals(dave.password));
        // The screen closes about a second after success, hence the 1100 ms step.
        Screens.after(1100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void setsTheTradePasswordWithTheSmsCode() {
        // A phone-only account, logged in through the helper rather than the screen.
        Store.User frank = api.module(UserModule.class).createUser("13700000003", Accounts.PASSWORD, "13700000003", "86", null);
        assertTrue(Accounts.logIn(frank.account, Accounts.PASSWORD));
        Bundle data = new Bundle();
        data.putString("title", "Set trade password");
        Activity screen = Screens.open("brarilio://user:8888/tradePwd", data);
        // The route's "title" argument becomes the text of the confirm button.
        assertEquals("Set trade password", ((Button) screen.findViewById(R.id.btnResetPwd)).getText().toString());
        click(screen, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode(frank.phone) != null);
        // Type "7" is the SMS kind for the trade password.
        assertEquals("7", api.lastRequest("app/v1/sendSMSLogin").get("sendSMSType"));

        type(screen, R.id.editPassword, "246810");
        type(screen, R.id.editPassword1, "246810");
        type(screen, R.id.editVerifyCode, api.store().lastCode(frank.phone));
        click(screen, R.id.btnResetPwd);
        ApiTestSupport.await(() -> "246810".equals(frank.tradePassword));
        Screens.after(1100);
        // On success the screen sets RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void wrongOldPasswordMismatchMissingCodeAndLoggedOutAreRefused() {
        Activity loggedOut = Screens.open("brarilio://user:8888/newPwd", null);
        // Without a session the code request is refused on the device and nothing is sent.
        click(loggedOut, R.id.btnRequestCode);
        assertEquals(loggedOut.getString(R.string.please_relogin), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/sendMailLogin"));

        Store.User dave = Accounts.loggedIn(api, "dave");
        Activity screen = changeLoginPassword(Accounts.PASSWORD, "");
        // The empty code is caught first. With a code typed but mismatched new passwords, the
        // mismatch toast shows instead. No update request is sent in either case.
        click(screen, R.id.btnResetPwd);
        assertEquals(screen.getString(R.string.please_check_code), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.editNewPassword2, "fresh9999");
        type(screen, R.id.editVerifyCode, "123456");
        click(screen, R.id.btnResetPwd);
        assertEquals(screen.getString(R.string.twice_password_not_equal), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/userCenter/updateLoginPassword"));

        // A valid code with a wrong old password is refused by the server, and the stored password
        // stays the shared one.
        click(screen, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode(dave.email) != null);
        screen = changeLoginPassword("not-the-password", api.store().lastCode(dave.email));
        Screens.clickForToast(screen, R.id.btnResetPwd);
        assertEquals(Accounts.PASSWORD, dave.password);
    }
}

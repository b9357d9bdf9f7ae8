/*
 * Tests the login screen against a local API server that holds one mail account. The screen is
 * opened fresh by its route before each test. The helper logIn fills in account and password and
 * taps login. The tests check the stored session and the listeners, the second-factor code path
 * when the server marks the account for a login check, and the refusal of empty fields and a wrong
 * password.
 */
package io.brarilio.exchange.module.user.account;

import static io.brarilio.exchange.testing.Screens.click;
import static io.brarilio.exchange.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
import io.brarilio.exchange.module.user.account.util.AccountSettings;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** Log in from brarilio://user:8888/login, with the login-check code when the server asks for one. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String MAIL = "bob@example.com";
    private ApiServer api;
    /**
     * Login screen opened in setUp. Each test drives this same instance.
     */
    private Activity login;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        api.module(UserModule.class).createUser(MAIL, Accounts.PASSWORD, null, null, MAIL);
        login = Screens.open("brarilio://user:8888/login", null);
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private void logIn(String password) {
        type(login, R.id.editAccount, MAIL);
        type(login, R.id.editPassword, password);
        click(login, R.id.btnLogin);
    }

    @Test
    public void loginStoresTheSessionTellsTheListenersAndCloses() {
        boolean[] heard = {false};
        // The listener writes into a one-element array so the lambda can report back. It must be
        // registered before the login to hear the change.
        User.OnLoginListener listener = isLogin -> heard[0] = isLogin;
        User.getInstance().registerLoginListener(listener);

        logIn(Accounts.PASSWORD);
        ApiTestSupport.await(() -> User.getInstance().isLogin());

        // The server's first session must match the token and secret key that User now holds.
        Store.Session session = api.store().sessions().get(0);
        assertEquals(session.token, User.getInstance().getData().getToken());
        assertEquals(session.secretKey, User.getInstance().getData().getSecretKey());
        assertEquals(MAIL, User.getInstance().getData().getUserInfo().getFemail());
        assertTrue(heard[0]);
        // The account is also remembered as the last one used to log in.
        assertEquals(MAIL, AccountSettings.getInstance().getLastLoginAccount());
        // The screen finishes after a short delay, so time is moved on 600 ms before the check.
        Screens.after(600);
        assertTrue(login.isFinishing());
    }

    @Test
    public void secondFactorCodeIsAskedSentAndChecked() {
        // With the check on, the first reply shows the code field and hides the register link
        // instead of logging in.
        api.module(UserModule.class).setLoginCheck(MAIL, true);
        logIn(Accounts.PASSWORD);
        ApiTestSupport.await(() -> login.findViewById(R.id.layoutCode).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.layoutRegister).getVisibility());

        // Tapping login with the code still empty is caught on the device.
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.code_not_empty), ShadowToast.getTextOfLatestToast());

        click(login, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode(MAIL) != null);
        // Type "18" is the mail kind for the login check.
        assertEquals("18", api.lastRequest("app/v1/sendMailNoLogin").get("sendMailType"));

        // The server refuses a wrong code, and the user stays logged out. The issued code then
        // succeeds.
        type(login, R.id.editVerifyCode, "000000");
        Screens.clickForToast(login, R.id.btnLogin);
        assertFalse(User.getInstance().isLogin());

        type(login, R.id.editVerifyCode, api.store().lastCode(MAIL));
        click(login, R.id.btnLogin);
        ApiTestSupport.await(() -> User.getInstance().isLogin());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        // An account without a password is refused on the device before any login request.
        type(login, R.id.editAccount, MAIL);
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.register_please_input_password), ShadowToast.getTextOfLatestToast());

        type(login, R.id.editAccount, "");
        // Asking for a code with an empty account is refused too. Neither request reaches the
        // server.
        click(login, R.id.btnRequestCode);
        assertEquals(login.getString(R.string.register_please_account), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/user/login"));
        assertNull(api.lastRequest("app/v1/sendMailNoLogin"));

        type(login, R.id.editPassword, "wrong-password");
        Screens.clickForToast(login, R.id.btnLogin);
        // No session is stored on either side, and the screen stays open.
        assertFalse(User.getInstance().isLogin());
        assertTrue(api.store().sessions().isEmpty());
        assertFalse(login.isFinishing());
    }
}

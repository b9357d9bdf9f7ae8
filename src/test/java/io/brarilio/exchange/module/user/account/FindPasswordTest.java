/*
 * Tests password recovery against a local API server that setUp seeds with a mail account and a
 * phone account, both on the shared test password. One path goes from login through the account
 * step and the code step to the new-password step. The route path starts at the findPassword
 * screen and leads either to an SMS-code reset form or to a reset mail. Each successful reset ends
 * by proving through real logins that the old password fails and the new one works. The refusal
 * test checks that bad input is stopped on the device or rejected by the server, with the stored
 * password unchanged.
 */
package io.brarilio.exchange.module.user.account;

import static io.brarilio.exchange.testing.Screens.click;
import static io.brarilio.exchange.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.UserModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.user.account.findpassword.FindPasswordThreeActivity;
import io.brarilio.exchange.module.user.account.login.LoginActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** Forgotten password, the three-step flow from the login screen and the brarilio:// flow; then the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    /**
     * The first account is known only by e-mail. The second is known by phone with dial code "86".
     */
    private static final String MAIL = "carol@example.com";
    private static final String PHONE = "13900000002";
    private ApiServer api;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        api.module(UserModule.class).createUser(MAIL, Accounts.PASSWORD, null, null, MAIL);
        api.module(UserModule.class).createUser(PHONE, Accounts.PASSWORD, PHONE, "86", null);
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    /**
     * Both checks are real logins against the server, so the stored password itself proves the
     * change, not only a success screen.
     */
    private void assertOnlyTheNewPasswordLogsIn(String account, String password) {
        assertFalse(Accounts.logIn(account, Accounts.PASSWORD));
        assertTrue(Accounts.logIn(account, password));
    }

    /** Steps one and two: account, then the code the stand-in sends; returns step three. */
    private Activity passStepsOneAndTwo() {
        Activity login = Screens.open("brarilio://user:8888/login", null);
        click(login, R.id.btnForgetPassword);
        Activity one = Screens.launch(Screens.started(login));
        type(one, R.id.editAccount, MAIL);
        click(one, R.id.btnNext);
        Activity two = Screens.launch(Screens.awaitStarted(one));
        click(two, R.id.btnRequestCode);
        // Waits until the server has issued a code for the account, then types that same code.
        ApiTestSupport.await(() -> api.store().lastCode(MAIL) != null);
        // Type "2" is the mail kind this recovery must ask for. The login check uses "18" and mail
        // registration uses "0".
        assertEquals("2", api.lastRequest("app/v1/sendMailNoLogin").get("sendMailType"));
        type(two, R.id.editVerifyCode, api.store().lastCode(MAIL));
        click(two, R.id.btnNext);
        Intent next = Screens.awaitStarted(two);
        // Step two must lead to the third activity. Reading its class name fails at once if the
        // code was refused.
        assertEquals(FindPasswordThreeActivity.class.getName(), next.getComponent().getClassName());
        return Screens.launch(next);
    }

    @Test
    public void threeStepFlowSetsTheNewPassword() {
        Activity three = passStepsOneAndTwo();
        // The two fields take the new password and its repeat. A mismatch is refused, as the last
        // test shows.
        type(three, R.id.pager_num_et, "fresh5678");
        type(three, R.id.editVerifyCode, "fresh5678");
        click(three, R.id.btnconfirm);
        // Confirming sends the user back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted(three).getComponent().getClassName());

        assertOnlyTheNewPasswordLogsIn(MAIL, "fresh5678");
    }

    @Test
    public void routeFlowResetsWithTheSmsCodeThenShowsSuccess() {
        Activity find = Screens.open("brarilio://user:8888/findPassword", null);
        // The route form starts with the code area hidden and asks only for the account.
        assertEquals(View.GONE, find.findViewById(R.id.layoutCode).getVisibility());
        type(find, R.id.editAccount, PHONE);
        click(find, R.id.btnNext);
        Activity reset = Screens.launch(Screens.started(find));
        click(reset, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode(PHONE) != null);
        // Type "2" again, this time for the SMS sent to a phone account.
        assertEquals("2", api.lastRequest("app/v1/sendSMSNoLogin").get("sendSMSType"));
        type(reset, R.id.editPassword, "fresh5678");
        type(reset, R.id.editPassword2, "fresh5678");
        type(reset, R.id.editVerifyCode, api.store().lastCode(PHONE));
        click(reset, R.id.btnResetPassword);
        Intent success = Screens.awaitStarted(reset);
        // Success opens the resetPWDSuccess route, whose button then routes to login.
        assertEquals("brarilio://user:8888/resetPWDSuccess", success.getData().toString());
        Activity done = Screens.launch(success);
        click(done, R.id.btnGotoLogin);
        assertEquals("brarilio://user:8888/login", Screens.started(done).getData().toString());

        assertOnlyTheNewPasswordLogsIn(PHONE, "fresh5678");
    }

    @Test
    public void routeFlowForAMailAccountSendsTheResetMail() {
        Activity find = Screens.open("brarilio://user:8888/findPassword", null);
        type(find, R.id.editAccount, MAIL);
        click(find, R.id.btnNext);
        Activity mail = Screens.launch(Screens.started(find));
        click(mail, R.id.btnConfirm);
        assertEquals("brarilio://user:8888/login", Screens.awaitStarted(mail).getData().toString());
        assertEquals(MAIL, api.lastRequest("app/v1/userCenter/findBackPwdByMail").get("email"));
        assertEquals(mail.getString(R.string.email_send_success), ShadowToast.getTextOfLatestToast());

        // the mail alone doesn't let the app's last step reset the password without a passed check
        Activity three = Screens.launch(new Intent(mail, FindPasswordThreeActivity.class).putExtra("userName", MAIL));
        type(three, R.id.pager_num_et, "fresh5678");
        type(three, R.id.editVerifyCode, "fresh5678");
        // The expected toast comes from the recorded request's text helper, which is given the
        // refusal in Chinese and in English. clickForToast returns the toast shown when confirm is
        // tapped.
        assertEquals(api.lastRequest("app/v1/userCenter/findBackPwdByMail").text("请先验证账号", "verify the account first"),
                Screens.clickForToast(three, R.id.btnconfirm));
        // The stored password is still the shared one, so the refusal really left the account
        // unchanged.
        assertEquals(Accounts.PASSWORD, api.store().findUser(MAIL).password);
    }

    @Test
    public void emptyAccountWrongCodeAndDifferingPasswordsAreRefused() {
        Activity login = Screens.open("brarilio://user:8888/login", null);
        click(login, R.id.btnForgetPassword);
        Activity one = Screens.launch(Screens.started(login));
        // An empty account is caught on the device. A toast is shown and no userCheck request is
        // sent.
        click(one, R.id.btnNext);
        assertEquals(one.getString(R.string.account_not_empty), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/userCenter/userCheck"));

        type(one, R.id.editAccount, MAIL);
        click(one, R.id.btnNext);
        Activity two = Screens.launch(Screens.awaitStarted(one));
        // The server never issued this code. The refusal toast must match, and no next screen may
        // start.
        type(two, R.id.editVerifyCode, "000000");
        String refusal = Screens.clickForToast(two, R.id.btnNext);
        assertEquals(api.lastRequest("app/v1/userCenter/userCheck").text("验证码错误", "wrong verification code"), refusal);
        assertNull(Screens.started(two));

        // Opens step three directly with a userName extra, so the mismatch check is reached
        // without passing steps one and two.
        Activity three = Screens.launch(new Intent(two, FindPasswordThreeActivity.class).putExtra("userName", MAIL));
        type(three, R.id.pager_num_et, "fresh5678");
        type(three, R.id.editVerifyCode, "fresh9999");
        click(three, R.id.btnconfirm);
        assertEquals(three.getString(R.string.psw_dif), ShadowToast.getTextOfLatestToast());

        Bundle args = new Bundle();
        args.putString("account", MAIL);
        // Opens the reset form directly, with the account in the bundle under "account".
        Activity reset = Screens.open("brarilio://user:8888/resetPassword", args);
        type(reset, R.id.editPassword, "fresh5678");
        type(reset, R.id.editPassword2, "fresh9999");
        type(reset, R.id.editVerifyCode, "123456");
        click(reset, R.id.btnResetPassword);
        assertEquals(reset.getString(R.string.twice_password_not_equal), ShadowToast.getTextOfLatestToast());
        // Mismatched passwords stop the request, and the stored password stays unchanged.
        assertNull(api.lastRequest("app/v1/userCenter/findBackPassWord"));
        assertNotEquals("fresh5678", api.store().findUser(MAIL).password);
    }
}

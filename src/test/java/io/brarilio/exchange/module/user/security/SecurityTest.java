/*
 * Tests the security centre and its bind phone, bind e-mail and simple identity screens against a
 * local API server, with a fresh server per test and a logout after it. Each test logs a user in,
 * opens the centre by its route and waits for the server's data to fill the rows. It then drives a
 * form and feeds the form's result back to the centre with receiveResult, to see the row update.
 * awaitFinish and pickCountry are public static because the identity tests reuse them.
 */
package io.brarilio.exchange.module.user.security;

import static io.brarilio.exchange.testing.Screens.click;
import static io.brarilio.exchange.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.Store;
import apistub.UserModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** The security centre shows what is bound and opens each setting; bind phone, bind e-mail; identity (simple form). */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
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

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the security centre and waits for the server's answer to show. */
    private Activity securityCentre() {
        // textBindPhone is empty until the centre's reply is shown, so waiting on it means every
        // row has its server data.
        Activity centre = Screens.open("brarilio://user:8888/securityCenter", null);
        ApiTestSupport.await(() -> text(centre, R.id.textBindPhone).length() > 0);
        return centre;
    }

    /** Clicks a row of the centre, opens the screen it starts, and returns the request (to answer it later). */
    private ShadowActivity.IntentForResult openRow(Activity centre, int row, String route) {
        // The route is read from the intent's data; String.valueOf turns a missing URI into
        // "null", so it fails the assert instead of throwing.
        click(centre, row);
        ShadowActivity.IntentForResult request = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(route, String.valueOf(request.intent.getData()));
        return request;
    }

    /** Waits until a screen closes itself (after the reply and the delay it posts). */
    public static void awaitFinish(Activity screen) {
        // Each poll moves the clock on by 100 ms before checking isFinishing, so a close the
        // screen posts with a delay is reached within a few polls.
        ApiTestSupport.await(() -> {
            Screens.after(100);
            return screen.isFinishing();
        });
    }

    /** Picks the first country in the app's country picker started from a form; returns the picker's answer. */
    public static Intent pickCountry(Activity form, int row) {
        click(form, row);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Screens.started(form); // the picker is the form's only start so far: take it off the list of starts too
        Activity picker = Screens.launch(request.intent);
        Screens.after(600);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        ApiTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand, so that child 0 exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // The answer is always passed back as RESULT_OK with the picker's intent, whatever result
        // code the picker itself set.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, result);
        return result;
    }

    @Test
    public void centreShowsWhatIsBoundAndOpensEachSetting() {
        Store.User alice = Accounts.loggedIn(api, "alice");
        alice.tradePassword = "246810";
        Activity centre = securityCentre();
        assertEquals(alice.email, text(centre, R.id.textBindEmail));
        assertEquals(centre.getString(R.string.unbind), text(centre, R.id.textBindPhone));
        assertEquals(centre.getString(R.string.unbind), text(centre, R.id.textGoogleAuthState));
        assertEquals("******", text(centre, R.id.textCashPasswordState));
        assertEquals(centre.getString(R.string.unconfirm), text(centre, R.id.textIdentifyConfirmState));

        click(centre, R.id.layoutBindEmail);
        assertEquals(centre.getString(R.string.email_binded), ShadowToast.getTextOfLatestToast());
        click(centre, R.id.layoutSetTradePwd);
        assertEquals(centre.getString(R.string.setted_trade_pwd), ShadowToast.getTextOfLatestToast());
        openRow(centre, R.id.layoutBindPhone, "brarilio://user:8888/bindPhone");
        openRow(centre, R.id.layoutIdentityConfirm, "brarilio://user:8888/identityConfirm");
        click(centre, R.id.layoutPassword);
        assertEquals("brarilio://user:8888/newPwd", String.valueOf(Screens.started(centre).getData()));
    }

    @Test
    public void bindsAPhoneWithTheSmsCodeAfterAWrongOneIsRefused() {
        Store.User bob = Accounts.loggedIn(api, "bob");
        Activity centre = securityCentre();
        // The trade password row passes its title in the data bundle; only the request is checked,
        // and its screen is not opened.
        ShadowActivity.IntentForResult trade = openRow(centre, R.id.layoutSetTradePwd, "brarilio://user:8888/tradePwd");
        assertEquals(centre.getString(R.string.set_trade_pwd), trade.intent.getBundleExtra("data").getString("title"));
        ShadowActivity.IntentForResult request = openRow(centre, R.id.layoutBindPhone, "brarilio://user:8888/bindPhone");
        Activity form = Screens.launch(request.intent);

        // A missing phone and then a missing country each stop with a toast, and no SMS request is
        // sent.
        click(form, R.id.btnRequestCode);
        assertEquals(form.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
        type(form, R.id.editAccount, "13800000001");
        click(form, R.id.btnRequestCode);
        assertEquals(form.getString(R.string.please_select_country), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/sendSMSNoLogin"));

        pickCountry(form, R.id.layoutSelectCountry);
        click(form, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode("13800000001") != null);
        // The first country in the picker is expected to send area code 86.
        assertEquals("86", api.lastRequest("app/v1/sendSMSNoLogin").get("areaCode"));

        // The wrong code is chosen to differ from the stored one: "111111" when the real code is
        // "000000", otherwise "000000".
        type(form, R.id.editVerifyCode, "000000".equals(api.store().lastCode("13800000001")) ? "111111" : "000000");
        click(form, R.id.btnBind);
        // The count is taken before the 600 ms advance, so the await catches the refusal toast;
        // the phone must stay unset.
        int shown = ShadowToast.shownToastCount();
        Screens.after(600);
        ApiTestSupport.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(bob.phone);

        type(form, R.id.editVerifyCode, api.store().lastCode("13800000001"));
        click(form, R.id.btnBind);
        Screens.after(600);
        awaitFinish(form);
        assertEquals("13800000001", bob.phone);
        // The form's result code is forwarded with no intent; the centre must then reload and show
        // the new phone.
        shadowOf(centre).receiveResult(request.intent, shadowOf(form).getResultCode(), null);
        ApiTestSupport.await(() -> "13800000001".equals(text(centre, R.id.textBindPhone)));
        assertEquals("86", bob.areaCode);
    }

    @Test
    public void bindsAnEmailWithTheMailedCode() {
        // Created with an account and phone number but no e-mail, so the centre's e-mail row reads
        // unbind.
        Store.User carol = api.module(UserModule.class).createUser("13700000002", Accounts.PASSWORD, "13700000002", "86", null);
        assertTrue(Accounts.logIn(carol.account, Accounts.PASSWORD));
        Activity centre = securityCentre();
        assertEquals(centre.getString(R.string.unbind), text(centre, R.id.textBindEmail));
        ShadowActivity.IntentForResult request = openRow(centre, R.id.layoutBindEmail, "brarilio://user:8888/bindEmail");
        Activity form = Screens.launch(request.intent);

        // "carol@" fails the app's own e-mail check, so no mail request is made.
        type(form, R.id.editAccount, "carol@");
        click(form, R.id.btnRequestCode);
        assertEquals(form.getString(R.string.please_input_right_email), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/sendMailNoLogin"));
        type(form, R.id.editAccount, "carol@example.com");
        click(form, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode("carol@example.com") != null);
        // Binding is expected to send sendMailType 9.
        assertEquals("9", api.lastRequest("app/v1/sendMailNoLogin").get("sendMailType"));

        type(form, R.id.editVerifyCode, api.store().lastCode("carol@example.com"));
        click(form, R.id.btnBind);
        Screens.after(600);
        awaitFinish(form);
        assertEquals("carol@example.com", carol.email);
        shadowOf(centre).receiveResult(request.intent, shadowOf(form).getResultCode(), null);
        ApiTestSupport.await(() -> "carol@example.com".equals(text(centre, R.id.textBindEmail)));
    }

    @Test
    public void confirmsTheIdentityWithNameAndIdNumber() {
        Store.User dan = Accounts.loggedIn(api, "dan");
        Activity centre = securityCentre();
        ShadowActivity.IntentForResult request = openRow(centre, R.id.layoutIdentityConfirm, "brarilio://user:8888/identityConfirm");
        Activity form = Screens.launch(request.intent);

        click(form, R.id.btnConfirm);
        assertEquals(form.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());
        type(form, R.id.editName, "Dan Li");
        // A 14-digit number is refused locally with please_input_right_id_no, before any
        // realValidate request.
        type(form, R.id.editIdNo, "11010119900307");
        click(form, R.id.btnConfirm);
        assertEquals(form.getString(R.string.please_input_right_id_no), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/userCenter/realValidate"));

        // An 18-digit number ending in X is accepted, and the birth date comes from digits 7 to
        // 14: 19900307 becomes 1990-03-07.
        type(form, R.id.editIdNo, "11010119900307123X");
        Screens.clickForToast(form, R.id.btnConfirm);
        assertEquals("Dan Li", dan.realName);
        assertEquals("1990-03-07", api.lastRequest("app/v1/userCenter/realValidate").get("birth"));
        // Moving on 1100 ms lets the form set RESULT_OK; the centre then shows the real name, and
        // the row only toasts confirmed.
        Screens.after(1100);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(centre).receiveResult(request.intent, Activity.RESULT_OK, null);
        ApiTestSupport.await(() -> "Dan Li".equals(text(centre, R.id.textIdentifyConfirmState)));
        click(centre, R.id.layoutIdentityConfirm);
        assertEquals(centre.getString(R.string.confirmed), ShadowToast.getTextOfLatestToast());

        // A second user with the same ID number gets the server's refusal message, and that user's
        // realName stays null.
        Accounts.logOut();
        Accounts.loggedIn(api, "erin");
        Activity other = Screens.open("brarilio://user:8888/identityConfirm", null);
        type(other, R.id.editName, "Erin");
        type(other, R.id.editIdNo, "11010119900307123X");
        assertEquals("证件号码已被使用", Screens.clickForToast(other, R.id.btnConfirm));
        assertNull(api.store().findUser("erin").realName);
    }
}

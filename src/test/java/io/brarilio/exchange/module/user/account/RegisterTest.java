/*
 * Tests the registration screens against a local API server: the chooser's two buttons, the phone
 * form with its country picker, the mail form, the older register form and the terms links. The
 * helper register types the account, waits for the server-issued code and fills in matching
 * passwords. It then taps register, waits for the reply toast and moves time on so the form can
 * open its next screen. Each successful registration is checked in the server's user store and by
 * the route to login. The last test checks refusals for unticked terms, mismatched passwords, a
 * wrong code and a taken account.
 */
package io.brarilio.exchange.module.user.account;

import static io.brarilio.exchange.testing.Screens.click;
import static io.brarilio.exchange.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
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
import io.brarilio.exchange.R;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;
import io.brarilio.exchange.util.Constants;

/** Choose a registration, register by phone (dial code from the country picker), by e-mail, by the legacy form; the terms page. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13800000001";
    private static final String MAIL = "eve@example.com";
    private ApiServer api;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        ApiTestSupport.stop(api);
    }

    /** Gets the code the stand-in issues for the account, fills the form and registers. */
    private void register(Activity form, String account) {
        type(form, R.id.editAccount, account);
        click(form, R.id.btnRequestCode);
        ApiTestSupport.await(() -> api.store().lastCode(account) != null);
        type(form, R.id.editPassword, "pass1234");
        type(form, R.id.editPassword2, "pass1234");
        type(form, R.id.editVerifyCode, api.store().lastCode(account));
        // Counts toasts before the tap, so the wait below ends on a new toast rather than one left
        // over from the code request.
        int toasts = ShadowToast.shownToastCount();
        click(form, R.id.btnRegister);
        // the app has the stand-in's reply once it shows its message; it opens the next screen a second later
        ApiTestSupport.await(() -> ShadowToast.shownToastCount() > toasts);
        Screens.after(1100);
    }

    private static String route(Intent intent) {
        return intent.getData().toString();
    }

    @Test
    public void selectRegisterOpensThePhoneAndMailForms() {
        Activity select = Screens.open("brarilio://user:8888/selectRegister", null);
        click(select, R.id.btnRegisterPhone);
        // Reads the next started intent right after each click, so each button's route is checked
        // on its own.
        assertEquals("brarilio://user:8888/registerPhone", route(Screens.started(select)));
        click(select, R.id.btnRegisterEmail);
        assertEquals("brarilio://user:8888/registerEmail", route(Screens.started(select)));
    }

    @Test
    public void countryPickerHandsItsChoiceToThePhoneFormWhichRegistersWithTheDialCode() {
        Activity form = Screens.open("brarilio://user:8888/registerPhone", null);
        click(form, R.id.layoutSelectCountry);
        // The picker is started for a result. Keeping the request lets the test hand that result
        // back to the form later.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Screens.launch(request.intent);
        Screens.after(600);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Gives the picker 600 ms, then waits until its list has items.
        ApiTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // The list needs a measure and layout pass before it has child views that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The first row yields dial code "86". Handing the result back fills in the form's code
        // and country name.
        assertEquals("86", result.getStringExtra("countryCode"));
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("86", ((TextView) form.findViewById(R.id.textCountryCode)).getText().toString());
        assertEquals(result.getStringExtra("country"),
                ((TextView) form.findViewById(R.id.textCountryName)).getText().toString());

        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        // The terms box is ticked first, since registration is refused without it, as the last
        // test shows.
        register(form, PHONE);
        assertEquals("86", api.lastRequest("app/v1/sendSMSNoLogin").get("areaCode"));
        // Type "12" is the SMS kind for phone registration. Mail registration uses "0".
        assertEquals("12", api.lastRequest("app/v1/sendSMSNoLogin").get("sendSMSType"));
        Store.User user = api.store().findUser(PHONE);
        assertEquals(PHONE, user.phone);
        assertEquals("86", user.areaCode);
        assertEquals("pass1234", user.password);
        assertEquals("brarilio://user:8888/login", route(Screens.started(form)));
    }

    @Test
    public void registersByMail() {
        Activity form = Screens.open("brarilio://user:8888/registerEmail", null);
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        register(form, MAIL);

        assertEquals("0", api.lastRequest("app/v1/sendMailNoLogin").get("sendMailType"));
        assertEquals(MAIL, api.store().findUser(MAIL).email);
        assertEquals("brarilio://user:8888/login", route(Screens.started(form)));
    }

    @Test
    public void legacyFormRegisters() {
        Activity form = Screens.open("brarilio://user:8888/register", null);
        // No terms box is ticked on this older form.
        register(form, MAIL);

        // With a mail address, the older form sends type "2" to register.
        assertEquals("2", api.lastRequest("app/v1/user/register").get("type"));
        assertEquals(MAIL, api.store().findUser(MAIL).email);
        assertEquals("brarilio://user:8888/login", route(Screens.started(form)));
    }

    @Test
    public void termsLinksOpenTheTermsAndPrivacyPages() {
        Activity form = Screens.open("brarilio://user:8888/registerEmail", null);
        TextView terms = form.findViewById(R.id.tv1);
        // The terms text holds clickable spans. The first opens Constants.explain1 in a WebView
        // screen, and the second opens explain2.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        Activity pact = Screens.launch(Screens.started(form));
        assertEquals(Constants.explain1, shadowOf((WebView) pact.findViewById(R.id.webview)).getLastLoadedUrl());
        links[1].onClick(terms);
        pact = Screens.launch(Screens.started(form));
        assertEquals(Constants.explain2, shadowOf((WebView) pact.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void uncheckedTermsMismatchWrongCodeAndTakenAccountAreRefused() {
        Activity form = Screens.open("brarilio://user:8888/registerEmail", null);
        type(form, R.id.editAccount, MAIL);
        click(form, R.id.btnRegister);
        // The unticked terms box is checked before anything else. The toast text is compared
        // literally, not taken from resources.
        assertEquals("请先阅读使用条款", ShadowToast.getTextOfLatestToast());

        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        type(form, R.id.editPassword, "pass1234");
        type(form, R.id.editPassword2, "pass9999");
        type(form, R.id.editVerifyCode, "123456");
        click(form, R.id.btnRegister);
        assertEquals(form.getString(R.string.twice_password_not_equal), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("app/v1/user/register"));

        type(form, R.id.editPassword2, "pass1234");
        // With matching passwords but a code the server never issued, registration is refused and
        // no user is stored.
        Screens.clickForToast(form, R.id.btnRegister);
        assertNull(api.store().findUser(MAIL));

        // Puts a user with this mail straight into the store. The code request for that address is
        // then refused, no code is stored and the button stays enabled for another try.
        api.store().newUser("taken@example.com", "x").email = "taken@example.com";
        type(form, R.id.editAccount, "taken@example.com");
        Screens.clickForToast(form, R.id.btnRequestCode);
        assertNull(api.store().lastCode("taken@example.com"));
        assertTrue(form.findViewById(R.id.btnRequestCode).isEnabled());
    }
}

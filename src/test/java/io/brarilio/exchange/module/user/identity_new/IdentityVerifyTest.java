/*
 * Tests the identity verification screens end to end under Robolectric, against a local API server
 * started fresh for each test. Each test logs a user in and drives the real activities by typing
 * and clicking. Results from pickers and started screens are handed back with receiveResult or by
 * launching the started intent. The test then checks the toast text, the requests the server
 * received and what it stored. The build, pickPhoto and get helpers recreate an activity from an
 * intent, feed bytes into a GET_CONTENT request, and fetch the face-check pages without following
 * redirects.
 */
package io.brarilio.exchange.module.user.identity_new;

import static io.brarilio.exchange.testing.Screens.click;
import static io.brarilio.exchange.testing.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.Request;
import apistub.SecurityModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.user.security.SecurityTest;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** Identity v2 (country, card type, date, address), and the new flow (ID card + face check, passport + photos). */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerifyTest {
    /**
     * Endpoint of the ID-number check; the last test wraps its handler so the reply can be held
     * back while a form is torn down.
     */
    private static final String CHECK = "app/v1/userCenter/idCardCheck";
    private ApiServer api;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        // User is a process-wide singleton, so the session is cleared before the server stops, or
        // the next test would start logged in.
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    @Test
    public void identity2SendsThePickedCountryCardTypeAndDate() {
        Store.User alice = Accounts.loggedIn(api, "alice");
        Activity form = Screens.open("brarilio://user:8888/identity2", null);
        type(form, R.id.editIdNo, "E1234567");
        type(form, R.id.editName, "Alice");
        type(form, R.id.editAddress, "1 Main St");
        // updateDate takes a zero-based month, so (1990, 0, 5) must show as 1990-01-05; the same
        // string is expected later as the birth field of the request.
        click(form, R.id.layoutTimePicker);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(1990, 0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.after(0);
        assertEquals("1990-01-05", ((TextView) form.findViewById(R.id.textTime)).getText().toString());
        // Every field but the country is filled, so this confirm proves the country is checked
        // first and nothing is sent.
        click(form, R.id.btnConfirm);
        assertEquals(form.getString(R.string.please_select_country), ShadowToast.getTextOfLatestToast());

        // The picker's result intent is kept: its countryCode extra must reappear as countryCode
        // in the realValidate request.
        Intent country = SecurityTest.pickCountry(form, R.id.layoutSelectCountry);
        assertEquals(country.getStringExtra("country"), ((TextView) form.findViewById(R.id.textCountryName)).getText().toString());
        // The card type picker fills its list from a request, so the test waits for more than one
        // entry before clicking position 1.
        click(form, R.id.layoutCardType);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Screens.launch(request.intent);
        ListView list = picker.findViewById(R.id.listCardType);
        ApiTestSupport.await(() -> list.getAdapter().getCount() > 1);
        list.performItemClick(null, 1, 1);
        // The form gets whatever result code and intent the picker set, and must then show the
        // picked item's text.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(list.getAdapter().getItem(1), ((TextView) form.findViewById(R.id.textCardName)).getText().toString());

        // awaitFinish polls until the form closes; only then are the stored name and the request
        // fields checked, with type expected as "1" after choosing position 1.
        click(form, R.id.btnConfirm);
        SecurityTest.awaitFinish(form);
        assertEquals("Alice", alice.realName);
        Request sent = api.lastRequest("app/v1/userCenter/realValidate");
        assertEquals(country.getStringExtra("countryCode"), sent.get("countryCode"));
        assertEquals("1", sent.get("type"));
        assertEquals("1990-01-05", sent.get("birth"));
        assertEquals("1 Main St", sent.get("address"));
    }

    @Test
    public void idCardPathRunsTheFaceCheckPageWhichVerifiesTheUser() throws IOException {
        Accounts.loggedIn(api, "bob");
        // A second user already holds this ID number, so the first attempt with it must be
        // refused.
        Store.User carl = Accounts.create(api, "carl");
        carl.realName = "Carl";
        carl.idNumber = "110101199003071234";
        Activity select = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectCertificateActivity.class));
        click(select, R.id.identityCard);
        Activity form = Screens.launch(Screens.awaitStarted(select));

        // An empty name and then an empty number each stop the form with their own toast before
        // any request.
        click(form, R.id.tvNext);
        assertEquals(form.getString(R.string.select_certificate_5_1), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etName, "Bob");
        click(form, R.id.tvNext);
        assertEquals(form.getString(R.string.select_certificate_6_1), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etNum, carl.idNumber);
        // The duplicate number is refused with select_certificate_34, and no face-check token is
        // requested.
        assertEquals(form.getString(R.string.select_certificate_34), Screens.clickForToast(form, R.id.tvNext));
        assertNull(api.lastRequest("app/v1/userCenter/faceIdGetH5Token"));

        // With an unused number the form starts the face-check screen, whose WebView must load a
        // page from the API server.
        type(form, R.id.etNum, "110101199201011111");
        click(form, R.id.tvNext);
        Activity web = Screens.launch(Screens.awaitStarted(form));
        WebView page = web.findViewById(R.id.webFaceCheck);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api.url()));
        // The first page is fetched directly and its first href is followed with redirects off, to
        // capture the redirect's Location. Handing that URL to shouldOverrideUrlLoading plays the
        // return from the face check. The screen must then finish, and the server must hold the
        // typed name and number.
        Matcher start = Pattern.compile("href=\"([^\"]+)\"").matcher(get(url, null));
        assertTrue(start.find());
        String[] location = new String[1];
        get(start.group(1), location);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, location[0]));
        assertTrue(web.isFinishing());
        assertEquals("Bob", api.store().findUser("bob").realName);
        assertEquals("110101199201011111", api.store().findUser("bob").idNumber);

        // Once verified, the ID card option only toasts the server's message and starts no screen.
        assertEquals("已提交实名认证", Screens.clickForToast(select, R.id.identityCard));
        assertNull(Screens.started(select));
    }

    @Test
    public void passportPathUploadsThePhotosForReviewAfterARotation() {
        Accounts.loggedIn(api, "dora");
        Activity select = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectCertificateActivity.class));
        click(select, R.id.passport);
        Activity form = Screens.launch(Screens.started(select));
        type(form, R.id.etName, "Dora");
        type(form, R.id.etNum, "P7654321");
        // Without a country the next button toasts select_certificate_10.
        click(form, R.id.tv_next);
        assertEquals(form.getString(R.string.select_certificate_10), ShadowToast.getTextOfLatestToast());
        Intent country = SecurityTest.pickCountry(form, R.id.ll_country);
        // Another user given the same passport number makes the check refuse with
        // select_certificate_38, and no screen starts. Changing that user's number then lets the
        // same click through.
        Accounts.create(api, "ed").idNumber = "P7654321";
        assertEquals(form.getString(R.string.select_certificate_38), Screens.clickForToast(form, R.id.tv_next));
        assertNull(Screens.started(form));
        api.store().findUser("ed").idNumber = "P1111111";
        click(form, R.id.tv_next);
        Intent next = Screens.awaitStarted(form);
        // The upload screen's intent must carry the country picked on the form.
        assertEquals(country.getStringExtra("countryCode"), next.getStringExtra("countryCode"));
        // turning the phone makes the screen again: the passport's details go with it
        Activity upload = build(next).recreate().get();

        // Submitting with no photos toasts upload_pick_photos.
        click(upload, R.id.tvSubmit);
        assertEquals(upload.getString(R.string.upload_pick_photos), ShadowToast.getTextOfLatestToast());
        // The front bytes are kept to compare with what the server stored for review.
        byte[] front = {1, 2, 3};
        pickPhoto(upload, R.id.imgFront, "content://photos/front", front);
        pickPhoto(upload, R.id.imgHand, "content://photos/hand", new byte[]{4, 5});
        click(upload, R.id.tvSubmit);
        // textResult only exists once the upload reply is handled. The server keeps the number and
        // front image as pending, while realName stays null, so a passport is not verified at
        // once.
        ApiTestSupport.await(() -> upload.findViewById(R.id.textResult) != null);
        SecurityModule.Identity identity = api.module(SecurityModule.class).identity("dora");
        assertEquals("P7654321", identity.number);
        assertArrayEquals(front, identity.frontImage);
        assertEquals(upload.getString(R.string.verify_result_pending),
                ((TextView) upload.findViewById(R.id.textResult)).getText().toString());
        assertNull(api.store().findUser("dora").realName);
    }

    @Test
    public void leavingAFormBeforeItsCheckRepliesOpensNothingAndStillSaysWhyItFailed() {
        Accounts.loggedIn(api, "fay");
        Accounts.create(api, "gus").idNumber = "110101199003071234";
        // The latch and the flag are one-element arrays, so the handler lambda sees the fresh
        // latch and the reset flag set up for the passport half.
        CountDownLatch[] release = {new CountDownLatch(1)};
        boolean[] replied = new boolean[1];
        ApiServer.Handler check = api.handler(CHECK);
        api.on(CHECK, request -> {
            try {
                release[0].await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            replied[0] = true;
            return check.handle(request);
        });
        Activity select = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectCertificateActivity.class));

        click(select, R.id.identityCard);
        ActivityController<Activity> card = build(Screens.awaitStarted(select));
        type(card.get(), R.id.etName, "Fay");
        type(card.get(), R.id.etNum, "110101199003071234");
        // The count is taken before the click, so the await below waits for a new toast rather
        // than matching an older one.
        int shown = ShadowToast.shownToastCount();
        click(card.get(), R.id.tvNext);
        // The form is destroyed before the reply is released. The refusal toast must still appear,
        // so it is compared through the selection screen's strings.
        card.pause().stop().destroy();
        release[0].countDown();
        ApiTestSupport.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(select.getString(R.string.select_certificate_34), ShadowToast.getTextOfLatestToast());

        // Passport half: a new latch for the handler to block on, and the flag reset so the await
        // waits for this request's reply.
        release[0] = new CountDownLatch(1);
        replied[0] = false;
        click(select, R.id.passport);
        ActivityController<Activity> passport = build(Screens.started(select));
        SecurityTest.pickCountry(passport.get(), R.id.ll_country);
        type(passport.get(), R.id.etName, "Fay");
        type(passport.get(), R.id.etNum, "P2468024");
        click(passport.get(), R.id.tv_next);
        passport.pause().stop().destroy();
        release[0].countDown();
        // replied only shows that the server answered. The extra second lets the app handle the
        // reply, after which the destroyed passport form must not have started the next screen.
        ApiTestSupport.await(() -> replied[0]);
        // the reply reaches the app within moments: the main thread keeps running what it posts for a second
        long until = System.currentTimeMillis() + 1000;
        ApiTestSupport.await(() -> System.currentTimeMillis() > until);
        assertNull(Screens.started(passport.get()));
    }

    /**
     * Loads the activity class named in the intent's component and runs it through setup. It
     * returns the controller so a test can recreate or destroy the activity. The intent must be
     * explicit; an unknown class becomes an AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> build(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the image view, checks that it asked for GET_CONTENT, and answers RESULT_OK with the
     * URI, so the screen reads the given bytes as that photo.
     */
    private static void pickPhoto(Activity screen, int id, String uri, byte[] bytes) {
        click(screen, id);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The stream is registered before the result is delivered, so the URI already resolves
        // when the screen handles it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(Uri.parse(uri), new ByteArrayInputStream(bytes));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    /** Loads a page of the stand-in as the WebView would; a redirect's address goes to location[0]. */
    private static String get(String url, String[] location) throws IOException {
        // Redirects are off, so a 3xx response keeps its Location header instead of being replaced
        // by the target page. With location null, only the body is wanted.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        if (location != null) {
            location[0] = connection.getHeaderField("Location");
            assertNotNull(location[0]);
        }
        // The body is decoded as UTF-8 and returned even for a redirect response.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

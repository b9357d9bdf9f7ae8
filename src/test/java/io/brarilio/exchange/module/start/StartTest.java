/*
 * Drives the app from its launcher entry to the main screen under Robolectric, against a local API
 * server created for each test. The helper start resolves the launcher intent and checks that the
 * first screen hands over to MainActivity. It then runs that activity through its lifecycle and
 * records its controller so tearDown can destroy it. The tests check tab switching and the double
 * back-press exit, the repeat-login dialog after the same account logs in again, the main screen
 * closing on a language change, and a received push being posted again as a notification.
 */
package io.brarilio.exchange.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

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

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import cn.jpush.android.api.JPushInterface;
import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.module.home.forecast.ForecastNewActivity;
import io.brarilio.exchange.module.user.account.login.data.repository.LoginRepositoryImpl;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** The start: StartActivity opens the main screen, whose tabs switch pages; repeat logins; language change; pushes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Server for the running test, created in setUp and stopped last in tearDown.
     */
    private ApiServer api;
    /** Main screens opened here; destroyed after each test, which stops their repeat-login timer. */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : opened) {
            // Runs each screen through pause, stop and destroy, the same order Android uses, so no
            // opened screen lives on into later tests.
            controller.pause().stop().destroy();
        }
        // The language test switches the app to English. Resetting this shared static keeps later
        // tests on "cn".
        BaseHttpManager.currentLanguage = "cn";
        // Clears any session a test left before its server goes away.
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private MainActivity start() {
        // A MAIN/LAUNCHER intent limited to this package resolves to whichever activity the
        // manifest marks as the launcher, so the test never names the first screen's class.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Screens.launch(launcher);
        Intent next = Screens.started(splash);
        // The first screen must start MainActivity next. Reading the component fails fast if it
        // routes anywhere else.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        opened.add(main);
        // Lets work queued without delay run before the caller looks at the screen.
        Screens.after(0);
        return main.get();
    }

    @Test
    public void opensTheMainScreenWhoseTabsSwitchPagesAndBackTwiceExits() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.viewPager);
        int[] tabs = {R.id.btnIndicatorHome, R.id.btnIndicatorTrade, R.id.btnIndicatorWallet, R.id.btnIndicatorMe};
        // Visits pages 1, 2, 3 and then 0, so every tab is clicked and each click really changes
        // the page.
        for (int page : new int[]{1, 2, 3, 0}) {
            Screens.click(main, tabs[page]);
            assertEquals(page, pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[page]).isSelected());
        }

        // The forecast tab opens its own screen rather than a page. It shows as selected at first,
        // and a second later home and page 0 are selected again.
        Screens.click(main, R.id.btnIndicatorForecast);
        assertEquals(ForecastNewActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        assertTrue(main.findViewById(R.id.btnIndicatorForecast).isSelected());
        Screens.after(1000);
        assertTrue(main.findViewById(R.id.btnIndicatorHome).isSelected());
        assertEquals(0, pager.getCurrentItem());

        // The first back press only shows the exit hint and keeps the screen. The second press
        // finishes it.
        main.onBackPressed();
        Screens.after(0);
        assertEquals(main.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerLoginElsewhereOffersLoggingInAgain() {
        // Logs in "twice" and keeps that token. The same account then logs in again through the
        // repository, so the server holds a newer session than the one the app uses.
        Accounts.loggedIn(api, "twice");
        String token = User.getInstance().getData().getToken();
        // A one-element array lets the callback lambda set a flag that the test then waits on.
        boolean[] elsewhere = {false};
        new LoginRepositoryImpl().requestLogin("twice", Accounts.PASSWORD, 1, "", "", (ok, res, msg) -> {
            elsewhere[0] = ok;
            return 0;
        });
        ApiTestSupport.await(() -> elsewhere[0]);

        MainActivity main = start();
        // Polls in 100 ms steps, for up to 8 seconds of wall time, until the repeat-login check
        // shows an AlertDialog.
        long end = System.currentTimeMillis() + 8000;
        while (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) && System.currentTimeMillis() < end) {
            Screens.after(100);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The check request carries the token captured before the second login.
        assertEquals(token, api.lastRequest("app/v1/checkUserRepeat").get("token"));

        // Confirming logs the user out locally and routes to the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(User.getInstance().isLogin());
        Intent next;
        // Drains started intents that have no data URI until the first routed one. If none has
        // data, next ends as null and the assertion fails.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next.getData() == null) {
            // the home tab asks for permissions first
        }
        assertEquals(Uri.parse("brarilio://user:8888/login"), next.getData());
    }

    @Test
    public void aLanguageChangeClosesTheMainScreen() {
        MainActivity main = start();
        // Opens the language screen from the Me tab. Picking English and confirming must finish
        // both that screen and the main screen below it.
        Screens.click(main, R.id.btnIndicatorMe);
        Screens.click(main, R.id.textLanguage);
        Activity language = Screens.launch(Screens.started(main));
        Screens.click(language, R.id.english_ll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.after(0);
        assertTrue(language.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPushedNotificationIsPostedAgainOpeningTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The category and package limit the broadcast to this app. It carries JPush's
        // notification-received action with a title, an alert and id 7.
        Intent pushed = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "BTC")
                .putExtra(JPushInterface.EXTRA_ALERT, "BTC/USDT above 100")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        app.sendBroadcast(pushed);
        Screens.after(0);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification means the push was posted once more. Its content intent must
        // open MainActivity.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("BTC", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("BTC/USDT above 100", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}

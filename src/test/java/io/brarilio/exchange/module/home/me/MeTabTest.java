/*
 * Opens MainActivity and taps the Me indicator, keeping each controller so tearDown can destroy it
 * before logging out and stopping the server. The first test awards a logged-in user a score and
 * waits for the header to show it. It then checks level, identity, server name and where the
 * message, server, language and share rows lead. The second test first sees the "newest" toast,
 * then publishes a higher release and waits for the update check. A click must send a fresh update
 * request and show the update window.
 */
package io.brarilio.exchange.module.home.me;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import apistub.CommonModule;
import apistub.MeModule;
import apistub.Store;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import io.brarilio.exchange.module.common.update.UpdateManager;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;
import io.brarilio.exchange.util.ExEventBus;

/** The Me tab of the main screen: header, score and identity from the stand-in, its rows (the share row opens the
    invite page), and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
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
            controller.pause().stop().destroy();
        }
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private MainActivity openMe() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        // Switching to the Me tab is what starts loading the header data.
        Screens.click(main, R.id.btnIndicatorMe);
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserScoreIdentityAndServerAndOpensItsRows() {
        Store.User user = Accounts.loggedIn(api, "mine");
        // An award of 250 is expected to show level 3, with 50 as the next-level figure.
        api.module(MeModule.class).award(user, 250);
        MainActivity main = openMe();
        // The score arrives asynchronously, so the wait comes before the other header checks.
        await(() -> "250".equals(text(main, R.id.textScore)));
        assertEquals("mine", text(main, R.id.textUserName));
        assertEquals("3", text(main, R.id.textLevel));
        assertEquals("50", text(main, R.id.textNextLevel));
        // The identity text is empty until its request returns, so the test waits for any text
        // before comparing.
        await(() -> !text(main, R.id.textIdentityState).isEmpty());
        assertEquals(main.getString(R.string.me_identity_none), text(main, R.id.textIdentityState));
        assertEquals("API stand-in", text(main, R.id.textServerName));

        Screens.click(main, R.id.textMessage);
        Intent message = Screens.started(main);
        assertEquals(Uri.parse("brarilio://home:8888/message"), message.getData());
        // Launching the message intent checks that the route really opens a screen titled with the
        // message string.
        Activity messages = Screens.launch(message);
        assertEquals(messages.getString(R.string.message), text(messages, R.id.textTitle));

        Screens.click(main, R.id.layoutServer);
        assertEquals(Uri.parse("brarilio://common:8888/server"), Screens.started(main).getData());
        Screens.click(main, R.id.textLanguage);
        assertEquals(ChangeLanguageActivity.class.getName(), Screens.started(main).getComponent().getClassName());

        // The share row builds its URL from the loaded config, so the test waits for the config
        // before clicking.
        await(() -> CommonConfigLocalData.getInstance().getConfig() != null);
        Screens.click(main, R.id.textShare);
        Intent invite = Screens.started(main);
        assertEquals(Uri.parse("brarilio://common:8888/webFullscreen"), invite.getData());
        // The invite URL is expected to carry the user name as the userName query value.
        assertTrue(invite.getBundleExtra(ExEventBus.INTENT_PARAMS_DATA).getString("url").contains("app/v1/h5/recommend?userName=mine"));
    }

    @Test
    public void checkingForUpdatesTellsNewestOrShowsTheUpdateWindow() {
        MainActivity main = openMe();
        // With no release published, the check is expected to report that the current version is
        // the newest.
        assertEquals(main.getString(R.string.current_is_newest), Screens.clickForToast(main, R.id.textCheckUpdate));

        api.module(CommonModule.class).publish(new CommonModule.Release(999, "9.9.9", api.url() + "app.apk", false,
                "faster charts"));
        MainActivity again = openMe();
        // Waiting for needUpdate ensures the startup check has finished, so the click below takes
        // the update path.
        await(() -> UpdateManager.getInstance().needUpdate());
        // The count before the click lets the wait tell a new update request apart from the one
        // made at startup.
        int before = count("app/v1/updateMessage");
        Screens.click(again, R.id.textCheckUpdate);
        await(() -> count("app/v1/updateMessage") > before
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        assertEquals("V9.9.9", ((TextView) window.getContentView().findViewById(R.id.updateVersionName)).getText().toString());
    }

    private int count(String path) {
        // Counts every request the server received on exactly this path.
        return (int) api.received().stream().filter(r -> r.path.equals(path)).count();
    }
}

/*
 * Starts an API server and creates an account, then launches ChangeLanguageActivity, where Chinese
 * is checked first. Choosing English saves "en" to preferences and moves the check mark. Pressing
 * back shows a confirm dialog instead of finishing, and confirming finishes the screen. A later
 * login request then carries lan=us, and tearDown puts the static request language back to "cn".
 */
package io.brarilio.exchange.module.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;
import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;
import io.brarilio.exchange.util.SPUtils;

/** The language screen: English is saved, the next request carries lan=us, and confirming closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private ApiServer api;

    @After
    public void tearDown() {
        // The request language is a static field, so it is reset to keep the English setting from
        // reaching later tests.
        BaseHttpManager.currentLanguage = "cn";
        ApiTestSupport.stop(api);
    }

    @Test
    public void englishIsSavedAndRequestsCarryIt() {
        api = ApiTestSupport.start();
        Accounts.create(api, "lang");
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChangeLanguageActivity.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ch_check).getVisibility());

        Screens.click(screen, R.id.english_ll);
        // The preference stores "en", while the login request below is expected to carry "us".
        assertEquals("en", SPUtils.getString(screen, SPUtils.LANGUAGE, null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.eng_check).getVisibility());
        screen.onBackPressed();
        // Back does not finish the screen at once; it only raises the confirm dialog.
        assertFalse(screen.isFinishing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirm handler run before the screen's finishing state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        Accounts.logIn("lang", Accounts.PASSWORD);
        assertEquals("us", api.lastRequest("app/v1/user/login").lan);
    }
}

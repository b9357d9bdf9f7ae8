package io.brarilio.exchange.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.brarilio.exchange.util.ExEventBus;

/**
 * Screens started the way the app starts them: a brarilio:// route through ExEventBus (its VIEW intent resolved by
 * the manifest), or the intent a screen just started; plus typing and clicking into their views.
 */
public final class Screens {
    private Screens() {
    }

    /** Opens a route with the intent ExEventBus builds: ACTION_VIEW, the brarilio:// URI, the "data" bundle. */
    public static Activity open(String uri, Bundle data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (data != null) {
            intent.putExtra(ExEventBus.INTENT_PARAMS_DATA, data);
        }
        return launch(intent);
    }

    /** Creates, starts and resumes the activity an intent names or resolves to. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("no screen serves " + intent.getData());
            }
            name = info.activityInfo.name;
        }
        try {
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), new Intent(intent)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen this one started (null when none), e.g. from a reply that arrived. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until this screen starts another one, and returns its intent. */
    public static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        ApiTestSupport.await(() -> (next[0] = started(from)) != null);
        return next[0];
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then waits for the next toast (e.g. the server's message of a refused request) and returns its text. */
    public static String clickForToast(Activity activity, int id) {
        int shown = ShadowToast.shownToastCount();
        click(activity, id);
        ApiTestSupport.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs what the main looper has due within the next milliseconds (delayed posts). */
    public static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

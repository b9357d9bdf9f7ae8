/*
 * main runs the single launch test through JUnitCore, so the Robolectric runner builds the app's
 * Android environment, prints each failure's stack trace and exits with 0 on success or 1
 * otherwise. launch points the app at the server, opens the launcher screen, opens the screen that
 * one started, lets about three seconds pass, and prints the class, pager tab and visible texts of
 * the screen reached.
 */
package io.brarilio.exchange.testing;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.brarilio.exchange.R;

/**
 * Launches the app under Robolectric from StartActivity against a running API stand-in (the custom-server setting
 * points at -Dapi.url, default http://127.0.0.1:8090/) and prints the screen it reaches:
 * mvn -q test-compile exec:java@app -Dapi.url=http://127.0.0.1:8090/
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        // Robolectric reads this property while it prepares the Android classes, so it is set
        // before runClasses starts the runner.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws InterruptedException {
        // This runs before any screen exists, so the first requests the app makes already go to
        // this address.
        ApiTestSupport.useServer(System.getProperty("api.url", "http://127.0.0.1:8090/"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity start = Screens.launch(launcher);
        // Screens.started gives null when the first screen started nothing, and launch then fails
        // with "no screen was started".
        Activity main = Screens.launch(Screens.started(start));
        // Thirty rounds of 100 ms real sleep, which lets replies arrive on network threads, each
        // followed by 100 ms of looper time for delayed posts: about 3 s in all.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            Screens.after(100);
        }
        ViewPager pager = main.findViewById(R.id.viewPager);
        System.out.println("screen: " + main.getClass().getName() + ", tab " + pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        collect(main.getWindow().getDecorView(), texts);
        System.out.println(String.join(" | ", texts));
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE together with its children, keeps
     * the text of each non-empty TextView (buttons are TextViews too) and adds nothing once 40
     * texts are held.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || texts.size() >= 40) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

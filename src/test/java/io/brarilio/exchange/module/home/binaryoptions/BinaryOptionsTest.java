/*
 * Opens the binary options screen with its websocket URL pointed at the ApiServer's option module.
 * It waits until both charts hold at least 100 points, one filled from the socket feed and one
 * from the k-line request, and until the exercise time shows two digits, a colon and two digits.
 * It then destroys the screen and checks that the server sees exactly two fewer connections.
 * tearDown destroys the screen if the test has not already done so, and stops the module's feed
 * instead of the server.
 */
package io.brarilio.exchange.module.home.binaryoptions;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.tophold.trade.view.kview.KView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;
import apistub.OptionModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.WebSocketManager;
import io.brarilio.exchange.testing.ApiTestSupport;

/** The binary-options prototype: its chart from the k-line request and both websocket channels of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BinaryOptionsTest {
    private ApiServer api;
    private ActivityController<BinaryOptionsActivity> controller;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        // SOCKET_URL is static and must be set before the activity is built, so that the screen's
        // sockets connect to this server.
        WebSocketManager.SOCKET_URL = api.module(OptionModule.class).socketUrl();
    }

    @After
    public void tearDown() {
        // Skips destroy when the test already destroyed the screen, as the normal path does.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // the stand-in stays up (a screen reconnects to a lost socket): its feed stops
        api.module(OptionModule.class).stopFeed();
    }

    @Test
    public void chartsFollowKlineAndSocketChannelsAndCloseThemWithTheScreen() {
        controller = Robolectric.buildActivity(BinaryOptionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BinaryOptionsActivity.class)).setup();
        BinaryOptionsActivity activity = controller.get();
        KView socketChart = activity.findViewById(R.id.fk_kv_kview);
        // The second chart is in the fragment hosted at binary_options_fragment and uses the same
        // view id as the first.
        KView klineChart = activity.getSupportFragmentManager().findFragmentById(R.id.binary_options_fragment)
                .getView().findViewById(R.id.fk_kv_kview);
        TextView exercise = activity.findViewById(R.id.tv_exercise);
        // Waits for at least 100 points in the screen's own chart and for an exercise time made of
        // two digits, a colon and two digits.
        await(() -> socketChart.getKViewData().size() >= 100 && exercise.getText().toString().matches("\\d\\d:\\d\\d"));
        await(() -> klineChart.getKViewData().size() >= 100);
        TextView countdown = activity.findViewById(R.id.tv_test);
        // The countdown text must parse as an integer no greater than 60.
        assertTrue(Integer.parseInt(countdown.getText().toString()) <= 60);

        // leaving closes the screen's two sockets (the app's own socket stays)
        int open = api.module(OptionModule.class).connections();
        controller.pause().stop().destroy();
        // Exactly two connections must close; a count of open minus 2 shows the app's other socket
        // stayed open.
        await(() -> api.module(OptionModule.class).connections() == open - 2);
    }
}

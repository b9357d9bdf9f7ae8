package io.brarilio.exchange.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;
import io.brarilio.exchange.util.ConfigManager;

/**
 * Starts the API stand-in on 127.0.0.1 and points the app at it the way a user does: a custom server saved through
 * ConfigManager and applied by initAppServer (HOST, the request table and Constants.realUrl follow it).
 */
public final class ApiTestSupport {
    private ApiTestSupport() {
    }

    public static ApiServer start() {
        try {
            ApiServer api = ApiServer.start(0);
            useServer(api.url());
            return api;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves a custom server with this address as the user's choice and puts it in use. */
    public static void useServer(String address) {
        Context context = RuntimeEnvironment.getApplication();
        Server server = new Server();
        server.setServerId(3);
        server.setServerName("API stand-in");
        server.setServerAddress(address);
        ConfigManager.getInstance().changeServer(context, server);
        ConfigManager.getInstance().initAppServer(context);
    }

    public static void stop(ApiServer api) {
        if (api != null) {
            api.stop();
        }
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on network threads), then once more for what the
     * reply posted there; fails after 5 s.
     */
    public static void await(BooleanSupplier condition) {
        await(condition, 5000);
    }

    /** As await, failing after the milliseconds given (a screen's own timer). */
    public static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

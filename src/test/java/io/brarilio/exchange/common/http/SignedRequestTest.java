/*
 * Drives one common-config request end to end against a local ApiServer started for each test,
 * then checks what the server received and how the app handled the reply. Each test calls
 * requestConfig, which blocks until the completion callback sets done. Meanwhile the request
 * listener stores the parsed reply and its success flag in shared atomics. The test also registers
 * itself on the default EventBus, so onEvent captures any message event that failure handling
 * posts, and toasts are read back through Robolectric's shadow. The scenarios are a normal reply,
 * a server error code, a code that posts an event, an unreachable server and a bad signature.
 */
package io.brarilio.exchange.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import apistub.ApiException;
import apistub.ApiServer;
import apistub.Request;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.common.config.data.v2.CommonConfigV2;
import io.brarilio.exchange.module.common.config.data.v2.source.CommonConfigV2DataSource;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.util.ExEventBus;

/** A signed, DES-encrypted request reaches the stand-in and its typed reply reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {
    private ApiServer api;
    /**
     * Null until onFinish sets it, and null again if onFinish passes null data; the
     * unreachable-server test checks for null.
     */
    private final AtomicReference<CommonConfigV2> reply = new AtomicReference<>();
    /**
     * Set only by the completion callback; requestConfig polls it, so it cannot return before that
     * callback has run.
     */
    private final AtomicBoolean done = new AtomicBoolean();
    /**
     * Success flag from onFinish; it starts false, so it also reads false if onFinish never
     * reports success.
     */
    private final AtomicBoolean answered = new AtomicBoolean();
    /**
     * Last MessageEvent posted on the default bus; null means nothing was posted during the test.
     */
    private ExEventBus.MessageEvent event;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        // Registering before any request lets an event posted by a failing request reach onEvent;
        // tearDown unregisters so this instance does not stay on the bus after the test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        ApiTestSupport.stop(api);
    }

    @Subscribe
    public void onEvent(ExEventBus.MessageEvent event) {
        this.event = event;
    }

    private void requestConfig() {
        CommonConfigV2DataSource source = new CommonConfigV2DataSource();
        // The source is passed as its own data source, "exchange" and "1.1" go to getRemoteData as
        // trailing arguments, and the lambda only marks completion.
        source.getRemoteData(source, listener(), (code, dataSource, callback, args) -> done.set(true), "exchange", "1.1");
        // Blocks until the completion callback has run, so the assertions see the final reply,
        // toast and event.
        ApiTestSupport.await(done::get);
    }

    private DataSourceListener.OnRequestListener<CommonConfigV2> listener() {
        return new DataSourceListener.OnRequestListener<CommonConfigV2>() {
            @Override
            public int onFinish(boolean success, CommonConfigV2 data, String json) {
                reply.set(data);
                answered.set(success);
                return 0;
            }
        };
    }

    @Test
    public void signedRequestReachesTheStandInAndTheTypedReplyTheListener() {
        requestConfig();

        // Reads the request the server last recorded on this path, so the assertions check the
        // parameters that were actually sent.
        Request received = api.lastRequest("app/v1/commons/all");
        assertNotNull(received);
        assertNotNull(received.get("signStr"));
        assertEquals("android", received.get("terminalType"));
        // The reply must pass the same success check the app uses, and a successful request shows
        // no toast.
        assertTrue(HttpManager.isRequestSuccess(reply.get()));
        assertNotNull(reply.get().getData().getHelpData());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void failureCodeIsToastedWithTheServersMessage() {
        // Replaces this path's handler with one that fails with a code and a message; the app must
        // toast that message and post no event.
        api.on("app/v1/commons/all", request -> {
            throw new ApiException("90001", "server busy");
        });
        requestConfig();

        assertFalse(HttpManager.isRequestSuccess(reply.get()));
        assertEquals("server busy", ShadowToast.getTextOfLatestToast());
        // The toast uses a custom view, so the text is also checked inside its textContent view.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.textContent);
        assertEquals("server busy", shown.getText().toString());
        assertNull(event);
    }

    @Test
    public void reloginCodePostsTheReloginEvent() {
        // Uses the app's own string resource as the error message, so the test does not depend on
        // a copied literal.
        String elsewhere = RuntimeEnvironment.getApplication().getString(R.string.differetn_login);
        api.on("app/v1/commons/all", request -> {
            throw new ApiException("90051", elsewhere);
        });
        requestConfig();

        assertNotNull(event);
        // For this code the app posts an event of type 13 instead of showing a toast.
        assertEquals(13, event.getType());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unreachableServerEndsTheRequestAsFailed() {
        // Points the app at an address the test treats as unreachable; without a reply the
        // listener reports failure with null data, and no toast appears.
        ApiTestSupport.useServer("http://127.0.0.1:1/");
        requestConfig();

        assertFalse(answered.get());
        assertNull(reply.get());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void requestWithAWrongSignatureIsRefused() {
        // Posts straight through HttpManager with a made-up signStr; the TreeMap keeps the
        // parameters sorted by key.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("signStr", "0123456789ABCDEF");
        HttpManager.getInstance().post("CommonConfig", params, false, (BaseDataSource<CommonConfigV2>) null,
                listener(), (code, dataSource, callback, args) -> done.set(true));
        ApiTestSupport.await(done::get);

        // The server refuses the signature with code 10003, and its message is toasted.
        assertEquals("10003", reply.get().getCode());
        assertEquals("bad signStr", ShadowToast.getTextOfLatestToast());
    }
}

package io.brarilio.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.util.ConfigManager;
import io.brarilio.exchange.util.Constants;

/** The app starts with its stand-ins and puts the saved API server in use. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ApiServer api;

    @After
    public void tearDown() {
        ApiTestSupport.stop(api);
    }

    @Test
    public void withNothingSavedTheReleaseServerIsUsed() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertEquals(HttpManager.SERVER_RELEASE_URL, BaseHttpManager.HOST);
        assertEquals(app.getString(R.string.server_release), ConfigManager.getInstance().getServerName(app));
        assertEquals(HttpManager.SERVER_RELEASE_URL, HttpManager.findRequestByName("CommonConfig").serverUrl);
    }

    @Test
    public void theSavedCustomServerIsAppliedAtStart() throws Exception {
        api = ApiServer.start(0);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Server server = new Server();
        server.setServerId(3);
        server.setServerName("local");
        server.setServerAddress(api.url());
        ConfigManager.getInstance().changeServer(app, server);

        app.onCreate();

        assertEquals(api.url(), BaseHttpManager.HOST);
        assertEquals(api.url(), Constants.realUrl);
        assertNotNull(HttpManager.findRequestByName("Login"));
        assertEquals(api.url(), HttpManager.findRequestByName("Login").serverUrl);
    }
}

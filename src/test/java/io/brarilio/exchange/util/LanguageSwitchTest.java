package io.brarilio.exchange.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import apistub.ApiServer;
import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.config.data.v2.source.CommonConfigV2DataSource;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.util.language.LocalManageUtil;

/** Job 3: the saved language sets the app's locale and the lan sent with every request. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {
    private ApiServer api;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
    }

    @After
    public void tearDown() {
        ApiTestSupport.stop(api);
    }

    private String lanSent() {
        int before = api.received().size();
        CommonConfigV2DataSource source = new CommonConfigV2DataSource();
        source.getRemoteData(source, (ok, data, json) -> 0, (code, dataSource, callback, args) -> { }, "exchange", "1.1");
        ApiTestSupport.await(() -> api.received().size() > before);
        return api.lastRequest("app/v1/commons/all").lan;
    }

    @Test
    public void savedChoiceSetsLocaleAndLan() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

        LocalManageUtil.saveSelectLanguage(app, "en");
        app.onConfigurationChanged(new Configuration());
        Context localised = LocalManageUtil.setLocal(app);
        assertEquals(Locale.ENGLISH, localised.getResources().getConfiguration().getLocales().get(0));
        assertEquals("Log in", localised.getString(R.string.login));
        assertEquals("us", lanSent());

        LocalManageUtil.saveSelectLanguage(app, "ch");
        app.onConfigurationChanged(new Configuration());
        assertEquals(Locale.CHINESE, LocalManageUtil.setLocal(app).getResources().getConfiguration().getLocales().get(0));
        assertEquals("cn", lanSent());
    }
}

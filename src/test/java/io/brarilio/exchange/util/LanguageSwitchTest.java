/*
 * Each test gets a fresh ApiServer in setUp, which ApiTestSupport.start also makes the app's
 * server, so requests made in the test reach it; tearDown stops it. savedChoiceSetsLocaleAndLan
 * saves a language, signals a configuration change, then checks the locale and one string of the
 * context setLocal returns and the lan of a request the server captured.
 * everyTextIsInTheChosenLanguage reads every string name from the values XML, resolves each on a
 * screen built before and after English is saved, and checks the scripts by regex.
 */
package io.brarilio.exchange.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apistub.ApiServer;
import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.config.data.v2.source.CommonConfigV2DataSource;
import io.brarilio.exchange.module.home.me.ChangeLanguageActivity;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.util.language.LocalManageUtil;

/** The saved language sets the app's locale, the lan sent with every request, and the language of every text. */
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

    /**
     * Counts what the server holds, fires the common-config request with callbacks that do
     * nothing, waits until the count grows (failing after 5 s), and reads lan from the last
     * request on that path.
     */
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
        // The saved code and the code sent differ: "en" is sent as "us", and "ch" below as "cn".
        assertEquals("us", lanSent());

        LocalManageUtil.saveSelectLanguage(app, "ch");
        app.onConfigurationChanged(new Configuration());
        assertEquals(Locale.CHINESE, LocalManageUtil.setLocal(app).getResources().getConfiguration().getLocales().get(0));
        assertEquals("cn", lanSent());
    }

    /** Each of the app's texts and list items on a screen: Chinese by default, English once English is chosen. */
    @Test
    public void everyTextIsInTheChosenLanguage() throws IOException {
        // Built before this test saves any choice, so these texts come from the default language.
        Map<String, String> chinese = texts(Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get());
        LocalManageUtil.saveSelectLanguage(RuntimeEnvironment.getApplication(), "en");
        Map<String, String> english = texts(Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get());
        Pattern han = Pattern.compile("\\p{IsHan}");
        // Latin letters in lower case, beside format specifiers (codes such as BTC or MACD are the same in both)
        Pattern word = Pattern.compile("(?<![%$\\d])[a-z]");
        // Regex example: in "%1$s 价格" the s follows "$" and is skipped, so it passes as Chinese;
        // "Log in" has no Han character and a lower-case letter, so it fails.
        for (String name : chinese.keySet()) {
            String zh = chinese.get(name);
            assertTrue(name + " in Chinese: " + zh, han.matcher(zh).find() || !word.matcher(zh).find());
            // Both maps were filled from the same files, so every name here has an English entry.
            assertFalse(name + " in English: " + english.get(name), han.matcher(english.get(name)).find());
        }
    }

    /** The screen's text of each string and string array of src/main/res/values but the app's name and the names that
        the language screen shows each language by in its own language. */
    private static Map<String, String> texts(Context screen) throws IOException {
        Map<String, String> texts = new LinkedHashMap<>();
        // Group 1 is the tag kind and group 2 the resource name; a name found in several files
        // keeps its first position but the last text put.
        Pattern entry = Pattern.compile("<(string|string-array) name=\"(\\w+)\"");
        // The path is relative, so the test needs the module folder as its working directory.
        for (File file : new File("src/main/res/values").listFiles()) {
            Matcher m = entry.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                boolean array = m.group(1).equals("string-array");
                // getIdentifier gives 0 for a name the build does not know, and reading id 0 below
                // then throws.
                int id = screen.getResources().getIdentifier(m.group(2), array ? "array" : "string", screen.getPackageName());
                if (!m.group(2).matches("app_name|language_chinese|language_english")) {
                    // Array items are joined with spaces so a single regex check covers every
                    // item.
                    texts.put(m.group(2), array ? String.join(" ", screen.getResources().getStringArray(id)) : screen.getString(id));
                }
            }
        }
        return texts;
    }
}

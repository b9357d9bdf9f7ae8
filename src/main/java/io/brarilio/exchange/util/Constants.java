package io.brarilio.exchange.util;

/**
 * Fixed addresses of the exchange's servers and web pages. The API addresses carry no trailing slash (the request
 * table joins them to the actions with "%s/%s"). realUrl is the server in use, with its scheme and a trailing slash:
 * ConfigManager.initAppServer sets it to the chosen server.
 */
public class Constants {
    public static final String SERVER_RELEASE_URL = "https://api.exchange.example";

    public static final String SERVER_DEBUG_URL = "http://203.0.113.10:8092";

    public static final String SERVER_DEV_URL = "http://203.0.113.10:8090";

    /** The developers' own test server, offered as a third entry in the server list. */
    public static final String SERVER_DEV_LGQ_URL = "http://203.0.113.20:8092";

    public static final String SERVER_DEBUG_OTC_URL = "http://203.0.113.10:8092/otc/index/m.htm";

    public static final String SERVER_DEV_OTC_URL = "http://203.0.113.10:8090/otc/index/m.htm";

    public static final String SERVER_POT_WEB_DEBUG_URL = "http://203.0.113.10:8080";

    public static final String SERVER_POT_WEB_DEV_URL = "http://203.0.113.10:8081";

    /** The API server in use, with a trailing slash (the update check and the network settings read it). */
    public static String realUrl = SERVER_RELEASE_URL + "/";

    /** Terms of use and privacy pages shown on registration. */
    public static final String explain1 = "https://www.exchange.example/app/explain1.html";

    public static final String explain2 = "https://www.exchange.example/app/explain2.html";

    /** The options (forecast) web page. */
    public static final String h5_url = "http://203.0.113.10:8080/static/h5/option.html";
}

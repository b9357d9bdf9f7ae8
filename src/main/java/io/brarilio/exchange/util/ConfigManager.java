package io.brarilio.exchange.util;

import android.content.Context;
import android.content.SharedPreferences;

import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

/**
 * The API server the app uses. The user's choice is kept in the preferences; initAppServer applies it at start and
 * after a change: id 0 is the release server, id 1 the debug server, any other id the saved address. With nothing saved
 * the release server is used.
 */
public class ConfigManager {
    private static final String NAME = "server_config";
    private static final String KEY_ID = "serverId";
    private static final String KEY_NAME = "serverName";
    private static final String KEY_ADDRESS = "serverAddress";
    private static final int SERVER_RELEASE = 0;
    private static final int SERVER_DEBUG = 1;

    private static ConfigManager instance;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Sets HOST and the request table to the saved server. */
    public void initAppServer(Context context) {
        int id = preferences(context).getInt(KEY_ID, SERVER_RELEASE);
        String address;
        if (id == SERVER_RELEASE) {
            HttpManager.getInstance().setToReleaseServer();
            address = HttpManager.SERVER_RELEASE_URL;
        } else if (id == SERVER_DEBUG) {
            HttpManager.getInstance().setToDebugServer();
            address = HttpManager.SERVER_DEBUG_URL;
        } else {
            address = getServerAddress(context);
            HttpManager.getInstance().setToLGQServer(address);
        }
        Constants.realUrl = address.endsWith("/") ? address : address + "/";
    }

    public String getServerName(Context context) {
        return preferences(context).getString(KEY_NAME, context.getString(R.string.server_release));
    }

    public String getServerAddress(Context context) {
        return preferences(context).getString(KEY_ADDRESS, HttpManager.SERVER_RELEASE_URL);
    }

    /** Saves the chosen server; initAppServer puts it in use. */
    public void changeServer(Context context, Server server) {
        preferences(context).edit()
                .putInt(KEY_ID, server.getServerId())
                .putString(KEY_NAME, server.getServerName())
                .putString(KEY_ADDRESS, server.getServerAddress())
                .commit();
    }
}

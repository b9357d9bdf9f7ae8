/*
 * Starts screens through implicit ACTION_VIEW intents built from custom-scheme URIs, and hands out
 * the shared greenrobot EventBus for in-app messages. Each constant is a route whose host groups
 * related screens and whose path picks one. Android starts whichever component has an intent
 * filter matching the URI. Any parameters travel as a single Bundle extra under
 * INTENT_PARAMS_DATA. Errors from parsing or launching are printed and swallowed, so a route that
 * nothing handles quietly does nothing. MessageEvent pairs an integer type code with an optional
 * payload for posting on the EventBus.
 */
package io.brarilio.exchange.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public class ExEventBus {
    /**
     * The extra key under which every start method stores its Bundle; a started screen reads its
     * parameters back from this key.
     */
    public static final String INTENT_PARAMS_DATA = "data";

    /**
     * Every route shares the brarilio scheme and port 8888. Android matches the intent's scheme,
     * host and path against intent filters, so each new route needs a filter that matches all
     * three.
     */
    public static final String COMPONENT_URI_BANNER = "brarilio://home:8888/banner";
    public static final String COMPONENT_URI_MESSAGE = "brarilio://home:8888/message";
    public static final String COMPONENT_URI_PRICE_ALERTS = "brarilio://home:8888/priceAlerts";

    /**
     * These two K-line routes sit under the trade host, and the two under the kline host further
     * down are different URIs, so each pair resolves on its own.
     */
    public static final String COMPONENT_URI_KLINE = "brarilio://trade:8888/kline";
    public static final String COMPONENT_URI_KLINE_HOR = "brarilio://trade:8888/klineHor";
    public static final String COMPONENT_URI_TRADE_HISTORY = "brarilio://trade:8888/tradeHistory";

    public static final String COMPONENT_URI_MARKET_MAP = "brarilio://market:8888/marketMap";

    public static final String COMPONENT_URI_NEWS_MAP = "brarilio://news:8888/newsList";
    public static final String COMPONENT_URI_NEWS_DETAIL_MAP = "brarilio://news:8888/newsDetail";

    public static final String COMPONENT_URI_PUSH_BUY_TRADE = "brarilio://push:8888/buyTrade";
    public static final String COMPONENT_URI_PUSH_MANAGE = "brarilio://push:8888/manage";
    public static final String COMPONENT_URI_PUSH_PURCHASE = "brarilio://push:8888/purchase";

    public static final String COMPONENT_URI_ADD_WALLET = "brarilio://wallet:8888/addWallet";
    public static final String COMPONENT_URI_MANAGE_WALLET = "brarilio://wallet:8888/manageWallet";
    public static final String COMPONENT_URI_WALLET_LIST = "brarilio://wallet:8888/walletList";
    public static final String COMPONENT_URI_EXTRACT_COIN = "brarilio://wallet:8888/extractingCoin";
    public static final String COMPONENT_URI_CHARGE_HISTORY = "brarilio://wallet:8888/chargeHis";
    public static final String COMPONENT_URI_EXTRACT_HISTORY = "brarilio://wallet:8888/extractHis";
    public static final String COMPONENT_URI_QR_SCANNER = "brarilio://wallet:8888/qrscanner";


    /**
     * Routes under the cnyt host.
     */
    public static final String COMPONENT_URI_CNYT_BANKS = "brarilio://cnyt:8888/banks";
    public static final String COMPONENT_URI_CNYT_CARDS = "brarilio://cnyt:8888/cards";
    public static final String COMPONENT_URI_CNYT_ADD_CARDS = "brarilio://cnyt:8888/addCards";
    public static final String COMPONENT_URI_CNYT_CHARGE = "brarilio://cnyt:8888/charge";
    public static final String COMPONENT_URI_CNYT_CHARGE_SUCCESS = "brarilio://cnyt:8888/chargeSuccess";
    public static final String COMPONENT_URI_CNYT_EXTRACT = "brarilio://cnyt:8888/extract";
    public static final String COMPONENT_URI_CNYT_EXTRACT_HIS = "brarilio://cnyt:8888/extractHistory";
    public static final String COMPONENT_URI_CNYT_CHARGE_HIS = "brarilio://cnyt:8888/chargeHistory";
    public static final String COMPONENT_URI_CNYT_OPERATE_SUCCESS = "brarilio://cnyt:8888/operateSuccess";
    /**
     * This one uses the coin host, not cnyt, so it resolves separately from
     * COMPONENT_URI_CNYT_OPERATE_SUCCESS even though the paths match.
     */
    public static final String COMPONENT_URI_COIN_OPERATE_SUCCESS = "brarilio://coin:8888/operateSuccess";

    public static final String COMPONENT_URI_ABOUT_US = "brarilio://common:8888/aboutUs";
    public static final String COMPONENT_URI_SUGGEST = "brarilio://common:8888/suggest";
    public static final String COMPONENT_URI_ACTIVITY_CENTER = "brarilio://common:8888/activityCenter";
    public static final String COMPONENT_URI_SUGGEST_HIS = "brarilio://common:8888/suggestHistory";
    public static final String COMPONENT_URI_WEB_NORMAL = "brarilio://common:8888/webNormal";
    public static final String COMPONENT_URI_WEB_FULLSCREEN = "brarilio://common:8888/webFullscreen";
    public static final String COMPONENT_URI_CHANGE_SERVER = "brarilio://common:8888/server";
    public static final String COMPONENT_URI_CHANGE_EDIT_SERVER = "brarilio://common:8888/editServer";

    public static final String COMPONENT_URI_REGISTER = "brarilio://user:8888/register";
    public static final String COMPONENT_URI_LOGIN = "brarilio://user:8888/login";
    public static final String COMPONENT_URI_SELECT_COUNTRY = "brarilio://user:8888/selectCountry";
    public static final String COMPONENT_URI_REGISTER_PHONE = "brarilio://user:8888/registerPhone";
    public static final String COMPONENT_URI_REGISTER_EMAIL = "brarilio://user:8888/registerEmail";
    public static final String COMPONENT_URI_REGISTER_SELECT = "brarilio://user:8888/selectRegister";
    public static final String COMPONENT_URI_RESET_PASSWORD_PHONE = "brarilio://user:8888/resetPassword";
    public static final String COMPONENT_URI_RESET_PASSWORD_EMAIL = "brarilio://user:8888/resetPWDEmail";
    public static final String COMPONENT_URI_RESET_PASSWORD_SUCCESS = "brarilio://user:8888/resetPWDSuccess";
    public static final String COMPONENT_URI_DEMO = "brarilio://user:8888/demo";
    public static final String COMPONENT_URI_SECURITY_CENTER = "brarilio://user:8888/securityCenter";
    public static final String COMPONENT_URI_BIND_PHONE = "brarilio://user:8888/bindPhone";
    public static final String COMPONENT_URI_BIND_EMAIL = "brarilio://user:8888/bindEmail";
    public static final String COMPONENT_URI_FIND_PASSWORD = "brarilio://user:8888/findPassword";
    public static final String COMPONENT_URI_IDENTITY_CONFIRM = "brarilio://user:8888/identityConfirm";
    public static final String COMPONENT_URI_IDENTITY_FRAME = "brarilio://user:8888/identityFrame";
    public static final String COMPONENT_URI_SELECT_CARD_TYPE = "brarilio://user:8888/selectCardType";
    public static final String COMPONENT_URI_TRADE_PWD = "brarilio://user:8888/tradePwd";
    public static final String COMPONENT_URI_IDENTITY2 = "brarilio://user:8888/identity2";
    public static final String COMPONENT_URI_NEW_PWD = "brarilio://user:8888/newPwd";

    /**
     * These routes also use the user host.
     */
    public static final String COMPONENT_URI_WIN_PROFIT = "brarilio://user:8888/winProfit";
    public static final String COMPONENT_URI_WIN_BOX = "brarilio://user:8888/winBox";
    public static final String COMPONENT_URI_WIN_PROFIT_HISTORY = "brarilio://user:8888/winProfitHistory";

    /**
     * Routes under the locked host.
     */
    public static final String COMPONENT_URI_SELECT_LOCKED_PERIOD = "brarilio://locked:8888/selectLockPeriod";
    public static final String COMPONENT_URI_LOCKED_POS_COMMIT = "brarilio://locked:8888/lockedPosition";
    public static final String COMPONENT_URI_LOCKED_POS_HIS = "brarilio://locked:8888/lockedHistory";

    public static final String COMPONENT_URI_DISCOVERY_PUSH = "brarilio://discovery:8888/push";
    public static final String COMPONENT_URI_ICO_LIST = "brarilio://discovery:8888/icoList";

    /**
     * These use the kline host, separate from the trade-host K-line routes above.
     */
    public static final String COMPONENT_URI_KLINE_VERTICAL = "brarilio://kline:8888/vertical";
    public static final String COMPONENT_URI_KLINE_HORIZONTAL = "brarilio://kline:8888/horizontal";

    /**
     * Routes under the ico host, apart from COMPONENT_URI_ICO_LIST, which uses the discovery host.
     */
    public static final String COMPONENT_URI_ICO_ORDER_LIST = "brarilio://ico:8888/icoOrderList";
    public static final String COMPONENT_URI_ICO_SUBMIT = "brarilio://ico:8888/icoSubmit";
    public static final String COMPONENT_URI_ICO_DETAILS = "brarilio://ico:8888/icoDetails";

    /**
     * ExEventBus has no instance fields, so every instance behaves the same; this one is created
     * lazily on the first getDefault call.
     */
    private static ExEventBus instance;

    public static ExEventBus getDefault() {
        if (instance == null) {
            instance = new ExEventBus();
        }
        return instance;
    }

    public void startActivity(Context context, String uri) {
        // Passing null params means no extra is added to the intent.
        startActivity(context, uri, null);
    }

    public void startActivity(Context context, String uri, Bundle params) {
        try {
            // Uri.parse does not validate, so a malformed string still yields a Uri and fails only
            // when no activity matches.
            Uri targetUri = Uri.parse(uri);
            // When context is not an Activity and the intent lacks FLAG_ACTIVITY_NEW_TASK,
            // startActivity throws; the catch below swallows that.
            Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
            if (params != null) {
                intent.putExtra(INTENT_PARAMS_DATA, params);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startActivityForResult(Activity activity, String uri, int requestCode) {
        startActivityForResult(activity, uri, null, requestCode);
    }

    public void startActivityForResult(Activity activity, String uri, Bundle params, int requestCode) {
        try {
            Uri targetUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
            if (params != null) {
                intent.putExtra(INTENT_PARAMS_DATA, params);
            }
            // requestCode comes back in the calling activity's onActivityResult, so different
            // routes need distinct codes to be told apart.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches through the host activity so that the result goes to the fragment's own
     * onActivityResult.
     */
    public void startActivityFromFragment(Fragment fragment, String uri, Bundle params, int requestCode) {
        try {
            Uri targetUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
            if (params != null) {
                intent.putExtra(INTENT_PARAMS_DATA, params);
            }
            // getActivity() is null when the fragment is detached; the resulting exception is
            // caught and nothing starts.
            fragment.getActivity().startActivityFromFragment(fragment, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the process-wide default bus, the same one EventBus.getDefault() gives everywhere
     * else, so subscribers registered there receive these posts.
     */
    public EventBus getDefaultEventBus() {
        return EventBus.getDefault();
    }

    /**
     * A message posted on the EventBus: subscribers branch on type and cast data to whatever that
     * event type carries.
     */
    public static class MessageEvent {
        /**
         * Type codes for getType; the sequence skips 8.
         */
        public static final int EVENT_TYPE_JUMP_TRADE = 1;
        public static final int EVENT_TYPE_REQUEST_MARKET_WITH_STALL = 2;
        public static final int EVENT_TYPE_REQUEST_MARKET_WITH_DEEP = 3;
        public static final int EVENT_TYPE_REQUEST_USER_WALLET = 4;
        public static final int EVENT_TYPE_ON_LOGIN = 5;
        public static final int EVENT_TYPE_CANCEL_TRADE = 6;
        public static final int EVENT_TYPE_ENABLE_TRADE_BUTTON = 7;
        public static final int EVENT_TYPE_REQUEST_UPDATE_WALLET = 9;
        public static final int EVENT_TYPE_REQUEST_UPDATE_TRADE_MARKET = 10;
        public static final int EVENT_TYPE_UPDATE_TRADE_LIST = 11;
        public static final int EVENT_TYPE_UPDATE_USER_INFO = 12;
        public static final int EVENT_TYPE_RELOGIN = 13;
        public static final int EVENT_TYPE_FINISH_MAIN_ACTIVITY = 14;
        public static final int EVENT_TYPE_UPDATE_PUSH_WALLET = 15;

        private int type;
        private Object data;

        /**
         * Leaves type at 0, which matches none of the constants, and data null until the setters
         * run.
         */
        public MessageEvent() {
        }

        public MessageEvent(int type) {
            // Events built this way carry no payload.
            this(type, null);
        }

        public MessageEvent(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        /**
         * The setters change the posted object itself, and every subscriber that receives it
         * shares the same object.
         */
        public void setType(int type) {
            this.type = type;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}

/*
 * Sends the app's HTTP requests and routes their results back to callers. Switching the server
 * profile writes the static host fields and calls the subclass's initRequestItems, which registers
 * HttpRequestItem entries in the shared static mRequests list. The post and get methods look an
 * item up by name, attach common parameters and headers, and hand the item to HttpRequester with
 * an OkHttp Callback. Every outcome, whether a response, a transport failure or a missing item,
 * goes through dispatchData: it calls the listener's onFinish and then the subclass hook
 * onRequestFinish. Response JSON is parsed with Gson into the type argument of the listener's
 * generic interface. The registry and hosts are static, so the server-switch methods, which call
 * initRequestItems, must run before name lookups can find the items it registers.
 */
package io.brarilio.exchange.common.http;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.Constants;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.Utils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses implement initRequestItems, which fills the shared registry, and onRequestFinish,
 * which runs after the caller's listener on every outcome. They also supply the common parameters
 * and headers that post and get attach to each request.
 */
@SuppressWarnings("unchecked")
public abstract class BaseHttpManager implements HttpInterface {

    public static final String FIELD_CODE = "code";

    public static final String FIELD_MSG = "msg";

    public static final String FIELD_DATA = "data";

    /**
     * These hosts stay null until one of the set*Server methods runs. They are static, so the last
     * switch made through any instance decides them for every instance and every later request.
     */
    public static String HOST;

    public static String HOST_GAME;

    public static String HOST_USER_SCORE_FULL_URL;

    public static String HOST_OTC_FULL_URL;

    public static String HOST_NEWS_FULL_URL;

    public static String HOST_ICO_FULL_URL;

    /**
     * The registry is shared by all instances. addRequestItem appends to it and findRequestByName
     * scans it from the front, so the first item registered under a name is the one returned.
     * Nothing in this class removes entries.
     */
    protected static final ArrayList<HttpRequestItem> mRequests = new ArrayList<>();

    /**
     * The request-name constants are matched against HttpRequestItem.name by findRequestByName.
     * Several hold the same string: TradePassword twice, TradeCancelEntrust twice, and records for
     * both records and domain_name. Each pair therefore resolves to the same first-registered
     * item.
     */
    public static final String REQUEST_NAME_LOGIN_BY_TOKEN = "LoginByToken";

    public static final String REQUEST_UPDATE_INFO_CONTENT = "app/v1/updateMessage";

    public static final String REQUEST_NAME_HOME_MARKET_CHART = "HomeMarketChart";

    public static final String REQUEST_NAME_HOME_MARKET = "HomeMarketV1";

    public static final String REQUEST_NAME_BANNER = "Banner";

    public static final String REQUEST_NAME_WALLET = "Wallet";

    public static final String REQUEST_NAME_WALLET_NEW = "WalletNew";

    public static final String REQUEST_NAME_LOGIN = "Login";

    public static final String REQUEST_NAME_LOGIN_CHECK_CODE = "LoginCheckCode";

    public static final String REQUEST_NAME_REGISTER = "Register";

    public static final String REQUEST_NAME_REGISTER_REGION = "RegisterRegion";

    public static final String REQUEST_NAME_SEND_PHONE_CODE_NO_LOGIN = "SendSMSNoLogin";

    public static final String REQUEST_NAME_SEND_PHONE_CODE_AFTER_LOGIN = "SendSmsAfterLogin";

    public static final String REQUEST_NAME_SEND_EMAIL_CODE_NO_LOGIN = "LoginEmailCodeNoLogin";

    public static final String REQUEST_NAME_SEND_EMAIL_CODE_AFTER_LOGIN = "LoginEmailCodeAfterLogin";

    public static final String REQUEST_NAME_WIN_PROFIT = "WinProfit";

    public static final String REQUEST_NAME_EXCHANGE_MARKET = "MarketExchange";

    public static final String REQUEST_NAME_EXCHANGE_PAIR_LIST = "ExchangePairList";

    public static final String REQUEST_NAME_CHARGE_HIS = "ChargeHistory";

    public static final String REQUEST_NAME_EXTRACT_HIS = "ExtractHistory";

    public static final String REQUEST_NAME_EXTRACT_COIN = "ExtractCoin";

    public static final String REQUEST_NAME_EXTRACT_PRINCIPLE = "ExtractPrinciple";

    public static final String REQUEST_NAME_INIT_BUY = "initbuy";

    public static final String REQUEST_NAME_BUY = "buy";

    public static final String REQUEST_NAME_INIT_SELL = "initsell";

    public static final String REQUEST_NAME_SELL = "sell";

    public static final String REQUEST_NAME_LOCK_SELL = "locksell";

    public static final String REQUEST_NAME_CANCEL_BUY = "cancelBuy";

    public static final String REQUEST_NAME_CANCEL_SELL = "cancelsell";

    public static final String REQUEST_NAME_MY_BUY_ORDER = "getBuyOrders";

    public static final String REQUEST_NAME_MY_SELL_ORDER = "getSellOrders";

    public static final String REQUEST_NAME_MARKET_DEPTH = "MarketDepth";

    public static final String REQUEST_NAME_MARKET_KLINE = "MarketKLine";

    public static final String REQUEST_NAME_KLINE = "Kline";

    public static final String REQUEST_NAME_TRADE_ENTRUST_LIST = "TradeEntrustList";

    public static final String REQUEST_NAME_TRADE_BUY = "TradeEntrustBuy";

    public static final String REQUEST_NAME_TRADE_SELL = "TradeEntrustSell";

    public static final String REQUEST_NAME_TRADE_ENTRUST_HIS = "TradeEntrustHis";

    public static final String REQUEST_NAME_CANCEL_TRADE = "TradeCancelEntrust";

    public static final String REQUEST_NAME_CANCEL_ALL_TRADE = "TradeCancelEntrust";

    public static final String REQUEST_NAME_TRADE_PASSWORD = "TradePassword";

    public static final String REQUEST_NAME_ADD_WALLET = "AddWallet";

    public static final String REQUEST_NAME_DELETE_WALLET = "DELETE_WALLET";

    public static final String REQUEST_NAME_COMMON_CONFIG = "CommonConfig";

    public static final String REQUEST_NAME_COIN_ADDRESS = "CoinAddressV30";

    public static final String REQUEST_NAME_LOCKED_POS_CONFIG_INFO = "lockedPosInfo";

    public static final String REQUEST_NAME_LOCKED_POS_COMMIT = "lockedPosCommit";

    public static final String REQUEST_NAME_LOCKED_POS_HIS = "lockedPosHis";

    public static final String REQUEST_NAME_LOCKED_POS_COIN_LIST = "lockedPosCoinList";

    public static final String REQUEST_NAME_COIN_ADDRESS_LIST = "CoinAddressList";

    public static final String REQUEST_NAME_COIN_TYPE = "CoinType";

    public static final String REQUEST_NAME_COIN_MARKET = "CoinMarket";

    public static final String REQUEST_NAME_TRADE_PWD = "TradePassword";

    public static final String REQUEST_NAME_NEW_PWD = "NewPassword";

    public static final String REQUEST_NAME_RESET_PASSWORD = "ResetPassword";

    public static final String REQUEST_NAME_FIND_PWD_EMAIL = "FindPWDEmail";

    public static final String REQUEST_NAME_CNYT_CARDS = "cnytCards";

    public static final String REQUEST_NAME_CNYT_CHARGE = "cnytCharge";

    public static final String REQUEST_NAME_CNYT_EXTRACT = "cnytExtract";

    public static final String REQUEST_NAME_CNYT_CHARGE_HIS = "cnytChargeHis";

    public static final String REQUEST_NAME_CNYT_CANCEL_CHARGE = "cnytCancelCharge";

    public static final String REQUEST_NAME_CNYT_CANCEL_EXTRACT = "cnytCancelExtract";

    public static final String REQUEST_NAME_CNYT_EXTRACT_HIS = "cnytExtractHis";

    public static final String REQUEST_NAME_CNYT_BANK_INFO = "cnytBankInfo";

    public static final String REQUEST_NAME_CNYT_ADD_CARD = "cnytAddCard";

    public static final String REQUEST_NAME_CNYT_DELETE_BANK_CARD = "deleteBankCard";

    public static final String REQUEST_NAME_COMMIT_PUSH_SELL = "submitPush";

    public static final String REQUEST_NAME_CONFIRM_PUSH_BUY = "confirmPush";

    public static final String REQUEST_NAME_CANCEL_SEND_PUSH = "cancelPush";

    public static final String REQUEST_NAME_SEND_PUSH = "sendPush";

    public static final String REQUEST_NAME_RECEIVE_PUSH = "receivePush";

    public static final String REQUEST_NAME_PUSH_WALLET = "pushWallet";

    public static final String REQUEST_NAME_SUGGEST = "SuggestCommit";

    public static final String REQUEST_NAME_SUGGEST_HIS = "SuggestHIS";

    public static final String REQUEST_NAME_GRAPHIC_CODE = "GraphicCode";

    public static final String REQUEST_NAME_SECURITY_CENTER = "SecurityCenter";

    public static final String REQUEST_NAME_BIND_EMAIL = "bindEmail";

    public static final String REQUEST_NAME_BIND_PHONE = "bindPhone";

    public static final String REQUEST_NAME_USER_SCORE = "UserScore";

    public static final String REQUEST_NAME_WIN_BOX_RECORDS = "WinBoxRecords";

    public static final String REQUEST_NAME_ACTIVE_WIN_BOX = "ActiveWinBox";

    public static final String REQUEST_NAME_CONFIRM_IDENTITY = "ConfirmIdentity";

    public static final String REQUEST_NAME_IDENTITY_DATA = "identityData";

    public static final String REQUEST_NAME_ICO_LIST = "icoList";

    public static final String REQUEST_NAME_CREATE_ICO_PUSH = "createICOOrder";

    public static final String REQUEST_NAME_AVAILABLE_PUSH_ICO = "availableICO";

    public static final String REQUEST_NAME_CANCEL_PUSH_ORDER = "cancelOrder";

    public static final String REQUEST_NAME_PUSH_ASSETS = "pushAssets";

    public static final String REQUEST_NAME_PUSH_ORDER_CANCEL = "pushOrderCancel";

    public static final String REQUEST_NAME_SPECIFIC_PUSH_LIST = "specificPushList";

    public static final String REQUEST_NAME_PUSH_PURCHASE = "pushPurchase";

    public static final String REQUEST_NAME_CONFIRM_BUY = "confirmBuy";

    public static final String REQUEST_NAME_UPLOAD_LOCATION = "uploadLocation";

    public static final String REQUEST_NAME_userCheck = "userCheck";

    public static final String REQUEST_NAME_addOr_Remove = "addOrRemove";

    public static final String REQUEST_NAME_records = "records";

    public static final String REQUEST_NAME_usdSell = "usdSell";

    public static final String REQUEST_NAME_usdBankInfo = "usdBankInfo";

    public static final String REQUEST_NAME_usdBuy = "usdBuy";

    public static final String REQUEST_NAME_PRICE_ALERTS = "priceAlerts";

    public static final String REQUEST_NAME_PRICE_ALERT_OPERATE = "priceAlertOperate";

    public static final String REQUEST_NAME_PRICE_ALERT_CLOSE = "priceAlertClose";

    public static final String REQUEST_NAME_TRADE_WALLET = "TradeMarketWallet";

    public static final String REQUEST_NAME_get_Details = "getDetails";

    public static final String REQUEST_NAME_confirm_Sell = "confirmSell";

    public static final String REQUEST_NAME_checkUserRepeat = "checkUserRepeat";

    public static final String REQUEST_NAME_OPTION_ALLORDERS = "allOrders";

    public static final String REQUEST_NAME_OPTION_CURRENTODERS = "currentOders";

    public static final String REQUEST_NAME_OPTION_MARKETINFO = "marketInfo";

    public static final String REQUEST_NAME_OPTION_EXCHANGEINFO = "exchangeInfo";

    public static final String REQUEST_NAME_OPTION_KLINEINFO = "klineInfo";

    public static final String REQUEST_NAME_OPTION_ORDERBUY = "orderBuy";

    public static final String SERVER_RELEASE_URL = Constants.SERVER_RELEASE_URL;

    public static final String SERVER_DEBUG_URL = Constants.SERVER_DEBUG_URL;

    public static final String SERVER_DEV_URL = Constants.SERVER_DEV_URL;

    public static final String SERVER_DEBUG_GAME_URL = "http://203.0.113.10:8089/game/html/zxsIndex.html";

    public static final String SERVER_DEV_GAME_URL = "http://203.0.113.10:8089/game/html/zxsIndex.html";

    public static final String SERVER_RELEASE_GAME_URL = "http://www.game.example/game_new/html/index.html";

    public static final String REQUEST_NAME_domain_name = "records";

    /**
     * Each user-score URL is its server root with the personal-center path appended, so switching
     * profile moves this page together with the API host.
     */
    public static final String SERVER_RELEASE_USER_SCORE_URL =
            SERVER_RELEASE_URL + "/app/v1/h5/personal/center";

    public static final String SERVER_DEBUG_USER_SCORE_URL =
            SERVER_DEBUG_URL + "/app/v1/h5/personal/center";

    public static final String SERVER_DEV_USER_SCORE_URL =
            SERVER_DEV_URL + "/app/v1/h5/personal/center";

    public static final String SERVER_RELEASE_ICO_URL = "https://www.exchange.example/ico/appindex.html";

    public static final String SERVER_DEBUG_ICO_URL = Constants.SERVER_POT_WEB_DEBUG_URL + "/ico/appindex.html";

    public static final String SERVER_DEV_ICO_URL = Constants.SERVER_POT_WEB_DEV_URL + "/ico/appindex.html";

    /**
     * The pool URLs are public and non-final, so other code can replace them. A set*Server call
     * copies whichever value the matching field holds at that moment into HOST_91_POOL_FULL_URL.
     */
    public static String SERVER_RELEASE_91_POOL = "http://beta.91pool.com?";

    public static String SERVER_DEBUG_91_POOL = "http://beta.91pool.com?";

    public static String SERVER_DEV_91_POOL = "http://beta.91pool.com?";

    public static String HOST_91_POOL_FULL_URL = "http://beta.91pool.com?";

    public static final String realValidateInfo = "realValidateInfo";

    public static final String faceIdGetH5Token = "faceIdGetH5Token";

    public static final String idCardCheck = "idCardCheck";

    public static final String upload = "upload";

    public static final String limit = "limit";

    public static String currentLanguage;

    /**
     * These account-type codes are public and non-final, so any code can reassign them. Phone
     * starts at 0 and email at 1.
     */
    public static int ACCOUNT_TYPE_PHONE = 0;

    public static int ACCOUNT_TYPE_EMAIL = 1;

    /** 正式网址 需要设置请求项 */
    public void setToReleaseServer() {
        // Hosts are assigned before initRequestItems, so any item the subclass builds from HOST
        // during registration sees this profile's value rather than the previous profile's value.
        HOST = SERVER_RELEASE_URL;
        HOST_GAME = SERVER_RELEASE_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_RELEASE_USER_SCORE_URL;
        HOST_OTC_FULL_URL = "https://www.exchange.example/otc/index/m.htm";
        HOST_NEWS_FULL_URL = "https://www.exchange.example/app/newslist.html";
        HOST_ICO_FULL_URL = SERVER_RELEASE_ICO_URL;
        HOST_91_POOL_FULL_URL = SERVER_RELEASE_91_POOL;
        initRequestItems();
    }

    /** 测试网址 需要设置请求项
     * */
    public void setToDebugServer() {
        // Follows the same order as the release profile, but uses the debug roots, and takes the
        // OTC URL from Constants.
        HOST = SERVER_DEBUG_URL;
        HOST_GAME = SERVER_DEBUG_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_DEBUG_USER_SCORE_URL;
        HOST_OTC_FULL_URL = Constants.SERVER_DEBUG_OTC_URL;
        HOST_NEWS_FULL_URL = "https://www.exchange.example/app/newslist.html";
        HOST_ICO_FULL_URL = SERVER_DEBUG_ICO_URL;
        HOST_91_POOL_FULL_URL = SERVER_DEBUG_91_POOL;
        initRequestItems();
    }

    /** 测试网址 需要设置请求项
     * */
    public void setToDevServer() {
        // Follows the same order as the other profiles, with the dev roots. Its game URL is
        // identical to the debug one.
        HOST = SERVER_DEV_URL;
        HOST_GAME = SERVER_DEV_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_DEV_USER_SCORE_URL;
        HOST_OTC_FULL_URL = Constants.SERVER_DEV_OTC_URL;
        HOST_NEWS_FULL_URL = "https://www.exchange.example/app/newslist.html";
        HOST_ICO_FULL_URL = SERVER_DEV_ICO_URL;
        HOST_91_POOL_FULL_URL = SERVER_DEV_91_POOL;
        initRequestItems();
    }

    /** 自定义服务器测试网址 需要设置请求项
     * */
    public void setToLGQServer(String host) {
        // Only HOST comes from the caller. The game, user-score, OTC, ICO and pool URLs reuse the
        // dev profile's values, so the user-score page still points at the dev root, not at the
        // given host.
        HOST = host;
        HOST_GAME = SERVER_DEV_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_DEV_USER_SCORE_URL;
        HOST_OTC_FULL_URL = Constants.SERVER_DEV_OTC_URL;
        HOST_NEWS_FULL_URL = "https://www.exchange.example/app/newslist.html";
        HOST_ICO_FULL_URL = SERVER_DEV_ICO_URL;
        HOST_91_POOL_FULL_URL = SERVER_DEV_91_POOL;
        initRequestItems();
    }

    /** 请求链接 需要设置请求项
     * */
    protected abstract void initRequestItems();

    /** 添加请求项
     * */
    protected void addRequestItem(HttpRequestItem item) {
        // Null items are dropped silently, which leaves that name unresolvable: findRequestByName
        // then returns null for it. Items are appended without checking whether their name is
        // already registered.
        if (item != null) {
            try {
                // An ArrayIndexOutOfBoundsException from add is caught and printed here, so
                // registration continues with the next item instead of aborting initRequestItems.
                mRequests.add(item);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Post请求 根据请求项的name寻找对应的请求项，并发送请求
     *
     * @param requestName        请求项的name，如 Login/Home
     * @param postParams         字典形式的请求参数，请参阅官方文档对应接口的参数
     * @param encrypt            为true时参数拼接为字符串放入请求项，不再作为表单参数发送
     * @param dataSource         数据源
     * @param listener           请求结束的回调，处理响应数据
     * @param dataSourceListener 数据源请求的回调
     * @param args               些许参数，用来辅助定位或者其它操作
     * @param <T>                数据类型，表明请求对应的数据结构
     * @see BaseDataSource 数据源封装请求，处理响应数据
     */
    @Override
    public <T extends BaseHttpResult> void post(String requestName,
                                                SortedMap<String, String> postParams,
                                                boolean encrypt, BaseDataSource<T> dataSource,
                                                @NotNull DataSourceListener.OnRequestListener<T> listener,
                                                @NotNull DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                                Object... args) {
        // Delegates with null headers, so only the common headers are sent.
        post(requestName, null, postParams, encrypt, dataSource, listener,
                dataSourceListener, args);
    }

    /**
     * Post请求 根据请求项的name寻找对应的请求项，并发送请求
     *
     * @param requestName        请求项的name，如 Login/Home
     * @param headers            请求头 键值对
     * @param postParams         字典形式的请求参数，请参阅官方文档对应接口的参数
     * @param encrypt            为true时参数拼接为字符串放入请求项，不再作为表单参数发送
     * @param dataSource         数据源
     * @param listener           请求结束的回调，处理响应数据
     * @param dataSourceListener 数据源请求的回调
     * @param args               些许参数，用来辅助定位或者其它操作
     * @param <T>                数据类型，表明请求对应的数据结构
     * @see BaseDataSource 数据源封装请求，处理响应数据
     */
    @Override
    public <T extends BaseHttpResult> void post(String requestName,
                                                Map<String, String> headers,
                                                SortedMap<String, String> postParams,
                                                boolean encrypt, BaseDataSource<T> dataSource,
                                                @NotNull DataSourceListener.OnRequestListener<T> listener,
                                                @NotNull DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                                Object... args) {
        // If no item is registered under the name, the lookup yields null. The item overload
        // answers that by calling the listener with success false and sending nothing.
        post(findRequestByName(requestName), headers, postParams, encrypt, dataSource,
                listener, dataSourceListener, args);
    }

    /**
     * Post请求 发送指定的请求项
     *
     * @param requestItem        请求项，请在initRequestItems()里添加新的请求项
     * @param headers            请求头 键值对
     * @param postParams         字典形式的请求参数，请参阅官方文档对应接口的参数
     * @param encrypt            为true时参数拼接为字符串放入请求项，不再作为表单参数发送
     * @param dataSource         数据源
     * @param listener           请求结束的回调，处理响应数据
     * @param dataSourceListener 数据源请求的回调
     * @param args               些许参数，用来辅助定位或者其它操作
     * @param <T>                数据类型，表明请求对应的数据结构
     * @see BaseDataSource 数据源封装请求，处理响应数据
     */
    @Override
    public <T extends BaseHttpResult> void post(HttpRequestItem requestItem,
                                                Map<String, String> headers,
                                                SortedMap<String, String> postParams,
                                                boolean encrypt, BaseDataSource<T> dataSource,
                                                @NotNull DataSourceListener.OnRequestListener<T> listener,
                                                @NotNull DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                                Object... args) {
        Map<String, String> commonHeaders;
        if (requestItem != null) {
            if (postParams != null) {
                // Common parameters are written into the caller's own map and overwrite any caller
                // value under the same key, so the map is changed after the call returns. When
                // postParams is null, nothing is merged.
                Map<String, String> commonParams = createCommonParams();
                if (commonParams != null) {
                    for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                        postParams.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // With encrypt set, the merged parameters are converted into requestItem.params.
            // Otherwise params is cleared, so a value left on this shared registry item by an
            // earlier call is not reused.
            if (encrypt && postParams != null) {
                requestItem.params = HttpManager.convertParams(postParams);
            } else {
                requestItem.params = null;
            }
            // finalPostParams is null whenever encrypt is true. For example, encrypt true with
            // {a=1} carries a=1 only through requestItem.params, and no form map is passed to the
            // requester.
            final Map<String, String> finalPostParams = encrypt ? null : postParams;
            // Headers are built from postParams after the common parameters are merged, so they
            // see the full set. The terminalFlag added below is not among them.
            commonHeaders = createCommonHeaders(postParams);
            // Caller headers are kept, but a common header replaces any caller header with the
            // same key. The caller's map itself receives the common headers and is the map that
            // gets sent.
            if (headers != null) {
                headers.putAll(commonHeaders);
                commonHeaders = headers;
            }

            // transInfo接口需额外添加terminalFlag参数
            if (requestItem.action.equals("/app/v1/market/transInfo") && finalPostParams != null) {
                finalPostParams.put("terminalFlag", "1");
            }
            HttpRequester.getInstance()
                    .requestPostAsync(requestItem, finalPostParams, commonHeaders, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A transport failure first reports success false, with a null result
                            // and null JSON, to the listener. The code the listener returns is
                            // then passed to the data-source listener, the same order used for
                            // responses.
                            int resultCode = BaseHttpManager.this.dispatchData(requestItem,
                                    listener, false, null, null);
                            requestDataSourceCallback(dataSourceListener, resultCode, dataSource,
                                    listener, args);
                            e.printStackTrace();
                            // The logged address is the item's serverUrl followed directly by its
                            // action, the same pair the requester uses for this item.
                            LogUtil.getInstance()
                                   .i("接口请求异常=" + requestItem.serverUrl + requestItem.action + "\n" + "message=" + e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            LogUtil.getInstance()
                                   .i("方法=====" + requestItem.serverUrl + requestItem.action);
                            // Every response that arrives goes through handleResponse whatever its
                            // HTTP status. Status codes are not checked on this path, so error
                            // bodies reach Gson and the listener too.
                            handleResponse(requestItem, response, dataSource, listener, dataSourceListener,
                                    args);
                        }
                    });
        } else {
            // Without an item, the listener still gets onFinish(false, null, null) and
            // onRequestFinish gets a null item. The data-source listener is not called on this
            // path.
            LogUtil.getInstance().i("异常流程");
            dispatchData(requestItem, listener, false, null, null);
        }
    }

    /**
     * GET请求
     *
     * @param requestName        请求项的name，如 Login/Home
     * @param getParams          字典形式的请求参数，请参阅官方文档对应接口的参数
     * @param dataSource         数据源
     * @param listener           请求结束的回调，处理响应数据
     * @param dataSourceListener 数据源请求的回调
     * @param args               些许参数，用来辅助定位或者其它操作
     * @param <T>                数据类型，表明请求对应的数据结构
     * @see BaseDataSource 数据源封装请求，处理响应数据
     */
    @Override
    public <T extends BaseHttpResult> void get(String requestName,
                                               SortedMap<String, String> getParams,
                                               BaseDataSource<T> dataSource,
                                               @NotNull DataSourceListener.OnRequestListener<T> listener,
                                               @NotNull DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                               Object... args) {
        get(requestName, null, getParams, dataSource, listener, dataSourceListener, args);
    }

    /**
     * GET请求
     *
     * @param requestName        请求项的name，如 Login/Home
     * @param headers            请求头 键值对
     * @param getParams          字典形式的请求参数，请参阅官方文档对应接口的参数
     * @param dataSource         数据源
     * @param listener           请求结束的回调，处理响应数据
     * @param dataSourceListener 数据源请求的回调
     * @param args               些许参数，用来辅助定位或者其它操作
     * @param <T>                数据类型，表明请求对应的数据结构
     * @see BaseDataSource 数据源封装请求，处理响应数据
     */
    @Override
    public <T extends BaseHttpResult> void get(String requestName,
                                               Map<String, String> headers,
                                               SortedMap<String, String> getParams,
                                               BaseDataSource<T> dataSource,
                                               @NotNull DataSourceListener.OnRequestListener<T> listener,
                                               @NotNull DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                               Object... args) {
        get(findRequestByName(requestName), headers, getParams, dataSource, listener,
                dataSourceListener, args);
    }

    /**
     * GET请求
     *
     * @param requestItem        请求项，请在initRequestItems()里添加新的请求项
     * @param headers            请求头 键值对
     * @param getParams          字典形式的请求参数，请参阅官方文档对应接口的参数
     * @param dataSource         数据源
     * @param listener           请求结束的回调，处理响应数据
     * @param dataSourceListener 数据源请求的回调
     * @param args               些许参数，用来辅助定位或者其它操作
     * @param <T>                数据类型，表明请求对应的数据结构
     * @see BaseDataSource 数据源封装请求，处理响应数据
     */
    @Override
    public <T extends BaseHttpResult> void get(HttpRequestItem requestItem,
                                               Map<String, String> headers,
                                               SortedMap<String, String> getParams,
                                               BaseDataSource<T> dataSource,
                                               @NotNull DataSourceListener.OnRequestListener<T> listener,
                                               @NotNull DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                               Object... args) {
        // Unlike post, get merges no common parameters. Any non-null getParams map is converted
        // into requestItem.params and is also passed unchanged to requestGetAsync.
        if (requestItem != null) {
            if (getParams != null) {
                requestItem.params = HttpManager.convertParams(getParams);
            } else {
                requestItem.params = null;
            }

            // Headers are combined exactly as in post: common headers overwrite same-named caller
            // headers inside the caller's map.
            Map<String, String> commonHeaders = createCommonHeaders(getParams);
            if (headers != null) {
                headers.putAll(commonHeaders);
                commonHeaders = headers;
            }

            HttpRequester.getInstance()
                    .requestGetAsync(requestItem, getParams, commonHeaders, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Failures follow post's order, listener first and data-source
                            // listener second, but nothing is logged here.
                            int resultCode = BaseHttpManager.this.dispatchData(requestItem,
                                    listener, false, null, null);
                            requestDataSourceCallback(dataSourceListener, resultCode, dataSource,
                                    listener, args);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            handleResponse(requestItem, response, dataSource, listener, dataSourceListener,
                                    args);
                        }
                    });
        } else {
            // A missing item reports failure to the listener and the subclass hook only. The
            // data-source listener is not called.
            dispatchData(null, listener, false, null, null);
        }
    }

    /**
     * 处理请求到的响应
     *
     * @param requestItem        请求项
     * @param response           响应
     * @param dataSource         数据源
     * @param listener           请求结束的回调，处理响应数据
     * @param dataSourceListener 数据源请求的回调
     * @param args               些许参数，用来辅助定位或者其它操作
     * @param <T>                数据类型，表明请求对应的数据结构
     */
    protected <T extends BaseHttpResult> void handleResponse(HttpRequestItem requestItem,
                                                             Response response,
                                                             BaseDataSource<T> dataSource,
                                                             @NotNull DataSourceListener.OnRequestListener<T> listener,
                                                             @NotNull DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                                             Object... args) throws IOException {
        // The target type comes from the listener's runtime class. An anonymous listener
        // implementing OnRequestListener<R> yields R. A lambda's class reports its interface
        // without type arguments, so the type is null and no parsing happens.
        Type interfaceTemplate = getInterfaceTemplate(listener);
        // string() reads the whole body into memory and can be consumed only once. The resulting
        // data is the single copy used for logging, parsing and the listener.
        String data = response.body().string();
        LogUtil.getInstance()
               .i("方法=====" + "接口请求成功" + requestItem.serverUrl + requestItem.action + "\n"
               + "data=" + data);
        responseLog(data, requestItem);
        // result is null when no type argument was found or when Gson failed. success stays true
        // in the call below, so listeners must cope with a null result next to the raw JSON in
        // data.
        T result = (interfaceTemplate == null || interfaceTemplate.getClass().equals(Object.class)) ? null
                : formatData(data, interfaceTemplate);
        int resultCode = dispatchData(requestItem, listener, true, result, data);
        requestDataSourceCallback(dataSourceListener, resultCode, dataSource, listener, args);
    }

    /**
     * The listener runs before the subclass hook. Its return value becomes the result code handed
     * to the data-source listener; nothing returned by onRequestFinish feeds into it.
     */
    private <T extends BaseHttpResult> int dispatchData(HttpRequestItem requestItem,
                                                        @NotNull DataSourceListener.OnRequestListener<T> listener,
                                                        boolean success, T result, String resultJson) {
        int resultCode = listener.onFinish(success, result, resultJson);
        onRequestFinish(success, result, resultJson, requestItem);
        return resultCode;
    }

    // 回调数据源请求结果
    protected <T> void requestDataSourceCallback(DataSourceListener.OnRequestDataSourceListener<T> dataSourceListener,
                                                 int resultCode, BaseDataSource<T> dataSource,
                                                 DataSourceListener.OnRequestListener<T> dispatchCallback,
                                                 Object... others) {
        // The code, the data source, the original listener and the caller's args are forwarded in
        // one call. dataSourceListener is dereferenced directly, so it must not be null.
        dataSourceListener.onRequestDataSource(resultCode, dataSource, dispatchCallback, others);
    }

    // 请求结束 子类实现
    protected abstract <T extends BaseHttpResult> void onRequestFinish(boolean success, T result,
                                                                       String resultJson,
                                                                       HttpRequestItem requestItem);

    // 记录返回数据
    protected void responseLog(String data, HttpRequestItem requestItem) {
        // handleResponse always passes the string read from the body. The No Response branch
        // therefore only runs when another caller passes null. requestItem is dereferenced in both
        // branches.
        if (data != null) {
            LogUtils.d(
                    HttpManager.class.getSimpleName() + " " + requestItem.serverUrl + "\n"
                            + requestItem.action + "\n", data);
        } else {
            LogUtils.d(
                    HttpManager.class.getSimpleName() + " " + requestItem.serverUrl + "\n"
                            + requestItem.action + "\n", "No Response");
        }
    }

    // 反序列化Json
    protected <T> T formatData(String json, Type interfaceTemplate) {
        // A new Gson is built on each call. Any exception, such as JSON whose shape does not match
        // the type, is logged and turned into a null return instead of propagating to the
        // callback.
        try {
            return new Gson().fromJson(json, interfaceTemplate);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return null;
    }

    // 获取接口中定义的模板参数类型
    private static Type getInterfaceTemplate(Object object) {
        // Only interfaces declared directly by the runtime class are examined, not ones inherited
        // through a superclass. The first parameterized one wins and its first type argument is
        // returned; for example, implementing Foo<A, B> yields A.
        Type[] interfaces = object.getClass().getGenericInterfaces();
        for (Type type : interfaces) {
            if (type instanceof ParameterizedType) {
                ParameterizedType pType = (ParameterizedType) type;
                Type[] arguments = pType.getActualTypeArguments();
                if (arguments != null && arguments.length > 0) {
                    return arguments[0];
                }
            }
        }
        return null;
    }

    public static String getCurrentTime() {
        // Returns whole seconds since the epoch, truncated by integer division: 1234567 ms gives
        // "1234".
        return "" + (System.currentTimeMillis() / 1000);
    }

    public static String convertParams(Map<String, String> params) {
        // Joins entries as key=value pairs separated by &, in the map's iteration order and
        // without URL encoding. A sorted {a=1, b=2} builds "a=1&b=2&" and the substring drops the
        // trailing &. An empty map gives "". A null value appears as "null".
        String paramJson = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            paramJson += entry.getKey() + "=" + entry.getValue() + "&";
        }
        return paramJson.substring(0, paramJson.length() > 0 ? paramJson.length() - 1 : 0);
    }

    /**
     * Each overload returns String.valueOf text, for example 1.0 becomes "1.0". The String
     * overload binds to valueOf(Object), so a null string becomes "null" rather than throwing.
     */
    public static String encodeParam(int param) {
        return String.valueOf(param);
    }

    public static String encodeParam(double param) {
        return String.valueOf(param);
    }

    public static String encodeParam(long param) {
        return String.valueOf(param);
    }

    public static String encodeParam(float param) {
        return String.valueOf(param);
    }

    public static String encodeParam(short param) {
        return String.valueOf(param);
    }

    public static String encodeParam(String param) {
        return String.valueOf(param);
    }

    public static Map<String, String> createCommonParams1() {
        // A fresh HashMap is built on every call, so key order is not fixed. terminalVersion is
        // the device's Android SDK level, while version, language and charset are fixed values.
        Map<String, String> params = new HashMap<>();
        params.put("terminalCode", encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        params.put("terminalType", encodeParam("android"));
        params.put("terminalVersion", encodeParam(Build.VERSION.SDK_INT));
        params.put("version", encodeParam("1.1"));
        params.put("appVersion", encodeParam(Utils.getVersionCode()));
        params.put("language", encodeParam("CN"));
        params.put("charset", encodeParam("UTF8"));
        return params;
    }

    public static String getVersionCode() {
        String versionName = "";
        // Reads versionCode from this app's own package info, starting from
        // BaseApplication.getContext(), which must not be null. If the package lookup throws
        // NameNotFoundException, the empty string is returned.
        Context context = BaseApplication.getContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            versionName = "" + packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static HttpRequestItem findRequestByName(String name) {
        // Items with a null or empty name compare as "", so looking up "" returns the first such
        // item. A null name never matches because equals(null) is false. The method returns null
        // when the list is empty or nothing matches.
        if (mRequests != null && mRequests.size() > 0) {
            for (HttpRequestItem requestItem : mRequests) {
                if (requestItem != null) {
                    String itemName = !TextUtils.isEmpty(requestItem.name) ? requestItem.name : "";
                    if (itemName.equals(name)) return requestItem;
                }
            }
        }
        return null;
    }

    public static String encryptParams(String data) {
        // Returns its argument as given; no transformation is applied here.
        return data;
    }

}

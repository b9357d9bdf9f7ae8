/*
 * Sets up the app's HTTP layer for the exchange backend on top of BaseHttpManager. It registers
 * the table of named endpoints, builds the device and version parameters sent with every request,
 * and turns signed parameters into a URL-encoded query string. createUrlParams joins these steps:
 * it adds a timestamp to the sorted body, signs the body together with the common parameters
 * through SignUtil, merges the signature and common parameters in, and serializes the result with
 * createStringParams. onRequestFinish handles finished requests by showing server messages,
 * posting a relogin event and recording when the last network failure happened. Static helpers
 * sort result codes into outcomes and read the installed version code.
 */
package io.brarilio.exchange.common.http.concrete;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.CToast;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Overrides the endpoint table, the common parameters, the common headers and the finish callback
 * of BaseHttpManager; the other members are helpers built on those overrides.
 */
public class HttpManagerNewImpl extends BaseHttpManager {

    /**
     * DEVICE_TYPE_ANDROID, API_VERSION, LANGUAGE and CHARSET are each sent in createCommonParams
     * as terminalType, version, language and charset.
     */
    public static final int DEVICE_CODE = 1;
    public static final String DEVICE_TYPE_IOS = "ios";
    public static final String DEVICE_TYPE_ANDROID = "android";
    public static final String API_VERSION = "1.1";
    public static final String CHARSET = "UTF8";
    public static final String LANGUAGE = "CN";

    /**
     * Server result codes are compared as strings against BaseHttpResult.getCode(), so leading
     * zeros count and "00000" is the only success value used here.
     */
    public static final String RESULT_CODE_SUCCESS = "00000";
    public static final String RESULT_FAILURE = "90001";
    public static final String RESULT_FAILURE_NEED_CODE = "310";
    public static final String RESULT_FAILURE_REQUEST = "311";
    public static final String RESULT_NEED_AUTH = "90003";
    public static final String RESULT_PASSWORD_FORMAT = "90012";
    public static final String RESULT_TRADE_PASSWORD_ERROR = "90024";
    public static final String RESULT_TRADE_PASSWORD_ERROR1 = "90023";
    /**
     * Together with the two trade-password error codes above, this code makes isNeedPassword
     * return true.
     */
    public static final String RESULT_INPUT_TRADE_PASSWORD = "90060";

    public static final String RESULT_NOT_LOGIN1 = "401";
    public static final String RESULT_NOT_LOGIN2 = "402";
    /**
     * When a handled response carries this code, onRequestFinish posts an EVENT_TYPE_RELOGIN
     * message on the default event bus.
     */
    public static final String RESULT_RELOGIN = "90051";

    public static final String RESULT_LONG_NO_LOGIN = "90053";

    /**
     * Epoch milliseconds of the last recorded request failure, held per instance; starting at 0
     * means the first failure is always recorded, because the current time is far beyond
     * NET_ERROR_TIME.
     */
    private long mLastNetError = 0;
    // Minimum interval between two recorded network errors
    private static long NET_ERROR_TIME = 30 * 1000;
    public static final int ACCOUNT_TYPE_PHONE = 1;
    public static final int ACCOUNT_TYPE_EMAIL = 2;

    @Override
    protected void initRequestItems() {
        // mRequests is cleared first, so entries left from an earlier call don't stay next to the
        // ones registered below.
        mRequests.clear();
        // Each item links a lookup name to HOST and a path; some calls pass a fourth boolean,
        // whose meaning belongs to HttpRequestItem.
        addRequestItem(new HttpRequestItem("Login", HOST, "/app/v1/user/login", true));
        addRequestItem(new HttpRequestItem("LoginByToken", HOST, "/app/v1/getuser/token", false));
        addRequestItem(new HttpRequestItem("NewPassword", HOST, "/app/v1/userCenter/updateLoginPassword"));
        addRequestItem(new HttpRequestItem("TradePassword", HOST, "/app/v1/trade/setTradePassword"));
        addRequestItem(new HttpRequestItem("Register", HOST, "/app/v1/user/register"));

        addRequestItem(new HttpRequestItem("LoginEmailCodeNoLogin", HOST, "/app/v1/sendMailNoLogin"));
        addRequestItem(new HttpRequestItem("SendSMSNoLogin", HOST, "/app/v1/sendSMSNoLogin"));
        addRequestItem(new HttpRequestItem("LoginEmailCodeAfterLogin", HOST, "/app/v1/sendMailLogin"));
        addRequestItem(new HttpRequestItem("SendSmsAfterLogin", HOST, "/app/v1/sendSMSLogin"));
        addRequestItem(new HttpRequestItem("FindPWDEmail", HOST, "/app/v1/userCenter/findBackPwdByMail"));

        addRequestItem(new HttpRequestItem("ExchangePairList", HOST, "/app/v1/exchange/queryExchangeTypeInfo"));
        addRequestItem(new HttpRequestItem("HomeMarketV1", HOST, "/app/v1/market/tickers", false));
        addRequestItem(new HttpRequestItem("MarketKLine", HOST, "/app/v1/market/kline/indexNew", false));
        addRequestItem(new HttpRequestItem("Kline", HOST, "/app/v1/market/kline", false));
        addRequestItem(new HttpRequestItem("Banner", HOST, "/app/v1/notices", false));

        addRequestItem(new HttpRequestItem("Wallet", HOST, "/app/v1/capital"));

        addRequestItem(new HttpRequestItem("MarketDepth", HOST, "/app/v1/market/transInfo", false));
        addRequestItem(new HttpRequestItem("MarketExchange", HOST, "/app/v1/market/quotation/exchage"));

        addRequestItem(new HttpRequestItem("CoinAddressV30", HOST, "/app/v1/CoinAddressV30"));
        addRequestItem(new HttpRequestItem("CoinAddressList", HOST, "/app/v1/userWithdraw/virtualAddressList"));
        addRequestItem(new HttpRequestItem("ExtractCoin", HOST, "/app/v1/userWithdraw/userVirtualWallet"));
        addRequestItem(new HttpRequestItem("ExtractPrinciple", HOST, "/app/v1/userWithdraw/coinFee"));
        addRequestItem(new HttpRequestItem("AddWallet", HOST, "/app/v1/userWithdraw/addVirtualAddress"));

        addRequestItem(new HttpRequestItem("ResetPassword", HOST, "/app/v1/userCenter/findBackPassWord"));
        addRequestItem(new HttpRequestItem("TradeEntrustBuy", HOST, "/app/v1/trade/buyCoinSubmit"));
        addRequestItem(new HttpRequestItem("TradeEntrustSell", HOST, "/app/v1/trade/sellCoinSubmit"));
        addRequestItem(new HttpRequestItem("TradeEntrustList", HOST, "/app/v1/trade/getUserEntrust"));
        addRequestItem(new HttpRequestItem("TradeEntrustHis", HOST, "/app/v1/trade/getEntrustHistory"));
        addRequestItem(new HttpRequestItem("TradeCancelEntrust", HOST, "/app/v1/trade/cancelEntrust"));

        addRequestItem(new HttpRequestItem("SuggestCommit", HOST, "/app/v1/suggestion/getSuggestion"));
        addRequestItem(new HttpRequestItem("SuggestHIS", HOST, "/app/v1/suggestion/list"));

        addRequestItem(new HttpRequestItem("WinBoxRecords", HOST, "/app/v1/WIN/record"));
        addRequestItem(new HttpRequestItem("ActiveWinBox", HOST, "/app/v1/WIN/reward"));

        addRequestItem(new HttpRequestItem("SecurityCenter", HOST, "/app/v1/userCenter/security"));

        addRequestItem(new HttpRequestItem("ConfirmIdentity", HOST, "/app/v1/userCenter/realValidate"));
        addRequestItem(new HttpRequestItem("realValidateInfo", HOST, "app/v1/userCenter/realValidateInfo"));
        addRequestItem(new HttpRequestItem("idCardCheck", HOST, "/app/v1/userCenter/idCardCheck"));
        addRequestItem(new HttpRequestItem("upload", HOST, "/app/v1/userCenter/upload"));
        addRequestItem(new HttpRequestItem("limit", HOST, "/app/v1/userCenter/limit"));
        addRequestItem(new HttpRequestItem("faceIdGetH5Token", HOST, "app/v1/userCenter/faceIdGetH5Token"));

        addRequestItem(new HttpRequestItem("UserScore", HOST, "/app/v1/userCenter/userScore"));
        addRequestItem(new HttpRequestItem("ExtractHistory", HOST, "/app/v1/userWithdraw/operationRecord"));
        addRequestItem(new HttpRequestItem("ChargeHistory", HOST, "/app/v1/rechargeRecord"));
        addRequestItem(new HttpRequestItem("CommonConfig", HOST, "/app/v1/commons/all"));

        addRequestItem(new HttpRequestItem("WinProfit", HOST, "/app/v1/bounsAllot"));

        addRequestItem(new HttpRequestItem("bindPhone", HOST, "/app/v1/userCenter/bindingPhone"));
        addRequestItem(new HttpRequestItem("bindEmail", HOST, "/app/v1/userCenter/bindingMail"));

        addRequestItem(new HttpRequestItem("icoList", HOST, "/app/v1/ICO/icoList"));

        addRequestItem(new HttpRequestItem("specificPushList", HOST, "/app/v1/push/orderList"));

        addRequestItem(new HttpRequestItem("submitPush", HOST, "/app/v1/push/submitPush"));
        addRequestItem(new HttpRequestItem("createICOOrder", HOST, "/app/v1/push/createICOOrder"));
        addRequestItem(new HttpRequestItem("availableICO", HOST, "/app/v1/push/availableICO"));
        addRequestItem(new HttpRequestItem("sendPush", HOST, "/app/v1/push/pushOutList"));
        addRequestItem(new HttpRequestItem("receivePush", HOST, "/app/v1/push/pushInList"));
        addRequestItem(new HttpRequestItem("confirmPush", HOST, "/app/v1/push/confirmPush"));
        addRequestItem(new HttpRequestItem("cancelPush", HOST, "/app/v1/push/cancelPush"));
        addRequestItem(new HttpRequestItem("pushWallet", HOST, "/app/v1/push/queryWallet"));
        addRequestItem(new HttpRequestItem("pushPurchase", HOST, "/app/v1/push/pushOutList"));
        addRequestItem(new HttpRequestItem("pushOrderCancel", HOST, "/app/v1/push/cancelOrder"));

        addRequestItem(new HttpRequestItem("cnytCards", HOST, "app/v1/cnyt/userBankInfo"));
        addRequestItem(new HttpRequestItem("cnytAddCard", HOST, "/app/v1/cnyt/bindingBankCard"));
        addRequestItem(new HttpRequestItem("cnytCharge", HOST, "/app/v1/cnyt/recharge"));
        addRequestItem(new HttpRequestItem("cnytExtract", HOST, "/app/v1/cnyt/withdraw"));
        addRequestItem(new HttpRequestItem("cnytChargeHis", HOST, "/app/v1/cnyt/rechargeHistory"));
        addRequestItem(new HttpRequestItem("cnytExtractHis", HOST, "/app/v1/cnyt/withdrawHistory"));
        addRequestItem(new HttpRequestItem("cnytCancelCharge", HOST, "/app/v1/cnyt/cancelRecharge"));
        addRequestItem(new HttpRequestItem("cnytCancelExtract", HOST, "/app/v1/cnyt/cancelWithdraw"));
        addRequestItem(new HttpRequestItem("cnytBankInfo", HOST, "app/v1/cnyt/sysBankInfo"));
        addRequestItem(new HttpRequestItem("deleteBankCard", HOST, "/app/v1/cnyt/deleteBankCard"));

        addRequestItem(new HttpRequestItem("lockedPosCoinList", HOST, "/app/v1/depositCoin"));
        addRequestItem(new HttpRequestItem("lockedPosInfo", HOST, "/app/v1/depositInfo"));
        addRequestItem(new HttpRequestItem("lockedPosCommit", HOST, "/app/v1/depositOrder"));
        addRequestItem(new HttpRequestItem("lockedPosHis", HOST, "/app/v1/depositHistory"));

        addRequestItem(new HttpRequestItem("DELETE_WALLET", HOST, "/app/v1/userWithdraw/deleteVirtualAddress"));
        addRequestItem(new HttpRequestItem("priceAlerts", HOST, "/app/v1/priceWarn/exchangelist"));
        addRequestItem(new HttpRequestItem("priceAlertOperate", HOST, "/app/v1/priceWarn/operate"));
        addRequestItem(new HttpRequestItem("priceAlertClose", HOST, "/app/v1/priceWarn/shutDown"));
        addRequestItem(new HttpRequestItem("pushAssets", HOST, "/app/v1/push/queryCapital"));
        addRequestItem(new HttpRequestItem("uploadLocation", HOST, "/app/v1/userCenter/saveLocation"));
        addRequestItem(new HttpRequestItem("identityData", HOST, "/app/v1/baseData"));

        addRequestItem(new HttpRequestItem("WalletNew", HOST, "app/v1/c2c/getAllsells"));

        addRequestItem(new HttpRequestItem("exchangeInfo",HOST,"/app/v1/option/exchangeInfo"));
        addRequestItem(new HttpRequestItem("marketInfo",HOST,"/app/v1/option/marketInfo"));
        addRequestItem(new HttpRequestItem("klineInfo",HOST,"/app/v1/option/klineInfo"));
        addRequestItem(new HttpRequestItem("orderBuy",HOST,"/app/v1/option/orderBuy"));
        addRequestItem(new HttpRequestItem("allOrders",HOST,"/app/v1/option/allOrders"));
        addRequestItem(new HttpRequestItem("currentOders",HOST,"/app/v1/option/currentOders"));
        addRequestItem(new HttpRequestItem("buy", HOST, "app/v1/c2c/orderBuy"));
        addRequestItem(new HttpRequestItem("sell", HOST, "/app/v1/c2c/orderSell"));
        addRequestItem(new HttpRequestItem("initbuy", HOST, "app/v1/c2c/initBuy"));
        addRequestItem(new HttpRequestItem("initsell", HOST, "/app/v1/c2c/initSell"));
        addRequestItem(new HttpRequestItem("getBuyOrders", HOST, "/app/v1/c2c/getBuyOrders"));
        addRequestItem(new HttpRequestItem("getSellOrders", HOST, "/app/v1/c2c/getSellOrders"));
        addRequestItem(new HttpRequestItem("getDetails", HOST, "/app/v1/c2c/getDetails"));
        addRequestItem(new HttpRequestItem("confirmSell", HOST, "/app/v1/c2c/confirmSell"));
        addRequestItem(new HttpRequestItem("addOrRemove", HOST, "/app/v1/selfExchange/addOrRemove"));
        addRequestItem(new HttpRequestItem("checkUserRepeat", HOST, "/app/v1/checkUserRepeat"));
        addRequestItem(new HttpRequestItem("confirmBuy", HOST, "/app/v1/c2c/confirmBuy"));
        addRequestItem(new HttpRequestItem("cancelBuy", HOST, "/app/v1/c2c/cancelBuy"));
        addRequestItem(new HttpRequestItem("locksell", HOST, "/app/v1/c2c/lockSell"));
        addRequestItem(new HttpRequestItem("cancelsell", HOST, "/app/v1/c2c/cancelSell"));

        addRequestItem(new HttpRequestItem("userCheck", HOST, "/app/v1/userCenter/userCheck"));
        addRequestItem(new HttpRequestItem("usdBankInfo", HOST, "/app/v1/ctob/usdBankInfo"));
        addRequestItem(new HttpRequestItem("usdBuy", HOST, "/app/v1/ctob/usdBuy"));
        addRequestItem(new HttpRequestItem("usdSell", HOST, "/app/v1/ctob/usdSell"));
        addRequestItem(new HttpRequestItem("records", HOST, "/app/v1/ctob/records"));
    }

    @Override
    protected <T extends BaseHttpResult> void onRequestFinish(boolean isSuccessful, T response, String url, HttpRequestItem item) {
        // Requests with no item, or whose item has showMsg off, skip all handling below, including
        // the relogin event and the network-error timestamp.
        if (item == null || !item.showMsg) {
            return;
        }
        if (isSuccessful) {
            if (response != null) {
                // Despite its name, msg holds the result code; the message text comes from
                // response.getMsg().
                String msg = response.getCode();
                // Any non-success code shows the server message as a toast, unless the message
                // equals the localized differetn_login string, so that one text is never toasted
                // here.
                if (!msg.equals(RESULT_CODE_SUCCESS) && !response.getMsg().equals(BaseApplication.getContext().getResources().getString(R.string.differetn_login))) {
                    CToast.toast(response.getMsg());
                }

                // A success response is normally silent; it is toasted only when its message
                // matches the localized renzheng_suc string.
                if (msg.equals(RESULT_CODE_SUCCESS)){
                    if (response.getMsg().equals(BaseApplication.getContext().getResources().getString(R.string.renzheng_suc))){
                        CToast.toast(response.getMsg());
                    }
                }

                // The relogin check is separate from the toast above, so a RESULT_RELOGIN response
                // can show its message and also post the event.
                if (msg.equals(RESULT_RELOGIN)) {
                    ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_RELOGIN));
                }
            }
        } else {
            // On failure the time is recorded only when more than NET_ERROR_TIME has passed since
            // the last record. Example: last record 0 and failure at 45000 ms gives 45000 > 30000,
            // so it is stored; a failure at 60000 ms then gives 15000, which is not greater, so
            // 45000 stays.
            long now = new Date().getTime();
            if ((now - mLastNetError) > NET_ERROR_TIME) {
                mLastNetError = now;
            }
        }
    }

    @Override
    public Map<String, String> createCommonParams() {
        // A new HashMap is built on each call, so callers such as createUrlParams can merge or
        // change it without affecting later requests.
        Map<String, String> params = new HashMap<>();

        // Every value passes through encodeParam before it is stored, including the numeric SDK
        // level and the version code from Utils.getVersionCode (not the getVersionCode defined in
        // this class).
        String uid = AndroidUniqueId.getUniquePsuedoID();
        params.put("terminalCode", encodeParam(uid));
        params.put("terminalType", encodeParam(DEVICE_TYPE_ANDROID));
        params.put("terminalVersion", encodeParam(Build.VERSION.SDK_INT));
        params.put("version", encodeParam(API_VERSION));
        params.put("appVersion", encodeParam(Utils.getVersionCode()));
        params.put("language", encodeParam(LANGUAGE));
        params.put("charset", encodeParam(CHARSET));

        return params;
    }

    /**
     * Serializes params into a signed query string. A non-null map passed in is changed in place:
     * it gains timestamp, signStr and every common parameter.
     */
    public String createUrlParams(String signkey, String secretForSignKey, SortedMap<String, String> params) {
        SortedMap<String, String> sortedBodyParams = params;

        // A null params map is replaced by an empty TreeMap, so a request with no body fields
        // still gets a timestamp, a signature and the common parameters.
        if (sortedBodyParams == null) {
            sortedBodyParams = new TreeMap<>();
        }

        // The timestamp is added before signing, so it is covered by the signature, and its value
        // is epoch milliseconds.
        sortedBodyParams.put("timestamp", String.valueOf(new Date().getTime()));

        Map<String, String> urlParams = createCommonParams();

        // The variant is chosen by whether signkey is empty, but only secretForSignKey is passed
        // to SignUtil; signkey itself is never part of the signature input.
        String signstr = (!TextUtils.isEmpty(signkey) ?
                SignUtil.signKeyNew(secretForSignKey, sortedBodyParams, urlParams) :
                SignUtil.signKeyNew(sortedBodyParams, urlParams));

        // signStr is added after signing, so the signature does not sign itself; common parameters
        // go to SignUtil as a separate map and are merged into the body only afterwards.
        sortedBodyParams.put("signStr", signstr);

        if (urlParams != null) {
            // put overwrites existing keys, so a body field with the same name as a common
            // parameter (for example "version") is replaced by the common value after it has been
            // signed.
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                sortedBodyParams.put(entry.getKey(), entry.getValue());
            }
        }

        // Because sortedBodyParams is a SortedMap, the query string lists keys in sorted order,
        // for example appVersion, charset, language, signStr, terminalCode and timestamp.
        return createStringParams(sortedBodyParams);
    }

    @Override
    public Map<String, String> createCommonHeaders(SortedMap<String, String> params) {
        return null;
    }

    /**
     * Joins entries as key=value pairs separated by "&", encoding only the values as UTF-8 and
     * leaving keys as they are. Example: {a=1, b="x y"} gives "a=1&b=x+y", because URLEncoder
     * turns a space into "+".
     */
    private String createStringParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();

        try {
            // A null or empty map leaves the builder empty, so the result is "".
            if (params != null) {
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    sb.append(String.format("%s=%s", key, URLEncoder.encode(value, "utf-8")));
                    sb.append("&");
                }
            }

            // Every pair is followed by "&", so the last character is always the extra separator
            // when anything was appended.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        return sb.toString();
    }

    /**
     * Returns true only for a non-null result whose code is exactly RESULT_CODE_SUCCESS; a null
     * result or a null or empty code gives false.
     */
    public static boolean isRequestSuccess(BaseHttpResult result) {
        return result != null && !TextUtils.isEmpty(result.getCode()) && result.getCode().equals(RESULT_CODE_SUCCESS);
    }

    /**
     * True when the code asks for a trade password (90060) or reports one of the two
     * trade-password errors (90024, 90023); a null result or an empty code gives false.
     */
    public static boolean isNeedPassword(BaseHttpResult result) {
        return result != null && !TextUtils.isEmpty(result.getCode()) && (
                result.getCode().equals(RESULT_INPUT_TRADE_PASSWORD) ||
                        result.getCode().equals(RESULT_TRADE_PASSWORD_ERROR) ||
                        result.getCode().equals(RESULT_TRADE_PASSWORD_ERROR1)
        );
    }

    /**
     * Reads the installed package's versionCode through PackageManager and returns it as a decimal
     * string.
     */
    public static String getVersionCode() {
        int versionNum = 0;
        String versionCode = "";

        Context context = BaseApplication.getContext();

        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            versionNum = info.versionCode;
            // versionCode stays "" unless the lookup succeeds, which is what makes the fallback
            // below apply on failure.
            versionCode = versionNum + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // When the lookup fails, the fixed string "34" is returned instead of an empty value.
        return TextUtils.isEmpty(versionCode) ? "34" : versionCode;
    }

}

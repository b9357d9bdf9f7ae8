/*
 * Static Android helpers: price formatting, clipboard and soft-keyboard control, and version
 * lookup through BaseApplication's context. It also parses trading-pair codes of the form
 * "LEFT_RIGHT", split on "_" with the quote coin second, and builds a date-based random string.
 * The pair helpers catch parse failures and return false or "", except getCoinUnit, which lets
 * them propagate.
 */
package io.brarilio.exchange.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.brarilio.exchange.BaseApplication;

import java.util.Calendar;
import java.util.Random;

public class Utils {

    public static String getPriceStr(double d) {
        String s;
        // Picks decimals by size. 12.0 gives "12.00", 0.5 gives "0.500", and 0.05 or any negative
        // value gives four places. String.format uses the default locale, so the decimal separator
        // follows it.
        if (d >= 1) {
            s = String.format("%.2f", d);
        } else if (d >= 0.1 && d < 1) {
            s = String.format("%.3f", d);
        } else {
            s = String.format("%.4f", d);
        }
        return s;
    }

    public static void copyToClipboard(Context context, String copyStr) {
        if(TextUtils.isEmpty(copyStr)) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(copyStr);
    }

    // 调用系统输入法
    public static void openSoftKeyboard(final EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    // 关闭键盘事件
    public static void closeSoftKeyboard(final Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // The keyboard is hidden only when some view has focus, using that view's window token.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取当前版本号
     */
    public static String getVersionName() {
        Context context = BaseApplication.getContext();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, the empty string set above is returned.
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取版本code
     * @return 当前应用的版本号
     */
    public static int getVersionCode() {
        Context context = BaseApplication.getContext();
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        if(code == 0){
            // A failed lookup, or a reported code of 0, falls back to the fixed value 34.
            code = 34;
        }

        return code;
    }

    /**
     * 根据 exchange code 判断是否是CNYT交易对
     */
    public static boolean isCNYTWithExchangeCode(String exchangeCode){
        try{
            // "BTC_USDT" gives str[1] "USDT", so the result is true. The list accepts USD and USDT
            // as well as CNY and CNYT, in these exact casings only. A null code, or one without
            // "_", throws inside the try and returns false.
            String[] str = exchangeCode.split("_");
            String baseStr = str[1];
            return  baseStr.equals("CNYT") || baseStr.equals("cnyt")
                    || baseStr.equals("cny") || baseStr.equals("CNY") || baseStr.equals("USDT")
                    || baseStr.equals("usdt") || baseStr.equals("usd")
                    || baseStr.equals("USD");
        }catch (Exception e){
            LogUtils.exception(e);
        }
        return  false;
    }

    /**
     * 根据 exchange code 判断是否是USDT交易对
     */
    public static boolean isUSDTWithExchangeCode(String exchangeCode){
        try{
            String[] str = exchangeCode.split("_");
            String baseStr = str[1];
            return  baseStr.equals("USDT") || baseStr.equals("usdt") || baseStr.equals("usd")
                    || baseStr.equals("USD");
        }catch (Exception e){
            LogUtils.exception(e);
        }
        return  false;
    }

    /**
     * 根据 通证标识 判断是不是cnyt
     */
    public static boolean isCNYTWithCoinCode(String coinCode){
        if(TextUtils.isEmpty(coinCode)){
            return  false;
        }else{
            // The match is an exact, case-sensitive comparison against four spellings, so "Cnyt"
            // gives false.
            return  coinCode.equals("CNYT") || coinCode.equals("cnyt")
                    || coinCode.equals("cny") || coinCode.equals("CNY");
        }

    }

    /**
     * 根据 通证标识 判断是不是usdt
     */
    public static boolean isUSDTWithCoinCode(String coinCode){
        if(TextUtils.isEmpty(coinCode)){
            return  false;
        }else{
            return  coinCode.equals("USDT") || coinCode.equals("usdt") || coinCode.equals("usd") || coinCode.equals("USD");
        }

    }

    /**
     * 根据交易代码，获取 交易货币代码
     * @param exchangeCode exchangeCode 交易代码
     * @return 交易货币代码
     */
    public static String getLeftCoinCode(String exchangeCode){
        String codes = "";
        try{
            // split returns the whole string when there is no "_", so "BTC" gives "BTC". Only a
            // null code reaches the catch and returns "".
            codes = exchangeCode.split("_")[0];
        }catch (Exception e){
            LogUtils.exception(e);
        }
        return codes;
    }

    /**
     * 根据交易代码，获取 计价代码
     *
     * @param exchangeCode 交易代码
     * @return 计价代码
     */
    public static String getRightCoinCode(String exchangeCode) {
        String codes = "";
        try {
            // Without "_" there is no index 1, so the exception is logged and "" is returned.
            codes = exchangeCode.split("_")[1];

        } catch (Exception e) {
            LogUtils.exception(e);
        }

        return codes;
    }

    /**
     * 判断是否是BTM
     */
    public static boolean isBTM(String coinCode) {
        return !TextUtils.isEmpty(coinCode) && coinCode.toUpperCase().equals("BTM");
    }

    /**
     * 根据 exchange code 获取 币种单位
     */
    public static String getCoinUnit(String exchangeCode) {
        // Spaces are removed and the quote part is compared in upper case, so "eth_ btc" gives
        // "฿". There is no try here: a code without "_" throws ArrayIndexOutOfBoundsException, and
        // null throws NullPointerException.
        exchangeCode = exchangeCode.replace(" ", "");
        String[] coins = exchangeCode.split("_");

        if (coins[1].toUpperCase().equals("BTC")) {
            return "฿";
        } else if (coins[1].toUpperCase().equals("ETH")) {
            return "E";
        } else if (coins[1].toUpperCase().equals("CNYT")) {
            return "￥";
        } else if (coins[1].toUpperCase().equals("HSR")) {
            return "H";
        } else if (coins[1].toUpperCase().equals("USDT")) {
            return "$";
        } else {
            return "";
        }
    }

    public static String getRandom(){
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int date = now.get(Calendar.DATE);//获取日

        Random random = new Random();//默认种子

        // month + 1 is added as an int before the string is built. nextInt(8999) + 1000 ranges
        // from 1000 to 9998. For example, March 5 with a draw of 234 gives "351234".
        return month + 1 + "" + date + (random.nextInt(8999) + 1000);
    }
}

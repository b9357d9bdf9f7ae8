package io.brarilio.exchange.module.user.account.util;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input checks of the account screens: an account is a phone number (digits only, 5 to 15 of them, so that
 * numbers of every country pass) or an e-mail address.
 */
public class Utils {

    public static final int ACCOUNT_TYPE_INVALID = -1;
    public static final int ACCOUNT_TYPE_PHONE = 1;
    public static final int ACCOUNT_TYPE_EMAIL = 2;

    private static final Pattern PHONE = Pattern.compile("^\\d{5,15}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** Resident ID: 15 digits, or 17 digits and a check character (digit or X). */
    private static final Pattern ID_NO = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    /** True when the field holds nothing but blanks. */
    public static boolean isEditTextEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    public static boolean isMobilePhoneNnumber(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /** 1 for a phone number, 2 for an e-mail address, -1 for anything else. */
    public static int getAccountType(String account) {
        if (isMobilePhoneNnumber(account)) {
            return ACCOUNT_TYPE_PHONE;
        }
        if (isEmail(account)) {
            return ACCOUNT_TYPE_EMAIL;
        }
        return ACCOUNT_TYPE_INVALID;
    }

    public static boolean isRightAccount(String account) {
        return getAccountType(account) != ACCOUNT_TYPE_INVALID;
    }

    public static boolean isRightIdNo(String idNo) {
        return idNo != null && ID_NO.matcher(idNo.trim()).matches();
    }

    /** The birth date an ID number holds, as yyyy-MM-dd (18 digits: chars 6-13; 15 digits: yyMMdd of the 1900s). */
    public static String getBirthFromIdNo(String idNo) {
        String id = idNo.trim();
        String date = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
    }
}

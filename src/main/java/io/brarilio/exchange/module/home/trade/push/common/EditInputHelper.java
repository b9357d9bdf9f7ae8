/*
 * Builds an InputFilter that caps how many digits may follow the decimal point in an EditText.
 */
package io.brarilio.exchange.module.home.trade.push.common;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditInputHelper {

    public static InputFilter createDecimalsLengthFilter(final EditText editText, final int length) {

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the text as it would read after the edit: the part before the replaced
                // range, then the inserted characters, then the rest.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int decimalIndex = result.indexOf(".");
                // Only the first '.' counts. With length 2, typing "4" after "1.23" gives "1.234",
                // which has three decimals, so the edit is rejected by returning an empty string;
                // returning null keeps the edit as typed.
                if (decimalIndex != -1 && result.length() - decimalIndex - 1 > length) {
                    return "";
                }
                return null;
            }
        };
    }

    private static CharSequence limitEditDecimalsLength(EditText editText, CharSequence source, int length) {
        String content = editText.getText().toString();
        int decimalIndex = content.indexOf(".");
        if (decimalIndex == -1) {
            return source;
        } else {
            if (content.length() - decimalIndex > length) {
                return "";
            }
        }

        return source;
    }
}

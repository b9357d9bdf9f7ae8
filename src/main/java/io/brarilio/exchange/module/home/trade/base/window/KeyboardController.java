/*
 * Edits an amount held as TextView text, one on-screen key at a time: it maps key ids to
 * characters, appends them up to a cap, removes from the end, clears to "0" and trims trailing
 * zeros. It holds no state of its own, so the text is the only record of the amount. Warnings go
 * straight out as toasts.
 */
package io.brarilio.exchange.module.home.trade.base.window;

import android.widget.TextView;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.widget.CToast;

/**
 * 虚拟键盘控制器.
 */
public class KeyboardController {

    /**
     * 是否超过最大输入
     */
    public boolean isInputLengthLimit(TextView textView, int maxLength) {
        String value = textView.getText().toString();
        if (value.equals("0")) {
            return false;
        }
        boolean result = false;
        String realValueText = value;
        int dotIndex = value.indexOf(".");
        if (dotIndex != -1) {
            // Length minus the dot position counts the dot plus the decimals. With maxLength 3,
            // "1.23" gives 3 and passes, while "1.234" gives 4 and is blocked, so at most
            // maxLength decimals are allowed. Text without a dot is never limited.
            if (realValueText.length() - dotIndex > maxLength) {
                result = true;
            }
        } else {
            return false;
        }
        if (result) {
            CToast.toast(BaseApplication.getContext().getString(R.string.max_input_length));
        }
        return result;
    }

    /**
     * 添加到末尾，超过最大数量时返回 true
     */
    public boolean addToEnd(String input, double amount, TextView textView) {
        String value = textView.getText().toString();
        // A second dot is refused with a toast, and the text is left as it is.
        if (input.equals(".") && hasDot(value)) {
            // 已经有了小数点
            CToast.toast(BaseApplication.getContext().getString(R.string.already_dot));
            return false;
        }
        // On "0" a dot is appended, giving "0.", and a digit takes the zero's place.
        if (value.equals("0")) {
            if (input.equals(".")) {
                value = value + input;
            } else {
                value = input;
            }
        } else {
            value = value + input;
        }
        // The cap is inclusive. With amount 50, text "5" plus "0" gives 50, which is replaced by
        // the formatted cap and reported as true. Text "4" plus "9" gives 49 and is kept.
        double currentValue = Double.valueOf(value);
        // 填满最大数量值并提示
        if (currentValue >= amount) {
            value = StringFormatUtil.getCommonFormatNumber(amount);
            textView.setText(value);
            return true;
        }
        textView.setText(value);
        return false;
    }

    /**
     * 是否有小数点
     */
    private boolean hasDot(String value) {
        return value.contains(".");
    }

    /**
     * 从末尾删除
     */
    public void removeFromEnd(TextView textView) {
        String value = textView.getText().toString();
        // Deleting from one character leaves "0" rather than empty text, for example "7" becomes
        // "0"; empty text is left unchanged.
        if (value.length() > 1) {
            textView.setText(value.substring(0, value.length() - 1));
        } else if (value.length() == 1) {
            textView.setText("0");
        }
    }

    /**
     * 删除所有，清0
     */
    public void deleteAll(TextView textView) {
        textView.setText("0");
    }


    /**
     * 得到去零的位置，首个字符不参与判断
     */
    private int getRemoveIndex(CharSequence value) {
        // Returns how many leading characters to keep. Text without a dot keeps its whole length.
        // Otherwise the loop walks back from the end over zeros, and a dot reached that way is
        // dropped too: "1.2300" keeps 4 and gives "1.23", "5.000" keeps 1 and gives "5", and
        // "1.05" keeps all 4. Index 0 is never examined.
        int length = value.length();
        if (length > 0 && value.toString().contains(".")) {
            int index = length - 1;
            length = index;
            boolean finished = false;
            while (!finished && index > 0) {
                char c = value.charAt(index);
                switch (c) {
                    case '0':
                        length = index + 1;
                        --index;
                        break;
                    case '.':
                        length = index;
                        finished = true;
                        break;
                    default:
                        length = index + 1;
                        finished = true;
                        break;
                }
            }
        }
        return length;
    }

    /**
     * 去除0
     */
    public void trimZero(TextView textView) {
        CharSequence value = textView.getText();
        value = value.subSequence(0, getRemoveIndex(value));
        textView.setText(value);
    }

    /**
     * 转换输入
     */
    public String convertInput(int id) {
        // Ids other than the eleven digit and dot keys give an empty string.
        String result = "";
        switch (id) {
            case R.id.btnKey0:
                result = "0";
                break;
            case R.id.btnKey1:
                result = "1";
                break;
            case R.id.btnKey2:
                result = "2";
                break;
            case R.id.btnKey3:
                result = "3";
                break;
            case R.id.btnKey4:
                result = "4";
                break;
            case R.id.btnKey5:
                result = "5";
                break;
            case R.id.btnKey6:
                result = "6";
                break;
            case R.id.btnKey7:
                result = "7";
                break;
            case R.id.btnKey8:
                result = "8";
                break;
            case R.id.btnKey9:
                result = "9";
                break;
            case R.id.btnKeyDot:
                result = ".";
                break;
            default:
                break;
        }
        return result;
    }

}

/*
 * Full-screen window with an on-screen number pad and a slider for entering a trade amount. It
 * keeps the amount text, its value in the pricing currency, its legal-currency value and the
 * slider position in step. Key presses go through KeyboardController to edit the text, then
 * updateMoney, updatePrice and updateProgress refresh the derived fields, while slider moves go
 * the other way through updateAmount. The shared mIsInputting flag stops the slider callback from
 * overwriting typed text while updateProgress moves the slider. show must run before any key or
 * slider event, since it sets the price, total and rate they read.
 */
package io.brarilio.exchange.module.home.trade.base.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.xw.repo.BubbleSeekBar;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowKeyboardAmountBinding;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.CToast;

/**
 * 数量输入键盘窗口.
 */
public class AmountKeyboardWindow extends BaseWindow<WindowKeyboardAmountBinding> implements View.OnClickListener,
        BubbleSeekBar.OnProgressChangedListener, View.OnLongClickListener {

    /**
     * 最大支持小数位数
     */
    public static final int MAX_AMOUNT_DECIMALS = 3;

    /**
     * 是否是买入
     */
    private boolean mIsBuy;

    /**
     * 初始化标记，忽略首次进度回调
     */
    private boolean mIsInit = true;

    /**
     * 交易总额
     */
    private double mTotal;

    /**
     * 输入标记，真正来源于用户输入
     */
    private boolean mIsInputting;

    /**
     * 键盘控制器
     */
    private KeyboardController mKeyboardController = new KeyboardController();

    /**
     * 保存价格
     */
    private String mPrice;

    /**
     * 保存计价货币折换法币比例
     */
    private double mMoneyRate;
    private String mPriceUsable;

    public AmountKeyboardWindow(Context context, String priceUsable) {
        super(context);
        mPriceUsable = priceUsable;
    }

    /**
     * Setter to set the OnAmountConfirmListener.
     * @param onAmountConfirmListener the OnAmountConfirmListener.
     */
    public void setOnAmountConfirmListener(OnAmountConfirmListener onAmountConfirmListener) {
        this.onAmountConfirmListener = onAmountConfirmListener;
    }

    /**
     * 数量确认
     */
    private OnAmountConfirmListener onAmountConfirmListener;

    public AmountKeyboardWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_keyboard_amount;
    }

    @Override
    protected void onBind(WindowKeyboardAmountBinding dataBinding) {
        // Tapping outside or pressing back dismisses the window; tapping layoutBase is also
        // reported as a cancel in onClick.
        setOutTouchable(true);
        setCancelable(true);
        dataBinding.layoutBase.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.seekBarAmount.setOnProgressChangedListener(this);
        dataBinding.btnKey0.setOnClickListener(this);
        dataBinding.btnKey1.setOnClickListener(this);
        dataBinding.btnKey2.setOnClickListener(this);
        dataBinding.btnKey3.setOnClickListener(this);
        dataBinding.btnKey4.setOnClickListener(this);
        dataBinding.btnKey5.setOnClickListener(this);
        dataBinding.btnKey6.setOnClickListener(this);
        dataBinding.btnKey7.setOnClickListener(this);
        dataBinding.btnKey8.setOnClickListener(this);
        dataBinding.btnKey9.setOnClickListener(this);
        dataBinding.btnKeyDot.setOnClickListener(this);
        dataBinding.btnKeyDelete.setOnClickListener(this);
        dataBinding.btnMax.setOnClickListener(this);
        // A long press on delete clears the whole amount, while a normal click removes one
        // character.
        dataBinding.btnKeyDelete.setOnLongClickListener(this);
    }


    /**
     * 显示数量输入框
     * @param anchor        父布局
     * @param isBuy         是否是买入
     * @param price         单价
     * @param lastPrice     上次输入数量
     * @param total         可用最大额度，买入为计价货币，卖出为交易币种数量
     * @param moneyRate     计价货币 折换法币比例
     * @param coinCode      交易币种
     * @param moneyCoinCode 计价货币
     */
    public void show(View anchor, boolean isBuy, String price, String lastPrice, double total, double moneyRate,
                     String coinCode, String moneyCoinCode) {
        showFullWindow(anchor);
        mIsBuy = isBuy;
        // An empty price becomes "0" so that the later Double.valueOf calls can parse it.
        mPrice = TextUtils.isEmpty(price) ? "0" : price;
        mTotal = total;
        mMoneyRate = moneyRate;
        if (lastPrice.equals("")) {
            lastPrice = "0";
        }
        // The previous amount, with empty treated as "0", seeds the text before the derived fields
        // are computed from it.
        mDataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(lastPrice));
        mDataBinding.textCoinTips.setText(String.format(mContext.getResources().getString(R.string.trade_coin_amount), coinCode));
        mDataBinding.textMoneyTips.setText(String.format(mContext.getResources().getString(R.string.trade_money), moneyCoinCode));
        if (isBuy) {
            mDataBinding.textAmountTips.setText(mContext.getResources().getString(R.string.buy_amount));
        } else {
            mDataBinding.textAmountTips.setText(mContext.getResources().getString(R.string.sell_amount));
        }
        // For a coin code that Utils.isCNYTWithCoinCode accepts, the coin hint and the
        // pricing-currency value are hidden.
        mDataBinding.textCoinTips.setVisibility(Utils.isCNYTWithCoinCode(coinCode) ? View.GONE : View.VISIBLE);
        mDataBinding.textPrice.setVisibility(Utils.isCNYTWithCoinCode(coinCode) ? View.GONE : View.VISIBLE);
        // Raising mIsInputting keeps the slider callback fired by updateProgress from recomputing
        // the amount just set. trimAmountZero runs afterwards, so the slider is placed from the
        // untrimmed text, which parses to the same number.
        mIsInputting = true;
        updateMoney();
        updatePrice();
        updateProgress();
        mIsInputting = false;
        trimAmountZero();
    }


    /**
     * 更新数量
     */
    private void updateAmount(float progressFloat) {
        // Buying converts the available pricing-currency total into a coin amount at the current
        // price before taking the slider share: total 100, price 2 and progress 50 give 100 / 2 *
        // 50 / 100 = 25. Selling takes the share of the coin balance directly: total 10 and
        // progress 30 give 3.
        double amount;
        if (mIsBuy) {
            amount = mTotal / Double.valueOf(mPrice) * progressFloat / 100;
        } else {
            amount = mTotal * progressFloat / 100;
        }
        // Amounts under 0.001, the smallest step at three decimals, are shown as "0".
        if (amount < 0.001) {
            mDataBinding.textAmount.setText("0");
        } else {
            mDataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(amount));
        }
    }

    /**
     * 更新法币
     */
    private void updateMoney() {
        String moneyString = mDataBinding.textAmount.getText().toString();
        try {
            // Amounts below 0.001 count as zero; a parse failure is only logged.
            if (Double.valueOf(moneyString) < 0.001) {
                moneyString = "0";
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        // The legal-currency value is price times amount times rate: price 2, amount 25 and rate 7
        // give 350.
        double result = Double.valueOf(mPrice) * Double.valueOf(TextUtils.isEmpty(moneyString) ? "0" : moneyString) * mMoneyRate;
        mDataBinding.textMoney.setText(StringFormatUtil.getLegalPriceStr(result));
    }


    /**
     * 更新金额 = 数量 * 单价
     */
    private void updatePrice() {
        // Value in the pricing currency is price times amount: price 2 and amount 25 show 50.
        double result = Double.valueOf(mPrice) * Double.valueOf(mDataBinding.textAmount.getText().toString());
        mDataBinding.textPrice.setText(StringFormatUtil.getFormatNumber(result));
    }

    /**
     * 更新滑块
     */
    private void updateProgress() {
        // With no available total there is no maximum, so the slider is left where it is.
        if (mTotal <= 0) {
            return;
        }
        double maxAmount;
        if (mIsBuy) {
            maxAmount = mTotal / Double.valueOf(mPrice);
        } else {
            maxAmount = mTotal;
        }
        // The slider position is the amount's share of the maximum as a percentage: 25 of a
        // maximum of 50 gives 50. Anything at or over the maximum is capped at 100.
        double result = Double.valueOf(mDataBinding.textAmount.getText().toString()) / maxAmount * 100;
        if (result >= 100) {
            result = 100;
        }
        mDataBinding.seekBarAmount.setProgress((float) result);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                if (null != onAmountConfirmListener) {
                    // Hands over the text as shown, without trimming trailing zeros.
                    onAmountConfirmListener.onAmountConfirm(mDataBinding.textAmount.getText().toString());
                }
                break;
            case R.id.layoutBase:
                if (null != onAmountConfirmListener) {
                    onAmountConfirmListener.onAmountCancel();
                }
                break;
            case R.id.btnKey0:
            case R.id.btnKey1:
            case R.id.btnKey2:
            case R.id.btnKey3:
            case R.id.btnKey4:
            case R.id.btnKey5:
            case R.id.btnKey6:
            case R.id.btnKey7:
            case R.id.btnKey8:
            case R.id.btnKey9:
            case R.id.btnKeyDot:
                input(v.getId());
                break;
            case R.id.btnKeyDelete:
                delete();
                break;
            case R.id.btnMax:
                // Only the slider is moved here; the amount text follows through
                // onProgressChanged, which does not skip the report because mIsInputting is false.
                mDataBinding.seekBarAmount.setProgress(100);
                break;
            default:
                break;
        }
    }

    /**
     * 按键输入
     */
    private void input(int value) {
        // 输入开始
        mIsInputting = true;

        String input = mKeyboardController.convertInput(value);

        // 是否超过最大输入
        if (!mKeyboardController.isInputLengthLimit(mDataBinding.textAmount, MAX_AMOUNT_DECIMALS)) {
            // The cap matches updateProgress: a buy is limited to total / price coins and a sell
            // to the total itself.
            double maxAmount;
            if (mIsBuy) {
                maxAmount = mTotal / Double.valueOf(mPrice);
            } else {
                maxAmount = mTotal;
            }
            if (mKeyboardController.addToEnd(input, maxAmount, mDataBinding.textAmount)) {
                // When the typed value reached the cap, addToEnd has already replaced the text
                // with the cap, which is reformatted here before the warning.
                mDataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(mDataBinding.textAmount.getText().toString()));

                if (mIsBuy) {
                    CToast.toast("超过最大可买数量");
                } else {
                    CToast.toast("超过最大可卖数量");
                }
            }
            updateMoney();
            updatePrice();
            updateProgress();
        }
        // 输入结束
        mIsInputting = false;
    }

    /**
     * 删除末尾
     */
    private void delete() {
        // 输入开始
        mIsInputting = true;

        // Deleting from a one-character amount leaves "0" rather than empty text.
        mKeyboardController.removeFromEnd(mDataBinding.textAmount);
        updateMoney();
        updatePrice();
        updateProgress();

        // 输入结束
        mIsInputting = false;
    }

    /**
     * 去除0
     */
    private void trimAmountZero() {
        // Strips trailing zeros and a bare dot from the shown amount, for example "1.2300" becomes
        // "1.23".
        mKeyboardController.trimZero(mDataBinding.textAmount);
    }


    @Override
    public void getProgressOnFinally(int progress, float progressFloat) {

    }

    @Override
    public void onProgressChanged(int progress, float progressFloat) {
        // The first progress report is dropped, so the initial slider setup does not replace the
        // amount.
        if (mIsInit) {
            mIsInit = false;
            return;
        }
        // Reports caused by updateProgress during typing are ignored; otherwise the slider would
        // rewrite the typed amount from a rounded percentage.
        if (mIsInputting) {
            return;
        }
        // A slider drag drives the amount and then the two money fields; updateProgress is skipped
        // because the slider is the source.
        updateAmount(progressFloat);
        updateMoney();
        updatePrice();
    }

    @Override
    public void getProgressOnActionUp(int progress, float progressFloat) {

    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.btnKeyDelete:
                // Returning true consumes the long press, so no click follows it.
                deleteAll();
                return true;
            default:
                break;
        }
        return false;
    }

    private void deleteAll() {
        // Resets the text to "0" and refreshes the derived fields, which puts the slider back at
        // zero when a total is set.
        mIsInputting = true;
        mKeyboardController.deleteAll(mDataBinding.textAmount);
        updateMoney();
        updatePrice();
        updateProgress();
        mIsInputting = false;
    }

    /**
     * Receives the entered amount text on confirm, or a cancel when the background is tapped.
     */
    public interface OnAmountConfirmListener {

        /**
         * 数量确认
         */
        void onAmountConfirm(String amount);

        /**
         * 取消
         */
        void onAmountCancel();
    }
}

/*
 * Provides a custom keypad popup for entering a trade price either in the coin unit or in a money
 * unit, keeping the two text fields in step through one exchange rate. show() loads the price,
 * rate and labels, and trims trailing zeros. Each key edits the field picked by mCurrentInputType,
 * and the other field is then recomputed: money is price times rate, price is money divided by
 * rate. Tapping a row or flipping the switch changes the active field and enlarges it while
 * greying the other. String editing is delegated to KeyboardController, and confirm passes the
 * price text to the listener without closing the window.
 */
package io.brarilio.exchange.module.home.trade.base.window;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowKeyboardPriceBinding;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.CToast;

/**
 * 自定义输入价格键盘
 */
public class PriceKeyboardWindow extends BaseWindow<WindowKeyboardPriceBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnLongClickListener {
    /**
     * Decimal limits for the coin field: 3 for a CNYT pair whose left coin Utils.isBTM accepts, 2
     * for other CNYT pairs, 8 for other coins. The money field always uses MAX_CNYT_DECIMALS.
     */
    public static final int MAX_BTM_CNYT_DECIMALS = 3; // 展示的小数最大位数
  public static final int MAX_CNYT_DECIMALS = 2;  //人民币限制显示小数位数
  public static final int MAX_COIN_DECIMALS = 8; //限制数字币显示小数位数
  private static final float SMALL_FONT = 16f; //小字体
  private static final float LARGE_FONT = 24f;  //大字体
  private static final int INPUT_TYPE_COIN = 0; //输入数字币
  private static final int INPUT_TYPE_MONEY = 1; //输入人民币
  /**
   * Ceiling handed to addToEnd for both fields; reaching it makes the field text get reformatted.
   */
  private static final double MAX_VALUE = 9999999.0;  //输入的最大数字
  private OnPriceConfirmListener onPriceConfirmListener;  //输入、取消回调接口
  private boolean mIsBuy; //买卖状态
  /**
   * show() does not reset this, so a reopened window keeps editing the field chosen last time.
   */
  private int mCurrentInputType = INPUT_TYPE_COIN;  //当前选中输入类型
  /**
   * A rate of 0 or below makes calculatePrice return 0.
   */
  private double mMoneyRate = 0.0d; //数字货币转美金比例
  private double mTotal = 0.0d;   //委托数量
  /**
   * Set in show(); picks the decimal limit and hides both the switch row and the money row.
   */
  private boolean mIsCnyt = false;  //是否是比安提
  private String mLeftCoinCode;
  /**
   * When it is one of "0" to "8", it overrides the coin-field decimal limit in input(); null or
   * any other value keeps the default.
   */
  private String mPeiceUsable;
  private KeyboardController mKeyboardController = new KeyboardController(); //计算工具类

  public PriceKeyboardWindow(Context mContext) {
    super(mContext);
  }

  public PriceKeyboardWindow(Context mContext,String mPeiceUsable){
        super(mContext);
        this.mPeiceUsable=mPeiceUsable;
  }

  public PriceKeyboardWindow(Context context, int themeColor, int top) {
    super(context, themeColor, top);
  }


  public void setOnPriceConfirmListener(OnPriceConfirmListener onPriceConfirmListener) {
    this.onPriceConfirmListener = onPriceConfirmListener;
  }

  /**
   * The delete key gets both a click listener, which removes one character, and a long-click
   * listener, which clears the field.
   */
  @Override
  protected void onBind(WindowKeyboardPriceBinding binding) {
    setOutTouchable(true);
    setCancelable(true);
    binding.layoutBase.setOnClickListener(this);
    binding.btnConfirm.setOnClickListener(this);
    binding.btnKey0.setOnClickListener(this);
    binding.btnKey1.setOnClickListener(this);
    binding.btnKey2.setOnClickListener(this);
    binding.btnKey3.setOnClickListener(this);
    binding.btnKey4.setOnClickListener(this);
    binding.btnKey5.setOnClickListener(this);
    binding.btnKey6.setOnClickListener(this);
    binding.btnKey7.setOnClickListener(this);
    binding.btnKey8.setOnClickListener(this);
    binding.btnKey9.setOnClickListener(this);
    binding.btnKeyDot.setOnClickListener(this);
    binding.switchState.setOnCheckedChangeListener(this);
    binding.btnKeyDelete.setOnClickListener(this);
    binding.layoutPrice.setOnClickListener(this);
    binding.layoutMoney.setOnClickListener(this);
    binding.btnKeyDelete.setOnLongClickListener(this);
  }

  public interface OnPriceConfirmListener {
    void onPriceConfirm(String price);  //价格输入确认

    void onPriceCancel();   //取消
  }

  /**
   * 设置数据并弹出窗口
   *
   * @param parent    父布局
   * @param isBuy     是否是买入
   * @param price     买入、卖出价格
   * @param total     委托
   * @param moneyRate 汇率
   * @param coinCode  当前币种
   */
  public void show(View parent, boolean isBuy, double price, double total,
      double moneyRate, String coinCode, String leftCoinCode, String dollerCode) {
    // The price field gets the formatted price and the money field gets price times rate. For
    // example, price 2 and rate 6.5 put 13 through getLegalPriceStr.
    showFullWindow(parent);
    mIsCnyt = Utils.isCNYTWithCoinCode(coinCode);
    mIsBuy = isBuy;
    mTotal = total;
    mLeftCoinCode = leftCoinCode;
    this.mMoneyRate = moneyRate;
    mDataBinding.textLeftCoin.setText(coinCode);
    mDataBinding.textRightMoney.setText(dollerCode);
    mDataBinding.textPriceTips
        .setText(String.format(mContext.getResources().getString(R.string.keyboard_price), coinCode));
    mDataBinding.textMoneyTips
        .setText(String.format(mContext.getResources().getString(R.string.keyboard_price), dollerCode));
    mDataBinding.textUnitPrice.setText(StringFormatUtil.getAmountFormatNumber(price));
    mDataBinding.textUnitMoney.setText(StringFormatUtil.getLegalPriceStr(price*moneyRate));
    // A CNYT pair has no second unit to switch to, so the switch and the money row are hidden
    // together.
    mDataBinding.layoutSwitch.setVisibility((mIsCnyt) ? View.GONE : View.VISIBLE);
    mDataBinding.layoutMoney.setVisibility((!mIsCnyt) ? View.VISIBLE : View.GONE);
    // Both fields are trimmed because both were just written with formatted numbers.
    trimZero();
  }


  /**
   * 裁剪
   */
  private void trimZero() {
    trimPriceZero();
    trimMoneyZero();
  }


  /**
   * 裁剪数字货币价格
   */
  private void trimPriceZero() {
    mKeyboardController.trimZero(mDataBinding.textUnitPrice);
  }


  /**
   * 裁剪美金价格
   */
  private void trimMoneyZero() {
    mKeyboardController.trimZero(mDataBinding.textUnitMoney);
  }

  @Override
  public void onClick(View v) {
    int id=v.getId();
    switch (id) {
      // A background tap closes first and then reports onPriceCancel.
      case R.id.layoutBase:
        dismiss();
        if (null != onPriceConfirmListener) {
          onPriceConfirmListener.onPriceCancel();
        }
        break;
      case R.id.btnKeyDelete:
        delete();
        break;
      // The window stays open after confirm; only the price field's text is reported, even if the
      // user was typing in money.
      case R.id.btnConfirm:
        if (null != onPriceConfirmListener) {
          onPriceConfirmListener.onPriceConfirm(mDataBinding.textUnitPrice.getText().toString());
        }
        break;
      case R.id.layoutPrice:
        //选择输入币种
        switchInputType(false);
        setPriceState(false);
        setMoneyState(false);
        // setChecked fires onCheckedChanged only when the state actually changes, and that repeats
        // the same three calls. Calling them directly covers a tap on the row that is already
        // active.
        mDataBinding.switchState.setChecked(false);
        break;
      case R.id.layoutMoney:    //美金价格
        switchInputType(true);
        setPriceState(true);
        setMoneyState(true);
        mDataBinding.switchState.setChecked(true);
        break;
      // 数字小键盘:0-9 .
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
        input(id);
        break;
      default:
        break;
    }
  }

  /**
   * 切换状态
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (buttonView.getId()) {
      case R.id.switchState:
        switchInputType(isChecked);
        setPriceState(isChecked);
        setMoneyState(isChecked);
        break;
      default:
        break;
    }
  }

  /**
   * 输入数字
   *
   * @param id 点击键盘按钮Id
   */
  private void input(int id) {
    // KeyboardController turns the key id into the text to append.
    String number = mKeyboardController.convertInput(id);
    switch (mCurrentInputType) {
      case INPUT_TYPE_COIN:
        // Picks the default limit. For example, a non-CNYT coin gets 8, and when mPeiceUsable is
        // "4" the switch below lowers it to 4.
        int limitLength = (mIsCnyt) ? ((Utils.isBTM(mLeftCoinCode)) ? MAX_BTM_CNYT_DECIMALS : MAX_CNYT_DECIMALS) : MAX_COIN_DECIMALS;
        switch (mPeiceUsable == null ? "" : mPeiceUsable){
          case "1" :
            limitLength=1;
            break;
          case "2":
            limitLength=2;
            break;
          case "3":
            limitLength=3;
            break;
          case "4":
            limitLength=4;
            break;
          case "5":
            limitLength=5;
            break;
          case "6":
            limitLength=6;
            break;
          case "7":
            limitLength=7;
            break;
          case "8":
            limitLength=8;
            break;
          case "0":
            limitLength=0;
            break;
        }
        // Once the limit is reached, the key is ignored: nothing is appended and the money field
        // is not recomputed.
        if (mKeyboardController.isInputLengthLimit(mDataBinding.textUnitPrice, (limitLength))) {
          return;
        }
        // A true result means the value hit MAX_VALUE; the text is reformatted and a toast is
        // shown.
        boolean isPriceShowMax = mKeyboardController.addToEnd(number, MAX_VALUE, mDataBinding.textUnitPrice);
        if (isPriceShowMax) {
          mDataBinding.textUnitPrice.setText(StringFormatUtil.getFormatNumber(mDataBinding.textUnitPrice.getText().toString()));
          CToast.toast("超过最高限额");
        }
        // After every coin-field edit, the money field is rebuilt from it.
        updateMoney();
        break;
      case INPUT_TYPE_MONEY:
        //美金只输入两位小数
        if (mKeyboardController.isInputLengthLimit(mDataBinding.textUnitMoney, MAX_CNYT_DECIMALS)) {
          return;
        }
        boolean isMoneyShowMax = mKeyboardController.addToEnd(number, MAX_VALUE, mDataBinding.textUnitMoney);
        // Unlike the coin branch, hitting the ceiling here only reformats the text and shows no
        // toast.
        if (isMoneyShowMax) {
          String formatStr = StringFormatUtil.getLegalPriceStr(mDataBinding.textUnitMoney.getText().toString());
          mDataBinding.textUnitMoney.setText(formatStr);
        }
        updatePrice();
        break;
    }
  }

  /**
   * 更新美金
   */
  private void updateMoney() {
    // Example: price text "0.5" with rate 7 gives money 3.5, which is then formatted and trimmed.
    String price = mDataBinding.textUnitPrice.getText().toString();
    mDataBinding.textUnitMoney.setText(StringFormatUtil.getLegalPriceStr(calculateMoney(price)));
    trimMoneyZero();
  }

  /**
   * 更新数字货币
   */
  private void updatePrice() {
    // Example: money text "14" with rate 7 gives price 2. With a rate of 0 the price field becomes
    // the formatted zero.
    String tmpMoney = mDataBinding.textUnitMoney.getText().toString();
    mDataBinding.textUnitPrice.setText(StringFormatUtil.getFormatNumber(calculatePrice(tmpMoney)));
    trimPriceZero();
  }

  /**
   * 比例计算(美金-->数字货币)
   */
  private double calculatePrice(String price) {
    // The field text is parsed with Double.valueOf, so it must hold a number the parser accepts.
    double priceF = Double.valueOf(price);
    return ((mMoneyRate > 0) ? priceF / mMoneyRate : 0d);
  }

  /**
   * 比例计算数字货币-->美金
   */
  private double calculateMoney(String money) {
    double moneyF = Double.valueOf(money);
    return ((moneyF * mMoneyRate));
  }

  /**
   * 删除字符(短按删除)
   *
   */
  private void delete() {
    // Removes one character from the active field and then recomputes the opposite field, as
    // input() does.
    switch (mCurrentInputType) {
      case INPUT_TYPE_COIN:
        mKeyboardController.removeFromEnd(mDataBinding.textUnitPrice);
        updateMoney();
        break;
      case INPUT_TYPE_MONEY:
        mKeyboardController.removeFromEnd(mDataBinding.textUnitMoney);
        updatePrice();
        break;
      default:
        break;
    }
  }

  /**
   * 设置价格、数字货币大小
   *
   * @param flag true:小 flase:大
   */
  private void setPriceState(boolean flag) {
    // true means money is active: this shrinks and greys the price side, while setMoneyState(true)
    // enlarges the money side. The two are always called with the same flag.
    if (flag) {
      mDataBinding.textPriceTips.setTextSize(SMALL_FONT);
      mDataBinding.textPriceTips
          .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
      mDataBinding.textUnitPrice.setTextSize(SMALL_FONT);
      mDataBinding.textUnitPrice
          .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
    } else {
      mDataBinding.textPriceTips.setTextSize(LARGE_FONT);
      mDataBinding.textPriceTips
          .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));
      mDataBinding.textUnitPrice.setTextSize(LARGE_FONT);
      mDataBinding.textUnitPrice
          .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));
    }
  }

  /**
   * 设置美金大小
   *
   * @param flag true:大 flase:小
   */
  private void setMoneyState(boolean flag) {
    if (flag) {
      mDataBinding.textMoneyTips.setTextSize(LARGE_FONT);
      mDataBinding.textMoneyTips
          .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));
      mDataBinding.textUnitMoney.setTextSize(LARGE_FONT);
      mDataBinding.textUnitMoney
          .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));
    } else {
      mDataBinding.textMoneyTips.setTextSize(SMALL_FONT);
      mDataBinding.textMoneyTips
          .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
      mDataBinding.textUnitMoney.setTextSize(SMALL_FONT);
      mDataBinding.textUnitMoney
          .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
    }
  }

  /**
   * @param state true:输入美金 false:输入数字货币
   */
  private void switchInputType(boolean state) {
    // Only switches which field the keys edit; the callers update sizes and colours separately.
    mCurrentInputType = state ? INPUT_TYPE_MONEY : INPUT_TYPE_COIN;
  }


  @Override
  public boolean onLongClick(View v) {
    switch (v.getId()) {
      case R.id.btnKeyDelete:   //长按删除所有
        deleteAll();
        return true;
    }
    return false;
  }


  /**
   * 清除所有
   */
  private void deleteAll() {
    // Clears the active field completely and then recomputes the other field from it.
    switch (mCurrentInputType) {
      case INPUT_TYPE_COIN:
        mKeyboardController.deleteAll(mDataBinding.textUnitPrice);
        updateMoney();
        break;
      case INPUT_TYPE_MONEY:
        mKeyboardController.deleteAll(mDataBinding.textUnitMoney);
        updatePrice();
        break;
    }
  }


  @Override
  protected int getLayoutRes() {
    return R.layout.window_keyboard_price;
  }
}

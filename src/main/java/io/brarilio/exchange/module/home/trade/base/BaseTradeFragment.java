/*
 * Base Android fragment for a trading screen. It shows a sell list and a buy list, the current
 * price, the user's balances, and price and amount inputs, and it hands all trade math to a
 * presenter of type T that a subclass creates in onActivityCreated. List taps, a tap on the
 * current-price frame, and the price and amount keyboards all go through onPriceClick to the
 * presenter's updateAndCalculateTrade. The presenter answers through the View callbacks here,
 * which post their UI changes through updateUI. onBind must run before setCoinInfo, because it
 * builds the two list adapters; mPresenter stays null until onActivityCreated.
 */
package io.brarilio.exchange.module.home.trade.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentBaseTradeBinding;
import io.brarilio.exchange.module.home.trade.base.adapter.BuyTradeMarketAdapter;
import io.brarilio.exchange.module.home.trade.base.adapter.SellTradeMarketAdapter;
import io.brarilio.exchange.module.home.trade.base.viewmodel.DeepSpinnerData;
import io.brarilio.exchange.module.home.trade.base.viewmodel.StallSpinnerData;
import io.brarilio.exchange.module.home.trade.base.window.AmountKeyboardWindow;
import io.brarilio.exchange.module.home.trade.base.window.PasswordWindow;
import io.brarilio.exchange.module.home.trade.base.window.PriceKeyboardWindow;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.spinner.SpinnerWindowEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易页面通用fragment
 */
public abstract class BaseTradeFragment<T extends BaseTradeContract.Presenter> extends BaseVDBFragment<FragmentBaseTradeBinding> implements BaseTradeContract.View<T>, View.OnClickListener, BaseTradeCoinOperation, PasswordWindow.OnWindowActionListener, PriceKeyboardWindow.OnPriceConfirmListener, AmountKeyboardWindow.OnAmountConfirmListener {
    /**
     * Created by createPresenter in onActivityCreated, so it is null while onBind runs;
     * onPriceClick, setTradeMarket, onDestroy, onLogout and onUseDefaultStallDepth check for null,
     * but the click, spinner and keyboard paths do not.
     */
    protected T mPresenter;

    /**
     * Created on first use and kept for reuse; its listener is rebound on every show.
     */
    private PasswordWindow mPasswordWindow;
    /**
     * Created on demand and set back to null on confirm or cancel, so each new window is built
     * with the mPriceUsable current at that time.
     */
    private PriceKeyboardWindow mPriceKeyboardWindow;
    private AmountKeyboardWindow mAmountKeyboardWindow;
    private SpinnerWindowEx<StallSpinnerData> mStallSpinnerWindow;
    private SpinnerWindowEx<DeepSpinnerData> mDeepSpinnerWindow;

    private BuyTradeMarketAdapter mBuyTradeMarketAdapter;
    private SellTradeMarketAdapter mSellTradeMarketAdapter;
    /**
     * Starts empty, so the adapters built in onBind get an empty code until setCoinInfo passes the
     * real one.
     */
    protected String mExchangeCode = "";
    protected String mTargetName = "";
    protected String mUnitName = "";
    /**
     * A digit string from the market feed; setPriceText maps "0" to "8" to a matching legal-price
     * formatter, and any other value to getLegalPriceStr. It must not be null, because equals is
     * called on it.
     */
    protected String mPriceUsable = "";
    private boolean mIsInitedLoginView = false;
    /**
     * Decides which order-list tap clears the amount field: sell rows when true, buy rows when
     * false.
     */
    private boolean mIsSell = false;
    /**
     * Source of the last price update; onPriceConfirm and onLoginEvent reuse it when they
     * recalculate.
     */
    private int mLastItemState = ITEM_STATE_DEFAULT;
    /**
     * Set by checkShowMoney from the exchange code; it drives the adapters' money column and
     * switchMoneyState.
     */
    private boolean mIsShowMoney = false;
    /**
     * Tags telling the presenter where a price/amount update came from: the price frame (DEFAULT),
     * a buy row, a sell row, or the amount keyboard (DOT_CHANGE).
     */
    public static final int ITEM_STATE_DEFAULT = 0;
    public static final int ITEM_STATE_BUY = 1;
    public static final int ITEM_STATE_SELL = 2;
    public static final int ITEM_STATE_DOT_CHANGE = 3;
    //交易按钮的默认状态
    public static final int TRADE_BUTTON_STATE_NORMAL = 0;
    //交易按钮的状态, 确认需要密码的状态
    public static final int TRADE_BUTTON_STATE_CONFIRM = 1;
    /**
     * Read by requestTrade; when it equals TRADE_BUTTON_STATE_CONFIRM, a first click also
     * schedules the password request.
     */
    protected int mTradeBtnState = TRADE_BUTTON_STATE_NORMAL;

    public BaseTradeFragment() {
    }

    /**
     * Wires the layout. It registers this fragment with the User singleton for login and logout,
     * attaches both adapters, and sets click listeners. It then fills the unit labels, builds the
     * spinners and applies the current login and money visibility, in that order.
     */
    @Override
    protected void onBind(FragmentBaseTradeBinding binding) {
        User.getInstance().registerLogoutListener(this);
        User.getInstance().registerLoginListener(this);
        mSellTradeMarketAdapter = new SellTradeMarketAdapter(getContext(), mExchangeCode);
        mSellTradeMarketAdapter.setIsShowMoney(mIsShowMoney);
        mBuyTradeMarketAdapter = new BuyTradeMarketAdapter(getContext(), mExchangeCode);
        mBuyTradeMarketAdapter.setIsShowMoney(mIsShowMoney);
        binding.listTradeSells.setAdapter(mSellTradeMarketAdapter);
        binding.listTradeBuys.setAdapter(mBuyTradeMarketAdapter);
        binding.btnRequestTrade.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.layoutPriceFrame.setOnClickListener(this);
        binding.spinnerStall.setOnClickListener(this);
        binding.spinnerDeep.setOnClickListener(this);
        binding.listTradeSells.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The button state is restored before the bounds check, so even a tap past the
                // data resets it.
                restoreTradeBtnState();
                List<TradeMarket.DataBean.SellsBean> sells = mSellTradeMarketAdapter.getData();
                if (sells != null && sells.size() > position) {
                    onSellTradeMarketClick(position, sells);
                }
            }
        });
        binding.listTradeBuys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                restoreTradeBtnState();
                List<TradeMarket.DataBean.BuysBean> buys = mBuyTradeMarketAdapter.getData();
                if (buys != null && buys.size() > position) {
                    onBuyTradeMarketClick(position, buys);
                }
            }
        });
        binding.editPrice.setOnClickListener(this);
        binding.editTradeNum.setOnClickListener(this);
        // Runs with the field values current at bind time, which may still be the empty defaults.
        updateUiTips(binding);
        initSpinnerWindow();
        initLoginedView();
        onUpdateLoginState(User.getInstance().isLogin());
        switchMoneyState();
    }

    /**
     * The presenter is created here, after onBind, so any View callback that arrives earlier sees
     * a null mPresenter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //创建presenter
        mPresenter = createPresenter();
    }

    /**
     * 卖盘点击
     *
     * @param position
     */
    private void onSellTradeMarketClick(int position, List<TradeMarket.DataBean.SellsBean> sells) {
        // Sums the amounts from the tapped row to the end of the list. For example, amounts [2, 3,
        // 5] with position 1 give 3 + 5 = 8. The tapped row's price is sent with ITEM_STATE_SELL.
        TradeMarket.DataBean.SellsBean data = null;
        if (sells != null && sells.size() > position) {
            data = sells.get(position);
        }
        if (data == null) {
            return;
        }
        double price = data.getPrice();
        double amount = 0;
        for (int i = position; i < sells.size(); i++) {
            amount += sells.get(i).getAmount();
        }
        setPriceText(price);
        // While selling, a sell-row tap resets the amount field to a formatted zero before the
        // recalculation.
        if (mIsSell) {
            mDataBinding.editTradeNum.setText(StringFormatUtil.getAmountFormatNumber(0.0));
        }
        onPriceClick(price, amount, ITEM_STATE_SELL);
    }

    /**
     * 买盘点击
     *
     * @param position
     */
    private void onBuyTradeMarketClick(int position, List<TradeMarket.DataBean.BuysBean> buys) {
        // Sums the amounts from the first row through the tapped row, inclusive. For example,
        // amounts [4, 1, 6] with position 1 give 4 + 1 = 5. The tapped row's price is sent with
        // ITEM_STATE_BUY.
        TradeMarket.DataBean.BuysBean data = null;
        if (buys != null && buys.size() > position) {
            data = buys.get(position);
        }
        if (data == null) {
            return;
        }
        double price = data.getPrice();
        double amount = 0;
        for (int i = 0; i <= position; i++) {
            amount += buys.get(i).getAmount();
        }
        setPriceText(price);
        // While buying, a buy-row tap resets the amount field to a formatted zero.
        if (!mIsSell) {
            mDataBinding.editTradeNum.setText(StringFormatUtil.getAmountFormatNumber(0.0));
        }
        onPriceClick(price, amount, ITEM_STATE_BUY);
    }

    /**
     * The stall spinner gets three fixed choices (5, 10 and 20). The depth spinner starts empty
     * and is filled only by onUpdateDepth. Each selection updates its label and asks the presenter
     * to reload the market, so the presenter must already exist.
     */
    private void initSpinnerWindow() {
        mStallSpinnerWindow = new SpinnerWindowEx<StallSpinnerData>(getContext());
        mDeepSpinnerWindow = new SpinnerWindowEx<DeepSpinnerData>(getContext());
        List<StallSpinnerData> arrayList = new ArrayList<>();
        arrayList.add(new StallSpinnerData(getContext().getResources().getString(R.string.stall_5), 5));
        arrayList.add(new StallSpinnerData(getContext().getResources().getString(R.string.stall_10), 10));
        arrayList.add(new StallSpinnerData(getContext().getResources().getString(R.string.stall_20), 20));
        mStallSpinnerWindow.setData(arrayList);
        mStallSpinnerWindow.setOnSpinnerItemClickListener(new SpinnerWindowEx.OnSpinnerItemClickListener<StallSpinnerData>() {

            @Override
            public void onSpinnerItemClick(int position, StallSpinnerData data) {
                mDataBinding.textStall.setText(data.getContent());
                mPresenter.requestMarketWithStall(data.getStall());
            }
        });
        mDeepSpinnerWindow.setOnSpinnerItemClickListener(new SpinnerWindowEx.OnSpinnerItemClickListener<DeepSpinnerData>() {

            @Override
            public void onSpinnerItemClick(int position, DeepSpinnerData data) {
                mDataBinding.textDeep.setText(data.getContent());
                mPresenter.requestMarketWithDeep(data.getDeep());
            }
        });
    }

    /**
     * Price, fee and total labels show the upper-cased unit name, and amount labels show the
     * upper-cased target name. toUpperCase runs before the empty check, so both names must be
     * non-null.
     */
    protected void updateUiTips(FragmentBaseTradeBinding binding) {
        binding.textPriceUnit.setText(TextUtils.isEmpty(mUnitName.toUpperCase()) ? "" : mUnitName.toUpperCase());
        binding.textPriceUnit1.setText(TextUtils.isEmpty(mUnitName.toUpperCase()) ? "" : mUnitName.toUpperCase());
        binding.textPriceUnit2.setText(TextUtils.isEmpty(mUnitName.toUpperCase()) ? "" : mUnitName.toUpperCase());
        binding.textTradeFeeUnit.setText(TextUtils.isEmpty(mUnitName.toUpperCase()) ? "" : mUnitName.toUpperCase());
        binding.textTradeNumUnit.setText(TextUtils.isEmpty(mTargetName.toUpperCase()) ? "" : mTargetName.toUpperCase());
        binding.textTradeNumUnit1.setText(TextUtils.isEmpty(mTargetName.toUpperCase()) ? "" : mTargetName.toUpperCase());
        binding.textTradeNumUnit2.setText(TextUtils.isEmpty(mTargetName.toUpperCase()) ? "" : mTargetName.toUpperCase());
    }

    /**
     * Handles the price frame, the two spinners and login. The trade button and the two edit
     * fields are registered in onBind but reach the default branch here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutPriceFrame:
                // Copies the shown current price into the price field. If the text does not parse,
                // the error is logged and price stays 0. The update is then sent with amount 0 and
                // ITEM_STATE_DEFAULT.
                setPriceText(mDataBinding.textCurrentPrice.getText().toString());
                double price = 0;
                try {
                    price = Double.valueOf(mDataBinding.textCurrentPrice.getText().toString());
                } catch (Exception e) {
                    LogUtils.exception(e);
                }
                onPriceClick(price, 0, ITEM_STATE_DEFAULT);
                restoreTradeBtnState();
                break;
            case R.id.spinnerStall:
                mStallSpinnerWindow.showAboveParent(mDataBinding.spinnerStall);
                break;
            case R.id.spinnerDeep:
                mDeepSpinnerWindow.showAboveParent(mDataBinding.spinnerDeep);
                break;
            case R.id.btnLogin:
                mPresenter.gotoLoginActivity(getContext());
                break;
            default:
                break;
        }
    }


    /**
     * 点击交易按钮后交易的逻辑处理
     *
     * @param firstClick
     */
    protected void requestTrade(boolean firstClick) {
        // Does nothing unless the presenter accepts the current price and amount text. On a first
        // click it schedules the password request 200 ms later only if the button is already in
        // the confirm state, and then always calls changeTradeBtnState. Any other click schedules
        // the request directly.
        if (mPresenter.checkInput(mDataBinding.editPrice.getText().toString(), mDataBinding.editTradeNum.getText().toString())) {
            if (firstClick) {
                if (mTradeBtnState == TRADE_BUTTON_STATE_CONFIRM) {
                    updateUI(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.requestNeedPassword();
                        }
                    }, 200L);
                }
                changeTradeBtnState();
            } else {
                updateUI(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.requestNeedPassword();
                    }
                }, 200L);
            }
        }
    }


    /**
     * buttonClick, the parsed price, the right wallet total, the CNYT rate, both coin names and
     * the CNYT label are handed to the keyboard window.
     */
    protected void showPriceKeyboard(boolean buttonClick) {
        if (mPriceKeyboardWindow == null) {
            mPriceKeyboardWindow = new PriceKeyboardWindow(getContext(), mPriceUsable);
            mPriceKeyboardWindow.setOnPriceConfirmListener(this);
        }
        // An empty or non-numeric price field counts as 0.
        mPriceKeyboardWindow.show(mDataBinding.layoutBase, buttonClick, parsePrice(mDataBinding.editPrice.getText().toString()), mPresenter.getRightWalletTotal()
                , mPresenter.getCnytRate(), mUnitName, mTargetName, getResources().getString(R.string.cnyt));
    }

    /** A price typed or shown; empty or non-numeric text counts as 0. */
    private static double parsePrice(String price) {
        try {
            return Double.valueOf(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A sell shows the right wallet total as the balance, and a buy shows the left one. Price and
     * amount are passed as raw field text.
     */
    protected void showAmountKeyboard(boolean isSell) {
        if (mAmountKeyboardWindow == null) {
            mAmountKeyboardWindow = new AmountKeyboardWindow(getContext());
            mAmountKeyboardWindow.setOnAmountConfirmListener(this);
        }
        double balance = isSell ? mPresenter.getRightWalletTotal() : mPresenter.getLeftWalletTotal();
        mAmountKeyboardWindow.show(mDataBinding.layoutBase, isSell, mDataBinding.editPrice.getText().toString(), mDataBinding.editTradeNum.getText().toString(),
                balance, mPresenter.getCnytRate(), mUnitName, getResources().getString(R.string.cnyt));
    }

    @Override
    public void onPasswordCancel() {

    }

    /**
     * Writes the chosen price, reads the current amount (a parse failure is logged and gives 0),
     * and recalculates under the last item state. It then dismisses and drops the window.
     */
    @Override
    public void onPriceConfirm(String price) {
        setPriceText(price);
        double amount = 0;
        try {
            amount = Double.valueOf(mDataBinding.editTradeNum.getText().toString());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        onPriceClick(parsePrice(price), amount, mLastItemState);
        mPriceKeyboardWindow.dismiss();
        mPriceKeyboardWindow = null;
    }

    /**
     * The window is dropped after dismiss so the next showPriceKeyboard builds a fresh one.
     */
    @Override
    public void onPriceCancel() {
        mPriceKeyboardWindow.dismiss();
        mPriceKeyboardWindow = null;
    }

    @Override
    public void onAmountCancel() {
        mAmountKeyboardWindow.dismiss();
        mAmountKeyboardWindow = null;
    }

    @Override
    public void onAmountConfirm(String amount) {
        // The amount field is written with the formatted value, but the raw confirmed string is
        // what gets parsed.
        mDataBinding.editTradeNum.setText(StringFormatUtil.getAmountFormatNumber(amount));
        // The confirmed amount must parse as a double; an empty price field counts as 0.
        // ITEM_STATE_DOT_CHANGE marks this update as a manual amount change rather than an
        // order-book tap.
        onPriceClick(parsePrice(mDataBinding.editPrice.getText().toString()), Double.valueOf(amount), ITEM_STATE_DOT_CHANGE);
        mAmountKeyboardWindow.dismiss();
        mAmountKeyboardWindow = null;
    }

    /**
     * Double.MIN_VALUE or Double.MAX_VALUE is treated as no price and becomes 0. The item state is
     * stored before the null checks, so it is kept even when the presenter is not ready.
     */
    protected void onPriceClick(double price, double amount, int itemState) {
        if (price == Double.MIN_VALUE || price == Double.MAX_VALUE) {
            price = 0;
        }
        mLastItemState = itemState;
        if (mDataBinding != null && mPresenter != null)
            mPresenter.updateAndCalculateTrade(price, amount, itemState);
    }

    /**
     * mPriceUsable is stored right away rather than inside the posted task, so a setPriceText that
     * runs before the UI update already uses the new code. Both adapters get the same max from the
     * presenter, and a null list leaves its adapter unchanged.
     */
    @Override
    public void onUpdateTradeMarket(final List<TradeMarket.DataBean.SellsBean> sells, final List<TradeMarket.DataBean.BuysBean> buys, final String priceUsable) {
        mPriceUsable = priceUsable;
        updateUI(new Runnable() {
            @Override
            public void run() {
                double max = mPresenter.getMaxAmount(sells, buys);
                if (sells != null) {
                    mSellTradeMarketAdapter.setMax(max);
                    mSellTradeMarketAdapter.setData(sells, priceUsable);
                    mSellTradeMarketAdapter.setPriceUsable(priceUsable);
                    mSellTradeMarketAdapter.notifyDataSetChanged();
                }
                if (buys != null) {
                    mBuyTradeMarketAdapter.setMax(max);
                    mBuyTradeMarketAdapter.setData(buys, priceUsable);
                    mBuyTradeMarketAdapter.setPriceUsable(priceUsable);
                    mBuyTradeMarketAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onUpdateAmount(String totalAmount) {

    }

    /**
     * The window is created on the UI task if needed, and shows the current fee text and price
     * unit text.
     */
    protected void showPasswordWindow() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mPasswordWindow == null) {
                    mPasswordWindow = new PasswordWindow(getContext());
                }
                mPasswordWindow.setOnWindowActionListener(BaseTradeFragment.this);
                mPasswordWindow.show(mDataBinding.layoutBase, mDataBinding.textTradeFee.getText().toString(), mDataBinding.textPriceUnit.getText().toString());
            }
        });
    }

    @Override
    public void onShowPasswordWindow() {
        showPasswordWindow();
    }

    @Override
    public void onPasswordConfirm(String password) {
    }

    @Override
    public void onMessage(String msg) {
        toast(msg);
    }

    /**
     * Logged in shows the trade layout and button and hides the login prompt; logged out does the
     * reverse.
     */
    @Override
    public void onUpdateLoginState(final boolean login) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutTradeNoLogin.setVisibility(login ? View.GONE : View.VISIBLE);
                mDataBinding.layoutTradeLogined.setVisibility(login ? View.VISIBLE : View.GONE);
                mDataBinding.btnRequestTrade.setVisibility(login ? View.VISIBLE : View.GONE);
            }
        });


    }

    /**
     * The eight strings go into their text views unformatted. The moneyBuyable and moneyUsable
     * views stay hidden whatever switchMoneyState decides.
     */
    @Override
    public void onUpdateUserAssets(final String targetBuyable, final String priceUsable, final String targetUsable, final String priceFreeze,
                                   final String targetMoneyBuyable, final String moneyUsable, final String targetMoneyUsable, final String moneyFreeze) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textPriceUsable.setText(priceUsable);
                mDataBinding.textTargetUsable.setText(targetUsable);
                mDataBinding.textPriceFreeze.setText(priceFreeze);
                mDataBinding.textTargetBuyable.setText(targetBuyable);
                mDataBinding.textMoneyBuyable.setText(targetMoneyBuyable);
                mDataBinding.textMoneyUsable.setText(moneyUsable);
                mDataBinding.textTargetMoneyUsable.setText(targetMoneyUsable);
                mDataBinding.textMoneyFreeze.setText(moneyFreeze);
            }
        });
    }

    /**
     * Calls the adapters without null checks, so it must come after onBind. The fields are set
     * before updateUiTips so the labels show the new coin names.
     */
    @Override
    public void setCoinInfo(String exchangeCode, String targetName, String unitName) {
        this.mExchangeCode = exchangeCode;
        this.mTargetName = targetName;
        this.mUnitName = unitName;
        mBuyTradeMarketAdapter.setExchangeCode(mExchangeCode);
        mSellTradeMarketAdapter.setExchangeCode(mExchangeCode);
        checkShowMoney(exchangeCode);
        updateUiTips(mDataBinding);
    }

    private void checkShowMoney(String exchangeCode) {
        mIsShowMoney = Utils.isCNYTWithExchangeCode(exchangeCode);
        mSellTradeMarketAdapter.setIsShowMoney(mIsShowMoney);
        mBuyTradeMarketAdapter.setIsShowMoney(mIsShowMoney);
        switchMoneyState();
    }

    /**
     * Does nothing before binding. textMoneyBuyable and textMoneyUsable are always hidden; the
     * other money views follow mIsShowMoney.
     */
    private void switchMoneyState() {
        if (mDataBinding != null) {
            int visibility = mIsShowMoney ? View.VISIBLE : View.GONE;
            mDataBinding.textPriceMoney.setVisibility(visibility);
            mDataBinding.textMoneyTrade.setVisibility(visibility);
            mDataBinding.textMoneyBuyable.setVisibility(View.GONE);
            mDataBinding.textMoneyUsable.setVisibility(View.GONE);
            mDataBinding.textTargetMoneyUsable.setVisibility(visibility);
            mDataBinding.textMoneyFreeze.setVisibility(visibility);
            mDataBinding.textCurrentMoney.setVisibility(visibility);
        }
    }

    /**
     * Price goes through setPriceText formatting, while priceMoney and amount are shown as given.
     */
    @Override
    public void onUpdatePriceAmount(final String price, final String priceMoney, final String amount) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                setPriceText(price);
                mDataBinding.textPriceMoney.setText(priceMoney);
                mDataBinding.editTradeNum.setText(amount);
            }
        });
    }

    /**
     * Non-CNYT exchanges use the plain formatter. For CNYT, a BTM left coin gets getFormatNumber
     * with 3; otherwise mPriceUsable picks the formatter. For example, "5" selects
     * getLegalPriceStr5, and "3" or an unknown code selects getLegalPriceStr.
     */
    private void setPriceText(String price) {
        if (!Utils.isCNYTWithExchangeCode(mExchangeCode)) {
            mDataBinding.editPrice.setText(StringFormatUtil.getFormatNumber(price));
            return;
        }
        String leftCoinCode = Utils.getLeftCoinCode(mExchangeCode);
        if (Utils.isBTM(leftCoinCode)) {
            mDataBinding.editPrice.setText(StringFormatUtil.getFormatNumber(price, 3));
        } else if (mPriceUsable.equals("0")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr0(price));
        } else if (mPriceUsable.equals("1")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr1(price));
        } else if (mPriceUsable.equals("2")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr2(price));
        } else if (mPriceUsable.equals("3")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr(price));
        } else if (mPriceUsable.equals("4")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr4(price));
        } else if (mPriceUsable.equals("5")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr5(price));
        } else if (mPriceUsable.equals("6")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr6(price));
        } else if (mPriceUsable.equals("7")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr7(price));
        } else if (mPriceUsable.equals("8")) {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr8(price));
        } else {
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr(price));
        }
    }

    /**
     * Numeric variant used by list taps. It ignores mPriceUsable and uses getLegalPriceStr for
     * every non-BTM CNYT pair. The MIN_VALUE and MAX_VALUE guard matches onPriceClick.
     */
    private void setPriceText(double price) {
        if (price == Double.MIN_VALUE || price == Double.MAX_VALUE) {
            price = 0;
        }
        if (!Utils.isCNYTWithExchangeCode(mExchangeCode)) {
            mDataBinding.editPrice.setText(StringFormatUtil.getFormatNumber(price));
            return;
        }
        if (Utils.isBTM(Utils.getLeftCoinCode(mExchangeCode))) {
            mDataBinding.editPrice.setText(StringFormatUtil.getFormatNumber(price, 3));
        } else
            mDataBinding.editPrice.setText(StringFormatUtil.getLegalPriceStr(price));
    }

    /**
     * Both adapters are null-checked here, unlike in setCoinInfo.
     */
    @Override
    public void onUpdateTradeMarketMoney(double cnytRate, double usdtRate) {
        if (mBuyTradeMarketAdapter != null) {
            mBuyTradeMarketAdapter.setUnitCNYT(cnytRate);
            mBuyTradeMarketAdapter.setUSDT(usdtRate);
        }
        if (mSellTradeMarketAdapter != null) {
            mSellTradeMarketAdapter.setUnitCNYT(cnytRate);
            mSellTradeMarketAdapter.setUSDT(usdtRate);
        }
    }

    /**
     * The isAdded guard comes first because getResources and getString need an attached fragment.
     * For CNYT pairs, a BTM right coin always gets getFormatNumber with 3; otherwise priceUsable
     * ("0" to "8") picks the formatter as in setPriceText. priceUsable must be non-null.
     */
    @Override
    public void onUpdateCurrentPrice(final double currentPrice, final String priceMoney, final boolean upOrDown,
                                     final String priceUnit, final String priceUsable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;
                //明确 最新价格 的显示
                if (!Utils.isCNYTWithExchangeCode(mExchangeCode)) {
                    mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice));
                } else {
                    if (priceUsable.equals("0")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr0(currentPrice));
                    } else if (priceUsable.equals("1")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr1(currentPrice));
                    } else if (priceUsable.equals("2")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr2(currentPrice));
                    } else if (priceUsable.equals("3")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr(currentPrice));
                    } else if (priceUsable.equals("4")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr4(currentPrice));
                    } else if (priceUsable.equals("5")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr5(currentPrice));
                    } else if (priceUsable.equals("6")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr6(currentPrice));
                    } else if (priceUsable.equals("7")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr7(currentPrice));
                    } else if (priceUsable.equals("8")) {
                        if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                        } else
                            mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr8(currentPrice));
                    } else if (Utils.isBTM(Utils.getRightCoinCode(mExchangeCode))) {
                        mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice, 3));
                    } else
                        mDataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr(currentPrice));
                }
                //明确 单位换算 的显示
                mDataBinding.textCurrentPriceUnit.setText(priceUnit);
                mDataBinding.textCurrentMoney.setText(priceMoney);
                //确定 涨跌箭头 颜色 的显示
                String tendency = upOrDown ? "\u2191" : "\u2193";
                // Up uses red color, an up arrow, the up background and the red icon; down uses
                // green and the down variants.
                int currentColor = upOrDown ? getResources().getColor(R.color.colorBuyRed) : getResources().getColor(R.color.green);
                int frameBg = upOrDown ? R.drawable.bg_current_price_up : R.drawable.bg_current_price_down;
                if (upOrDown) {
                    mDataBinding.ivUpsOrDowns.setImageResource(R.drawable.buy_red);
                } else {
                    mDataBinding.ivUpsOrDowns.setImageResource(R.drawable.buy_green);
                }
                mDataBinding.textTrend.setText(tendency);
                mDataBinding.textTrend.setTextColor(currentColor);
                mDataBinding.textCurrentPrice.setTextColor(currentColor);
                mDataBinding.textCurrentPriceUnit.setTextColor(currentColor);
                mDataBinding.layoutPriceFrame.setBackgroundResource(frameBg);
            }
        });
    }

    /**
     * Market data that arrives before onActivityCreated is dropped, not queued.
     */
    @Override
    public void setTradeMarket(TradeMarket.DataBean marketDate) {
        if (mPresenter != null)
            mPresenter.onReceiveTradeMarket(marketDate);
    }

    @Override
    public void onUpdateTradeFee(final String tradeFeeStr, final String tradeFeeMoneyStr) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textTradeFee.setText(tradeFeeStr);
                mDataBinding.textMoneyTrade.setText(tradeFeeMoneyStr);
            }
        });
    }

    /**
     * After login, both fields are parsed again (failures log and give 0) and recalculated under
     * the last item state, so the results reflect the newly loaded account.
     */
    @Override
    public void onLoginEvent(boolean event) {
        if (event) {
            double price = 0;
            double amount = 0;
            try {
                price = Double.valueOf(mDataBinding.editPrice.getText().toString());
            } catch (Exception e) {
                LogUtils.exception(e);
            }
            try {
                amount = Double.valueOf(mDataBinding.editTradeNum.getText().toString());
            } catch (Exception e) {
                LogUtils.exception(e);
            }
            onPriceClick(price, amount, mLastItemState);
            restoreTradeBtnState();
        }
    }

    /**
     * Replaces the depth choices. Only the first update labels the depth view, with entry 0's
     * depth; an empty or null list leaves the label unchanged.
     */
    @Override
    public void onUpdateDepth(final List<DeepSpinnerData> datas, final boolean first) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDeepSpinnerWindow.setData(datas);
                if (first) {
                    if (datas != null && datas.size() > 0) {
                        mDataBinding.textDeep.setText(datas.get(0).getDeep());
                    }
                }
            }
        });
    }

    protected abstract T createPresenter();

    public boolean isIsSell() {
        return mIsSell;
    }

    public void setIsSell(boolean mIsSell) {
        this.mIsSell = mIsSell;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_trade;
    }


    private void initLoginedView() {

    }

    /**
     * Every resume runs the onLogout handler, which resumes the presenter and refreshes the login
     * views from User.
     */
    @Override
    public void onResume() {
        super.onResume();
        onLogout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * Recalculates first, then switches the visible layout.
     */
    @Override
    public void onLogin(boolean event) {
        super.onLogin(event);
        onLoginEvent(event);
        onUpdateLoginState(event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        restoreTradeBtnState();
    }

    /**
     * Shows the logged-in or logged-out layout according to the User singleton, not the event
     * itself.
     */
    @Override
    public void onLogout() {
        super.onLogout();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
        if (User.getInstance().isLogin()) {
            onUpdateLoginState(true);
        } else {
            onUpdateLoginState(false);
        }

    }

    /**
     * Resets both labels to their defaults and asks the presenter to treat the next depth update
     * as the first one, which lets onUpdateDepth set the label again.
     */
    @Override
    public void onUseDefaultStallDepth() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mDataBinding != null && mDataBinding.textStall != null && mDataBinding.textDeep != null && mPresenter != null) {
                    mDataBinding.textStall.setText(getString(R.string.stall_5));
                    mDataBinding.textDeep.setText(getString(R.string.default_depth));
                    mPresenter.resetFirstState();
                }
            }
        });

    }

    @Override
    public void onUpdateTotal(final double total) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The total always uses getLegalPriceStr, whatever the exchange or price code.
                mDataBinding.textTotal.setText(StringFormatUtil.getLegalPriceStr(total));
            }
        });
    }

    @Override
    public void enableTradeButton(final boolean isEnable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestTrade.setEnabled(isEnable);
            }
        });
    }

    @Override
    public void showLoadingWindow() {
        showLoading(mDataBinding.layoutBase);
    }

    /**
     * Delay is in milliseconds, as with the 200L passed to updateUI in requestTrade.
     */
    @Override
    public void postDelay(Runnable runnable, int delay) {
        updateUI(runnable, delay);
    }

    /**
     * Returns raw field text, which may be empty or non-numeric; callers must parse it themselves.
     */
    @Override
    public String getTradeAmount() {
        return mDataBinding.editTradeNum.getText().toString();
    }

    @Override
    public String getTradePrice() {
        return mDataBinding.editPrice.getText().toString();
    }

    /**
     * Lets the presenter read the source of the last update, one of the ITEM_STATE constants.
     */
    @Override
    public int getLastItemState() {
        return mLastItemState;
    }
}

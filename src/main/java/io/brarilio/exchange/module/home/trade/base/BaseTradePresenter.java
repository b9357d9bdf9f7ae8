/*
 * Shared presenter for trade screens. It creates its repository by reflection, listens on the app
 * event bus and to UserAssets wallet updates, and pushes market, price, depth and balance data
 * into the view. Market data enters through onReceiveTradeMarket, which stores it and drives the
 * price and depth updates. A wallet update reads price and amount text from the view, picks the
 * left and right coin wallets for the stored market's pair, and ends in the subclass's
 * calculateTradeCoinNum. The constructor registers with the bus and UserAssets, and only onDestroy
 * undoes both registrations.
 */
package io.brarilio.exchange.module.home.trade.base;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeList;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeLocalData;
import io.brarilio.exchange.module.home.trade.base.data.repository.TradeRepository;
import io.brarilio.exchange.module.home.trade.base.viewmodel.DeepSpinnerData;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.home.wallet.data.UserAssets;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseTradePresenter<Repository extends TradeRepository, TV extends BaseTradeContract.View> implements BaseTradeContract.Presenter, UserAssets.OnUserAssetsUpdateListener {
    //刷新trade-market的时候，显示的深度是默认深度还是用户选择深度。
    protected boolean mIsUseDefaultState = true;
    /**
     * Last non-tie price direction, which starts as up. It is reused when the newest price equals
     * the earlier one, so the indicator keeps its previous direction.
     */
    private boolean mLastUpsOrDowns = true;
    //当前交易对所用的配置，限定在精度和交易币种
    protected ExchangeTypeList.ExchangeTypeBean mExchangePairConfig;
    //当前交易对使用的左侧交易币种的钱包
    protected Wallet.DataBean.WalletsBean mLeftWallet;
    //当前交易对对的右侧计价货币的钱包
    protected Wallet.DataBean.WalletsBean mRightWallet;
    //当前交易对的深度数据
    protected TradeMarket.DataBean mTradeMarket;
    //数据层仓库
    protected Repository mDataRepository;
    //上下文
    protected Context mContext;
    //控制view层
    protected TV mBaseTradeView;
    //交易请求是否正在发送中
    private boolean mIsRequestingTrade = false;

    /**
     * Registration happens before any market is stored, so onWalletUpdate can run while
     * mTradeMarket is still null. In that case updateWallet leaves both wallets untouched.
     */
    public BaseTradePresenter(Context context, TV view) {
        this.mContext = context;
        this.mBaseTradeView = view;

        //初始化数据层
        mDataRepository = createRepository();

        //总线初始化
        ExEventBus.getDefault().getDefaultEventBus().register(this);
        UserAssets.getInstance().registerUserAssetsUpdateListener(this);
    }

    /**
     * Reads the first actual type argument of the direct superclass and calls that class's public
     * no-argument constructor. If the subclass does not bind a concrete Repository class there, or
     * no such constructor exists, the exception is logged and null is returned, leaving
     * mDataRepository null.
     */
    private Repository createRepository() {
        Repository repository = null;
        Type type = getClass().getGenericSuperclass();
        try {
            repository = ((Class<Repository>) ((ParameterizedType) type)
                    .getActualTypeArguments()[0])
                    .getConstructor()
                    .newInstance();
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return repository;
    }

    @Override
    public void requestNeedPassword() {
        // Without a trade password set, the user gets a message and is sent to the security
        // center, and the view is never told whether a password is needed.
        if (!User.hasTradePwd()) {
            //没有交易密码
            mBaseTradeView.onMessage(mContext.getString(R.string.please_set_trade_password));
            ExEventBus.getDefault().startActivity(mContext, "brarilio://user:8888/securityCenter");
            return;
        }
        int paypasswdinterval = User.getInstance().getData().getUserInfo().getPaypasswdinterval();
        // Maps the interval to the flag given to the view: 0 and 2 give true, while -1 and any
        // other value, such as 1, give false. Only -1 also clears mIsRequestingTrade.
        switch (paypasswdinterval) {
            case -1:
                mIsRequestingTrade = false;
                mBaseTradeView.onNeedTradePassword(mIsRequestingTrade);
                break;
            case 0:
                mBaseTradeView.onNeedTradePassword(true);
                break;
            case 2:
                mBaseTradeView.onNeedTradePassword(true);
                break;
            default:
                mBaseTradeView.onNeedTradePassword(false);
                break;
        }
    }

    /**
     * @param start 格式为 yyyy-MM-dd HH:mm
     * @param end   格式为 yyyy-MM-dd HH:mm
     * @return 相差的小时数
     */
    public float getTimeDifferenceHour(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");  //时间格式定义
        Date startDate = null;
        Date endDate = null;
        float differenceHour = 0;
        //Date两个指进行相减
        try {
            startDate = sdf.parse(start);
            endDate = sdf.parse(end);
            long difference = endDate.getTime() - startDate.getTime();  //得到差值毫秒数
            // Divides the millisecond gap by 3,600,000 per hour. For example, a 90-minute gap of
            // 5,400,000 ms gives 1.5, and an end earlier than the start gives a negative result.
            differenceHour = Float.parseFloat(Long.toString(difference)) / (1000 * 3600); // 将毫秒数转换成小时
            String.valueOf(differenceHour);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return differenceHour;
    }

    @Override
    public boolean checkExchangeType(String exchangeType) {
        // Only tests for non-empty text and does not look the pair up in the local configuration.
        return !TextUtils.isEmpty(exchangeType);
    }

    //去登录
    @Override
    public void gotoLoginActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
    }

    /**
     * 深度图请求
     *
     * @param stallType
     */
    @Override
    public void requestMarketWithStall(int stallType) {
        // Does not fetch anything itself; it posts the stall type on the bus for whichever
        // subscriber handles that event type.
        ExEventBus.getDefault().getDefaultEventBus().post(
                new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_STALL,
                        stallType));
    }

    /**
     * 深度图请求
     *
     * @param depthType
     */
    @Override
    public void requestMarketWithDeep(String depthType) {
        ExEventBus.getDefault().getDefaultEventBus().post(
                new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_DEEP,
                        depthType));
    }

    @Override
    public void start() {
    }

    @Override
    public void onResume() {
        //若果当前是登录的那么更新用户信息
        if (User.getInstance().isLogin()) {
            // This post also reaches this presenter's own onEvent, which asks the view to reload
            // balances while the user is still logged in.
            ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_USER_WALLET, null));
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Without this call, the bus and UserAssets keep referencing this presenter and through it
        // the view.
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
        UserAssets.getInstance().unregisterUserAssetsUpdateListener(this);
    }

    @Override
    public void onReceiveTradeMarket(TradeMarket.DataBean data) {
        //  更新市场行情
        this.mTradeMarket = data;
        // A null market replaces the stored one and skips the view updates. The updateDepth call
        // below then finds no market and does nothing.
        if (mTradeMarket != null) {
            //  市场行情最新价等数据更新
            mBaseTradeView.onUpdateTradeMarketMoney(data.getRightCionToCnyt(), data.getUsdtToCnyt());
            //  卖盘深度数据更新
            //  买盘深度数据更新
            mBaseTradeView.onUpdateTradeMarket(data.getSells(), data.getBuys(), data.getPricePlace());
            //  更新货币价格数据
            calculateCurrentPrice(data);
        }
        // Passes the default-or-user depth choice, which resetFirstState sets back to true.
        updateDepth(mIsUseDefaultState);
    }

    private void calculateCurrentPrice(TradeMarket.DataBean data) {
        //显示最新价格
        double newPrice = data.getP_new();
        //最新价格的RMB汇率
        double newPriceCny = newPrice * data.getRightCionToCnyt();
        if (data.getUsdtToCnyt() > 0) {
            double newPriceUsdk = newPrice / data.getUsdtToCnyt();
        }
        // Converts the newest price to CNY with the right coin's rate and prefixes a fullwidth
        // yuan sign. For example, price 2 at rate 6.5 gives 13 before formatting.
        String currentPriceText = "\uffe5" + StringFormatUtil.getLegalPriceStr(newPriceCny);
        //价格方向指示
        boolean currentIsUp = data.getP_new() > data.getEarlier();
        if (data.getP_new() == data.getEarlier()) {
            currentIsUp = mLastUpsOrDowns;
        } else {
            currentIsUp = mLastUpsOrDowns = currentIsUp;
        }
        String coinUnit = Utils.getCoinUnit(data.getExchangeCode());
        // The "3" default is written back into the stored market object, but onUpdateTradeMarket
        // has already received the original value by this point.
        if (data.getPricePlace() == null) {
            data.setPricePlace("3");
        }
        mBaseTradeView.onUpdateCurrentPrice(newPrice, currentPriceText, currentIsUp, coinUnit, data.getPricePlace());
    }

    /**
     * 钱包更新:主要更新的是资产和总额：总额由总的资产包装得来，资产根据不同的交易对挑选
     */
    @Override
    public void onWalletUpdate() {
        // Reached through the UserAssets listener. Empty, null or non-numeric text falls into the
        // catch blocks and becomes 0, so "abc" gives 0.0 and "1.5" gives 1.5.
        String currentAmount = mBaseTradeView.getTradeAmount();
        String currentPrice = mBaseTradeView.getTradePrice();
        double bc;
        try {
            bc = Double.valueOf(currentAmount);
        } catch (Exception e) {
            LogUtils.exception(e);
            bc = 0.0d;
        }
        double ac;
        try {
            ac = Double.valueOf(currentPrice);
        } catch (Exception e) {
            e.printStackTrace();
            ac = 0.0d;
        }
        //钱：成交额
        mBaseTradeView.onUpdateAmount(String.valueOf(bc));
        double total = 0.0d;
        try {
            // Any missing link in the assets chain is caught and leaves the total at 0.
            total = UserAssets.getInstance().getAssets().getData().getTotals();
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        //总：资产总额
        mBaseTradeView.onUpdateTotal(total);
        // The parsed price goes first and the parsed amount second, matching
        // updateAndCalculateTrade's order.
        updateAndCalculateTrade(ac, bc, mBaseTradeView.getLastItemState());
    }

    /**用户资产信息更新
     * 可用资产信息
     * @param price
     * @param count
     * @param itemIndex
     */
    @Override
    public void updateAndCalculateTrade(double price, double count, int itemIndex) {
        //更新资产信息
        updateWallet();
        double price1 = price;
        //未初始化的价格按0处理
        if (price1 == Double.MIN_VALUE) {
            price1 = 0.0d;
        }
        if (price == Double.MAX_VALUE) {
            price1 = 0.0d;
        }
        calculateTradeCoinNum(price1, count, itemIndex);
    }

    /**根据不同的交易对去匹配所需要的资产，并对所匹配的资产进行更新逻辑
     * 钱包资产更新
     */
    private void updateWallet() {
        // With no stored market, the wallets keep their previous values. With a market whose pair
        // is missing from the local configuration, both wallets are cleared, so the wallet total
        // getters return 0.
        if (mTradeMarket != null) {
            mExchangePairConfig = ExchangeTypeLocalData.getInstance().getExchangePair(mTradeMarket.getExchangeCode());
            if (mExchangePairConfig != null) {
                String leftCoinCode = mExchangePairConfig.getLeftCoinCode();
                String rightCoinCode = mExchangePairConfig.getRightCoinCode();
                mLeftWallet = UserAssets.getInstance().getWallet(leftCoinCode);
                mRightWallet = UserAssets.getInstance().getWallet(rightCoinCode);
            } else {
                mLeftWallet = null;
                mRightWallet = null;
            }
        }
    }

    @Override
    public boolean checkInput(String price, String amount) {
        // Checks run in order: trade password set, price non-empty, amount non-empty, amount a
        // positive number, then price a positive number. The first failure shows its message and
        // returns false, so amount "0" gets the more-than-zero message and amount "x" gets the
        // correct-number message.
        if (!User.hasTradePwd()) {
            //没有交易密码
            mBaseTradeView.onMessage(mContext.getString(R.string.please_set_trade_password));
            ExEventBus.getDefault().startActivity(mContext, "brarilio://user:8888/securityCenter");
            return false;
        }
        if (TextUtils.isEmpty(price)) {
            mBaseTradeView.onMessage(mContext.getResources().getString(R.string.price_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(amount)) {
            mBaseTradeView.onMessage(mContext.getResources().getString(R.string.amount_not_empty));
            return false;
        }
        //校验交易数量不能小于等于0
        try {
            if (Double.valueOf(amount) <= 0) {
                mBaseTradeView.onMessage(mContext.getString(R.string.trade_amount_must_more_than_zero));
                return false;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
            mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_num));
            return false;
        }
        //校验交易券价格不能为空
        if (TextUtils.isEmpty(price)) {
            mBaseTradeView.onMessage(mContext.getString(R.string.please_input_price));
            return false;
        }
        //校验用户交易券不能小于0
        try {
            if (Double.valueOf(price) <= 0) {
                mBaseTradeView.onMessage(mContext.getString(R.string.trade_price_must_more_than_zero));
                return false;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
            mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_price));
            return false;
        }
        return true;
    }

    /**
     * 根据当前交易对的深度配置更新深度选项
     *
     * @param isDefaultShow
     */
    @Override
    public void updateDepth(boolean isDefaultShow) {
        // Builds one spinner entry per configured depth string, using the string as both label and
        // value. Nothing reaches the view when there is no market or the pair has no depth list.
        if (mTradeMarket != null) {
            List<String> currentExchangeDepth = ExchangeTypeLocalData.getInstance().getExchangePairDepth(mTradeMarket.getExchangeCode());
            if (currentExchangeDepth != null) {
                List<DeepSpinnerData> list = new ArrayList<>();
                for (String str : currentExchangeDepth) {
                    list.add(new DeepSpinnerData(str, str));
                }
                mBaseTradeView.onUpdateDepth(list, isDefaultShow);
            }
        }
    }

    @Override
    public void resetFirstState() {
        mIsUseDefaultState = true;
    }

    /**
     * 人民币计价货币汇率
     *
     * @return
     */
    @Override
    public double getCnytRate() {
        // Stays 0 until a market has been received.
        double rate = 0;
        if (mTradeMarket != null) {
            rate = mTradeMarket.getRightCionToCnyt();
        }
        return rate;
    }

    @Override
    public double getRightWalletTotal() {
        double returnValue = 0;
        if (mRightWallet != null) {
            returnValue = mRightWallet.getFtotal();
        }
        return returnValue;
    }

    @Override
    public double getLeftWalletTotal() {
        double returnValue = 0;
        if (mLeftWallet != null) {
            returnValue = mLeftWallet.getFtotal();
        }
        return returnValue;
    }

    /**
     * 获取买卖盘中的最大数量
     *
     * @param sellDatas
     * @param buyDatas
     * @return
     */
    @Override
    public synchronized double getMaxAmount(List<TradeMarket.DataBean.SellsBean> sellDatas,
                                            List<TradeMarket.DataBean.BuysBean> buyDatas) {
        // Starts from 0 and keeps the larger amount across both lists, so null or empty lists give
        // 0 and negative amounts never win. For example, sells 3 and 7 with buys 5 give 7.
        double returnValue = 0;
        if (sellDatas != null) {
            for (TradeMarket.DataBean.SellsBean bean : sellDatas) {
                if (bean.getAmount() > returnValue) {
                    returnValue = bean.getAmount();
                }
            }
        }
        //获取买单的最大值
        if (buyDatas != null) {
            for (TradeMarket.DataBean.BuysBean bean : buyDatas) {
                if (bean.getAmount() > returnValue) {
                    returnValue = bean.getAmount();
                }
            }
        }
        return returnValue;
    }

    @Subscribe
    public void onEvent(ExEventBus.MessageEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            //登录事件
            case ExEventBus.MessageEvent.EVENT_TYPE_ON_LOGIN:
                // The event data is unboxed as a boolean, so login events are expected to carry a
                // Boolean.
                boolean loginFlag = (boolean) event.getData();
                mBaseTradeView.onLoginEvent(loginFlag);
                break;
            // 4: the page resumed, 9: an order was placed or canceled; both reload the balances.
            case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_USER_WALLET:
            case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET:
                // Balances are reloaded through the view only while the user is logged in.
                if (User.getInstance().isLogin()) {
                    mBaseTradeView.getTotal();
                }
                break;
        }
    }

    /**
     * 交易输入框的校验
     * @param coinCode
     * @param amount
     * @param price
     * @param tradePassword
     * @param needTradePassword
     * @return
     */
    protected boolean checkInput(String coinCode, String amount, String price, String tradePassword,
                                 boolean needTradePassword) {
        // Order-placing variant: it checks the coin code first, then the trade password only when
        // needTradePassword is true, then amount and price as in the two-argument checkInput.
        // Unlike that method, it does not check whether a trade password has been set.
        if (TextUtils.isEmpty(coinCode)) {
            mBaseTradeView.onMessage(mContext.getString(R.string.coin_not_exist));
            return false;
        }
        if (needTradePassword) {
            if (TextUtils.isEmpty(tradePassword)) {
                mBaseTradeView.onMessage(mContext.getString(R.string.trade_password_not_empty));
                return false;
            }
        }
        if (TextUtils.isEmpty(amount)) {
            mBaseTradeView.onMessage(mContext.getString(R.string.buy_trade_num_not_empty));
            return false;
        }
        //校验交易数量不能小于等于0
        try {
            if (Double.valueOf(amount) <= 0) {
                mBaseTradeView.onMessage(mContext.getString(R.string.trade_amount_must_more_than_zero));
                return false;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
            mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_num));
            return false;
        }
        //校验交易券价格不能为空
        if (TextUtils.isEmpty(price)) {
            mBaseTradeView.onMessage(mContext.getString(R.string.please_input_price));
            return false;
        }
        //校验用户交易券不能小于0
        try {
            if (Double.valueOf(price) <= 0) {
                mBaseTradeView.onMessage(mContext.getString(R.string.trade_price_must_more_than_zero));
                return false;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
            mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_price));
            return false;
        }
        return true;
    }
}

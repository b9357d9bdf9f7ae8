/*
 * Drives the sell side of a trade screen, turning user input, market snapshots and wallet balances
 * into order requests and formatted strings for the view. A sell order goes through checkInput,
 * then the repository with the logged-in user's token and secret key, and the callback restores
 * the view and schedules a wallet refresh. The first market snapshot seeds a default price from
 * the top of the buy list. calculateTradeCoinNum fans out into the price, fee and asset update
 * methods, which all read the inherited mLeftWallet, mRightWallet and mTradeMarket; for CNYT pairs
 * the market's price-place string picks how many decimals the formatters use.
 */
package io.brarilio.exchange.module.home.trade.sell;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.base.BaseTradePresenter;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.home.trade.sell.data.repository.SellTradeRepositoryImpl;
import io.brarilio.exchange.module.home.trade.sell.viewmodel.SellTrade;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.util.List;

public class SellTradePresenter extends BaseTradePresenter<SellTradeRepositoryImpl, SellTradeContract.View>
        implements SellTradeContract.Presenter {

    private double mLastPrice = 0;

    public SellTradePresenter(Context context, SellTradeContract.View view) {
        super(context, view);
    }

    @Override
    public void requestSellTrade(String price, String amount, String pwd,String mouthpwd, boolean isLimitOrder) {
        // Invalid input returns before any loading UI is shown, so there is nothing to undo on
        // this path.
        if (!checkInput(price, amount, pwd, mouthpwd,isLimitOrder)) {
            return;
        }
        // Credentials are read from the User singleton on every call; the token is sent as appId
        // and the secret key as appKey, in that order.
        String appId = User.getInstance().getData().getToken();
        String appKey = User.getInstance().getData().getSecretKey();
        // The loading window is shown and the trade button disabled before the request so a second
        // tap cannot submit a duplicate order while this one is pending.
        mBaseTradeView.showLoadingWindow();
        mBaseTradeView.enableTradeButton(false);
        mDataRepository.requestSellTrade(appId,appKey, price, amount, pwd,mouthpwd,new DataSourceListener.OnRequestListener<SellTrade>() {
            @Override
            public int onFinish(boolean isSuccess, SellTrade sellTrade, String msg) {
                // isSuccess alone does not mean the order was accepted: the body is then checked
                // with HttpManager, and a body that is neither accepted nor asking for a password
                // gets no specific view call.
                if (isSuccess) {
                    if (sellTrade != null) {
                        if (HttpManager.isRequestSuccess(sellTrade)) {
                            mBaseTradeView.onSellTradeSuccess();
                        } else if (HttpManager.isNeedPassword(sellTrade)) {
                            mBaseTradeView.onNeedTradePassword(true);
                        }
                    }
                    // The wallet refresh event is posted 1000 ms later whenever isSuccess is true,
                    // even when sellTrade is null or the order was rejected, so balances are
                    // reloaded after any completed request.
                    mBaseTradeView.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            ExEventBus.getDefault().getDefaultEventBus().post(
                                    new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
                        }
                    }, 1000);
                }
                // Runs on every outcome, including failure, so the button is re-enabled and the
                // loading window dismissed whatever the server returned.
                mBaseTradeView.enableTradeButton(true);
                mBaseTradeView.dismissLoading();
                return 0;
            }
        });
    }

    @Override
    public void onReceiveTradeMarket(TradeMarket.DataBean data) {
        // The base class handles the snapshot first, so the default price below is chosen with the
        // market state it has just stored.
        super.onReceiveTradeMarket(data);
        // 设置默认的卖出价格和数量，只设置一次
        defaultSelectPrice(data);
    }

    private void defaultSelectPrice(TradeMarket.DataBean data) {
        // mIsUseDefaultState is a one-shot flag: it is cleared before the null check, so even a
        // null snapshot uses up the single chance to apply defaults.
        if (!mIsUseDefaultState) {
            return;
        }
        mIsUseDefaultState = false;
        if (data != null) {
            double defaultPrice = 0;
            double defaultAmount = 0;
            // Example: buys [{price 10.5, amount 2}] gives updateAndCalculateTrade(10.5, 2, 1); an
            // empty or null buy list with p_new 10.3 gives (10.3, 0, 1).
            List<TradeMarket.DataBean.BuysBean> dataList = data.getBuys();
            // 默认使用买一价
            if (dataList != null && dataList.size() > 0) {
                defaultPrice = dataList.get(0).getPrice();
                defaultAmount = dataList.get(0).getAmount();
            } else {
                defaultPrice = data.getP_new();
            }
            // lockType 1 is not 0 or 2, which are the values that make the update methods in this
            // class zero the displayed amount.
            updateAndCalculateTrade(defaultPrice, defaultAmount, 1);
        }
    }

    @Override
    public void calculateTradeCoinNum(double price, double freezeAmountPer,int lockType) {
        // With both wallets loaded the amount is capped at the left wallet's total: a total of 5
        // with 8 requested gives 5, while 3 requested gives 3.
        double amount = 0d;
        if (mLeftWallet != null && mRightWallet != null) {
            double fullAmount = mLeftWallet.getFtotal();
            if (fullAmount < freezeAmountPer) {
                amount = fullAmount;
            } else if (fullAmount < freezeAmountPer) {
                amount = fullAmount;
            } else {
                amount = freezeAmountPer;
            }
            updatePriceAndAmount(price, amount,lockType);
            updateTradeFeeLogined(price, amount,lockType);
            // Assets are refreshed only when both wallets are present, because updateUserAssets
            // dereferences both without a null check.
            updateUserAssets(price, fullAmount);
        } else {
            // Without both wallets the requested amount is shown unchanged and the asset panel is
            // left as it was.
            updatePriceAndAmount(price, freezeAmountPer,lockType);
            updateTradeFeeNoLogin(price, freezeAmountPer,lockType);
        }
    }

    private void updatePriceAndAmount(double price, double amount, int lockType) {
        String formatPrice = StringFormatUtil.getFormatNumber(price);
        String logLigth="";
        if(mTradeMarket != null){
            // The legal-currency hint is price times the market's right-coin-to-CNYT rate, e.g.
            // 2.0 at rate 7.0 gives ￥ plus the formatted 14.0.
            logLigth="￥"+StringFormatUtil.getLegalPriceStr(price * mTradeMarket.getRightCionToCnyt());
        }else{
            logLigth="￥0";
        }

        double num = amount;
        // lockType 0 and 2 show an amount of 0; any other value keeps the amount, e.g. lockType 1
        // with 3 shows the formatted 3.
        switch (lockType){
            case 0:
            case 2:
                num = 0;
                break;
        }

        String formatNum = StringFormatUtil.getAmountFormatNumber(num);
        mBaseTradeView.onUpdatePriceAmount(formatPrice,logLigth, formatNum);
    }

    private void updateUserAssets(double price, double amount) {
        // Defaults are computed first with getFormatNumber so that a null market, a non-CNYT pair
        // or a null price place still yields complete strings.
        String rightCoinNum=StringFormatUtil.getFormatNumber(mRightWallet.getFtotal());
        String leftCoinNum=StringFormatUtil.getFormatNumber(mLeftWallet.getFtotal());
        String leftCoinBlockNum=StringFormatUtil.getFormatNumber(mLeftWallet.getFfrozen());
        String coinNum= StringFormatUtil.getFormatNumber(mLeftWallet.getFtotal() * price);
        // rightCoinNumLegal reads the left wallet's total and rate, leftCoinNumLegal converts left
        // total times price at the right wallet's rate, leftCoinBlockNumLegal uses the right
        // wallet, and coinNumLegal the left wallet's frozen amount.
        String rightCoinNumLegal="￥"+ StringFormatUtil.getLegalPriceStr(mLeftWallet.getFtotal()*mLeftWallet.getRateCnyt());
        String leftCoinNumLegal="￥"+ StringFormatUtil.getLegalPriceStr(mLeftWallet.getFtotal() * price*mRightWallet.getRateCnyt());
        String leftCoinBlockNumLegal="￥"+ StringFormatUtil.getLegalPriceStr(mRightWallet.getFtotal()*mRightWallet.getRateCnyt());
        String coinNumLegal="￥"+ StringFormatUtil.getLegalPriceStr(mLeftWallet.getFfrozen()*mLeftWallet.getRateCnyt());
        if(mTradeMarket!=null){
            if(!Utils.isCNYTWithExchangeCode(mTradeMarket.getExchangeCode())){
                //非cnyt交易对，不做特殊处理
                rightCoinNum=StringFormatUtil.getFormatNumber(mRightWallet.getFtotal());
                coinNum= StringFormatUtil.getFormatNumber(mLeftWallet.getFtotal() * price);
            }else {
                // A null price place is set to "3" on the shared market object, but this call
                // keeps the default strings; later calls then take the "3" branch.
                if(mTradeMarket.getPricePlace()==null){
                    //为空时默认3位小数
                    mTradeMarket.setPricePlace("3");
                }else if(mTradeMarket.getPricePlace().equals("0")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr0(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr0(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("1")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr1(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr1(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("2")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr2(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr2(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("3")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("4")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr4(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr4(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("5")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr5(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr5(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("6")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr6(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr6(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("7")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr7(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr7(mLeftWallet.getFtotal() * price);
                }else if(mTradeMarket.getPricePlace().equals("8")){
                    rightCoinNum=StringFormatUtil.getLegalPriceStr8(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr8(mLeftWallet.getFtotal() * price);
                }
                else{
                    rightCoinNum=StringFormatUtil.getLegalPriceStr(mRightWallet.getFtotal());
                    coinNum= StringFormatUtil.getLegalPriceStr(mLeftWallet.getFtotal() * price);
                }
            }

        }


        // The argument order must match the view's onUpdateUserAssets signature, since every
        // argument is a String and a swap would not fail to compile.
        mBaseTradeView.onUpdateUserAssets(
                leftCoinNum,
                coinNum,
                rightCoinNum,
                leftCoinBlockNum,
                rightCoinNumLegal,
                leftCoinNumLegal,
                leftCoinBlockNumLegal,
                coinNumLegal);
    }

    private void updateTradeFeeNoLogin(double price, double amount, int lockType) {
        // Amount is zeroed for lockType 0 and 2 before the total is taken, so the fee line agrees
        // with the amount shown by updatePriceAndAmount.
        if(lockType==0||lockType==2) amount=0;
        // Example: price 2.5 and amount 4 with lockType 1 give totalPrice 10.0, which is formatted
        // from its String.valueOf text.
        double totalPrice = price * amount;
        String logLitht;
        String fee=StringFormatUtil.getFormatNumber(String.valueOf(totalPrice));
        if(mTradeMarket != null){
            if(!Utils.isCNYTWithExchangeCode(mTradeMarket.getExchangeCode())){
                //非cnyt交易对，不做特殊处理
                 fee=StringFormatUtil.getFormatNumber(String.valueOf(totalPrice));
            }else{
                if(mTradeMarket.getPricePlace()==null){
                    //为空时默认3位小数
                    mTradeMarket.setPricePlace("3");
                }else if(mTradeMarket.getPricePlace().equals("0")){
                    fee=StringFormatUtil.getLegalPriceStr0(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("1")){
                    fee=StringFormatUtil.getLegalPriceStr1(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("2")){
                    fee=StringFormatUtil.getLegalPriceStr2(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("3")){
                    fee=StringFormatUtil.getLegalPriceStr(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("4")){
                    fee=StringFormatUtil.getLegalPriceStr4(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("5")){
                    fee=StringFormatUtil.getLegalPriceStr5(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("6")){
                    fee=StringFormatUtil.getLegalPriceStr6(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("7")){
                    fee=StringFormatUtil.getLegalPriceStr7(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("8")){
                    fee=StringFormatUtil.getLegalPriceStr8(String.valueOf(totalPrice));
                }
                else{
                    fee=StringFormatUtil.getLegalPriceStr(String.valueOf(totalPrice));
                }
            }
            // The legal value converts the whole total, not the unit price, using the market's
            // right-coin-to-CNYT rate.
            logLitht="￥"+StringFormatUtil.getLegalPriceStr(totalPrice * mTradeMarket.getRightCionToCnyt());
        }else{
            // With no market loaded both the fee and its legal value fall back to the generic
            // formatting and ￥0.
            logLitht="￥0";
        }
        mBaseTradeView.onUpdateTradeFee(fee,logLitht);
    }

    private void updateTradeFeeLogined(double price, double amount, int lockType) {
        // Same zeroing and total as updateTradeFeeNoLogin; the two methods produce the same fee
        // strings for the same inputs.
        if(lockType==0||lockType==2) amount=0;
        double totalPrice = price * amount;
        String logLitht;
        String fee=StringFormatUtil.getFormatNumber(String.valueOf(totalPrice));
        if(mTradeMarket != null){
            if(!Utils.isCNYTWithExchangeCode(mTradeMarket.getExchangeCode())){
                //非cnyt交易对，不做特殊处理
                 fee=StringFormatUtil.getFormatNumber(String.valueOf(totalPrice));
            }else{
                if(mTradeMarket.getPricePlace()==null){
                    //为空时默认3位小数
                    mTradeMarket.setPricePlace("3");
                }else if(mTradeMarket.getPricePlace().equals("0")){
                    fee=StringFormatUtil.getLegalPriceStr0(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("1")){
                    fee=StringFormatUtil.getLegalPriceStr1(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("2")){
                    fee=StringFormatUtil.getLegalPriceStr2(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("3")){
                    fee=StringFormatUtil.getLegalPriceStr(String.valueOf(totalPrice));
                }else if(mTradeMarket.getPricePlace().equals("4")){
                    fee=StringFormatUtil.getLegalPriceStr4(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("5")){
                    fee=StringFormatUtil.getLegalPriceStr5(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("6")){
                    fee=StringFormatUtil.getLegalPriceStr6(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("7")){
                    fee=StringFormatUtil.getLegalPriceStr7(String.valueOf(totalPrice));
                }
                else if(mTradeMarket.getPricePlace().equals("8")){
                    fee=StringFormatUtil.getLegalPriceStr8(String.valueOf(totalPrice));
                }
                else{
                    fee=StringFormatUtil.getLegalPriceStr(String.valueOf(totalPrice));
                }
            }
            // The legal value is totalPrice times the right-coin-to-CNYT rate; the USDT rate read
            // below does not change it.
            double dbtotalPrice = totalPrice * mTradeMarket.getRightCionToCnyt();
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                mTradeMarket.getUsdtToCnyt();
            }

            logLitht="￥"+ StringFormatUtil.getLegalPriceStr(dbtotalPrice);
        }else{
            logLitht="￥0";
        }
        mBaseTradeView.onUpdateTradeFee(fee,logLitht);
    }

    /**
     * 获取最大可卖量
     */
    public double getMaxAmount() {
        // Returns the left wallet's full total with no frozen amount subtracted, and 0 before the
        // wallet has loaded.
        if (mLeftWallet != null) {
            return mLeftWallet.getFtotal();
        }
        return 0;
    }

    @Override
    public void start() {
    }
}

/*
 * Runs the buy side of a trade screen: it submits buy orders through the repository and turns
 * market data, wallet balances and a chosen price and amount into formatted strings for the view.
 * The first market snapshot fills in a starting price taken from the sell list and passes it to
 * updateAndCalculateTrade. calculateTradeCoinNum splits on whether both wallets are set. Without
 * them it shows price, amount and total unlimited by balance. With them it caps the amount at what
 * the right-hand wallet's total can pay at that price and also refreshes the asset panel. A null
 * price-place on the market is replaced with "3" the first time any branch reads it.
 */
package io.brarilio.exchange.module.home.trade.buy;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.base.BaseTradePresenter;
import io.brarilio.exchange.module.home.trade.base.adapter.SellTradeMarketAdapter;
import io.brarilio.exchange.module.home.trade.buy.data.repository.BuyTradeRepositoryImpl;
import io.brarilio.exchange.module.home.trade.buy.viewmodel.BuyTrade;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BuyTradePresenter extends BaseTradePresenter<BuyTradeRepositoryImpl, BuyTradeContract.View> implements BuyTradeContract.Presenter {

    /**
     * The context and view go to the base presenter, which holds them for later use as
     * mBaseTradeView and the market fields.
     */
    public BuyTradePresenter(Context context, BuyTradeContract.View view) {
        super(context, view);
    }

    @Override
    public void requestBuyTrade(String limitPrice, String number, String tradePassword, String recvWindow,
                                boolean isChanged) {
        // When checkInput rejects the input, nothing is sent and the loading and button state stay
        // as they were.
        if (!checkInput(limitPrice, number, tradePassword, recvWindow, isChanged)) {
            return;
        }
        // The token and secret key are read when the order is sent, so a user change before the
        // call takes effect.
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        // The button stays disabled until onFinish runs, which stops a second order from being
        // sent while one is in flight.
        mBaseTradeView.showLoadingWindow();
        mBaseTradeView.enableTradeButton(false);

        mDataRepository.requestBuyTrade(token, secretKey, limitPrice, number, tradePassword, recvWindow,
                new DataSourceListener.OnRequestListener<BuyTrade>() {

                    @Override
                    public int onFinish(boolean isSuccess, BuyTrade o, String errorMsg) {
                        // isSuccess only says the call finished; the body's own status then picks
                        // between the success callback and the password prompt. Any other status
                        // shows neither.
                        if (isSuccess) {
                            if (o != null) {
                                if (HttpManager.isRequestSuccess(o)) {
                                    mBaseTradeView.onBuyTradeSuccess();
                                } else if (HttpManager.isNeedPassword(o)) {
                                    mBaseTradeView.onNeedTradePassword(true);
                                }
                            }
                            // The wallet-refresh event goes out one second after every finished
                            // call, whatever the body's status was.
                            mBaseTradeView.postDelay(new Runnable() {
                                @Override
                                public void run() {
                                    ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
                                }
                            }, 1000);

                        }
                        // These two run on every reply, successful or not, so the button and
                        // loading window are always restored.
                        mBaseTradeView.enableTradeButton(true);
                        mBaseTradeView.closeLoading();
                        // The return value is not read by anything this presenter shows, and it is
                        // always 0.
                        return 0;
                    }
                }
        );

    }


    @Override
    public void onReceiveTradeMarket(TradeMarket.DataBean tradeMarket) {
        // The base class handles the snapshot first, so the market fields are already updated when
        // the default price is chosen.
        super.onReceiveTradeMarket(tradeMarket);
        // 进入购买页，自动填入市场价格
        defaultSelectPrice(tradeMarket);
    }

    /**
     * 默认自动填入市场价格
     *
     * @param tradeMarket
     */
    private void defaultSelectPrice(TradeMarket.DataBean tradeMarket) {
        // The flag makes this run once: the first snapshot clears it, even a null one, so later
        // snapshots never overwrite a price the user typed.
        if (!mIsUseDefaultState) {
            return;
        }
        mIsUseDefaultState = false;

        if (tradeMarket == null) {
            return;
        }
        // Sorted as a copy: this runs on the reply's thread while the pages sort the market's own
        // list on the main thread.
        List<TradeMarket.DataBean.SellsBean> sellsBeans = tradeMarket.getSells() == null
                ? new ArrayList<TradeMarket.DataBean.SellsBean>()
                : new ArrayList<>(tradeMarket.getSells());
        // tradeNum stays 0 when the sell list is empty, so only the price is filled in that case.
        double priceC = 0;
        double tradeNum = 0;
        // The entry taken below is the last one in the order set by sort mode 1. A null list
        // becomes an empty copy above; the sort also receives empty lists.
        SellTradeMarketAdapter.sort(1, sellsBeans);
        if (sellsBeans != null && sellsBeans.size() > 0) {
            // With sells priced 5.1 and 5.0, whichever entry sort mode 1 puts last supplies both
            // the price and its amount.
            TradeMarket.DataBean.SellsBean sellsBean = sellsBeans.get(sellsBeans.size() - 1);
            priceC = sellsBean.getPrice();
            tradeNum = sellsBean.getAmount();
        } else {
            // With no sell entries, the latest price p_new is used instead.
            priceC = tradeMarket.getP_new();
        }
        // Select type 2 is passed, which avoids the zero-amount rule that applies to types 0 and
        // 1.
        updateAndCalculateTrade(priceC, tradeNum, 2);
    }

    /**
     * 计算交易币种数量
     *
     * @param priceC
     * @param tradeNum
     * @param selectType
     */
    @Override
    public void calculateTradeCoinNum(double priceC, double tradeNum, int selectType) {
        // A missing wallet of either kind is treated as logged out. No balance cap is applied, and
        // the asset panel is not updated.
        if (mLeftWallet == null || mRightWallet == null) { // 未登陆情况
            updatePriceAndAmount(priceC, tradeNum, selectType);
            updateTradeFeeNoLogin(priceC, tradeNum, selectType);
            return;
        }
        // maxNum is how much coin the right-hand wallet's total can buy. With a total of 100 and a
        // price of 4, maxNum is 25, so a requested 30 is shown as 25. A price of 0 or below gives
        // a maxNum of 0.
        double maxNum = priceC > 0 ? this.mRightWallet.getFtotal() / priceC : 0d;
        updatePriceAndAmount(priceC, maxNum < tradeNum ? maxNum : tradeNum, selectType);
        // The uncapped amount is passed on, and updateTradeFeeLogined applies the same cap itself.
        updateTradeFeeLogined(priceC, tradeNum, maxNum, selectType);
        updateUserAssets(priceC, maxNum);
    }

    /**
     * 根据选择的档位更新价格/数量
     *
     * @param priceC
     * @param tradeNum
     * @param selectType
     */
    private void updatePriceAndAmount(double priceC, double tradeNum, int selectType) {
        // limitPrice is always plain-formatted, whatever the price place is; only the yuan string
        // follows the place digit.
        String limitPrice = StringFormatUtil.getFormatNumber(priceC);
        // This default yuan text is used when there is no market yet, and also on the call that
        // first finds a null price place.
        String legalPrice = "\uffe50";
        double s = 0;//折合人民币价格
        if (mTradeMarket != null) {
            // s is the price converted to yuan. With a rate of 6.5 and a price of 2, s is 13.
            s = mTradeMarket.getRightCionToCnyt() * priceC;
            double u = 0;//折合usdt价格
            // Without a positive USDT rate, u stays 0 instead of dividing by zero.
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                u = s / mTradeMarket.getUsdtToCnyt();
            }
            // The branch that stores "3" does not set legalPrice, so the "3" formatting only shows
            // up from the next call onward.
            if (mTradeMarket.getPricePlace() == null) {
                mTradeMarket.setPricePlace("3");
            } else if (mTradeMarket.getPricePlace().equals("0")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr0(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr0(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr0(s);
            } else if (mTradeMarket.getPricePlace().equals("1")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr1(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr1(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr1(s);
            } else if (mTradeMarket.getPricePlace().equals("2")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr2(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr2(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr2(s);
            } else if (mTradeMarket.getPricePlace().equals("3")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr(s);
            } else if (mTradeMarket.getPricePlace().equals("4")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr4(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr4(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr4(s);
            } else if (mTradeMarket.getPricePlace().equals("5")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr5(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr5(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr5(s);
            } else if (mTradeMarket.getPricePlace().equals("6")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr6(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr6(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr6(s);
            } else if (mTradeMarket.getPricePlace().equals("7")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr7(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr7(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr7(s);
            } else if (mTradeMarket.getPricePlace().equals("8")) {
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr8(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr8(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr8(s);
            } else {
                // Any place value outside "0" to "8" falls back to the same formatter as "3".
                legalPrice = "$" + StringFormatUtil.getLegalPriceStr(u) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s);
                legalPrice = "\uffe5" + StringFormatUtil.getLegalPriceStr(s);
            }
        }
        double realtradeNum = tradeNum;
        // 档位 0、1 时数量置零
        if (selectType == 0 || selectType == 1) {
            realtradeNum = 0;
        }
        // The amount is formatted separately from the price, and with the amount formatter.
        String tradeNumber = StringFormatUtil.getAmountFormatNumber(realtradeNum);

        // The price, yuan text and amount are pushed to the view together, so all three always
        // come from the same inputs.
        mBaseTradeView.onUpdatePriceAmount(limitPrice, legalPrice, tradeNumber);
    }

    /**
     * 更新用户可用资产信息
     *
     * @param priceC
     * @param tradeCoinNumCanUse
     */
    private void updateUserAssets(double priceC, double tradeCoinNumCanUse) {
        // leftAsset and forzenAsset describe the right-hand wallet, and rightAsset describes the
        // left-hand one.
        String leftAsset = StringFormatUtil.getFormatNumber(mRightWallet.getFtotal());
        String forzenAsset = StringFormatUtil.getFormatNumber(mRightWallet.getFfrozen());
        String rightAsset = StringFormatUtil.getFormatNumber(mLeftWallet.getFtotal());
        String tradeCoinNumCanUseStr = StringFormatUtil.getFormatNumber(tradeCoinNumCanUse);

        // All four yuan strings keep this default when there is no market.
        String leftAssetCny = "\uffe50";
        String forzenAssetCny = "\uffe50";
        String rightAssetCny = "\uffe50";
        String tradeCoinNumCanUseStrCny = "\uffe50";
        if (mTradeMarket != null) {
            // For a non-CNYT exchange code the place digit is ignored and balances use plain
            // number formatting. Only CNYT markets reach the place branches.
            if (!Utils.isCNYTWithExchangeCode(mTradeMarket.getExchangeCode())) {
                leftAsset = StringFormatUtil.getFormatNumber(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getFormatNumber(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace() == null) {
                mTradeMarket.setPricePlace("3");
            } else if (mTradeMarket.getPricePlace().equals("0")) {
                leftAsset = StringFormatUtil.getLegalPriceStr0(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr0(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("1")) {
                leftAsset = StringFormatUtil.getLegalPriceStr1(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr1(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("2")) {
                leftAsset = StringFormatUtil.getLegalPriceStr2(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr2(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("3")) {
                leftAsset = StringFormatUtil.getLegalPriceStr(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("4")) {
                leftAsset = StringFormatUtil.getLegalPriceStr4(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr4(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("5")) {
                leftAsset = StringFormatUtil.getLegalPriceStr5(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr5(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("6")) {
                leftAsset = StringFormatUtil.getLegalPriceStr6(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr6(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("7")) {
                leftAsset = StringFormatUtil.getLegalPriceStr7(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr7(mRightWallet.getFfrozen());
            } else if (mTradeMarket.getPricePlace().equals("8")) {
                leftAsset = StringFormatUtil.getLegalPriceStr8(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr8(mRightWallet.getFfrozen());
            } else {
                leftAsset = StringFormatUtil.getLegalPriceStr(mRightWallet.getFtotal());
                forzenAsset = StringFormatUtil.getLegalPriceStr(mRightWallet.getFfrozen());
            }

            //已有交易币
            double s1 = mRightWallet.getFtotal() * mTradeMarket.getRightCionToCnyt();
            // The held balance in yuan is the right wallet total times the right coin's yuan rate.
            // With 10 coins at 6.5, that is 65.
            double u1 = 0; //折合usdt
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                u1 = s1 / mTradeMarket.getUsdtToCnyt();
            }
            leftAssetCny = "$" + StringFormatUtil.getLegalPriceStr(u1) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s1);
            leftAssetCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(s1);

            //冻结中
            double s2 = mRightWallet.getFfrozen() * mTradeMarket.getRightCionToCnyt();
            // The frozen balance is converted the same way as the held balance, using the frozen
            // amount.
            double u2 = 0; //折合usdt
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                u2 = s2 / mTradeMarket.getUsdtToCnyt();
            }
            forzenAssetCny = "$" + StringFormatUtil.getLegalPriceStr(u2) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s2);
            forzenAssetCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(s2);

            //可开交易数
            if (Utils.isCNYTWithExchangeCode(mTradeMarket.getExchangeCode())) {
                //可用余额
                s1 = mRightWallet.getFtotal() * mTradeMarket.getRightCionToCnyt();
                // On CNYT markets this repeats the held-balance figure from the right-hand wallet.
                u1 = 0; //折合usdt
                if (mTradeMarket.getUsdtToCnyt() > 0) {
                    u1 = s1 / mTradeMarket.getUsdtToCnyt();
                }
                rightAssetCny = "$" + StringFormatUtil.getLegalPriceStr(u1) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s1);
                rightAssetCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(s1);
            } else {
                // On other markets the left-hand wallet's total is valued at the current price
                // first. With 3 coins at price 2 and rate 6.5, that gives 39.
                s1 = mLeftWallet.getFtotal() * mTradeMarket.getRightCionToCnyt() * priceC;
                u1 = 0; //折合usdt
                if (mTradeMarket.getUsdtToCnyt() > 0) {
                    u1 = s1 / mTradeMarket.getUsdtToCnyt();
                }
                rightAssetCny = "$" + StringFormatUtil.getLegalPriceStr(u1) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s1);
                rightAssetCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(s1);
            }

            //币种数量
            double s3 = mTradeMarket.getRightCionToCnyt() * tradeCoinNumCanUse * priceC;
            // s3 is the yuan cost of buying the affordable amount: rate times maxNum times price.
            double u3 = 0; //需想花费的usdt
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                u3 = s3 / mTradeMarket.getUsdtToCnyt();
            }
            tradeCoinNumCanUseStrCny = "$" + StringFormatUtil.getLegalPriceStr(u3) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s3);
            tradeCoinNumCanUseStrCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(s3);
        }

        // The view receives the same eight strings twice, in two different argument orders, and
        // both calls run on every update.
        mBaseTradeView.onUpdateUserAssets(leftAsset, forzenAsset, rightAsset, tradeCoinNumCanUseStr,
                leftAssetCny, forzenAssetCny, rightAssetCny, tradeCoinNumCanUseStrCny);
        mBaseTradeView.onUpdateUserAssets(tradeCoinNumCanUseStr, leftAsset, rightAsset, forzenAsset,
                tradeCoinNumCanUseStrCny, leftAssetCny, rightAssetCny, forzenAssetCny);
    }

    /**
     * 更新交易手续费用
     * 未登陆
     *
     * @param priceC
     * @param tradeNum
     * @param selectType
     */
    private void updateTradeFeeNoLogin(double priceC, double tradeNum, int selectType) {
        // As in updatePriceAndAmount, select types 0 and 1 zero the amount, so the total shown is
        // 0 as well.
        if (selectType == 0 || selectType == 1) {
            tradeNum = 0;
        }
        // tradeFee stays empty when there is no market, and on the call that first replaces a null
        // price place.
        String tradeFee = "";
        String tradeFeeCNY = "\uffe50";
        if (mTradeMarket != null) {
            // Non-CNYT markets format the total as a plain number. CNYT markets pick a formatter
            // by the place digit, in the same way as the price.
            if (!Utils.isCNYTWithExchangeCode(mTradeMarket.getExchangeCode())) {
                // The value computed is price times amount. With price 2 and amount 5, it is 10.
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getFormatNumber(tradeFee);
            } else if (mTradeMarket.getPricePlace() == null) {
                mTradeMarket.setPricePlace("3");
            } else if (mTradeMarket.getPricePlace().equals("0")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr0(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("1")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr1(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("2")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr2(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("3")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("4")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr4(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("5")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr5(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("6")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr6(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("7")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr7(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("8")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr8(tradeFee);
            } else {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr(tradeFee);
            }

            //交易总额
            double s1 = tradeNum * priceC * mTradeMarket.getRightCionToCnyt();
            // The total in yuan uses the right coin's rate. With a total of 10 and a rate of 6.5,
            // that gives 65, or 10 USDT at a rate of 6.5.
            double u1 = 0; //折合usdt
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                u1 = s1 / mTradeMarket.getUsdtToCnyt();
            }
            tradeFeeCNY = "$" + StringFormatUtil.getLegalPriceStr(u1) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s1);
            tradeFeeCNY = "\uffe5" + StringFormatUtil.getLegalPriceStr(s1);

        }
        // The view receives only the total and its yuan text here; the amount field is left as
        // updatePriceAndAmount set it.
        mBaseTradeView.onUpdateTradeFee(tradeFee, tradeFeeCNY);
    }

    /**
     * 更新交易手续费用
     * 已登陆
     *
     * @param priceC
     * @param tradeNum
     * @param tradeCoinNumCanUse
     * @param selectType
     */
    private void updateTradeFeeLogined(double priceC, double tradeNum, double tradeCoinNumCanUse, int selectType) {
        // The cap is applied before the select-type check, so types 0 and 1 still end at 0
        // whatever the balance.
        if (tradeCoinNumCanUse < tradeNum) {
            tradeNum = tradeCoinNumCanUse;
        }
        if (selectType == 0 || selectType == 1) {
            tradeNum = 0;
        }
        String tradeFee = "";
        String tradeFeeCNY = "\uffe50";
        // The branch structure mirrors updateTradeFeeNoLogin, including the empty default and the
        // one-time null-place replacement.
        if (mTradeMarket != null) {
            if (!Utils.isCNYTWithExchangeCode(mTradeMarket.getExchangeCode())) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getFormatNumber(tradeFee);
            } else if (mTradeMarket.getPricePlace() == null) {
                mTradeMarket.setPricePlace("3");
            } else if (mTradeMarket.getPricePlace().equals("0")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr0(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("1")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr1(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("2")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr2(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("3")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("4")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr4(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("5")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr5(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("6")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr6(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("7")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr7(tradeFee);
            } else if (mTradeMarket.getPricePlace().equals("8")) {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr8(tradeFee);
            } else {
                tradeFee = String.valueOf(priceC * tradeNum);
                tradeFee = StringFormatUtil.getLegalPriceStr(tradeFee);
            }
            //交易总额
            double s1 = priceC * tradeNum * mTradeMarket.getRightCionToCnyt();
            // The USDT figure is skipped when the rate is not positive, which avoids a division by
            // zero.
            double u1 = 0; //折合usdt
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                u1 = s1 / mTradeMarket.getUsdtToCnyt();
            }
            tradeFeeCNY = "$" + StringFormatUtil.getLegalPriceStr(u1) + "/\uffe5" + StringFormatUtil.getLegalPriceStr(s1);
            tradeFeeCNY = "\uffe5" + StringFormatUtil.getLegalPriceStr(s1);

        }
        // Unlike the logged-out path, the capped amount is also written back to the view's amount
        // field, so it never exceeds what the balance covers.
        mBaseTradeView.onUpdateAmount(StringFormatUtil.getFormatNumber(tradeNum));
        mBaseTradeView.onUpdateTradeFee(tradeFee, tradeFeeCNY);
    }
}

/*
 * Turns the wallet response into the Wallet view model. The data bean keeps the total, and each
 * capital item becomes one WalletsBean in the same order. Null data or a null capital list gives
 * null rather than an empty object, so users of Wallet can see null at either level.
 */
package io.brarilio.exchange.module.home.wallet.wallet.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.wallet.data.WalletHR;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.ArrayList;
import java.util.List;

public class WalletConverter extends BaseConverter<Wallet, WalletHR> {
    @Override
    protected void convert(Wallet wallet, WalletHR walletHR) {
        // The base conversion runs first, then data is set from the response body.
        super.convert(wallet, walletHR);
        wallet.setData(convert(walletHR.getData()));
    }

    private Wallet.DataBean convert(WalletHR.DataBean data) {
        if (data != null) {
            Wallet.DataBean dataBean = new Wallet.DataBean();
            dataBean.setTotals(data.getTotals());
            dataBean.setWallets(convert(data.getUserCapital()));
            return dataBean;
        }
        return null;
    }

    /**
     * An empty capital list gives an empty, non-null list.
     */
    private List<Wallet.DataBean.WalletsBean> convert(List<WalletHR.DataBean.UserCapitalBean> wallets) {
        if (wallets == null) return null;
        List<Wallet.DataBean.WalletsBean> walletsBeans = new ArrayList<>();
        for (WalletHR.DataBean.UserCapitalBean wallet : wallets) {
            walletsBeans.add(convert(wallet));
        }
        return walletsBeans;
    }

    /**
     * The response's fshortname becomes coinCode and getUsdtCnyt feeds rateUsdt. fid, fuid,
     * fcoinid, fborrow, the string totals, the names, fupdatetime and fissettle are not set, so
     * they stay 0, false or null.
     */
    private Wallet.DataBean.WalletsBean convert(WalletHR.DataBean.UserCapitalBean userCapitalBean) {
        Wallet.DataBean.WalletsBean walletsBean = new Wallet.DataBean.WalletsBean();
        walletsBean.setCoinlogo(userCapitalBean.getCoinlogo());
        walletsBean.setFcoinName(userCapitalBean.getFcoinName());
        walletsBean.setFfrozen(userCapitalBean.getFfrozen());
        walletsBean.setCoinCode(userCapitalBean.getFshortname());
        walletsBean.setFtotal(userCapitalBean.getTotal());
        walletsBean.setRateCnyt(userCapitalBean.getRateCnyt());
        walletsBean.setRateUsdt(userCapitalBean.getUsdtCnyt());
        walletsBean.setIsWithdraw(userCapitalBean.getIsWithdraw());
        walletsBean.setIsRecharge(userCapitalBean.getIsRecharge());
        walletsBean.setHasmemo(userCapitalBean.getHasmemo());
        return walletsBean;
    }
}

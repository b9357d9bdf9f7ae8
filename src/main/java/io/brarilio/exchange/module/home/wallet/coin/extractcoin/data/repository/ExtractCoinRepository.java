/*
 * Contract for the three wallet withdrawal calls; each one reports its outcome only through the
 * supplied listener, never through a return value.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * ExtractCoinRepository,提供各项操作
 *
 */
public interface ExtractCoinRepository {
    void requestWalletList(String token,String signKey,String coinCode,final DataSourceListener.OnRequestListener listener);

    /**
     * def selects how emailCode is used: ExtractCoinDataSource treats def == 1 as SMS
     * verification.
     */
    void requestExtractCoin(String token,String signKey,String toAddress,String coinCode,double amount,
                            String tglTotpCode,String tradePwd,String emailCode,int def,final DataSourceListener.OnRequestListener listener);

    void requestExtractPrinciple(String token,String signKey,String coinCode,final DataSourceListener.OnRequestListener listener);
}

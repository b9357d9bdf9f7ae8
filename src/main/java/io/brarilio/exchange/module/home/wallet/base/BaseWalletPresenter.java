/*
 * Declares a wallet presenter that takes its coin selection from a Bundle through initData and
 * exposes it through getters.
 */
package io.brarilio.exchange.module.home.wallet.base;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.ArrayList;

public interface BaseWalletPresenter extends BasePresenter {

    void initData(Bundle bundle);

    int getCoinId();

    String getCoinName();

    double getCoinUsable();

    int getIndex();

    ArrayList<Wallet.DataBean.WalletsBean> getCoins();
}

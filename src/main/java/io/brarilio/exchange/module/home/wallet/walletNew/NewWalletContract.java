package io.brarilio.exchange.module.home.wallet.walletNew;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.wallet.WalletContract;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.List;

/**
 * 集中管理钱包的契约类(组件)
 */

public class NewWalletContract {

    /**
     * 管理钱包(显示)的所有行为
     */
    public interface Presenter extends BasePresenter {
        /**
         * 用户是否登录
         *
         * @return 已登录:true
         * 未登录:false
         */
        boolean isLogin();

        /**
         * 请求全部的钱包
         */

        void requestAllWallet();

    }


    /**
     * 管理钱包(显示)的所有行为
     */
    public interface View extends BaseView<WalletContract.Presenter> {

        /**
         * 请求钱包地址的回调
         */
        void onUpdateWalletAddress(String address, String tips);


        /**
         * 请求展示钱包的回调
         *
         * @param wallet 对应的数据
         */
        void onUpdateWallet(List<Wallet.DataBean.WalletsBean> wallet);


        /**
         * 请求资产的回调
         */
        void onUpdateAssets(double assets, double legal);

        /**
         * 更新评估
         */
        void onUpdateWalletTotals(double totals, String tag);

    }
}

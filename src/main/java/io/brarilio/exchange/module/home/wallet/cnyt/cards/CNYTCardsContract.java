/*
 * Defines both sides of the bank-card list screen. The View shows cards, loading state and delete
 * success. The Presenter fetches cards, deletes a card by id, opens the add-card screen and gives
 * the fee from the last fetch. CNYTCardsFragment and CNYTCardsPresenter are the implementations.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards;

import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;

import java.util.List;

/**
 * CNYT卡片列表contract
 */
public interface CNYTCardsContract {

    interface View extends BaseView<Presenter> {
        /**
         * 更新用户银行信息
         *
         * @param userBankCard 用户绑定的银行卡信息列表
         */
        void onUpdateBanks(List<CNYTCards.DataBean.UserBankCardBean> userBankCard);

        /**
         * 显示自定义的loading
         */
        void showLoading();

        /**
         * 删除银行卡信息成功
         */
        void onDeleteBankCardSuccess();

        /**
         * CNYTCardsPresenter calls this after every list response, whether or not it succeeded.
         */
        void setRefreshing(boolean isRefreshing);

        void setLoadMoreEnable(boolean isEnableLoadMore);
    }

    interface Presenter extends BasePresenter {
        /**
         * 请求提交订单类型为C2C—SELL时卡片列表信息
         */
        void requestCNYTCards(int type);

        /**
         * 请求删除银行卡信息
         *
         * @param type 卡片id
         */
        void requestDeleteBankCard(String type);

        /**
         * 点击跳转到CNYT银行卡添加的Activity
         */
        void gotoCNYTAddCardActivity(Fragment fragment);

        /**
         * 获取当前交易手续费
         *
         * @return 手续费
         */
        double getFee();
    }
}

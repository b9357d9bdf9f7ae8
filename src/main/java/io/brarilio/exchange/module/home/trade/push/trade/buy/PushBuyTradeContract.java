/*
 * Pairs the buy view with its presenter. The presenter reads the passed bundle, validates and
 * sends buy orders and fetches balances, then calls back the view to refresh coins, balances,
 * loading and the commit button.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.PushAssets;

import java.util.List;

public interface PushBuyTradeContract {

	interface View extends BaseView<Presenter> {
		void onUpdateSupportCoin(List<PushICOList.Data.ICOList.SupportCoin> supportCoins);
		void onUpdateICOCoin(String pushCode);
		void onPushBuySuccess();
		void showLoading();
		void enableCommitButton(boolean enable);
		void onUpdatePushAssets(List<PushAssets.DataBean> assets);
	}

	interface Presenter extends BasePresenter {

		void initData(Bundle data);

		/**
		 * maxRightCoin is the usable balance of the chosen coin, and price times amount must not
		 * exceed it.
		 */
		void requestPushBuy(String price, String amount, String password, String coin, double maxRightCoin);

		void requestPushAssets();

		String getPushCode();
	}

}

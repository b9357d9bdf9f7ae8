/*
 * Drives the buy screen. initData pulls the offering and its coins from the bundle and pushes them
 * to the view. start loads the user's balances into the shared PushAssetsLocalData cache.
 * requestPushBuy validates the form and sends the order with the logged-in user's token and secret
 * key. Both requests return silently without a login. Each request shows loading, and its callback
 * dismisses it and updates the view only on a successful response.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.repository.BuyPushTradeRepository;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.repository.BuyPushTradeRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.BuyPushTradeRes;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.PushAssets;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.PushAssetsLocalData;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;

import java.util.List;

public class PushBuyTradePresenter implements PushBuyTradeContract.Presenter{

	private PushBuyTradeContract.View mPushBuyTradeView;
	private BuyPushTradeRepository mRepository;
	private Context mContext;
	/**
	 * Set only by initData; getPushCode and requestPushBuy read its push code.
	 */
	private PushICOList.Data.ICOList icoList;
	private List<PushICOList.Data.ICOList.SupportCoin> supportCoins;

	public PushBuyTradePresenter(Context context, PushBuyTradeContract.View view) {
		mContext = context;
		mPushBuyTradeView = view;
		mRepository = new BuyPushTradeRepositoryImpl();
	}

	@Override
	public void start() {
		requestPushAssets();
	}

	@Override
	public void initData(Bundle data) {
		if (data != null) {
			icoList = data.getParcelable("ico");
			supportCoins = data.getParcelableArrayList("supportCoins");
			if (icoList != null) {
				// The coin list arrives as a separate bundle entry and is attached to the offering
				// first, so onUpdateSupportCoin receives that list.
				icoList.setCoins(supportCoins);
				mPushBuyTradeView.onUpdateICOCoin(icoList.getPushCode());
				mPushBuyTradeView.onUpdateSupportCoin(icoList.getCoins());
			}
		}
	}

	@Override
	public void requestPushBuy(String price, String amount, String password, String coinName, double maxRightCoin) {
		if (!User.getInstance().isLogin()) {
			return;
		}

		if (!checkInput(price, amount, password, coinName, maxRightCoin)) {
			return;
		}

		mPushBuyTradeView.showLoading();
		// The button stays disabled until the callback re-enables it on any outcome, so a second
		// order cannot be sent while one is pending.
		mPushBuyTradeView.enableCommitButton(false);
		String token = User.getInstance().getData().getToken();
		String secretKey = User.getInstance().getData().getSecretKey();
		// Price and amount are parsed again here; checkInput has already shown that both parse.
		mRepository.requestBuyPushTrade(token, secretKey, icoList.getPushCode(), coinName,
				Double.valueOf(price), Double.valueOf(amount), password,
				new DataSourceListener.OnRequestListener<BuyPushTradeRes>() {
					@Override
					public int onFinish(boolean success, BuyPushTradeRes result, String error) {
						mPushBuyTradeView.dismissLoading();
						mPushBuyTradeView.enableCommitButton(true);
						if (success && HttpManager.isRequestSuccess(result)) {
							mPushBuyTradeView.onMessage(result.getMsg());
							mPushBuyTradeView.onPushBuySuccess();
						}
						return 0;
					}
				});
	}

	@Override
	public void requestPushAssets() {
		if (!User.getInstance().isLogin()) {
			return;
		}

		mPushBuyTradeView.showLoading();
		String token = User.getInstance().getData().getToken(); 
		String secretKey = User.getInstance().getData().getSecretKey();
		mRepository.requestPushAssets(token, secretKey, new DataSourceListener.OnRequestListener<PushAssets>() {
			@Override
			public int onFinish(boolean success, PushAssets result, String error) {
				mPushBuyTradeView.dismissLoading();
				if(success && HttpManager.isRequestSuccess(result)) {
					// Caches the balances before notifying the view, because the fragment reads
					// usable amounts from this cache.
					PushAssetsLocalData.getInstance().setData(result);
					mPushBuyTradeView.onUpdatePushAssets(result.getData());
				}
				return 0;
			}
		});
	}

	@Override
	public String getPushCode() {
		// Never null: a missing offering or empty code yields an empty string.
		return icoList != null && !TextUtils.isEmpty(icoList.getPushCode()) ? icoList.getPushCode() : "";
	}

	/**
	 * Checks in a fixed order and reports only the first failure: price present and above 0,
	 * amount present and at least 1, total within balance, password present, coin chosen. For
	 * example, price 0.5, amount 20 and maxRightCoin 8 give 10 > 8, so not_enough_coin is shown,
	 * while amount 0.5 fails the at-least-1 check.
	 */
	private boolean checkInput(String price, String amount, String password, String coinName, double maxRightCoin) {

		if (TextUtils.isEmpty(price)) {
			mPushBuyTradeView.onMessage(mContext.getString(R.string.please_input_price));
			return false;
		}

		try {
			// A price that fails to parse, such as "1.2.3", reaches the catch and gets the same
			// message as a non-positive price.
			if (Double.valueOf(price) <= 0) {
				mPushBuyTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_price));
				return false;
			}
		} catch (Exception e) {
			LogUtils.exception(e);
			mPushBuyTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_price));
			return false;
		}

		if (TextUtils.isEmpty(amount)) {
			mPushBuyTradeView.onMessage(mContext.getString(R.string.please_inpnut_amount));
			return false;
		}

		try {
			if (Double.valueOf(amount) < 1) {
				mPushBuyTradeView.onMessage(mContext.getString(R.string.push_buy_amount_priceple));
				return false;
			}
		} catch (Exception e) {
			LogUtils.exception(e);
			mPushBuyTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_num));

			return false;
		}

		if (Double.valueOf(price) * Double.valueOf(amount) > maxRightCoin) {
			mPushBuyTradeView.onMessage(mContext.getString(R.string.not_enough_coin));
			return false;
		}

		if (TextUtils.isEmpty(password)) {
			mPushBuyTradeView.onMessage(mContext.getString(R.string.trade_password_not_empty));
			return false;
		}

		if (TextUtils.isEmpty(coinName)) {
			mPushBuyTradeView.onMessage(mContext.getString(R.string.select_buy_coin));
			return false;
		}

		return true;
	}

}

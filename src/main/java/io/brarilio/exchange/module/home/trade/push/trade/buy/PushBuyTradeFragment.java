/*
 * Buy form for one push offering, where the user picks a paying coin from a tag list, types price,
 * amount and trade password, and sees the running total and usable balance. onBind builds the
 * presenter, passes it the arguments, and starts it 500 ms later so balances load. Selecting a
 * coin reads its usable balance from the shared PushAssetsLocalData cache that the presenter
 * fills. The button hands the raw field text plus that balance to the presenter, which checks and
 * submits it.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.github.talmetra.taglayout.library.TagLayout;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentPushBuyTradeBinding;
import io.brarilio.exchange.module.home.trade.push.common.EditInputHelper;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.trade.buy.adapter.PushBuyCoinSelectAdapter;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.PushAssets;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.PushAssetsLocalData;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class PushBuyTradeFragment extends BaseVDBFragment<FragmentPushBuyTradeBinding>
		implements PushBuyTradeContract.View,
		TagLayout.OnTagItemSelectedListener,
		View.OnClickListener {

	private PushBuyCoinSelectAdapter mAdapter;
	private PushBuyTradeContract.Presenter mPresenter;
	/**
	 * Null until a coin is selected; onClick then sends a null coin name, which checkInput
	 * refuses.
	 */
	private PushICOList.Data.ICOList.SupportCoin mSelectCoin;
	/**
	 * Usable balance of mSelectCoin; stays 0 until a coin is selected.
	 */
	private double mMaxRightCoin;


	@Override
	protected void onBind(FragmentPushBuyTradeBinding vdb) {
		initToolbar(vdb, true);
		setCustomerTitle(R.string.push_buy);
		// Assigned directly here, so setPresenter is not needed for this view.
		mPresenter = new PushBuyTradePresenter(getContext(), this);
		mAdapter = new PushBuyCoinSelectAdapter();
		vdb.tagLayout.setAdapter(mAdapter);
		vdb.tagLayout.setOnTagItemSelectedListener(this);
		vdb.tagLayout.setSelectMode(1);
		vdb.btnPushBuy.setOnClickListener(this);
		initData();
		String title = String.format(getString(R.string.commit_buy), mPresenter.getPushCode());
		((TextView) findViewById(R.id.textTitle)).setText(title);
		// Asset loading waits 500 ms, after the offering and coins are already shown.
		updateUI(new Runnable() {
			@Override
			public void run() {
				mPresenter.start();
			}
		}, 500);
	}

	private void initData() {
		mPresenter.initData(getArguments());
	}

	@Override
	public void setPresenter(PushBuyTradeContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void onSelected(boolean isSelected, int position, List<Integer> selectedPositions) {
		// Reads the coin from the adapter's list, the same list passed to onUpdateSupportCoin.
		setSelectCoin(mAdapter.getData().get(position));
	}

	@Override
	public void onCanNotSelectMore(boolean isSelected, int position, List<Integer> selectedPositions) {

	}

	private void setSelectCoin(PushICOList.Data.ICOList.SupportCoin supportCoin) {
		mSelectCoin = supportCoin;
		mDataBinding.textCoinName.setText(supportCoin.getExchangeCode());
		mDataBinding.textCoinName1.setText(supportCoin.getExchangeCode());
		mDataBinding.textUsableCoinName.setText(supportCoin.getExchangeCode());
		// Before the assets response arrives this is whatever the cache already holds;
		// onUpdatePushAssets refreshes it later.
		mMaxRightCoin = PushAssetsLocalData.getInstance().getUsable(supportCoin.getExchangeCode());
		mDataBinding.textUsableCoin.setText(StringFormatUtil.getFormatNumber(mMaxRightCoin));

		// Each watcher pairs its new text with the other field's last seen value, so editing
		// either field recomputes the total.
		mDataBinding.editPrice.addTextChangedListener(new TextChangeWacher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calculateTotalPrice(s, mLastAmount);
			}
		});

		mDataBinding.editAmount.addTextChangedListener(new TextChangeWacher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calculateTotalPrice(mLastPrice, s);
			}
		});

		mDataBinding.editPrice.setFilters(new InputFilter[]{
				EditInputHelper.createDecimalsLengthFilter(mDataBinding.editPrice, 8)});
		mDataBinding.editAmount.setFilters(new InputFilter[]{
				EditInputHelper.createDecimalsLengthFilter(mDataBinding.editAmount, 1)});
	}

	/**
	 * Last texts passed to calculateTotalPrice, shared by both watchers; null before the first
	 * edit.
	 */
	private CharSequence mLastPrice;
	private CharSequence mLastAmount;

	/**
	 * Text that fails to parse counts as 0, including empty text or null, since
	 * String.valueOf(null) gives "null". For example, price "0.5" with amount "20" gives 10, and
	 * price "0.5" with an empty amount gives 0.
	 */
	private void calculateTotalPrice(CharSequence s1, CharSequence s2) {
		mLastAmount = s2;
		mLastPrice = s1;
		Double priceD;
		Double amoundDouble;

		try {
			priceD = Double.valueOf(String.valueOf(s1));
		} catch (Exception e) {
			priceD = 0D;
			LogUtils.exception(e);
		}

		try {
			amoundDouble = Double.valueOf(String.valueOf(s2));
		} catch (Exception e) {
			amoundDouble = 0D;
			LogUtils.exception(e);
		}

		double totalPrice = priceD * amoundDouble;
		mDataBinding.textTotalPrice.setText(StringFormatUtil.getFormatNumber(totalPrice));
	}

	@Override
	public void onUpdateSupportCoin(final List<PushICOList.Data.ICOList.SupportCoin> supportCoins) {
		updateUI(new Runnable() {
			@Override
			public void run() {
				mAdapter.setData(supportCoins);
				mAdapter.notifyDataSetChanged();
				// Preselects the first coin in both the tag list and the form. An empty list makes
				// get(0) throw, which is logged and leaves no coin selected.
				List<Integer> targetPositions = new ArrayList<>();
				targetPositions.add(0);
				mDataBinding.tagLayout.setSelect(targetPositions);
				try {
					setSelectCoin(supportCoins.get(0));
				} catch (Exception e) {
					LogUtils.exception(e);
				}
			}
		});
	}

	@Override
	public void onUpdateICOCoin(final String pushCode) {
		updateUI(new Runnable() {
			@Override
			public void run() {
				mDataBinding.textICOCoinName.setText(pushCode);
			}
		});
	}

	@Override
	public void onPushBuySuccess() {
		// Closes with RESULT_OK 500 ms after the presenter has shown the server message.
		updateUI(new Runnable() {
			@Override
			public void run() {
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}
		}, 500);
	}

	@Override
	public void showLoading() {
		showLoading(mDataBinding.layoutBase);
	}

	@Override
	public void enableCommitButton(final boolean enable) {
		updateUI(new Runnable() {
			@Override
			public void run() {
				mDataBinding.btnPushBuy.setEnabled(enable);
			}
		});
	}

	@Override
	public void onUpdatePushAssets(final List<PushAssets.DataBean> assets) {
		updateUI(new Runnable() {
			@Override
			public void run() {
				// Reads the cache the presenter just filled rather than the list argument. If no
				// coin is chosen yet, setSelectCoin picks up the cached balance later.
				if (mSelectCoin != null) {
					mMaxRightCoin = PushAssetsLocalData.getInstance().getUsable(mSelectCoin.getExchangeCode());
					mDataBinding.textUsableCoin.setText(StringFormatUtil.getFormatNumber(mMaxRightCoin));
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Sends the text unparsed; parsing and validation happen in the presenter's checkInput.
		if (v.getId() == R.id.btnPushBuy) {
			mPresenter.requestPushBuy(mDataBinding.editPrice.getText().toString(),
					mDataBinding.editAmount.getText().toString(),
					mDataBinding.editPassword.getText().toString(),
					mSelectCoin == null ? null : mSelectCoin.getExchangeCode(), mMaxRightCoin);
		}
	}

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_push_buy_trade;
	}

	/**
	 * Base watcher with empty before and after hooks, so the anonymous watchers only implement
	 * onTextChanged.
	 */
	public abstract static class TextChangeWacher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

}

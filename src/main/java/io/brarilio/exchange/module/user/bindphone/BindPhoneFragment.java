/*
 * Phone-binding screen view that collects the phone number, verification code and chosen country,
 * sends each button click to BindPhonePresenter, and applies the presenter's callbacks to the
 * layout. Country name and code are held here and are filled only when the country picker started
 * by the presenter returns RESULT_OK with the matching request code. On a successful bind it sets
 * RESULT_OK on the host activity and closes it. On destroy it tells the presenter to stop its
 * countdown.
 */
package io.brarilio.exchange.module.user.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentBindPhoneBinding;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

public class BindPhoneFragment extends BaseVDBFragment<FragmentBindPhoneBinding> implements BindPhoneContract.View, View.OnClickListener {
	private BindPhoneContract.Presenter mPresenter;
	private Countries.DataBean mSelectedCountry;
	/**
	 * Both stay null until a country is picked, and until then the presenter rejects bind and code
	 * requests with a please-select-country message.
	 */
	private String country;
	private String countryCode;
	
	@Override
	protected void onBind(FragmentBindPhoneBinding binding) {
		mPresenter = new BindPhonePresenter(getContext(), this);
		
		binding.btnRequestCode.setOnClickListener(this);
		binding.btnBind.setOnClickListener(this);
		binding.back.setOnClickListener(this);
		binding.layoutSelectCountry.setOnClickListener(this);
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.fragment_bind_phone;
	}
	
	@Override
	public void setPresenter(BindPhoneContract.Presenter presenter) {
		this.mPresenter = presenter;
	}
	
	@Override
	public void onBindSuccess() {
		// After 500 ms the host activity gets RESULT_OK and finishes, so whoever started it can
		// tell that the bind succeeded.
		updateUI(new Runnable() {
			@Override
			public void run() {
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}
		}, 500L);
	}
	
	@Override
	public void onUpdateSendCodeBtn(final boolean enable, final String textCount) {
		updateUI(new Runnable() {
			@Override
			public void run() {
				mDataBinding.btnRequestCode.setEnabled(enable);
				mDataBinding.btnRequestCode.setText(textCount);
			}
		});
	}
	
	@Override
	public void showLoading() {
		showLoading(mDataBinding.layoutBase);
	}
	
	@Override
	public void postDelay(Runnable runnable, int delayMillis) {
		updateUI(runnable, delayMillis);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				getActivity().finish();
				break;
			case R.id.btnBind:
				mPresenter.requestBindPhone(mDataBinding.editAccount.getText().toString(),
						country, countryCode,
						mDataBinding.editVerifyCode.getText().toString());
				break;
			case R.id.btnRequestCode:
				mPresenter.requestCode(mDataBinding.editAccount.getText().toString(), country, countryCode);
				break;
			case R.id.layoutSelectCountry:
				mPresenter.gotoSelectCountry(this);
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both conditions are checked, so a cancelled pick or another request's result leaves the
		// current country unchanged.
		if (resultCode == Activity.RESULT_OK && requestCode == BindPhonePresenter.REQUEST_CODE_SELECT_COUNTRY) {
			country = data.getStringExtra("country");
			countryCode = data.getStringExtra("countryCode");
			
			mDataBinding.textCountryName.setText(country);
			mDataBinding.textCountryCode.setText(countryCode);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mPresenter.onDestroy();
	}
}

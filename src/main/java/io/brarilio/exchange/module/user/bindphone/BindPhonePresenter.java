/*
 * Drives phone binding: it validates input, asks for an SMS code without login, runs the resend
 * countdown inherited from CountDown, and sends the bind request through BindPhoneRepository. Code
 * requests go through CodePresenterImpl, which is given the same view. Each countdown tick arrives
 * in onCount, which keeps the send-code button disabled and shows the tick text until the count
 * ends. The view must call onDestroy so the counter stops.
 */
package io.brarilio.exchange.module.user.bindphone;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.bindphone.data.repository.BindPhoneRepository;
import io.brarilio.exchange.module.user.bindphone.data.repository.BindPhoneRepositoryImpl;
import io.brarilio.exchange.module.user.bindphone.viewmodel.BindPhoneRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

public class BindPhonePresenter extends CountDown implements BindPhoneContract.Presenter {
	/**
	 * Request code for the country picker; BindPhoneFragment.onActivityResult matches on it before
	 * it reads the chosen country.
	 */
	public static final int REQUEST_CODE_SELECT_COUNTRY = 1;
	
	private Context mContext;
	private BindPhoneContract.View mBindPhoneView;
	private CodePresenter mCodePresenter;
	private BindPhoneRepository mRepository;
	
	public BindPhonePresenter(Context context, BindPhoneContract.View view) {
		this.mContext = context;
		this.mBindPhoneView = view;
		
		mRepository = new BindPhoneRepositoryImpl();
		mCodePresenter = new CodePresenterImpl(context, this.mBindPhoneView);
	}
	
	@Override
	public void requestBindPhone(final String phone, final String country, final String countryCode, final String code) {
		if (!User.getInstance().isLogin()) {
			//未登录时不进行绑定操作
			return;
		}
		
		if (!checkInput(phone, country, code)) {
			return;
		}
		
		// Loading shows at once, but the request waits 500 ms, and token and secret key are read
		// only when it runs, from whichever user is logged in at that time.
		mBindPhoneView.showLoading();
		mBindPhoneView.postDelay(new Runnable() {
			@Override
			public void run() {
				String token = User.getInstance().getData().getToken();
				String secretKey = User.getInstance().getData().getSecretKey();
				
				// Only countryCode is sent; the country name is used just for validation.
				mRepository.requestBindPhone(token, secretKey, phone, countryCode, code, new DataSourceListener.OnRequestListener<BindPhoneRes>() {
					@Override
					public int onFinish(boolean success, BindPhoneRes bindPhoneRes, String errorMsg) {
						// Loading is dismissed on every outcome, but only a successful response
						// reports its message and triggers onBindSuccess; failures show nothing
						// from here.
						mBindPhoneView.dismissLoading();
						
						if (success && HttpManager.isRequestSuccess(bindPhoneRes)) {
							mBindPhoneView.onMessage(bindPhoneRes.getMsg());
							
							mBindPhoneView.onBindSuccess();
						}
						return 0;
					}
				});
			}
		}, 500);
	}
	
	@Override
	public void requestCode(String phone, String country, String countryCode) {
		if (!checkPhone(phone)) {
			return;
		}
		if (TextUtils.isEmpty(country)) {
			mBindPhoneView.onMessage(mContext.getString(R.string.please_select_country));
			return;
		}
		
		// The button is disabled before the call, so it cannot be tapped for a second request
		// while this one is pending.
		mBindPhoneView.onUpdateSendCodeBtn(false, mContext.getString(R.string.requesting));
		
		mCodePresenter.requestCodeNoLogin(phone, 1, 1,
				countryCode, new DataSourceListener.OnRequestListener<BaseCode>() {
					@Override
					public int onFinish(boolean success, BaseCode resHR, String errorMsg) {
						// A successful response starts the countdown, which keeps the button
						// disabled; a failed call or an unsuccessful response re-enables it with
						// its normal text.
						if (success) {
							if (HttpManager.isRequestSuccess(resHR)) {
								startCounter();
							} else {
								mBindPhoneView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
							}
						} else {
							mBindPhoneView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
						}
						
						return 0;
					}
				});
	}
	
	@Override
	public void gotoSelectCountry(Fragment fragment) {
		ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://user:8888/selectCountry", null, REQUEST_CODE_SELECT_COUNTRY);
	}
	
	/**
	 * Checks phone, then country, then code, and stops at the first empty one, so only one message
	 * is shown.
	 */
	private boolean checkInput(String phone, String country, String code) {
		if (!checkPhone(phone)) {
			return false;
		}
		
		if (TextUtils.isEmpty(country)) {
			mBindPhoneView.onMessage(mContext.getString(R.string.please_select_country));
			return false;
		}
		
		if (TextUtils.isEmpty(code)) {
			mBindPhoneView.onMessage(mContext.getResources().getString(R.string.please_input_code));
			return false;
		}
		
		return true;
	}
	
	private boolean checkPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			mBindPhoneView.onMessage(mContext.getResources().getString(R.string.please_input_phone));
			
			return false;
		}
		
		return true;
	}
	
	@Override
	protected void onCount(boolean finish, int count, String countText) {
		if (!finish) {
			mBindPhoneView.onUpdateSendCodeBtn(false, countText);
		} else {
			mBindPhoneView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
		}
	}
	
	@Override
	public void start() {
		
	}

	@Override
	public void onDestroy() {
		onDestroyCounter();
	}
}

package io.brarilio.exchange.module.user.bindphone;

import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

/**
 * Presenter methods validate their own input and report problems through the view's onMessage.
 */
public interface BindPhoneContract {
	interface Presenter extends BasePresenter {
		void onDestroy();
		
		/**
		 * 请求绑定手机号
		 * @param phone
		 * @param country
		 * @param countryCode
		 * @param code
		 */
		void requestBindPhone(String phone, String country, String countryCode, String code);
		
		/**
		 * 请求短信验证码
		 * @param phone
		 * @param country
		 * @param countryCode
		 */
		void requestCode(String phone, String country, String countryCode);
		
		/**
		 * 跳转到选择国家码界面
		 */
		void gotoSelectCountry(Fragment fragment);
	}
	
	/**
	 * The presenter may call these from request callbacks or delayed runnables.
	 */
	interface View extends BaseView<Presenter> {
		/**
		 * 绑定手机号成功
		 */
		void onBindSuccess();
		
		/**
		 * 更新短信验证码按钮
		 * @param enable
		 * @param textCount
		 */
		void onUpdateSendCodeBtn(boolean enable, String textCount);
		
		/**
		 * 显示加载中状态
		 */
		void showLoading();
		
		/**
		 * 延迟执行
		 * @param runnable
		 * @param delayMillis
		 */
		void postDelay(Runnable runnable, int delayMillis);
	}
}

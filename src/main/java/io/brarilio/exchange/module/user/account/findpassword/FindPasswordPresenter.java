/*
 * Checks the recovery account and starts the reset-password screen through ExEventBus route
 * navigation. Errors are reported through the view's onMessage.
 */
package io.brarilio.exchange.module.user.account.findpassword;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.util.ExEventBus;

public class FindPasswordPresenter implements FindPasswordContract.Presenter {
    private FindPasswordContract.View mFindPasswordView;
    private Context mContext;

    public FindPasswordPresenter(Context context, FindPasswordContract.View userForgetPasswordView) {
        mContext = context;
        mFindPasswordView = userForgetPasswordView;
    }


    @Override
    public void start() {
    }

    @Override
    public boolean checkInput(String account, String verifyCode) {
        if (TextUtils.isEmpty(account)) {
            mFindPasswordView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
            return false;
        }

        if (Utils.getAccountType(account) == Utils.ACCOUNT_TYPE_PHONE) {
            if (!Utils.isRightAccount(account)) {//账号合法性判断
                mFindPasswordView.onMessage(mContext.getResources().getString(R.string.account_priciple));
                return false;
            }
        }

        return true;
    }




    @Override
    public void gotoResetPasswordActivity(Context context,String account, String verifyCode) {
        // The reset screen receives the values under the keys "account" and "code".
        Bundle bundle1 = new Bundle();
        bundle1.putString("account", account);
        bundle1.putString("code", verifyCode);
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/resetPassword", bundle1);


    }

    @Override
    public void onDestroy() {

    }
}

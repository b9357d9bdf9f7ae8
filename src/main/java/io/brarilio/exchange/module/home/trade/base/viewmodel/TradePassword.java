/*
 * View model holding the user's trade-password interval type, which is compared against the
 * constants below to decide when the password must be entered.
 */
package io.brarilio.exchange.module.home.trade.base.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.module.user.data.User;

/**
 * 交易密码验证~ ViewModel.
 */
public class TradePassword extends BaseViewModel {

    /**
     * 任何时候都需要验证
     */
    public static final int PAY_PASSWORD_EVERY = 0;

    /**
     * 两个小时后验证
     */
    public static final int PAY_PASSWORD_NEED_2_H = 2;

    /**
     * 任何时候都不需要验证
     */
    public static final int PAY_PASSWORD_NO = -1;

    private int payPasswordPWD;

    public TradePassword() {
        // Reads the interval straight from the user singleton; TradePasswordConverter then
        // overwrites it with the value from the result.
        payPasswordPWD = User.getInstance().getData().getUserInfo().getPaypasswdinterval();
    }

    public int getPayPasswordPWD() {
        return payPasswordPWD;
    }

    public void setPayPasswordPWD(int payPasswordPWD) {
        this.payPasswordPWD = payPasswordPWD;
    }

}

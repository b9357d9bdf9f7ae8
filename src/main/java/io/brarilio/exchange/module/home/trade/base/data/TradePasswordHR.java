/*
 * Result that carries one integer, the user's trade-password interval type, on top of the base
 * result fields.
 */
package io.brarilio.exchange.module.home.trade.base.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * 交易密码验证结果.
 */
public class TradePasswordHR extends BaseHttpResult {

    private int payPasswordPWD;

    public int getPayPasswordPWD() {
        return payPasswordPWD;
    }

    public void setPayPasswordPWD(int payPasswordPWD) {
        this.payPasswordPWD = payPasswordPWD;
    }
}

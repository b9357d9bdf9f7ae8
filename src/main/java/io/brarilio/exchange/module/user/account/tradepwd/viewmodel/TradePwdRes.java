/*
 * View-model returned for a trade-password change; it adds no fields of its own.
 */
package io.brarilio.exchange.module.user.account.tradepwd.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class TradePwdRes extends BaseViewModel {

}

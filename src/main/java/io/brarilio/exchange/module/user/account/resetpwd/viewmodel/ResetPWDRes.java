/*
 * Empty view model for the reset result, adding nothing to BaseViewModel.
 */
package io.brarilio.exchange.module.user.account.resetpwd.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class ResetPWDRes extends BaseViewModel {
}

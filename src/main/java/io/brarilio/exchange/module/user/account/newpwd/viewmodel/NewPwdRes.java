/*
 * View model for the password reset result, adding nothing to BaseViewModel.
 */
package io.brarilio.exchange.module.user.account.newpwd.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class NewPwdRes extends BaseViewModel {
}

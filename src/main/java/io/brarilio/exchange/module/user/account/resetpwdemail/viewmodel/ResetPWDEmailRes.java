/*
 * Declares an empty subtype of BaseViewModel, adding no fields or methods of its own.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class ResetPWDEmailRes extends BaseViewModel {

}

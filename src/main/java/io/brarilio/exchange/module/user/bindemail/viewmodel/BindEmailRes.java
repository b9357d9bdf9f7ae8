/*
 * Empty view model for the bind-email result; everything comes from BaseViewModel.
 */
package io.brarilio.exchange.module.user.bindemail.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class BindEmailRes extends BaseViewModel {
}

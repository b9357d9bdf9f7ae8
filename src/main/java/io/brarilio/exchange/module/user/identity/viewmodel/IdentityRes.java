/*
 * View-side result of the confirmation call, with no fields beyond BaseViewModel.
 */
package io.brarilio.exchange.module.user.identity.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class IdentityRes extends BaseViewModel{
}

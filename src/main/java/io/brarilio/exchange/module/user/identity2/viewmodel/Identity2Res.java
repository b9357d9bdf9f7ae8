/*
 * Empty view model passed to listeners after identity confirmation requests.
 */
package io.brarilio.exchange.module.user.identity2.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class Identity2Res extends BaseViewModel {


}

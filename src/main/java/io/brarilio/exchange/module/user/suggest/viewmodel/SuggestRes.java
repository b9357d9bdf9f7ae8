/*
 * Empty view model for a suggestion commit result; its members are all inherited.
 */
package io.brarilio.exchange.module.user.suggest.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class SuggestRes extends BaseViewModel {

}

package io.brarilio.exchange.module.user.suggest.viewmodel;

/**
 * Type of a suggestion as passed to SuggestContract.Presenter.checkInput; the chosen type itself
 * travels as the int of SuggestSpinnerData.
 */
public class SuggestType {

}

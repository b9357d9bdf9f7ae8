/*
 * Converts a SuggestResHR into a SuggestRes using only the behaviour inherited from BaseConverter.
 */
package io.brarilio.exchange.module.user.suggest.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.suggest.data.SuggestResHR;
import io.brarilio.exchange.module.user.suggest.viewmodel.SuggestRes;

public class SuggestResConverter extends BaseConverter<SuggestRes, SuggestResHR> {

}

/*
 * Converter for the add-card response; its field-mapping step is empty, so no fields specific to
 * this response are copied.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.CNYTAddCardsResHR;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.CNYTAddCardsRes;

public class CNYTAddCardsResConverter extends BaseConverter<CNYTAddCardsRes, CNYTAddCardsResHR> {
    @Override
    protected void convert(CNYTAddCardsRes res, CNYTAddCardsResHR hr) {
    }
}

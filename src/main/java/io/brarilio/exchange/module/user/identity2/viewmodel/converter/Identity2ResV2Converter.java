/*
 * Converter from Identity2ResHR to Identity2Res that adds nothing to the base conversion.
 */
package io.brarilio.exchange.module.user.identity2.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.identity2.data.Identity2ResHR;
import io.brarilio.exchange.module.user.identity2.viewmodel.Identity2Res;

public class Identity2ResV2Converter extends BaseConverter<Identity2Res, Identity2ResHR> {
}

/*
 * Converter type pairing the ResetPWDRes view model with the ResetPWDResHR response; it declares
 * no code, so all conversion comes from BaseConverter.
 */
package io.brarilio.exchange.module.user.account.resetpwd.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.account.resetpwd.data.ResetPWDResHR;
import io.brarilio.exchange.module.user.account.resetpwd.viewmodel.ResetPWDRes;

public class ResetPWDResConverter extends BaseConverter<ResetPWDRes, ResetPWDResHR> {
}

/*
 * Binds BaseConverter to the type pair ResetPWDEmailRes and ResetPWDEmailResHR and adds no code,
 * so whatever conversion it performs is inherited entirely from BaseConverter.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail.viewmodel.converter.v2;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.account.resetpwdemail.data.ResetPWDEmailResHR;
import io.brarilio.exchange.module.user.account.resetpwdemail.viewmodel.ResetPWDEmailRes;

public class ResetPWDEmailResV2Converter extends BaseConverter<ResetPWDEmailRes, ResetPWDEmailResHR> {


}

/*
 * Turns the reset HTTP result into its view model, relying entirely on BaseConverter for the
 * mapping.
 */
package io.brarilio.exchange.module.user.account.newpwd.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.account.newpwd.data.NewPwdResHR;
import io.brarilio.exchange.module.user.account.newpwd.viewmodel.NewPwdRes;

public class NewPwdResConverter extends BaseConverter<NewPwdRes, NewPwdResHR> {
}

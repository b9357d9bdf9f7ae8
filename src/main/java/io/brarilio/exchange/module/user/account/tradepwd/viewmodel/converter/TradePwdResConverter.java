/*
 * Converts the trade-password HTTP result into its view-model. The conversion itself comes
 * entirely from BaseConverter, because no members are declared here.
 */
package io.brarilio.exchange.module.user.account.tradepwd.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.account.tradepwd.data.TradePwdResHR;
import io.brarilio.exchange.module.user.account.tradepwd.viewmodel.TradePwdRes;

public class TradePwdResConverter extends BaseConverter<TradePwdRes, TradePwdResHR> {

}

package io.brarilio.exchange.module.user.bindphone.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.bindphone.data.BindPhoneResHR;
import io.brarilio.exchange.module.user.bindphone.viewmodel.BindPhoneRes;

/**
 * Des: 绑定转换器
 */

public class BindPhoneResConverter extends BaseConverter<BindPhoneRes, BindPhoneResHR> {
}

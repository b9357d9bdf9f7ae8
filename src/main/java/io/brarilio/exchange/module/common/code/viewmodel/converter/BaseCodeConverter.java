/*
 * Declares the BaseCode-to-BaseCodeHR converter type, which adds no members and relies wholly on
 * the generic BaseConverter.
 */
package io.brarilio.exchange.module.common.code.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.common.code.data.BaseCodeHR;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;

public class BaseCodeConverter extends BaseConverter<BaseCode, BaseCodeHR> {
}

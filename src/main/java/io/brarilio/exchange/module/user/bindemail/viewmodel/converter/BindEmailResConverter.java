/*
 * Declares the converter from the raw BindEmailResHR response to BindEmailRes, adding nothing to
 * what BaseConverter provides.
 */
package io.brarilio.exchange.module.user.bindemail.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.bindemail.data.BindEmailResHR;
import io.brarilio.exchange.module.user.bindemail.viewmodel.BindEmailRes;

public class BindEmailResConverter extends BaseConverter<BindEmailRes, BindEmailResHR> {
}

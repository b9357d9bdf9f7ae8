/*
 * Turns a raw RegisterResHR into a RegisterRes view model for the register repository; the
 * override copies no fields of its own, so the result is whatever BaseConverter produces.
 */
package io.brarilio.exchange.module.user.account.register.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.account.register.data.RegisterResHR;
import io.brarilio.exchange.module.user.account.register.viewmodel.RegisterRes;

/**
 * 注册-视图转换
 */
public class RegisterResConverter extends BaseConverter<RegisterRes, RegisterResHR> {

    @Override
    protected void convert(RegisterRes registerRes, RegisterResHR registerResHR) {

    }
}

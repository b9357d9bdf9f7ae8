/*
 * Converts IdentityResHR to IdentityRes using BaseConverter alone; IdentityRepositoryImpl creates
 * one for each response.
 */
package io.brarilio.exchange.module.user.identity.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.identity.data.IdentityResHR;
import io.brarilio.exchange.module.user.identity.viewmodel.IdentityRes;

public class IdentityResConverter extends BaseConverter<IdentityRes, IdentityResHR>{
}

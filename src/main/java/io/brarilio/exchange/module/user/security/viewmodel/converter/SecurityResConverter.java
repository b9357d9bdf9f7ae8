/*
 * Copies the data bean of the HTTP response model field by field into the view-model bean, and a
 * null bean stays null.
 */
package io.brarilio.exchange.module.user.security.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.security.data.SecurityResHR;
import io.brarilio.exchange.module.user.security.viewmodel.SecurityRes;

public class SecurityResConverter extends BaseConverter<SecurityRes, SecurityResHR> {

    @Override
    protected void convert(SecurityRes target, SecurityResHR origin) {
        // Calls the private overload below, which is chosen by its DataBean argument type.
        target.setData(convert(origin.getData()));
    }

    private SecurityRes.DataBean convert(SecurityResHR.DataBean dataBeanHR) {
        // A response without data yields a target whose data is null rather than an empty bean.
        if (dataBeanHR == null) {
            return null;
        }
        SecurityRes.DataBean dataBean = new SecurityRes.DataBean();
        dataBean.setEmail(dataBeanHR.getEmail());
        dataBean.setGoogleurl(dataBeanHR.getGoogleurl());
        dataBean.setLoginpassword(dataBeanHR.getLoginpassword());
        dataBean.setTradepassword(dataBeanHR.getTradepassword());
        dataBean.setRealName(dataBeanHR.getRealName());
        dataBean.setTelephone(dataBeanHR.getTelephone());
        return dataBean;
    }
}

/*
 * Copies the login response's nested data record into the view-model token, field by field, so the
 * screen layer works with its own DataBean type instead of the response type. The outer convert
 * fills an existing token by handing the nested record to a private overload, which builds a fresh
 * view-model DataBean.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.home.frame.data.LoginResTokenHR;
import io.brarilio.exchange.module.home.home.frame.viewmodel.LoginResToken;

public class LoginResTokenConverter extends BaseConverter<LoginResToken, LoginResTokenHR> {

    @Override
    protected void convert(LoginResToken dataR, LoginResTokenHR data) {
        // A null nested record leaves the token's data as null rather than an empty bean.
        dataR.setData(convert(data.getData()));
    }

    /**
     * Each field is copied one to one with no conversion, and booleans are read through
     * is-getters. A field added to either DataBean needs a matching line here, or it keeps its
     * Java default.
     */
    private LoginResToken.DataBean convert(LoginResTokenHR.DataBean data) {
        if ( data == null )  return null;
        LoginResToken.DataBean dataR = new LoginResToken.DataBean();
        dataR.setFareacode(data.getFareacode());
        dataR.setFdeallock(data.getFdeallock());
        dataR.setFemail(data.getFemail());
        dataR.setFgooglebind(data.isFgooglebind());
        dataR.setFhasrealvalidate(data.isFhasrealvalidate());
        dataR.setFhasrealvalidatetime(data.getFhasrealvalidatetime());
        dataR.setFid(data.getFid());
        dataR.setFidentityno(data.getFidentityno());
        dataR.setFidentitytype(data.getFidentitytype());
        dataR.setFinvalidateintrocount(data.getFinvalidateintrocount());
        dataR.setFiscny(data.getFiscny());
        dataR.setFtelephone(data.getFtelephone());
        dataR.setFnickname(data.getFnickname());
        dataR.setFloginname(data.getFloginname());
        dataR.setVersion(data.getVersion());
        dataR.setScore(data.getScore());
        dataR.setRecommendtype(data.getRecommendtype());
        dataR.setPaypasswdinterval(data.getPaypasswdinterval());
        dataR.setLevel(data.getLevel());
        dataR.setFrealname(data.getFrealname());
        dataR.setFupdatetime(data.getFupdatetime());
        dataR.setFisico1(data.getFisico1());
        dataR.setFisico2(data.getFisico2());
        dataR.setPaypasswdinterval(data.getPaypasswdinterval());
        dataR.setHasTreadPassword(data.getHasTreadPassword());
        dataR.setFidentitylevel(data.getFidentitylevel());
        return dataR;
    }

}

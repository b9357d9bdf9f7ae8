/*
 * Maps the raw charge response into the view-model form, copying only the remark number from the
 * nested data.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.data.CNYTChargeResHR;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.viewmodel.CNYTChargeRes;

public class CNYTChargeResConverter extends BaseConverter<CNYTChargeRes, CNYTChargeResHR> {
    @Override
    protected void convert(CNYTChargeRes viewModel, CNYTChargeResHR responseEntity) {
        viewModel.setData(convert(responseEntity.getData()));
    }

    private CNYTChargeRes.DataBean convert(CNYTChargeResHR.DataBean data) {
        // A missing data block gives the view model a null data field, not an empty bean.
        if (data == null) return null;
        CNYTChargeRes.DataBean dataBean = new CNYTChargeRes.DataBean();
        dataBean.setRemarkNo(data.getRemarkNo());
        return dataBean;
    }
}

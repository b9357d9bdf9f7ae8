/*
 * Fills an ExtractPrinciple from an ExtractPrincipleHR by copying the nested data bean field by
 * field into a new view-model bean.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.ExtractPrincipleHR;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractPrinciple;

public class ExtractPrincipleConverter extends BaseConverter<ExtractPrinciple, ExtractPrincipleHR> {
    @Override
    protected void convert(ExtractPrinciple extractPrinciple, ExtractPrincipleHR extractPrincipleHR) {
        // getData() must not be null here, because the private helper reads every field from it
        // without a check.
        extractPrinciple.setData(convert(extractPrincipleHR.getData()));
    }

    /**
     * Copies the seven fields one to one into a fresh bean; a field added to both DataBean classes
     * stays unset unless it is also copied here.
     */
    private ExtractPrinciple.DataBean convert(ExtractPrincipleHR.DataBean data) {
        ExtractPrinciple.DataBean bean = new ExtractPrinciple.DataBean();
        bean.setFee(data.getFee());
        bean.setFfrozens(data.getFfrozens());
        bean.setFtotals(data.getFtotals());
        bean.setMinCount(data.getMinCount());
        bean.setRemarks(data.getRemarks());
        bean.setShortname(data.getShortname());
        bean.setNetWorkFees(data.getNetWorkFees());
        return bean;
    }
}

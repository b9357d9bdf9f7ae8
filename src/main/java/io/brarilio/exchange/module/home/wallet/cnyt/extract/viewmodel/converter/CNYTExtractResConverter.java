/*
 * Binds BaseConverter to the extract view model and HTTP result types, so the repository can turn
 * a CNYTExtractResHR into a CNYTExtractRes.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.data.CNYTExtractResHR;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.viewmodel.CNYTExtractRes;

public class CNYTExtractResConverter extends BaseConverter<CNYTExtractRes, CNYTExtractResHR> {
    @Override
    protected void convert(CNYTExtractRes extractResVM,
                           CNYTExtractResHR extractResHR) {

    }
}

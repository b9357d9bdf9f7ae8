/*
 * Maps the raw bank-list response onto the view-model classes through overloaded private convert
 * methods, copying the nested data bean, its bank list and each bank. A null at any level comes
 * through as null rather than as an empty object.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.data.CNYTBanksHR;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.CNYTBanks;

import java.util.ArrayList;
import java.util.List;

public class CNYTBanksConverter extends BaseConverter<CNYTBanks, CNYTBanksHR> {
    @Override
    protected void convert(CNYTBanks viewModel, CNYTBanksHR source) {
        viewModel.setData(convert(source.getData()));
    }

    private CNYTBanks.DataBean convert(CNYTBanksHR.DataBean hrDataBean) {
        if (hrDataBean == null) {
            return null;
        }

        CNYTBanks.DataBean dataBean = new CNYTBanks.DataBean();
        dataBean.setBanks(convert(hrDataBean.getBanks()));

        return dataBean;
    }

    /**
     * Keeps null elements in place, so the sizes match: a source of [A, null, B] becomes [A',
     * null, B']. A null list stays null and does not become empty.
     */
    private List<CNYTBanks.DataBean.BanksBean> convert(List<CNYTBanksHR.DataBean.BanksBean> list) {
        if (list == null) {
            return null;
        }
        List<CNYTBanks.DataBean.BanksBean> newList = new ArrayList<>();
        for (CNYTBanksHR.DataBean.BanksBean banksBean : list) {
            newList.add(convert(banksBean));
        }
        return newList;
    }

    private CNYTBanks.DataBean.BanksBean convert(CNYTBanksHR.DataBean.BanksBean hrBanksBean) {
        if (hrBanksBean == null) {
            return null;
        }
        // Only bankId and bankName are copied onto the new bean.
        CNYTBanks.DataBean.BanksBean bean = new CNYTBanks.DataBean.BanksBean();
        bean.setBankId(hrBanksBean.getBankId());
        bean.setBankName(hrBanksBean.getBankName());
        return bean;
    }
}

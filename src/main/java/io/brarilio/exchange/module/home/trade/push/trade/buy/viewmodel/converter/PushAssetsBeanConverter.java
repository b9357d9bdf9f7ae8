/*
 * Copies a PushAssetsBean reply into a PushAssets view model, first mapping the list and then each
 * entry field by field through two private convert overloads.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.PushAssetsBean;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.PushAssets;

import java.util.ArrayList;
import java.util.List;

public class PushAssetsBeanConverter extends BaseConverter<PushAssets, PushAssetsBean> {
    @Override
    protected void convert(PushAssets viewModel, PushAssetsBean bean) {
        viewModel.setData(convert(bean.getData()));
    }

    private List<PushAssets.DataBean> convert(List<PushAssetsBean.DataBean> list) {
        // A null list stays null rather than becoming empty.
        if (list == null) {
            return null;
        }

        List<PushAssets.DataBean> data = new ArrayList<>();
        for (PushAssetsBean.DataBean bean : list) {
            // A null element becomes a null entry, so the result keeps the input's size and order.
            data.add(convert(bean));
        }
        return data;
    }

    private PushAssets.DataBean convert(PushAssetsBean.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        // All five fields are copied; a field added to both DataBean classes needs a line here
        // too.
        PushAssets.DataBean data = new PushAssets.DataBean();
        data.setDeposit(dataBean.getDeposit());
        data.setFcoinName(dataBean.getFcoinName());
        data.setFshortname(dataBean.getFshortname());
        data.setFfrozen(dataBean.getFfrozen());
        data.setTotal(dataBean.getTotal());
        return data;
    }
}

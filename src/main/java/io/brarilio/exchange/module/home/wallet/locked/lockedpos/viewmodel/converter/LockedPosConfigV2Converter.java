/*
 * Copies a locked-position config response from its V2 data classes into the view-model
 * LockedPosConfig classes, field by field, three levels deep. convert(target, source) passes the
 * top-level data list to convertDataList. Each DataBean then goes through convertDataBean, its
 * method list through the list overload of convert, and each method's deposit-rate list through
 * convertDepositRateList. Every level follows the same rule: a null list gives null, a null
 * element gives a null entry in the new list, and order is kept.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.LockedPosConfigV2;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;

import java.util.ArrayList;
import java.util.List;

public class LockedPosConfigV2Converter extends BaseConverter<LockedPosConfig, LockedPosConfigV2> {


    @Override
    protected void convert(LockedPosConfig target, LockedPosConfigV2 source) {
        // Only the data list is carried over from the source; no other field of source is read.
        target.setData(convertDataList(source.getData()));
    }

    /**
     * Builds a new list rather than reusing the source one, so the result holds only view-model
     * beans; for a source of [a, null, b] it returns [a', null, b'] in the same order.
     */
    private List<LockedPosConfig.DataBean> convertDataList(List<LockedPosConfigV2.DataBean> list) {
        if (list == null) {
            return null;
        }
        List<LockedPosConfig.DataBean> dataBeanList = new ArrayList<>();
        for (LockedPosConfigV2.DataBean dataBean : list) {
            dataBeanList.add(convertDataBean(dataBean));
        }
        return dataBeanList;
    }

    /**
     * Returns a fresh view-model bean; scalar fields are assigned directly, and only the method
     * list is converted deeper, through the List overload of convert.
     */
    private LockedPosConfig.DataBean convertDataBean(LockedPosConfigV2.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        LockedPosConfig.DataBean bean = new LockedPosConfig.DataBean();
        bean.setStatus_s(dataBean.getStatus_s());
        bean.setStatus(dataBean.getStatus());
        bean.setCreateTime(dataBean.getCreateTime());
        bean.setDepositCoinCode(dataBean.getDepositCoinCode());
        bean.setDepositName(dataBean.getDepositName());
        bean.setId(dataBean.getId());
        bean.setDescription(dataBean.getDescription());
        bean.setMethodList(convert(dataBean.getMethodList()));
        bean.setRemainDepositCoin(dataBean.getRemainDepositCoin());
        bean.setRemainDepositCoinId(dataBean.getRemainDepositCoinId());
        bean.setCreateTime(dataBean.getCreateTime());
        bean.setTimeUnit(dataBean.getTimeUnit());
        bean.setTimeValue(dataBean.getTimeValue());
        bean.setUpdateTime(dataBean.getUpdateTime());

        return bean;
    }

    /**
     * The convert overloads are chosen by argument type: this one takes the list of methods and
     * calls the single-element overload below for each entry.
     */
    private List<LockedPosConfig.DataBean.MethodListBean> convert(List<LockedPosConfigV2.DataBean.MethodListBean> methodListBeanList) {

        if (methodListBeanList == null) {
            return null;
        }
        List<LockedPosConfig.DataBean.MethodListBean> lockedPosConfig = new ArrayList<>();
        for (LockedPosConfigV2.DataBean.MethodListBean bean : methodListBeanList) {
            lockedPosConfig.add(convert(bean));
        }
        return lockedPosConfig;
    }


    /**
     * Maps one method; its deposit rates need their own conversion because they are nested beans,
     * while time, limits and id copy straight across.
     */
    private LockedPosConfig.DataBean.MethodListBean convert(LockedPosConfigV2.DataBean.MethodListBean methodListBean) {
        if (methodListBean == null) {
            return null;
        }
        LockedPosConfig.DataBean.MethodListBean bean = new LockedPosConfig.DataBean.MethodListBean();
        bean.setTime(methodListBean.getTime());
        bean.setDepositCoinCode(methodListBean.getDepositCoinCode());
        bean.setDepositRate(convertDepositRateList(methodListBean.getDepositRate()));
        bean.setMaxAmount(methodListBean.getMaxAmount());
        bean.setMinAmount(methodListBean.getMinAmount());
        bean.setMethodId(methodListBean.getMethodId());

        return bean;
    }

    /**
     * Uses the same null-in, null-out pattern as the other list helpers, keeping one converted
     * rate per source rate in source order.
     */
    private List<LockedPosConfig.DataBean.MethodListBean.DepositRateBean> convertDepositRateList(List<LockedPosConfigV2.DataBean.MethodListBean.DepositRateBean> depositRateBeanList) {
        if (depositRateBeanList == null) {
            return null;
        }
        List<LockedPosConfig.DataBean.MethodListBean.DepositRateBean> beanList = new ArrayList<>();
        for (LockedPosConfigV2.DataBean.MethodListBean.DepositRateBean depositRateBean : depositRateBeanList) {
            beanList.add(convert(depositRateBean));
        }
        return beanList;
    }

    /**
     * This is the innermost level; every field is a direct copy, so nothing further is nested
     * below a rate.
     */
    private LockedPosConfig.DataBean.MethodListBean.DepositRateBean convert(LockedPosConfigV2.DataBean.MethodListBean.DepositRateBean depositRateBean) {
        if (depositRateBean == null) {
            return null;
        }
        LockedPosConfig.DataBean.MethodListBean.DepositRateBean bean = new LockedPosConfig.DataBean.MethodListBean.DepositRateBean();
        bean.setMinAmount(depositRateBean.getMinAmount());
        bean.setMaxAmount(depositRateBean.getMaxAmount());
        bean.setDepositCoinMethodId(depositRateBean.getDepositCoinMethodId());
        bean.setDistributeType(depositRateBean.getDistributeType());
        bean.setDepositCoinProfit(depositRateBean.getDepositCoinProfit());
        bean.setDistributeType_s(depositRateBean.getDistributeType_s());
        bean.setProfitCoinCode(depositRateBean.getProfitCoinCode());
        bean.setRateId(depositRateBean.getRateId());

        return bean;

    }

}

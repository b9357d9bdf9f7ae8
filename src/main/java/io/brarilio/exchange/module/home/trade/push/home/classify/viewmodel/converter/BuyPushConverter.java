/*
 * Maps the raw push-list response into the BuyPush view model, page fields first and then each
 * row. A null data block, row list or row yields null at that level instead of failing.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.BuyPushHR;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.BuyPush;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class BuyPushConverter extends BaseConverter<BuyPush, BuyPushHR> {

    @Override
    protected void convert(BuyPush vm, BuyPushHR hr) {
        vm.setData(convert1(hr.getData()));
    }

    /**
     * totalPages becomes pageTotal, and the other page fields are copied by name.
     */
    private BuyPush.Data convert1(BuyPushHR.DataBean data){
        if(data==null)return null;

        BuyPush.Data vm = new BuyPush.Data();
        vm.setPageNo(data.getPageNo());
        vm.setPageSize(data.getPageSize());
        vm.setPageTotal(data.getTotalPages());
        vm.setRecords(convert2(data.getRows()));

        return vm;
    }

    private List<BuyPush.Data.Records> convert2(List<BuyPushHR.DataBean.RowsBean> rows){
        if(rows==null)return null;

        List<BuyPush.Data.Records> vm_list = new ArrayList<>();

        // A null row becomes a null entry, so the list keeps the same size and order as the
        // response.
        for (BuyPushHR.DataBean.RowsBean row : rows) {
            vm_list.add(convert(row));
        }

        return vm_list;
    }

    /**
     * Renames pushCode to id, leftAmount to totalAmount, leftAmountDeal to dealAmount, rightAmount
     * to price, updateTime to time, rightCoinRate to rate, and rightCurrencyCode to priceUnit.
     */
    private BuyPush.Data.Records convert(BuyPushHR.DataBean.RowsBean data){
        if(data==null)return null;

        BuyPush.Data.Records vm = new BuyPush.Data.Records();
        vm.setLeftCoin(data.getLeftCurrencyCode());
        vm.setId(data.getPushCode());
        vm.setDealAmount(data.getLeftAmountDeal());
        vm.setLockAmount(data.getLockAmount());
        vm.setTotalAmount(data.getLeftAmount());
        vm.setPrice(data.getRightAmount());
        vm.setTime(data.getUpdateTime());
        vm.setRate(data.getRightCoinRate());
        vm.setPriceUnit(data.getRightCurrencyCode());

        return vm;
    }

}

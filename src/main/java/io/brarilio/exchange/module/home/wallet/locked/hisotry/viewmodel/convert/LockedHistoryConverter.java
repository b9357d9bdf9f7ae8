/*
 * Copies the raw history response into the view-model classes, walking from the page object down
 * to each row. Every level maps null to null, so a missing data object or rows list gives a view
 * model whose data or rows are null instead of an error. Rows are copied field by field into new
 * objects. The page fields pageNo, pageSize, totalPages and totals are carried over as they are.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.convert;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.data.LockedHistoryHR;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.LockedHistory;

import java.util.ArrayList;
import java.util.List;

public class LockedHistoryConverter extends BaseConverter<LockedHistory, LockedHistoryHR> {

    @Override
    protected void convert(LockedHistory lockedHistory, LockedHistoryHR lockedHistoryHR) {
        // This override fills the given view model; only the data field of the response is carried
        // over.
        lockedHistory.setData(convert(lockedHistoryHR.getData()));
    }

    private LockedHistory.DataBean convert(LockedHistoryHR.DataBean dataBean){

        if (dataBean == null){
            return null;
        }

        LockedHistory.DataBean data = new LockedHistory.DataBean();

        data.setPageNo(dataBean.getPageNo());
        data.setPageSize(dataBean.getPageSize());
        data.setTotalPages(dataBean.getTotalPages());
        data.setTotals(dataBean.getTotals());
        data.setRows(convert(dataBean.getRows()));

        return data;
    }

    private List<LockedHistory.DataBean.RowsBean> convert(List<LockedHistoryHR.DataBean.RowsBean> rowsBeans){

        if (rowsBeans == null ){
            return null;
        }

        // The result is a new list of the same length and order as the input, and null elements
        // stay null.
        List<LockedHistory.DataBean.RowsBean> rows = new ArrayList<>();

        for (LockedHistoryHR.DataBean.RowsBean row : rowsBeans){
            rows.add(convert(row));
        }

        return rows;
    }

    /**
     * A new row object is built for each element, so the view-model rows are separate objects from
     * the response rows.
     */
    private LockedHistory.DataBean.RowsBean convert(LockedHistoryHR.DataBean.RowsBean rowsBean){

        if (rowsBean == null){
            return null;
        }

        LockedHistory.DataBean.RowsBean rows = new LockedHistory.DataBean.RowsBean();
        rows.setAmount(rowsBean.getAmount());
        rows.setCoinCode(rowsBean.getCoinCode());
        rows.setCoinId(rowsBean.getCoinId());
        rows.setCreateTime(rowsBean.getCreateTime());
        rows.setDepositCoinCode(rowsBean.getDepositCoinCode());
        rows.setDepositCoinMethodId(rowsBean.getDepositCoinMethodId());
        rows.setDepositCoinName(rowsBean.getDepositCoinName());
        rows.setDepositCoinRareId(rowsBean.getDepositCoinMethodId());
        rows.setEndTime(rowsBean.getEndTime());
        rows.setCoinCode(rowsBean.getCoinCode());
        rows.setCoinId(rowsBean.getCoinId());
        rows.setExpectCoin(rowsBean.getExpectCoin());
        rows.setExpectProfit(rowsBean.getExpectProfit());

        rows.setId(rowsBean.getId());
        rows.setOrderNo(rowsBean.getOrderNo());
        rows.setEndTime(rowsBean.getEndTime());
        rows.setOrderStatus(rowsBean.getOrderStatus());
        rows.setOrderStatus_s(rowsBean.getOrderStatus_s());
        rows.setStartTime(rowsBean.getStartTime());

        return rows;
    }
}

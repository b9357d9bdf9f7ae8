/*
 * Copies a raw withdrawal-history response into the ExtractHistory view model. The overridden
 * convert sets the view model's data from the first private overload. That overload copies the
 * paging fields and hands the row list to the second, which converts each row with the third;
 * overloads are picked by parameter type. A null at any level stays null rather than becoming an
 * empty object.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.data.ExtractHistoryHR;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.ExtractHistory;

import java.util.ArrayList;
import java.util.List;

public class ExtractHistoryConverter extends BaseConverter<ExtractHistory, ExtractHistoryHR> {
    @Override
    protected void convert(ExtractHistory viewModel, ExtractHistoryHR extractHistoryHR) {
        viewModel.setData(convert(extractHistoryHR.getData()));
    }

    private ExtractHistory.DataBean convert(ExtractHistoryHR.DataBean bean){
        if (bean == null) {
            return null;
        }
        ExtractHistory.DataBean dataBeanResult = new ExtractHistory.DataBean();
        dataBeanResult.setPageNo(bean.getPageNo());
        dataBeanResult.setPageSize(bean.getPageSize());
        dataBeanResult.setTotalPages(bean.getTotalPages());
        dataBeanResult.setTotals(bean.getTotals());

        dataBeanResult.setRows(convert(bean.getRows()));
        return dataBeanResult;
    }

    private List<ExtractHistory.DataBean.RowsBean> convert(List<ExtractHistoryHR.DataBean.RowsBean> rows) {
        if (rows == null) {
            return null;
        }
        List<ExtractHistory.DataBean.RowsBean> result = new ArrayList<>();
        // Elements are converted in order, so a null row yields a null entry and the list keeps
        // its size: three rows with one null give three entries, one of them null.
        for (ExtractHistoryHR.DataBean.RowsBean bean :rows) {
            result.add(convert(bean));
        }
        return result;
    }

    private ExtractHistory.DataBean.RowsBean convert(ExtractHistoryHR.DataBean.RowsBean bean) {
        if (bean == null) {
            return null;
        }
        // All seven row fields are copied, including both fstatus and fstatus_s, though the
        // adapter only displays fstatus_s.
        ExtractHistory.DataBean.RowsBean resultBean = new ExtractHistory.DataBean.RowsBean();
        resultBean.setAddressremark(bean.getAddressremark());
        resultBean.setFamount(bean.getFamount());
        resultBean.setFcreatetime(bean.getFcreatetime());
        resultBean.setFfees(bean.getFfees());
        resultBean.setFstatus(bean.getFstatus());
        resultBean.setFstatus_s(bean.getFstatus_s());
        resultBean.setFwithdrawaddress(bean.getFwithdrawaddress());
        return resultBean;
    }
}

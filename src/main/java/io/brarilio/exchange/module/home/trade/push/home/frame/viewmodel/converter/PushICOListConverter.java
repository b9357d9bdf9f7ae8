/*
 * Groups a flat list of push ICO rows into one ICOList entry per left push code, with one
 * SupportCoin for each row's right push code. The override hands the response's data to the
 * DataBean converter, which hands its rows to the list converter. That converter calls exist
 * before each insert, so rows that share a left code land in the same entry.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.PushICOListHR;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;

import java.util.ArrayList;
import java.util.List;

public class PushICOListConverter extends BaseConverter<PushICOList, PushICOListHR> {

    @Override
    protected void convert(PushICOList push, PushICOListHR pushHR) {
        push.setData(convert(pushHR.getData()));
    }


    private PushICOList.Data convert(PushICOListHR.DataBean dataBean) {
        if (dataBean == null) return null;
        PushICOList.Data data = new PushICOList.Data();
        data.setIcoList(convert(dataBean.getRows()));
        return data;
    }

    /**
     * Groups by left code in order of first appearance: rows (A,X), (A,Y), (B,X) give entry A with
     * coins "A/X" and "A/Y", then entry B with "B/X"; a null list gives null, an empty list gives
     * an empty list.
     */
    private List<PushICOList.Data.ICOList> convert(List<PushICOListHR.DataBean.RowsBean> contents) {
        if (contents == null) return null;
        List<PushICOList.Data.ICOList> icoLists = new ArrayList<>();
        for (PushICOListHR.DataBean.RowsBean rowsBean : contents) {
            String pushCode = rowsBean.getLeftPushCode();

            PushICOList.Data.ICOList icoList = exist(icoLists, pushCode);

            if (icoList == null) {
                icoList = new PushICOList.Data.ICOList();
                icoList.setPushCode(pushCode);
                // The display name is the code itself, because the row carries no separate name.
                icoList.setPushName(pushCode);
                icoLists.add(icoList);
            }
            if (icoList.getCoins() == null) {
                icoList.setCoins(new ArrayList<>());
            }
            PushICOList.Data.ICOList.SupportCoin supportCoin = new PushICOList.Data.ICOList.SupportCoin();
            supportCoin.setExchangeCode(rowsBean.getRightPushCode());
            supportCoin.setExchangeName(pushCode + "/" + rowsBean.getRightPushCode());
            icoList.getCoins().add(supportCoin);
        }
        return icoLists;
    }

    private PushICOList.Data.ICOList exist(List<PushICOList.Data.ICOList> icoLists, String pushCode) {
        if (icoLists == null) return null;
        for (PushICOList.Data.ICOList icoList : icoLists) {
            // Linear search, so each row costs time in proportion to the number of groups built so
            // far.
            if (icoList.getPushCode().equals(pushCode)) return icoList;
        }
        return null;
    }
}

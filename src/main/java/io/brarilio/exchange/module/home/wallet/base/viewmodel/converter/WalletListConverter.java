/*
 * Copies a WalletListHR into a WalletList view model. The overridden convert fills the target's
 * data list, which is built by turning each raw entry into a new WalletList.DataBean with the same
 * four fields.
 */
package io.brarilio.exchange.module.home.wallet.base.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.base.data.WalletListHR;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;

import java.util.ArrayList;
import java.util.List;

public class WalletListConverter extends BaseConverter<WalletList, WalletListHR> {

    @Override
    protected void convert(WalletList walletList, WalletListHR walletListHR) {
        // Only the data list is set on the target here.
        walletList.setData(convert(walletListHR.getData()));
    }

    private WalletList.DataBean convert(WalletListHR.DataBean dataBean) {
        WalletList.DataBean dest = new WalletList.DataBean();
        dest.setFadderess(dataBean.getFadderess());
        dest.setFcreatetime(dataBean.getFcreatetime());
        dest.setFremark(dataBean.getFremark());
        dest.setId(dataBean.getId());
        return dest;
    }

    private List<WalletList.DataBean> convert(List<WalletListHR.DataBean> dataBeans) {
        // A null list stays null rather than becoming empty, while an empty list converts to a new
        // empty list.
        if (dataBeans == null) {
            return null;
        }
        List<WalletList.DataBean> dest = new ArrayList<>();
        // Entry order is kept; a null entry throws NullPointerException in the single-entry
        // convert.
        for (WalletListHR.DataBean source : dataBeans) {
            dest.add(convert(source));
        }
        return dest;
    }
}

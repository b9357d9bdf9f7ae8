/*
 * Copies the wallet response's left amount and lock amount into a PushWallet view model, going
 * through a nested data converter.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.PushWalletHR;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;

public class PushWalletConverter extends BaseConverter<PushWallet, PushWalletHR> {
    @Override
    protected void convert(PushWallet wallet, PushWalletHR walletHR) {
        wallet.setData(convert(walletHR.getData()));
    }

    private PushWallet.Data convert(PushWalletHR.DataBean dataBean) {
        // A missing data section leaves the view model's data null instead of creating an object
        // with empty amounts.
        if (dataBean == null) return null;
        PushWallet.Data data = new PushWallet.Data();
        data.setLeftAmount(dataBean.getLeftAmount());
        data.setLockAmount(dataBean.getLockAmount());
        return data;
    }
}

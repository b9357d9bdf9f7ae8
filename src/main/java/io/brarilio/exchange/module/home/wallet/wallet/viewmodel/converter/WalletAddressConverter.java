/*
 * Builds the wallet address view model from its response by copying the address, description and
 * memo account into a new data bean.
 */
package io.brarilio.exchange.module.home.wallet.wallet.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.wallet.data.WalletAddressHR;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.WalletAddress;

public class WalletAddressConverter extends BaseConverter<WalletAddress, WalletAddressHR> {
    @Override
    protected void convert(WalletAddress walletAddress, WalletAddressHR walletAddressHR) {
        // The call resolves to the private overload by its WalletAddressHR.DataBean parameter
        // type; it does not recurse into this method.
        walletAddress.setData(convert(walletAddressHR.getData()));
    }

    /**
     * A null body yields null data.
     */
    private WalletAddress.DataBean convert(WalletAddressHR.DataBean data) {
        if (data == null) {
            return null;
        }
        // Copies three fields; a field added to either bean must also be added here.
        WalletAddress.DataBean dataBean = new WalletAddress.DataBean();
        dataBean.setFadderess(data.getFadderess());
        dataBean.setDesc(data.getDesc());
        dataBean.setMemoAccount(data.getMemoAccount());
        return dataBean;
    }
}

/*
 * Copies the coin-code list from the locked-position response into its view model, and leaves data
 * null when the response has none.
 */
package io.brarilio.exchange.module.home.wallet.wallet.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.wallet.data.LockedPosCoinListHR;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.LockedPosCoinList;

public class LockedPosCoinListConverter extends BaseConverter<LockedPosCoinList, LockedPosCoinListHR> {
    @Override
    protected void convert(LockedPosCoinList lockedPosCoinList, LockedPosCoinListHR lockedPosCoinListHR) {
        lockedPosCoinList.setData(convertDataBean(lockedPosCoinListHR.getData()));
    }

    /**
     * Only coinCode is carried over into the new bean.
     */
    private LockedPosCoinList.DataBean convertDataBean(LockedPosCoinListHR.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }

        LockedPosCoinList.DataBean bean = new LockedPosCoinList.DataBean();
        bean.setCoinCode(dataBean.getCoinCode());
        return bean;
    }
}

/*
 * Keeps one shared PushAssets and looks up a coin's amount by its short name.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel;

import android.text.TextUtils;

public class PushAssetsLocalData {

    private static PushAssetsLocalData instance;

    public static PushAssetsLocalData getInstance() {
        if (instance == null) {
            instance = new PushAssetsLocalData();
        }
        return instance;
    }

    private PushAssets data;

    public void setData(PushAssets data) {
        this.data = data;
    }

    /**
     * 根据短名 获取可用资产数值
     *
     * @param shortName 币的短名
     */
    public double getUsable(String shortName) {
        // With no data yet, the result is 0, the same as when nothing matches.
        if (data == null || data.getData() == null) {
            return 0;
        }

        // Returns the total of the first entry whose fshortname equals shortName exactly, case
        // included: with an entry BTC whose total is 2.5, "BTC" gives 2.5 and "btc" gives 0.
        for (PushAssets.DataBean bean : data.getData()) {
            if (!TextUtils.isEmpty(bean.getFshortname()) && bean.getFshortname().equals(shortName)) {
                return bean.getTotal();
            }
        }

        return 0;
    }
}

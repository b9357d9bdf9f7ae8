/*
 * Keeps one process-wide list of LockedPosConfig entries and filters it by coin id. getInstance
 * creates the holder lazily on its first call, and setData replaces the list reference. getConfig
 * returns the entries whose remainDepositCoinId equals the given id ignoring case, so setData must
 * run before lookups return anything.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LockedPosConfigLocalData {
    /**
     * Created on the first getInstance call and kept for the life of the process; nothing here
     * resets it.
     */
    private static LockedPosConfigLocalData instance;
    private List<LockedPosConfig.DataBean> mData;

    public static LockedPosConfigLocalData getInstance() {
        if (instance == null) {
            instance = new LockedPosConfigLocalData();
        }

        return instance;
    }

    public List<LockedPosConfig.DataBean> getData() {
        return mData;
    }

    public void setData(List<LockedPosConfig.DataBean> data) {
        // The list is stored by reference, so later changes to the caller's list show up in
        // getConfig results.
        mData = data;
    }

    // Configs whose remainDepositCoinId matches case-insensitively; null when the id is empty or no data is set
    public List<LockedPosConfig.DataBean> getConfig(String coinCode) {
        if (TextUtils.isEmpty(coinCode) || mData == null) {
            return null;
        }

        // A fresh list is built on each call, and a non-empty id that matches nothing yields an
        // empty list rather than null.
        List<LockedPosConfig.DataBean> list = new ArrayList<>();

        for (LockedPosConfig.DataBean item : mData) {
            // Both sides are upper-cased before comparing, so "abc" matches an entry whose id is
            // "ABC".
            if (item.getRemainDepositCoinId().toUpperCase().equals(coinCode.toUpperCase())) {
                list.add(item);
            }
        }

        return list;
    }
}

/*
 * Contract for fetching the lock configuration and committing a lock, each reporting
 * asynchronously through a raw, untyped listener.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.data;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface LockedPositionRepository {

  void requestLockedPosConfig(String userToken, String secretKey, DataSourceListener.OnRequestListener listener);

  void requestLockedPosCommit(String userToken, String secretKey, String lockedId, double amount,
                                 String coincode, int lockPeriod, int depositType,
                                 String password, String code, DataSourceListener.OnRequestListener listener);


}

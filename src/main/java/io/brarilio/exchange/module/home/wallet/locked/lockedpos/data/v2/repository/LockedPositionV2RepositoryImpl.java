/*
 * Routes both lock requests through the inherited SimpleRepository machinery by a type id, and
 * supplies the data source for each id on demand. The request methods pass the listener and their
 * arguments as a flat list to getRemoteDataFirst, so the order there must match what the matching
 * data source reads.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.LockedPositionRepository;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.source.LockedPosCommitV2DataSource;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.source.LockedPosConfigV2DataSource;

public class LockedPositionV2RepositoryImpl extends SimpleRepository implements LockedPositionRepository {

  /**
   * Type ids that getDataSource maps to a data source; each request method and its case in the
   * switch must use the same id.
   */
  private static final int DATA_SOURCE_TYPE_LOCKED_POS_CONFIG = 1;
  private static final int DATA_SOURCE_TYPE_LOCKED_POS_COMMIT = 2;

  private LockedPosCommitV2DataSource lockedPosCommitV2DataSource;
  private LockedPosConfigV2DataSource lockedPosConfigV2DataSource;

  @Override
  public void requestLockedPosConfig(String userToken, String secretKey, DataSourceListener.OnRequestListener listener) {
    getRemoteDataFirst(DATA_SOURCE_TYPE_LOCKED_POS_CONFIG, listener, userToken, secretKey);
  }

  @Override
  public void requestLockedPosCommit(String userToken, String secretKey, String lockedId, double amount, String coincode, int lockPeriod, int depositType, String password, String code, DataSourceListener.OnRequestListener listener) {
    getRemoteDataFirst(DATA_SOURCE_TYPE_LOCKED_POS_COMMIT, listener, userToken, secretKey, lockedId, amount, coincode,lockPeriod,depositType,password,code);
  }


  @Override
  public BaseDataSource getDataSource(int type) {
    // Each source is created on first lookup and cached in its field, so later requests of the
    // same type reuse it; an unknown id yields null.
    BaseDataSource dataSource = null;
    switch(type) {
      case DATA_SOURCE_TYPE_LOCKED_POS_COMMIT:
        if(lockedPosCommitV2DataSource == null)  {
          lockedPosCommitV2DataSource = new LockedPosCommitV2DataSource();
        }
        dataSource = lockedPosCommitV2DataSource;
        break;
      case DATA_SOURCE_TYPE_LOCKED_POS_CONFIG:
        if(lockedPosConfigV2DataSource == null) {
          lockedPosConfigV2DataSource = new LockedPosConfigV2DataSource();
        }
        dataSource = lockedPosConfigV2DataSource;
        break;
    }
    return dataSource;
  }
}

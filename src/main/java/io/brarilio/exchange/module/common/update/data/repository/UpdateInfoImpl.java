/*
 * Supplies the update-info repository with no behaviour of its own: it offers no data source, and
 * its user-score request returns without calling the listener.
 */
package io.brarilio.exchange.module.common.update.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;

public class UpdateInfoImpl extends SimpleRepository implements UpdateInfoRepository {
	@Override
	public BaseDataSource getDataSource(int type) {
		return null;
	}

	@Override
	public void requestUserScore(String account, String filterNameParams, DataSourceListener.OnRequestListener listener) {
	}
}

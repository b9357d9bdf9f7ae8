/*
 * Builds and posts the signed request that binds an email to the logged-in account, reading token,
 * secret key, email and mail code from params in that order. The fields go into a TreeMap so keys
 * stay sorted, the signature is computed over them plus the common HTTP parameters, and only then
 * is signStr added, so it is not part of what is signed.
 */
package io.brarilio.exchange.module.user.bindemail.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.bindphone.data.BindPhoneResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class BindEmailDataSource extends SimpleDataSource<BindPhoneResHR> {
	@Override
	public void getRemoteData(BaseDataSource<BindPhoneResHR> dataSource, @NonNull DataSourceListener.OnRequestListener<BindPhoneResHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BindPhoneResHR> repositoryListener, Object... params) {
		String token = (String) params[0];
		String secretKey = (String) params[1];
		String email = (String) params[2];
		String mailCode = (String) params[3];
		
		SortedMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("mail", email);
		map.put("mailCode", mailCode);
		map.put("timestamp", String.valueOf(System.currentTimeMillis()));
		
		// The secret key is only an input to the signature; it is never put into the posted map.
		String sign = SignUtil.signKeyNew(secretKey, map, HttpManager.getInstance().createCommonParams());
		
		map.put("signStr", sign);
		HttpManager.getInstance().post("bindEmail", map, false, dataSource, listener, repositoryListener, params);
	}
}

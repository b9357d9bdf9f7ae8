/*
 * Builds and posts the signed "FindPWDEmail" request. getRemoteData takes the email as the first
 * argument and puts it with a millisecond timestamp into a sorted map. It signs those fields with
 * HttpManager's common parameters, appends the signature, and posts, passing the listeners and
 * original arguments on to HttpManager.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.resetpwdemail.data.ResetPWDEmailResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class ResetPWDEmailResDataSource extends SimpleDataSource<ResetPWDEmailResHR> {

    /**
     * 获取网络数据
     */

    @Override
    public void getRemoteData(final BaseDataSource<ResetPWDEmailResHR> dataSource,
                              @NonNull final DataSourceListener.OnRequestListener<ResetPWDEmailResHR> requestListener,
                              @NonNull final DataSourceListener.OnRequestDataSourceListener<ResetPWDEmailResHR> dataSourceListener,
                              final Object... args) {
        String email = (String) args[0];
        SortedMap<String, String> params = new TreeMap<>();
        params.put("email", email); //接口所需参数
        // Milliseconds since the epoch, taken fresh for each request.
        String timestamp = String.valueOf((new Date()).getTime());
        params.put("timestamp", timestamp); //接口所需参数
        Map<String, String> commonParams = HttpManager.getInstance().createCommonParams();
        String signStr = SignUtil.signKeyNew(params, commonParams);
        // Added only after signing, so the signature covers just email and timestamp together with
        // the common parameters.
        params.put("signStr", signStr);
        HttpManager.getInstance()
                .post("FindPWDEmail", params, false, dataSource, requestListener, dataSourceListener, args);
    }

}

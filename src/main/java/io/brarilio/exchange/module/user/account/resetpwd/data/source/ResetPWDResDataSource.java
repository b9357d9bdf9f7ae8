/*
 * Builds and posts the signed "ResetPassword" request for a password reset. getRemoteData unpacks
 * positional arguments and routes the verification code to the phone or mail field by type. It
 * puts the non-empty fields and a current timestamp into a sorted map, signs them with
 * HttpManager's common parameters, adds the signature and posts, with results returned through the
 * supplied listeners.
 */
package io.brarilio.exchange.module.user.account.resetpwd.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.resetpwd.data.ResetPWDResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class ResetPWDResDataSource extends SimpleDataSource<ResetPWDResHR> {

    /**
     * 获取网络数据
     */

    @Override
    public void getRemoteData(final BaseDataSource<ResetPWDResHR> dataSource,
                              @NonNull final DataSourceListener.OnRequestListener<ResetPWDResHR> requestListener,
                              @NonNull final DataSourceListener.OnRequestDataSourceListener<ResetPWDResHR> dataSourceListener,
                              final Object... args) {

        String mobile = (String) args[0]; // 手机/邮箱
        String newPassword = (String) args[1]; // 新密码
        String authcode = (String) args[2]; // 验证码
        String googleAuth = (String) args[3]; // 谷歌验证码
        // Arguments must arrive in this order: account, new password, code, Google code, then an
        // Integer type; type 1 sends the code as phoneCode, and any other value sends it as
        // mailCode.
        int type = (int) args[4];
        String phoneCode = null;
        String emailCode = null;
        if (type == 1) { // 手机
            phoneCode = authcode;
        } else {
            emailCode = authcode;
        }
        // TreeMap keeps the keys in alphabetical order, so the signer always sees the fields in
        // the same order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("newPassWord", newPassword);
        String timestamp = String.valueOf((new Date()).getTime());
        params.put("timestamp", timestamp); //接口所需参数
        // Empty values are left out, so only one of phoneCode or mailCode is sent, and totpCode
        // only when given.
        if (!TextUtils.isEmpty(phoneCode)) params.put("phoneCode", phoneCode);
        if (!TextUtils.isEmpty(emailCode)) params.put("mailCode", emailCode);
        if (!TextUtils.isEmpty(googleAuth)) params.put("totpCode", googleAuth); //接口所需参数
        Map<String, String> commonParams = HttpManager.getInstance().createCommonParams();
        String signStr = SignUtil.signKeyNew(params, commonParams);
        // The signature is added after signing, so it is not part of its own input.
        params.put("signStr", signStr);
        HttpManager.getInstance()
                .post("ResetPassword", params, false, dataSource, requestListener, dataSourceListener, args);
    }
}

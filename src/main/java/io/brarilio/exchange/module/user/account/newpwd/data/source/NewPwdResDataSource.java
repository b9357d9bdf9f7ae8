/*
 * Builds and sends the signed password reset POST. getRemoteData unpacks seven positional params
 * in the order the repository passes them. It puts the verification code into an email or SMS slot
 * by account type and collects the fields in a key-sorted map. It then signs them with signKey
 * plus the HTTP manager's common params and posts to NewPassword, passing the original params
 * through.
 */
package io.brarilio.exchange.module.user.account.newpwd.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.newpwd.data.NewPwdResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class NewPwdResDataSource extends SimpleDataSource<NewPwdResHR> {

    @Override
    public void getRemoteData(BaseDataSource<NewPwdResHR> currentDataSource, @NonNull final DataSourceListener.OnRequestListener<NewPwdResHR> listener, @NonNull final DataSourceListener.OnRequestDataSourceListener<NewPwdResHR> dataSourceLister, Object... params) {

        // The casts throw ClassCastException if the caller's argument order changes. params[6]
        // must be a boxed Integer for the int unboxing.
        String token = (String) params[0];
        String signKey = (String) params[1];
        String originPwd = (String) params[2];
        String newPwd = (String) params[3];
        String verifyCode = (String) params[4];
        String totpCode = (String) params[5];
        int accountType = (int) params[6];

        String smsCode = null;
        String emailCode = null;
        // Account type 1 treats the code as an email code. Any other value, such as 0, treats it
        // as an SMS code.
        switch (accountType) {
            case 1:
                emailCode = verifyCode;
                break;
            default:// 其他
                smsCode = verifyCode;
                break;
        }

        // TreeMap keeps the keys in sorted order, and this ordered map is what the signing step
        // receives.
        SortedMap<String, String> sortedParam = new TreeMap<>();
        sortedParam.put("token", token);
        sortedParam.put("originPwd", originPwd);
        sortedParam.put("newPwd", newPwd);
        // Millisecond timestamp, added before signing so it is among the signed fields.
        sortedParam.put("timestamp", String.valueOf(new Date().getTime()));
        // 2FA验证码优先使用
        if (!TextUtils.isEmpty(totpCode)) {
            // Only one code is sent, always under the totpCode key. A non-empty TOTP code wins;
            // otherwise the email or SMS code is used, and only one of those can be set. If all of
            // them are empty, the key is left out.
            sortedParam.put("totpCode", totpCode);
        } else if (!TextUtils.isEmpty(emailCode)) {
            sortedParam.put("totpCode", emailCode);
        } else if (!TextUtils.isEmpty(smsCode)) {
            sortedParam.put("totpCode", smsCode);
        }

        String signStr = SignUtil.signKeyNew(signKey, sortedParam, HttpManager.getInstance().createCommonParams());
        // signStr is added after signing, so it is not part of its own input.
        sortedParam.put("signStr", signStr);

        io.brarilio.exchange.common.http.HttpManager.getInstance().post("NewPassword", sortedParam, false, currentDataSource, listener, dataSourceLister, params);
    }

}

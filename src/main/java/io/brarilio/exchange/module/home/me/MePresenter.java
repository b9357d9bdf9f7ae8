/*
 * Backs the "me" screen: it turns taps into in-app deep links through ExEventBus, checks login
 * first for most of them, and pushes results back to the view. Some entries block guests with a
 * login dialog (checkLogin), while others open the login page directly or quietly do nothing.
 * There are two network reads. The user score goes through MeRepository. The real-name
 * verification status goes through reqData, which builds a signed request and sends it with
 * HttpRequester. Token and secret key always come from the User singleton, so callers must check
 * login before any signed call.
 */
package io.brarilio.exchange.module.home.me;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import io.brarilio.exchange.module.common.update.UpdateManager;
import io.brarilio.exchange.module.common.web.util.WebUrlHttpManager;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.module.home.me.data.repository.MeRepository;
import io.brarilio.exchange.module.home.me.data.repository.MeRepositoryImpl;
import io.brarilio.exchange.module.home.me.viewmodel.UserScore;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity_new.SelectCertificateActivity;
import io.brarilio.exchange.module.user.identity_new.bean.QueryRealValidateBean;
import io.brarilio.exchange.util.ConfigManager;
import io.brarilio.exchange.util.Constants;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.MD5Util;
import io.brarilio.exchange.util.SignUtil;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MePresenter implements MeContract.Presenter {
    /**
     * Context kept from construction; only the login dialog builder and the "already newest"
     * message use it, while the other methods use the context passed in.
     */
    private Context mContext;
    private MeContract.View mMeView;
    private MeRepository mDataRepository;

    public MePresenter(Context context, MeContract.View view) {
        mContext = context;
        mMeView = view;
        // One repository per presenter, created eagerly; requestUserScore reuses it.
        mDataRepository = new MeRepositoryImpl();
    }

    @Override
    public void start() {

    }

    /**
     * Sets a one-shot alarm that launches MainActivity 2000 ms of elapsed realtime from now, then
     * kills the process.
     */
    private void autoRestartApp(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 2000, restartIntent); // 2秒钟后重启应用
        // The alarm has to be set first: once the process exits, nothing after this line runs.
        System.exit(0);
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // Unlike checkLogin, this shows no dialog; a logged-in user gets no action at all.
        if (!User.getInstance().isLogin()) {
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
        }
    }

    @Override
    public void changeServer(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/server");
    }

    @Override
    public void gotoWinBoxActivity(Context context) {
        if (checkLogin(context)) {
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/winBox");
        }
    }

    @Override
    public void gotoSecurityCenterActivity(Context context) {
        if (checkLogin(context)) {
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/securityCenter");
        }
    }

    @Override
    public void initServerState(Context context) {
        String serverName = ConfigManager.getInstance().getServerName(context);
        mMeView.onChangeServer(serverName);
    }

    @Override
    public void gotoSuggestActivity(Context context) {
        if (!checkLogin(context)) {
            return;
        }

        ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/suggest");
    }

    @Override
    public void showMessage(Context context) {
        if (!checkLogin(context)) {
            return;
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://home:8888/message");
    }

    @Override
    public void requestUserScore() {
        // A guest has no token or secret key, so the request is skipped rather than sent unsigned.
        if (!User.getInstance().isLogin()) {
            return;
        }

        String token = User.getInstance().getData().getToken();
        String signKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestUserScore(token, signKey, new DataSourceListener.OnRequestListener<UserScore>() {
            @Override
            public int onFinish(boolean success, UserScore result, String message) {
                // The view changes only when the call succeeded, a result exists, the server code
                // passes isRequestSuccess and data is present; otherwise it shows nothing and no
                // error.
                if (success && result != null && HttpManager.isRequestSuccess(result)) {
                    if (result.getData() != null) {
                        mMeView.onUpdateUserScore(result.getData().getFlevel(), result.getData().getFscore(), result.getData().getNextLevelScore());
                    }
                }
                // The listener returns 0 on every path, so nothing else can be learned from its
                // value.
                return 0;
            }
        });
    }

    @Override
    public void gotoAboutUsActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/aboutUs");
    }

    @Override
    public void gotoActivitiesActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/activityCenter");
    }

    @Override
    public void gotoShareActivity(Context context) {
        if (!checkLogin(context)) {
            return;
        }

        CommonConfig config = CommonConfigLocalData.getInstance().getConfig();
        // If the shared config or its share-activity entry is missing, the method ends quietly
        // with no page and no message.
        if (config != null && config.getData() != null && config.getData().getShareActivity() != null) {
            WebUrlHttpManager.getInstance().getFullRequestUrl(
                    config.getData().getShareActivity().getActivityHref(),
                    User.getInstance().getData().getToken(),
                    User.getInstance().getData().getSecretKey()
            );

            String userName = User.getInstance().getData().getUserInfo().getFloginname();
            // The signature is the MD5 of the login name followed by a fixed salt, encoded as
            // UTF-8; the recommend page receives both the name and this signature.
            String signStr = MD5Util.MD5Encode(userName + "YOUR_RECOMMEND_SALT", "UTF-8");

            Bundle bundle = new Bundle();
            // The name goes through Uri.encode so spaces or '&' in it cannot break the query
            // string.
            bundle.putString("url", Constants.realUrl + "app/v1/h5/recommend?userName=" + Uri.encode(userName) + "&signStr=" + signStr);

            ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/webFullscreen", bundle);
        }
    }

    @Override
    public void gotoNewsNotice(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("title", context.getResources().getString(R.string.news_notice));
        bundle.putString("url", HttpManager.HOST_NEWS_FULL_URL);
        ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/webNormal", bundle);
    }

    @Override
    public void goto91PoolActivity(Context context) {
        // Guests go straight to the login page here instead of seeing the checkLogin dialog.
        if (!User.getInstance().isLogin()) {
            gotoLoginActivity(context);
            return;
        }

        Bundle bundle = new Bundle();
        String remoteUrl = WebUrlHttpManager.getInstance().getFullRequestUrl(
                HttpManager.HOST_91_POOL_FULL_URL,
                User.getInstance().getData().getToken(),
                User.getInstance().getData().getSecretKey()
        );
        bundle.putString("url", remoteUrl);
        bundle.putString("title", context.getResources().getString(R.string._91pool));
        ExEventBus.getDefault().startActivity(context, "brarilio://common:8888/webNormal", bundle);
    }

    @Override
    public void checkUpdate(final Context context) {
        if (UpdateManager.getInstance().needUpdate()) {
            // When an update is needed, the check is posted to the view rather than run inline;
            // otherwise the user gets a toast-style message instead.
            mMeView.post(new Runnable() {
                @Override
                public void run() {
                    UpdateManager.getInstance().checkForUpdate(context, mMeView.getBaseView(), false);
                }
            });
        } else {
            mMeView.onMessage(mContext.getString(R.string.current_is_newest));
        }
    }

    @Override
    public void gotoWinProfitActivity(Context context) {
        if (!User.getInstance().isLogin()) {
            gotoLoginActivity(context);
            return;
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/winProfit");
    }

    @Override
    public void gotoScoreActivity(Context context) {
    }

    /**
     * Returns true at once for a logged-in user. For a guest it shows the dialog and returns false
     * right away, without waiting for a choice. The caller therefore stops, and only the positive
     * button leads on, to the login page. Example: a guest taps the message entry, showMessage
     * gets false and returns, and the dialog stays up.
     */
    private boolean checkLogin(final Context context) {
        if (!User.getInstance().isLogin()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(context.getString(R.string.system_tip));
            builder.setMessage(context.getString(R.string.please_login));
            builder.setPositiveButton(context.getString(R.string.login_login_btn_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //跳转至登录页面
                    ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
                }
            });
            builder.setNegativeButton(context.getString(R.string.no_thank), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // Non-cancelable: Back or a tap outside will not dismiss it, so the user has to pick
            // one of the two buttons.
            builder.setCancelable(false);
            builder.show();
            return false;
        }
        return true;
    }

    @Override
    public void gotoIdentityActivity(Context context) {
        //跳转
        context.startActivity(new Intent(context, SelectCertificateActivity.class));
    }

    @Override
    public void queryRealValidate(Context context) {
        if (!User.getInstance().isLogin()) {
            return;
        }
        //查询用户实名认证状态
        reqData("realValidateInfo", false, null);
    }

    /**
     * Builds a sorted token/timestamp map, signs it, then looks up the named request. It adds the
     * common params and sends the request by POST body or by parameter map, depending on postFlag.
     */
    private void reqData(String apiName, boolean postFlag, Map<String, String> headers) {
        SortedMap<String, String> requestMap = new TreeMap<>();
        requestMap.put("token", User.getInstance().getData().getToken());
        // Millisecond timestamp, so each call signs a different payload.
        requestMap.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature covers token, timestamp and the common params passed alongside; signStr is
        // added afterwards, so it is not part of what it signs.
        String signStr1 = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), requestMap, BaseHttpManager.createCommonParams1());
        requestMap.put("signStr", signStr1);
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(apiName);
        // An unknown apiName sends nothing and never reaches the view.
        if (requestItem != null) {
            Map<String, String> commonParamsMap = BaseHttpManager.createCommonParams1();
            if (commonParamsMap != null) {
                // Common params are merged after signing; a key equal to "token", "timestamp" or
                // "signStr" would overwrite the value already stored.
                for (Map.Entry entry : commonParamsMap.entrySet()) {
                    requestMap.put((String) entry.getKey(), (String) entry.getValue());
                }
            }
            // For POST the whole map is turned into the item's params string. Otherwise params is
            // cleared, so an earlier call's body cannot linger on the shared item.
            if (postFlag) {
                String params = HttpManager.convertParams(requestMap);
                requestItem.params = params;
            } else {
                requestItem.params = null;
            }

            // The map is passed only in the non-POST case; for POST the data already sits in
            // requestItem.params.
            HttpRequester.getInstance().requestPostAsync(requestItem, postFlag ? null : requestMap, headers, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        Gson gson = new Gson();
                        String s = response.body().string();

                        // The body is always decoded as QueryRealValidateBean, whatever apiName
                        // was used.
                        QueryRealValidateBean queryRealValidateBean = gson.fromJson(s, QueryRealValidateBean.class);
                        if (queryRealValidateBean == null) {
                            return;
                        }
                        // "00000" is the success code. Any other code shows the server's msg text
                        // to the user.
                        if ("00000".equals(queryRealValidateBean.getCode())) {
                            mMeView.setQueryRealValidate(queryRealValidateBean);
                        } else {
                            mMeView.showMsg(queryRealValidateBean.getMsg());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}

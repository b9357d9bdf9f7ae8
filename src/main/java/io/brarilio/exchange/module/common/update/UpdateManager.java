/*
 * Decides whether an app update should be offered; if so, it shows an update dialog and sends the
 * user to a download page. checkForUpdate reads the cached version info from CommonConfigLocalData
 * and stores the context, anchor view, version name and whether the dialog may be dismissed. It
 * then fetches the update message with OkHttp on a background thread. The response is parsed with
 * fastjson, its download address is kept in updateUrl, and an UpdateWindow is built and shown on
 * the UI thread. Confirming in that window calls back into this singleton, which opens updateUrl,
 * or a built-in address, in a viewer activity.
 */
package io.brarilio.exchange.module.common.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.github.talmetra.multithreaddownloader.library.DownloadManager;
import com.tophold.trade.utils.StringUtils;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import io.brarilio.exchange.module.common.update.data.UpdateInfo;
import io.brarilio.exchange.util.Constants;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.SPUtils;
import io.brarilio.exchange.widget.CToast;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateManager implements UpdateWindow.OnUpdateWindowListener {

    private static UpdateManager instance;

    /**
     * Set by checkForUpdate; the response callback casts it to Activity, so callers must pass an
     * Activity.
     */
    private Context mContext;
    private View parent;
    private UpdateWindow mUpdateWindow;
    private boolean cancelable;
    private String updateVer;
    private CommonConfig.DataBean.AppVersionBean mAppVersionBean;
    private boolean mIsDownloading = false;
    /**
     * Filled from the update message response; downloadAndInstall falls back to a built-in address
     * when it is empty or lacks "http".
     */
    private String updateUrl = "";
    private DownloadManager mDownloadManager;

    private UpdateManager() {
        mDownloadManager = DownloadManager.getInstance(BaseApplication.getContext());
    }

    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * Checks the cached version info and, if an update is available, requests the update message.
     * Update type 1 is an optional update, 2 a forced one.
     */
    public boolean checkForUpdate(Context context, View v, boolean isHot) {
        mContext = context;
        parent = v;

        int updateType = 0;
        mAppVersionBean = CommonConfigLocalData.getInstance().getUpdateInfo();
        if (null != mAppVersionBean) {

            LogUtil.getInstance().i("服务器接口更新信息====" + JSON.toJSONString(mAppVersionBean));
            cancelable = true;
            updateVer = mAppVersionBean.getUpgradeVersionName();
            // Server type 2 (forced) and type 1 (optional) both give updateType 1 and differ only
            // in cancelable; 0 or any other value means no update, and the method returns false.
            switch (mAppVersionBean.getUpdateType()) {

                case 2:
                    updateType = 1;
                    cancelable = false;
                    break;
                case 1:
                    updateType = 1;
                    cancelable = true;
                    break;
                case 0:
                    updateType = 0;
                    break;
                default:
                    updateType = 0;
                    break;
            }

            // With isHot set, only type 1 triggers the request, but type 2 still returns true
            // without a dialog; without isHot both types fetch the message.
            if (updateType != 0) {
                if (isHot) {
                    if (mAppVersionBean.getUpdateType() == 1) {
                        getRequestUpdateInfo(true, Constants.realUrl, "app/v1/updateMessage", null);
                    }
                } else {
                    getRequestUpdateInfo(true, Constants.realUrl, "app/v1/updateMessage", null);
                }
                return true;
            }
        }
        return false;
    }


    private void getRequestUpdateInfo(final boolean isShow, String baseUrl, String url, Map<String, String> params) {

        OkHttpClient httpClient = new OkHttpClient();

        // A stored language of "en" maps to the query value "us"; anything else, including the
        // unset default "ch", becomes "ch". With English selected, the URL therefore ends in
        // "?lan=us".
        String language = SPUtils.getString(mContext, SPUtils.LANGUAGE, "ch").equals("en") ? "us" : "ch";

        Request request = null;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed address; the
            // exception is printed and the method returns without sending any request.
            Request.Builder requestBuilder = new Request.Builder().url(baseUrl + url + "?lan=" + language);
            request = requestBuilder.build();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (request == null) {
            return;
        }

        LogUtil.getInstance().i("get请求的地址=" + baseUrl + url + "?lan=" + language);
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Connection", "keep-alive");
        Call call = httpClient.newCall(request);
        // The call runs asynchronously, and a failure is only logged, so no dialog appears.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.getInstance().i("请求获取升级信息接口失败=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string once. Parsing is tried only when that string is
                // non-empty and contains the text "updateUrl"; otherwise a parse failure is
                // logged.
                final String msg = response.body().string();
                LogUtil.getInstance().i("请求获取升级信息接口===成功=" + msg);
                if (!StringUtils.isEmptyString(msg) && msg.contains("updateUrl")) {
                    final UpdateInfo updateInfo = JSON.parseObject(msg, UpdateInfo.class);
                    if (updateInfo != null) {

                        updateUrl = updateInfo.getData().getUpdateUrl();
                        LogUtil.getInstance().i("升级提示语data=" + JSON.toJSONString(updateInfo));
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The window is built here on the UI thread because OkHttp calls
                                // onResponse on a background thread; updateVer and cancelable are
                                // the values stored by the last checkForUpdate.
                                updateInfo.setUpdateVer(updateVer);
                                mUpdateWindow = new UpdateWindow(mContext, updateInfo);
                                mUpdateWindow.updateNoticeText();
                                mUpdateWindow.setOnUpdateWindowListener(UpdateManager.this);
                                // One flag drives back-press dismissal, outside-touch dismissal
                                // and the close button together, so a forced update offers none of
                                // them.
                                mUpdateWindow.setCancelable(cancelable);
                                mUpdateWindow.setOutTouchable(cancelable);
                                mUpdateWindow.setCancelButtonVisible(cancelable);
                                mUpdateWindow.setUpdateContent(mAppVersionBean.getUpgradeContent());
                                mUpdateWindow.showFullWindow(parent);
                            }
                        });
                    }
                } else {
                    LogUtil.getInstance().i("解析数据失败");
                }
            }
        });
    }

    @Override
    public void onUpdateConfirm() {
        downloadAndInstall();
    }

    @Override
    public void onUpdateCancel() {

    }

    public boolean isDownload() {
        return mIsDownloading;
    }

    /**
     * opens the update page in a browser, falling back to a built-in url
     */
    private void downloadAndInstall() {
        // The version info is re-read from the cache at confirm time; if it is gone, nothing
        // opens.
        mAppVersionBean = CommonConfigLocalData.getInstance().getUpdateInfo();
        if (null == mAppVersionBean) {
            return;
        }

        // A null or empty address, or one without "http", is replaced with the built-in page
        // before opening.
        if (null == updateUrl || StringUtils.isEmptyString(updateUrl) || !updateUrl.contains("http")) {
            updateUrl = "https://exchange.example//tpl/appIndex.html";
            LogUtil.getInstance().i("服务器没有给，走app本地写死的url=" + updateUrl);
        }

        startDownload(updateUrl);
    }

    private void startDownload(String updateUrl) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(updateUrl));//Url 就是你要打开的网址
        intent.setAction(Intent.ACTION_VIEW);
        // This flag is needed because the activity is started from the application context rather
        // than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Returns true when the cached config's update type is above 0. Any exception while walking
     * the config chain, such as a missing part, is logged and gives false.
     */
    public boolean needUpdate() {
        try {
            if (CommonConfigLocalData.getInstance().getConfig().getData().getAppVersion().getUpdateType() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
            return false;
        }
    }

    /**
     * Starts the package installer for a file path; an empty path does nothing. From API 24 on, a
     * FileProvider content URI with read permission is used; earlier versions use a file URI with
     * NEW_TASK. If starting fails, a toast shows the has_downloaded text followed by the path.
     */
    private static void installApk(Context context, final String downFile) {
        if (TextUtils.isEmpty(downFile)) {
            return;
        }

        try {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //兼容7.0，使用FileProvider
                Uri uri = FileProvider.getUriForFile(context, "io.brarilio.exchange.fileProvider", new File(downFile));
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                installIntent.setDataAndType(Uri.fromFile(new File(downFile)), "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(installIntent);
        } catch (Exception e) {
            LogUtils.exception(e);
            String msg = context.getString(R.string.has_downloaded) + downFile;
            CToast.toast(msg);
        }
    }

}

/*
 * Single entry point that picks a share implementation by a SHARE_TYPE constant. Each call goes to
 * a new instance, so no SDK object or Tencent instance carries over between calls. It also holds
 * the identifiers the share classes read.
 */
package com.github.talmetra.share;

import android.app.Activity;

public class ShareManager {

    /**
     * The codes 1 to 4 choose the target; any other value matches no case.
     */
    public static final int SHARE_TYPE_WECHAT = 1;
    public static final int SHARE_TYPE_WXCIRCLE = 2;
    public static final int SHARE_TYPE_QQ = 3;
    public static final int SHARE_TYPE_QZONE = 4;

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_KEY = "YOUR_QQ_KEY";

    private static ShareManager instance;

    /**
     * Created on the first call and reused afterwards; the null check is not synchronized.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Returns the chosen implementation's result. For example, a WeChat type with an empty path
     * gives false, the QQ and Qzone types always give false, and an unknown type gives false.
     */
    public boolean shareImage(int shareType, Activity activity, String imgPath) {
        switch (shareType) {
            case SHARE_TYPE_WECHAT:
                return new IWeChatShare().shareImage(activity, imgPath);
            case SHARE_TYPE_WXCIRCLE:
                return new IWeChatCircleShare().shareImage(activity, imgPath);
            case SHARE_TYPE_QQ:
                return new IQQShare().shareImage(activity, imgPath);
            case SHARE_TYPE_QZONE:
                return new IQZoneShare().shareImage(activity, imgPath);
        }
        return false;
    }

    /**
     * An unknown type does nothing. The WeChat types return before their request is sent, because
     * the thumbnail loads on a worker thread.
     */
    public void shareUrl(int shareType, Activity activity, String title, String content, String url, String imgUrl) {
        switch (shareType) {
            case SHARE_TYPE_WECHAT:
                new IWeChatShare().shareUrl(activity, title, content, url, imgUrl);
                break;
            case SHARE_TYPE_WXCIRCLE:
                new IWeChatCircleShare().shareUrl(activity, title, content, url, imgUrl);
                break;
            case SHARE_TYPE_QQ:
                new IQQShare().shareUrl(activity, title, content, url, imgUrl);
                break;
            case SHARE_TYPE_QZONE:
                new IQZoneShare().shareUrl(activity, title, content, url, imgUrl);
                break;
        }
    }

}

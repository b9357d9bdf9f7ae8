/*
 * Shares to a WeChat chat session. It follows the timeline share step for step and differs only in
 * the scene value. The image share is synchronous and returns true once the request is handed to
 * the SDK. The link share builds its message on a new thread and posts sendReq back to the main
 * looper.
 */
package com.github.talmetra.share;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class IWeChatShare extends BaseWeChatShare implements BaseShare {

    @Override
    public boolean shareImage(Activity activity, String imgPath) {
        // A null or empty path returns false before any SDK call. Otherwise the result is true
        // whatever sendReq reports.
        if (TextUtils.isEmpty(imgPath)) {
            return false;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        // Decoding and thumbnail compression happen on the calling thread.
        req.message = createImgMessage(imgPath);
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ShareManager.WECHAT_APP_ID);
        api.sendReq(req);
        return true;
    }

    @Override
    public void shareUrl(final Activity context, final String title, final String content, final String url, final String imgUrl) {
        // the thumbnail is downloaded off the main thread, the request is sent on it
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks the worker thread while the thumbnail downloads; if the load fails, the
                // message goes without thumbData.
                final WXMediaMessage msg = createUrlMessage(url, title, content, imgUrl);
                // mHandler targets the main looper, so sendReq runs on the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        IWXAPI api = WXAPIFactory.createWXAPI(context, ShareManager.WECHAT_APP_ID);
                        api.sendReq(req);
                    }
                });
            }
        }).start();
    }
}

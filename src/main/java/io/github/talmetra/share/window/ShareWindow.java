/*
 * Full-screen share panel that keeps one link's title, content, URL and logo. shareUrl stores them
 * and shows the panel centered. Tapping one of four share targets sends them to the ShareManager
 * singleton, and the background or cancel button dismisses. shareUrl must run before a target is
 * tapped, or null fields are sent. A share tap leaves the panel open.
 */
package io.github.talmetra.share.window;

import android.app.Activity;
import android.view.View;

import com.github.talmetra.share.R;
import com.github.talmetra.share.ShareManager;
import com.github.talmetra.share.databinding.WindowShareBinding;

public class ShareWindow extends BaseWindow<WindowShareBinding> implements View.OnClickListener {

    private String mTitle;
    private String mContent;
    private String mUrl;
    private String mLogo;

    public ShareWindow(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_share;
    }

    @Override
    protected void onBind(WindowShareBinding mDataBinding) {
        // Runs inside the base constructor after the window exists, so back-key dismissal and
        // outside touches can be set up here.
        setCancelable(true);
        setOutTouchable(true);
        mDataBinding.layoutBase.setOnClickListener(this);
        mDataBinding.btnCancel.setOnClickListener(this);
        mDataBinding.layoutShareWechat.setOnClickListener(this);
        mDataBinding.layoutShareWechatCircle.setOnClickListener(this);
        mDataBinding.layoutShareQQ.setOnClickListener(this);
        mDataBinding.layoutShareQZone.setOnClickListener(this);
    }

    /**
     * 分享网络连接
     */
    public void shareUrl(View parent, String title, String content, String url, String logo) {
        mTitle = title;
        mContent = content;
        mUrl = url;
        mLogo = logo;
        showFullWindow(parent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // share types: 1 WeChat, 2 WeChat moments, 3 QQ, 4 QZone
        if (id == R.id.layoutShareWechat) {
            innerShareUrl(1, mTitle, mContent, mUrl, mLogo);
        } else if (id == R.id.layoutShareWechatCircle) {
            innerShareUrl(2, mTitle, mContent, mUrl, mLogo);
        } else if (id == R.id.layoutShareQQ) {
            innerShareUrl(3, mTitle, mContent, mUrl, mLogo);
        } else if (id == R.id.layoutShareQZone) {
            innerShareUrl(4, mTitle, mContent, mUrl, mLogo);
        } else if (id == R.id.layoutBase) {
            dismiss();
        } else if (id == R.id.btnCancel) {
            dismiss();
        }
    }

    /**
     * The type comes from onClick and selects the target, e.g. tapping layoutShareQQ passes 3
     * along with the stored link fields.
     */
    private void innerShareUrl(int type, String title, String content, String url, String logo) {
        ShareManager.getInstance().shareUrl(type, mContext, title, content, url, logo);
    }

}

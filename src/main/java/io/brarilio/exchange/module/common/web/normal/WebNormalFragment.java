/*
 * onBind sets up the screen in this order: data, toolbar, title from the arguments, then a
 * BaseWebPresenter built with this view, which initWebView attaches to webContent. post routes
 * actions through the base class's updateUI. onBackPressed is not a Fragment override, so it only
 * has an effect when the host activity calls it.
 */
package io.brarilio.exchange.module.common.web.normal;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.databinding.FragmentWebNormalBinding;
import io.brarilio.exchange.module.common.web.base.BaseWebContract;
import io.brarilio.exchange.module.common.web.base.BaseWebFragment;
import io.brarilio.exchange.module.common.web.base.BaseWebPresenter;

/**
 * 普通网页: shows the page of the "url" argument under a toolbar titled by the "title" argument;
 * back walks the page's history first.
 */
public class WebNormalFragment extends BaseWebFragment<BaseWebContract.Presenter, FragmentWebNormalBinding>
        implements BaseWebContract.View<BaseWebContract.Presenter> {

    private BaseWebContract.Presenter mPresenter;

    public WebNormalFragment() {

    }

    @Override
    protected void onBind(FragmentWebNormalBinding dataBinding) {
        initData();
        initToolbar(dataBinding, true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "title" key passes null to setCustomerTitle.
            setCustomerTitle(bundle.getString("title"));
        }
        // The presenter is created here rather than through setPresenter, and it must exist before
        // initWebView receives it.
        mPresenter = new BaseWebPresenter<>(getActivity(), this);
        initWebView(dataBinding.webContent, mPresenter);
    }

    @Override
    public void setPresenter(BaseWebContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View getLayoutBase() {
        return mDataBinding.layoutBase;
    }

    @Override
    public void post(Runnable action) {
        updateUI(action);
    }

    /**
     * Returns false when the page has no history left, so the activity closes.
     */
    public boolean onBackPressed() {
        // After opening the url and following one link, the first back returns to the url's page
        // with true; the second returns false.
        if (mDataBinding.webContent.canGoBack()) {
            mDataBinding.webContent.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected WebView getWebView() {
        return mDataBinding.webContent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_web_normal;
    }
}

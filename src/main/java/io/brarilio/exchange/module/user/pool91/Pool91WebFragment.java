/*
 * Shows a web page whose address arrives in the "url" argument, or a no-data layout when that
 * address is missing or empty. onBind reads the arguments and sets up the toolbar. It then enables
 * JavaScript and exposes a bridge object to the page before loading it. Through that bridge the
 * page can open the login screen or close the host activity.
 */
package io.brarilio.exchange.module.user.pool91;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.Fragment91PoolBinding;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

public class Pool91WebFragment extends BaseVDBFragment<Fragment91PoolBinding> implements Pool91WebContract.View {

    private Pool91WebContract.Presenter mPresenter;
    private String mUrl;

    @Override
    protected void onBind(Fragment91PoolBinding binding) {
        // Must run before the branch below, which depends on mUrl; mUrl stays null when no
        // arguments were set.
        initData();
        mPresenter = new Pool91WebPresenter(getContext(), this);
        initToolbar(binding, true);
        setCustomerTitle(getResources().getString(R.string._91pool));
        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings webSettings = binding.webContent.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            // Registered before loadUrl so page scripts can reach the bridge under the name
            // AndroidFunction from the first load.
            binding.webContent.addJavascriptInterface(new JSInterface(), "AndroidFunction");
            LogUtils.d(mUrl);
            binding.webContent.loadUrl(mUrl);
            binding.webContent.setVisibility(View.VISIBLE);
            binding.layoutNoData.setVisibility(View.GONE);
        } else {
            binding.webContent.setVisibility(View.GONE);
            binding.layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("url");
        }
    }

    @Override
    public void setPresenter(Pool91WebContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_91_pool;
    }

    /**
     * Each annotated public method is callable from page JavaScript by its exact name on the
     * AndroidFunction object.
     */
    protected class JSInterface {

        /**
         * 与 JS 函数方法名一致
         *
         */
        @JavascriptInterface
        public void WebForAddMoney() {
        }


        @JavascriptInterface
        public void WebForLogin() {
            ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
        }


        //返回
        @JavascriptInterface
        public void WebForBack() {
            // Closes the whole hosting activity, not just this fragment.
            getActivity().finish();
        }

    }
}

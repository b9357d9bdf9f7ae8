/*
 * Shows the OTC web page in a WebView. The address comes from the "url" argument. A JavaScript
 * bridge named "AndroidFunction" lets the page ask the app to open the login screen or to close
 * this screen. The page is loaded only when a url was given; otherwise the toolbar and title
 * appear over an empty view.
 */
package io.brarilio.exchange.module.home.trade.otc;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentOtcBinding;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

public class OTCWebFragment extends BaseVDBFragment<FragmentOtcBinding> implements OTCWebContract.View {

    private OTCWebContract.Presenter mPresenter;
    private String mUrl;

    @Override
    protected void onBind(FragmentOtcBinding binding) {
        // Must run before the url check below, since it fills mUrl from the arguments.
        initData();
        mPresenter = new OTCWebPresenter(getContext(), this);
        initToolbar(binding, true);
        setCustomerTitle(R.string.otc);

        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings settings = binding.webContent.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            // Exposed to page scripts as window.AndroidFunction; only the methods annotated with
            // JavascriptInterface can be called from the page.
            binding.webContent.addJavascriptInterface(new JSInterface(), "AndroidFunction");
            LogUtils.d(mUrl);
            binding.webContent.loadUrl(mUrl);
        }
    }

    @Override
    public void setPresenter(OTCWebContract.Presenter presenter) {
        mPresenter = presenter;
    }


    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("url");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_otc;
    }


    protected class JSInterface {
        @JavascriptInterface
        public void WebForLogin() {
            ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
        }

        @JavascriptInterface
        public void WebForBack() {
            // Called from the page through the bridge; finishing the host activity closes the
            // whole OTC screen.
            getActivity().finish();
        }

        @JavascriptInterface
        public void WebForAddMoney() {
        }

    }
}

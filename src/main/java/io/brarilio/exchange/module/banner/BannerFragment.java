/*
 * Shows a web page whose address arrives in the fragment arguments under "url". On binding it
 * reads the arguments, sets up the toolbar with the notice title, then turns on JavaScript in the
 * WebView. The page is loaded only when the address is a non-empty network URL.
 */
package io.brarilio.exchange.module.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentBannerBinding;

public class BannerFragment extends BaseVDBFragment<FragmentBannerBinding> {

    private String mUrl;

    @Override
    protected void onBind(FragmentBannerBinding binding) {
        // Must run before initWebView, which reads mUrl; with no arguments mUrl stays null.
        initData();
        initToolbar(binding, true);
        setCustomerTitle(R.string.notice);
        initWebView(binding);
    }

    private void initWebView(FragmentBannerBinding binding) {
        binding.webContent.getSettings().setJavaScriptEnabled(true);
        // A missing, empty or non-network address, such as a local file path, leaves the WebView
        // blank without any error shown.
        if(!TextUtils.isEmpty(mUrl) && URLUtil.isNetworkUrl(mUrl)){
            binding.webContent.loadUrl(mUrl);
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            mUrl = bundle.getString("url");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_banner;
    }
}

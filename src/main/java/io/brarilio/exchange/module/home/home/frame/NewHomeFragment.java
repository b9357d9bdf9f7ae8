/*
 * Shows the raw text returned by two server requests. Each of two buttons asks the presenter to
 * fetch data, and the presenter hands the response body back through putContent, which writes it
 * into the content view. From onCreate to onDestroy the fragment is also registered on the default
 * EventBus, and its ReloadHomeData handler only writes a log line.
 */
package io.brarilio.exchange.module.home.home.frame;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.mvp.MvpBaseFragment;
import io.brarilio.exchange.module.event.ReloadHomeData;
import io.brarilio.exchange.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewHomeFragment extends MvpBaseFragment<NewHomePresenter> implements View.OnClickListener, HomeView {


    @BindView(R.id.getM1)
    TextView getM1;
    @BindView(R.id.getMarket)
    TextView getMarket;
    @BindView(R.id.content)
    TextView content;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected NewHomePresenter initPresenter() {
        return new NewHomePresenter(this, getBaseActivity());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home_2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both buttons share the one onClick, which picks the presenter call by the clicked view's
        // id.
        getM1.setOnClickListener(this::onClick);
        getMarket.setOnClickListener(this::onClick);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // lifetime rather than its view's; the bus needs the @Subscribe method below to accept the
        // registration.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view creation builds a new presenter attached to this fragment, replacing the one
        // from initPresenter.
        mPresenter = new NewHomePresenter(this, getBaseActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void onReLoadData(ReloadHomeData data) {
        // The event is only logged; nothing is fetched or redrawn.
        LogUtil.getInstance().i("检测到重新加载首页数据");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getM1:
                mPresenter.getM1();
                break;
            case R.id.getMarket:
                mPresenter.getMarkets();
                break;
            // Clicks from any other view id are ignored.
            default:
                break;
        }
    }

    @Override
    public void putContent(String s) {
        content.setText(s);
    }


}

/*
 * Sets up each MVP screen fragment. onCreateView inflates the subclass layout, binds its views
 * with ButterKnife, makes the presenter on first creation and then calls initView, and
 * onDestroyView unbinds the views. The view's toast and loading calls go to the BaseFragment
 * helpers.
 */
package io.brarilio.exchange.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.base.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab of the MVP kind: its plain layout (getContentViewId) with views bound by ButterKnife, and its presenter
 * (initPresenter, made once). Toasts and the loading window come from BaseFragment.
 */
public abstract class MvpBaseFragment<P extends MvpBasePresenter> extends BaseFragment implements MvpBaseView {
    protected P mPresenter;
    private Unbinder mUnbinder;

    protected abstract P initPresenter();

    protected abstract int getContentViewId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        // Binding happens before initView, so the subclass sees its view fields already set.
        mUnbinder = ButterKnife.bind(this, view);
        // When the view is destroyed and rebuilt, the same presenter is reused and initPresenter
        // is not called again.
        if (mPresenter == null) {
            mPresenter = initPresenter();
        }
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void showDialogLoading() {
        // getView is null before onCreateView and after onDestroyView.
        showLoading(getView());
    }

    @Override
    public void hideDialogLoading() {
        dismissLoading();
    }
}

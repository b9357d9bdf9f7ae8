/*
 * Fragment base that inflates its view with data binding from getLayoutRes and hands the binding
 * to onBind before returning the root. It also offers a toolbar setup that finds views with the
 * ids toolbar and textTitle in that layout, plus title and view lookup helpers.
 */
package io.brarilio.exchange.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class BaseVDBFragment<VDB extends ViewDataBinding> extends BaseFragment {
    protected VDB mDataBinding;

    protected TextView mTextTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the container only provides layout parameters.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // onBind runs before the view is returned, so the root is not attached to the window yet.
        onBind(mDataBinding);
        return mDataBinding.getRoot();
    }

    @LayoutRes
    public abstract int getLayoutRes();
    protected abstract void onBind(VDB dataBinding);

    /**
     * 需传入一个toolbar
     *
     * @param homeAsUp 左上角是否有返回按钮
     */
    protected void initToolbar(VDB dataBinding, boolean homeAsUp) {
        // The layout must contain a view with the id toolbar; the host activity must be a
        // BaseActivity because of the cast.
        mToolbar = (Toolbar) dataBinding.getRoot().findViewById(R.id.toolbar);
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        if (homeAsUp) {
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getActivity().setTitle("");
        // mTextTitle stays null if the layout has no textTitle view, and setCustomerTitle then
        // only clears the activity title.
        mTextTitle = (TextView) dataBinding.getRoot().findViewById(R.id.textTitle);
        initMenuWindow();
    }
    protected void initToolbar(VDB dataBinding) {
        // Defaults to showing the up arrow, unlike BaseFragment's one-argument initToolbar.
        initToolbar(dataBinding, true);
    }

    /**
     * 设置透明Bar的标题
     */
    protected void setCustomerTitle(@StringRes int title){
        setCustomerTitle(getString(title));
    }

    protected void setCustomerTitle(String title){
        getActivity().setTitle("");
        // A null or empty title leaves the existing text; the activity title is cleared either
        // way.
        if(mTextTitle != null && !TextUtils.isEmpty(title)){
            mTextTitle.setText(title);
        }
    }

    protected View findViewById(@IdRes int id){
        // Returns null until onCreateView has created the binding.
        if(mDataBinding != null)
            return mDataBinding.getRoot().findViewById(id);
        return null;
    }

}

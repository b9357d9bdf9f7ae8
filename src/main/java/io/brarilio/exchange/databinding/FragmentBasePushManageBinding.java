/*
 * Exposes final references to six views of the fragment_base_push_manage layout: a LinearLayout
 * root, a SwipeToLoadLayout, two plain Views for its header and footer, a RecyclerView and a
 * FrameLayout. Static inflate and bind methods build or attach a binding through ViewDataBinding
 * and cast the result to this abstract type. A concrete subclass supplies the views in
 * constructor-parameter order.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.brarilio.exchange.R;

public abstract class FragmentBasePushManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBase;
    @NonNull
    public final FrameLayout layoutNoData;
    /**
     * The footer and header are typed as plain View, so callers must cast them before using
     * anything beyond View methods.
     */
    @NonNull
    public final View swipeLoadMoreFooter;
    @NonNull
    public final View swipeRefreshHeader;
    @NonNull
    public final SwipeToLoadLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView swipeTarget;

    /**
     * The two View parameters can be swapped without a compile error, which would silently wire
     * the header and footer to the wrong fields. Pass them in exactly this order.
     */
    protected FragmentBasePushManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBase
        , FrameLayout layoutNoData
        , View swipeLoadMoreFooter
        , View swipeRefreshHeader
        , SwipeToLoadLayout swipeRefreshLayout
        , RecyclerView swipeTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.layoutNoData = layoutNoData;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeTarget = swipeTarget;
    }

    @NonNull
    public static FragmentBasePushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When root is non-null, it supplies the layout
        // params, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBasePushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBasePushManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_push_manage, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBasePushManageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBasePushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  // With no parent, the layout_ attributes of the XML root are not applied until the view is added
  // to a container.
  return (FragmentBasePushManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_push_manage, null, false, component);
    }
    public static FragmentBasePushManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBasePushManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_base_push_manage layout. The component
        // is passed through unchanged.
        return (FragmentBasePushManageBinding)bind(component, view, R.layout.fragment_base_push_manage);
    }
}

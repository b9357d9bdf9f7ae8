/*
 * Exposes the three views of the window_current_orders layout as typed fields: a close ImageView,
 * the RelativeLayout base, and a RecyclerView for the order list. Static factories inflate that
 * layout or bind an existing view. The component-free overloads take DataBindingUtil's default
 * component and forward to the deprecated forms, which call ViewDataBinding with
 * R.layout.window_current_orders. WindowCurrentOrdersBindingImpl passes the views in through the
 * protected constructor, and each field is final once it is set.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.brarilio.exchange.R;

public abstract class WindowCurrentOrdersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout layoutBase;
    @NonNull
    public final RecyclerView rvCurrentOrder;

    /**
     * Takes ivClose, layoutBase and rvCurrentOrder in that order; the views must be passed to
     * match.
     */
    protected WindowCurrentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
            RelativeLayout layoutBase, RecyclerView rvCurrentOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutBase = layoutBase;
        this.rvCurrentOrder = rvCurrentOrder;
    }

    @NonNull
    public static WindowCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Casts the inflateInternal result, relying on this layout id to produce a binding of this
        // type.
        return (WindowCurrentOrdersBinding) ViewDataBinding.<WindowCurrentOrdersBinding>inflateInternal(inflater, R.layout.window_current_orders, root, attachToRoot, component);
    }

    @NonNull
    public static WindowCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the caller gets a root that is not attached to
        // anything.
        return (WindowCurrentOrdersBinding) ViewDataBinding.<WindowCurrentOrdersBinding>inflateInternal(inflater, R.layout.window_current_orders, null, false, component);
    }

    public static WindowCurrentOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowCurrentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated window_current_orders view through the inherited static bind.
        return (WindowCurrentOrdersBinding) bind(component, view, R.layout.window_current_orders);
    }
}

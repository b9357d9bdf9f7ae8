/*
 * Gives typed access to the three views of the window_activity layout: a close ImageView, a Fresco
 * SimpleDraweeView for the image, and the FrameLayout base. Static factories inflate that layout
 * or bind an existing view. The overloads without a component look up DataBindingUtil's default
 * component and pass it to the deprecated component-taking forms, which call ViewDataBinding with
 * R.layout.window_activity. WindowActivityBindingImpl supplies the views through the protected
 * constructor.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.brarilio.exchange.R;

public abstract class WindowActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final SimpleDraweeView imgActivity;
    @NonNull
    public final FrameLayout layoutBase;

    /**
     * Parameter order is btnClose, imgActivity, layoutBase; callers must pass views in this order,
     * whatever order their own lookup uses.
     */
    protected WindowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose,
            SimpleDraweeView imgActivity, FrameLayout layoutBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgActivity = imgActivity;
        this.layoutBase = layoutBase;
    }

    @NonNull
    public static WindowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout id resolves to a binding of this type.
        return (WindowActivityBinding) ViewDataBinding.<WindowActivityBinding>inflateInternal(inflater, R.layout.window_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WindowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned root to a
        // container.
        return (WindowActivityBinding) ViewDataBinding.<WindowActivityBinding>inflateInternal(inflater, R.layout.window_activity, null, false, component);
    }

    public static WindowActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind with R.layout.window_activity to wrap a view that is
        // already inflated.
        return (WindowActivityBinding) bind(component, view, R.layout.window_activity);
    }
}

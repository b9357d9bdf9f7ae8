/*
 * Holds references to the views of the window_share layout and offers static factories that
 * inflate or bind that layout. The views are a cancel button, a base container and four
 * share-target containers. Each overload without a component delegates to its sibling, passing
 * DataBindingUtil's default component. The overloads that take a component hand the layout
 * resource to ViewDataBinding's internal inflate or bind routine, which builds the concrete
 * binding. The protected constructor sets each view field once, so a subclass must supply every
 * view when it is created.
 */
package com.github.talmetra.share.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.github.talmetra.share.R;

public abstract class WindowShareBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final FrameLayout layoutBase;
    @NonNull
    public final FrameLayout layoutShareQQ;
    @NonNull
    public final FrameLayout layoutShareQZone;
    @NonNull
    public final FrameLayout layoutShareWechat;
    @NonNull
    public final FrameLayout layoutShareWechatCircle;

    /**
     * The local field count and component go to the superclass, and the view arguments are stored
     * in declaration order, so callers must pass them in exactly this sequence.
     */
    protected WindowShareBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, FrameLayout layoutBase, FrameLayout layoutShareQQ, FrameLayout layoutShareQZone, FrameLayout layoutShareWechat, FrameLayout layoutShareWechatCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.layoutBase = layoutBase;
        this.layoutShareQQ = layoutShareQQ;
        this.layoutShareQZone = layoutShareQZone;
        this.layoutShareWechat = layoutShareWechat;
        this.layoutShareWechatCircle = layoutShareWechatCircle;
    }

    @NonNull
    public static WindowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WindowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot are forwarded unchanged, so a true flag adds the inflated
        // layout to the given parent.
        return ViewDataBinding.<WindowShareBinding>inflateInternal(inflater, R.layout.window_share, root, attachToRoot, component);
    }

    @NonNull
    public static WindowShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WindowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates a detached view, leaving the caller to
        // place it.
        return ViewDataBinding.<WindowShareBinding>inflateInternal(inflater, R.layout.window_share, null, false, component);
    }

    public static WindowShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WindowShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind returns a ViewDataBinding, so the cast narrows it to this type.
        return (WindowShareBinding)bind(component, view, R.layout.window_share);
    }

    
}

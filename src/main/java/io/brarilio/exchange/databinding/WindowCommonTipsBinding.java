/*
 * Gives typed access to the confirm Button and content TextView of the window_common_tips layout,
 * along with static factories that inflate it or bind an existing view. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated forms, which
 * call ViewDataBinding with R.layout.window_common_tips. The root container is not exposed here.
 * WindowCommonTipsBindingImpl keeps the root privately and fills these two fields through the
 * protected constructor.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class WindowCommonTipsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView textContent;

    /**
     * The order is btnConfirm then textContent; subclasses must pass their views to match.
     */
    protected WindowCommonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm,
            TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.textContent = textContent;
    }

    @NonNull
    public static WindowCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that R.layout.window_common_tips resolves to a binding of this type.
        return (WindowCommonTipsBinding) ViewDataBinding.<WindowCommonTipsBinding>inflateInternal(inflater, R.layout.window_common_tips, root, attachToRoot, component);
    }

    @NonNull
    public static WindowCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result stays detached until the caller adds it to a
        // container.
        return (WindowCommonTipsBinding) ViewDataBinding.<WindowCommonTipsBinding>inflateInternal(inflater, R.layout.window_common_tips, null, false, component);
    }

    public static WindowCommonTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowCommonTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated as a window_common_tips root through the inherited
        // static bind.
        return (WindowCommonTipsBinding) bind(component, view, R.layout.window_common_tips);
    }
}

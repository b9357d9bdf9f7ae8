/*
 * Exposes the two views of the toast_text layout as typed public fields and provides static
 * factories that either inflate that layout or wrap a view that already exists. The shorter
 * inflate and bind forms fetch the default component from DataBindingUtil and forward to the
 * component-taking overloads, which call into ViewDataBinding with R.layout.toast_text.
 * ToastTextBindingImpl fills the fields through the protected constructor.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ToastTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBg;
    @NonNull
    public final TextView textContent;

    /**
     * Subclasses call this with views they have already resolved; the local field count goes to
     * ViewDataBinding unchanged and both views become final fields.
     */
    protected ToastTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBg,
            TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.textContent = textContent;
    }

    @NonNull
    public static ToastTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is typed by the layout id rather than this class, so the cast relies on
        // that id mapping to this binding.
        return (ToastTextBinding) ViewDataBinding.<ToastTextBinding>inflateInternal(inflater, R.layout.toast_text, root, attachToRoot, component);
    }

    @NonNull
    public static ToastTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree has no container and is attached
        // nowhere.
        return (ToastTextBinding) ViewDataBinding.<ToastTextBinding>inflateInternal(inflater, R.layout.toast_text, null, false, component);
    }

    public static ToastTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind receives the layout id, so the existing view is treated as a
        // toast_text root.
        return (ToastTextBinding) bind(component, view, R.layout.toast_text);
    }
}

package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;
import io.brarilio.exchange.widget.ProgressWebView;

/**
 * View references for the fragment_web_normal layout. Each field is final and set once in the
 * constructor, so a binding always refers to the views of the one inflation that made it.
 */
public abstract class FragmentWebNormalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBase;
    @NonNull
    public final ProgressWebView webContent;

    protected FragmentWebNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBase
        , ProgressWebView webContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.webContent = webContent;
    }

    /**
     * Uses the default binding component. A non-null parent lets the root's layout params resolve
     * against it even when attachToRoot is false.
     */
    @NonNull
    public static FragmentWebNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWebNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWebNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_normal, root, attachToRoot, component);
    }
    /**
     * With no parent, the root is never attached and its layout params are not resolved against
     * any container.
     */
    @NonNull
    public static FragmentWebNormalBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWebNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  return (FragmentWebNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_normal, null, false, component);
    }
    /**
     * The view must be the root of a fragment_web_normal inflation, because the cast assumes that
     * layout id maps to this binding type.
     */
    public static FragmentWebNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebNormalBinding)bind(component, view, R.layout.fragment_web_normal);
    }
}

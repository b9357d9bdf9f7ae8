/*
 * Typed access to the fragment_91_pool layout: a LinearLayout named layoutNoData and a
 * ProgressWebView named webContent, both public final fields. The subclass passes the views it has
 * already found to the protected constructor, which assigns each once. inflate and bind overloads
 * supply or take a binding component and send the fragment_91_pool id to ViewDataBinding.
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

import io.brarilio.exchange.R;
import io.brarilio.exchange.widget.ProgressWebView;

public abstract class Fragment91PoolBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from bindings slot 1 of the subclass.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Assigned once in the constructor from bindings slot 2 of the subclass.
   */
  @NonNull
  public final ProgressWebView webContent;

  /**
   * Parameter order must match the slots the subclass casts: slot 1 is the LinearLayout, slot 2
   * the ProgressWebView.
   */
  protected Fragment91PoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoData,
      ProgressWebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.webContent = webContent;
  }

  @NonNull
  public static Fragment91PoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment91PoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<Fragment91PoolBinding>inflateInternal(inflater, R.layout.fragment_91_pool, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment91PoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment91PoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Fragment91PoolBinding>inflateInternal(inflater, R.layout.fragment_91_pool, null, false, component);
  }

  public static Fragment91PoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment91PoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id.
    return (Fragment91PoolBinding)bind(component, view, R.layout.fragment_91_pool);
  }
}

/*
 * Declares typed handles for six views of the fragment_help_web layout, among them a
 * ProgressWebView and three LinearLayouts, and the static factories that inflate the layout or
 * bind an existing view. The plain inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.fragment_help_web to
 * inflateInternal or bind. Each field is final and assigned once, so a concrete subclass must hand
 * over all six views through the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;
import io.brarilio.exchange.widget.ProgressWebView;

public abstract class FragmentHelpWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutNoLogin;

  @NonNull
  public final ProgressWebView webContent;

  /**
   * The subclass supplies the views in this order; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentHelpWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnLogin,
      LinearLayout layoutBase,
      LinearLayout layoutLoading,
      LinearLayout layoutNoLogin,
      ProgressWebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnLogin = btnLogin;
    this.layoutBase = layoutBase;
    this.layoutLoading = layoutLoading;
    this.layoutNoLogin = layoutNoLogin;
    this.webContent = webContent;
  }

  @NonNull
  public static FragmentHelpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only shapes layout
    // parameters.
    return ViewDataBinding.<FragmentHelpWebBinding>inflateInternal(inflater, R.layout.fragment_help_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached.
    return ViewDataBinding.<FragmentHelpWebBinding>inflateInternal(inflater, R.layout.fragment_help_web, null, false, component);
  }

  public static FragmentHelpWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_help_web.
    return (FragmentHelpWebBinding)bind(component, view, R.layout.fragment_help_web);
  }
}

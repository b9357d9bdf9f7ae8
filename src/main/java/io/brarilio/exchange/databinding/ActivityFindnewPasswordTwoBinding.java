/*
 * Gives typed ways to inflate or bind the activity_findnew_password_two layout, which exposes no
 * named views. The overloads without a component pass DataBindingUtil's default component on to
 * the ones that take it. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * bind.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.brarilio.exchange.R;

public abstract class ActivityFindnewPasswordTwoBinding extends ViewDataBinding {
  /**
   * Only the binding component, root and local field count reach ViewDataBinding; no view fields
   * are kept here.
   */
  protected ActivityFindnewPasswordTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new tree joins root; with false, root only lends layout parameters
   * and may be null.
   */
  @NonNull
  public static ActivityFindnewPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindnewPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindnewPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_findnew_password_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindnewPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindnewPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityFindnewPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_findnew_password_two, null, false, component);
  }

  public static ActivityFindnewPasswordTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindnewPasswordTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding built for this layout id.
    return (ActivityFindnewPasswordTwoBinding)bind(component, view, R.layout.activity_findnew_password_two);
  }
}

/*
 * Gives typed access to the button and tip text of the fragment_cnyt_operate_success layout and
 * supplies factories that inflate that layout or bind an existing view tree from it. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * reach ViewDataBinding.bind, and the library picks the concrete subclass, which passes the two
 * located views to the protected constructor. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCnytOperateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckProcess;

  @NonNull
  public final TextView textTips;

  /**
   * Both views are final and set once here; the subclass decides which located view goes to each
   * parameter.
   */
  protected FragmentCnytOperateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckProcess,
      TextView textTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckProcess = btnCheckProcess;
    this.textTips = textTips;
  }

  @NonNull
  public static FragmentCnytOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentCnytOperateSuccessBinding>inflateInternal(inflater, R.layout.fragment_cnyt_operate_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCnytOperateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<FragmentCnytOperateSuccessBinding>inflateInternal(inflater, R.layout.fragment_cnyt_operate_success, null, false, component);
  }

  public static FragmentCnytOperateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytOperateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for this layout id on view.
    return (FragmentCnytOperateSuccessBinding)bind(component, view, R.layout.fragment_cnyt_operate_success);
  }
}

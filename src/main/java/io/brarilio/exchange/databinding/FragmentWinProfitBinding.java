/*
 * Typed entry point for the fragment_win_profit layout, which declares no views beyond the root
 * known to the base class. The inflate overloads reach inflateInternal with
 * R.layout.fragment_win_profit, either directly or through the default component. The bind
 * overloads attach a binding to a root that already exists. Every path names the same layout id,
 * so the layout and this class stay paired through that one constant.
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

public abstract class FragmentWinProfitBinding extends ViewDataBinding {
  /**
   * No view parameters, because nothing in the layout is mapped by id.
   */
  protected FragmentWinProfitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWinProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root's layout params resolve against it even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWinProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWinProfitBinding>inflateInternal(inflater, R.layout.fragment_win_profit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWinProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and keeps whatever layout params the inflater
    // gives it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWinProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWinProfitBinding>inflateInternal(inflater, R.layout.fragment_win_profit, null, false, component);
  }

  public static FragmentWinProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_win_profit inflation.
    return (FragmentWinProfitBinding)bind(component, view, R.layout.fragment_win_profit);
  }
}

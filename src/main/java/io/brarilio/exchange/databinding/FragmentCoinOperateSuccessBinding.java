/*
 * Exposes the button, close container, tip text and title of the fragment_coin_operate_success
 * layout as typed fields, with static factories that inflate that layout or bind an existing tree
 * of it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each
 * bind overload ends in ViewDataBinding.bind, after which the concrete subclass fills the four
 * fields through the protected constructor. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentCoinOperateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckProcess;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes views already found by the subclass in this parameter order; two TextViews share a type,
   * so swapping them would still compile but bind the wrong widget.
   */
  protected FragmentCoinOperateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckProcess,
      LinearLayout layoutClose,
      TextView textTips,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckProcess = btnCheckProcess;
    this.layoutClose = layoutClose;
    this.textTips = textTips;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentCoinOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCoinOperateSuccessBinding>inflateInternal(inflater, R.layout.fragment_coin_operate_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinOperateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container layout parameters on the root.
    return ViewDataBinding.<FragmentCoinOperateSuccessBinding>inflateInternal(inflater, R.layout.fragment_coin_operate_success, null, false, component);
  }

  public static FragmentCoinOperateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinOperateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the result is cast to this
    // type.
    return (FragmentCoinOperateSuccessBinding)bind(component, view, R.layout.fragment_coin_operate_success);
  }
}

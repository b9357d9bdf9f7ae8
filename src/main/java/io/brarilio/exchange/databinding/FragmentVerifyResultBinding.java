/*
 * Gives typed access to the two TextViews of R.layout.fragment_verify_result and the static
 * factories that create the binding. inflate inflates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated tree. In both cases
 * ViewDataBinding builds the concrete subclass, which finds the views and passes them to the
 * protected constructor for storage in final fields.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentVerifyResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView tvDone;

  /**
   * textResult comes first and tvDone second. The subclass must keep this order.
   */
  protected FragmentVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textResult,
      TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textResult = textResult;
    this.tvDone = tvDone;
  }

  /**
   * Uses DataBindingUtil's default component. A null root leaves attachToRoot without effect.
   */
  @NonNull
  public static FragmentVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyResultBinding>inflateInternal(inflater, R.layout.fragment_verify_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyResultBinding>inflateInternal(inflater, R.layout.fragment_verify_result, null, false, component);
  }

  public static FragmentVerifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding that ViewDataBinding creates for this layout id is of this type.
   */
  @Deprecated
  public static FragmentVerifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyResultBinding)bind(component, view, R.layout.fragment_verify_result);
  }
}

/*
 * Wraps the fragment_kline_vertical layout as a binding object that exposes a single
 * CombineChartView. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_kline_vertical, and the bind overloads call ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). chartView is
 * final and is set only by the constructor, which a subclass calls with the located view.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.talmetra.chartlibrary.view.CombineChartView;

import io.brarilio.exchange.R;

public abstract class FragmentKlineVerticalBinding extends ViewDataBinding {
  @NonNull
  public final CombineChartView chartView;

  /**
   * Stores the chart view the subclass has located; the base constructor keeps the root and the
   * local field count.
   */
  protected FragmentKlineVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombineChartView chartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
  }

  @NonNull
  public static FragmentKlineVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload, so both forms inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlineVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKlineVerticalBinding>inflateInternal(inflater, R.layout.fragment_kline_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlineVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentKlineVerticalBinding>inflateInternal(inflater, R.layout.fragment_kline_vertical, null, false, component);
  }

  public static FragmentKlineVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlineVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // A mismatched binding class makes this cast throw ClassCastException.
    return (FragmentKlineVerticalBinding)bind(component, view, R.layout.fragment_kline_vertical);
  }
}

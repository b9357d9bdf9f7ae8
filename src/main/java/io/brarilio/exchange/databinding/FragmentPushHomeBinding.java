/*
 * Holds typed references to four views of the fragment_push_home layout: a Button named
 * btnPushBuy, the root LinearLayout named layoutBase, a TabLayout and a ViewPager. Every inflate
 * and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_push_home. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentPushHomeBindingImpl looks the views up and passes
 * them to the protected constructor, which keeps each in a final field.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public abstract class FragmentPushHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPushBuy;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow field order, so the root arrives second as layoutBase even though it
   * sits in slot 0 of the bindings array in the Impl.
   */
  protected FragmentPushHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPushBuy,
      LinearLayout layoutBase,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPushBuy = btnPushBuy;
    this.layoutBase = layoutBase;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPushHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root gives the view its parent layout params, and attachToRoot decides whether the
    // view is also added to that parent.
    return ViewDataBinding.<FragmentPushHomeBinding>inflateInternal(inflater, R.layout.fragment_push_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentPushHomeBinding>inflateInternal(inflater, R.layout.fragment_push_home, null, false, component);
  }

  public static FragmentPushHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the layout that produced the view for the base bind to return
    // this type.
    return (FragmentPushHomeBinding)bind(component, view, R.layout.fragment_push_home);
  }
}

/*
 * Gives typed access to the tab strip and page container of the fragment_push_manage layout, and
 * offers static factories that produce an instance. The inflate overloads inflate that layout and
 * bind it in one step, while the bind overloads attach to a view tree that is already inflated.
 * Each overload ends in one of two library calls that carry the layout id, and the default
 * component fills in when the caller gives none. The concrete subclass finds the views and passes
 * them through the protected constructor.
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

import io.brarilio.exchange.R;

public abstract class FragmentPushManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already located and cast by the subclass; the local field count goes to the
   * superclass, which sizes its observer slots from it.
   */
  protected FragmentPushManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally, which may be null, and the
    // four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushManageBinding>inflateInternal(inflater, R.layout.fragment_push_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false to inflateInternal, so the layout comes back
    // detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushManageBinding>inflateInternal(inflater, R.layout.fragment_push_manage, null, false, component);
  }

  public static FragmentPushManageBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; the view passed should be the layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPushManageBinding)bind(component, view, R.layout.fragment_push_manage);
  }
}

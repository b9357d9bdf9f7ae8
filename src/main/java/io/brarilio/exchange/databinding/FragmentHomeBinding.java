/*
 * Declares typed handles for seventeen views of the fragment_home layout, along with static
 * factories that inflate the layout or bind a view that is already inflated. The handles include
 * support-library widgets (ViewPager, SwipeRefreshLayout, Toolbar) and two library widgets
 * (SlidingTabLayout, MarqueeView), so those libraries must be on the classpath. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.fragment_home to inflateInternal or bind. Every handle
 * is final and set once through the protected constructor.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import io.brarilio.exchange.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseNotice;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final MarqueeView notify;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textSelector;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A concrete subclass must pass all seventeen views in exactly this parameter order, since
   * several parameters share a type and a swap would still compile. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCloseNotice,
      EditText etSearch,
      ImageView ivSearch,
      LinearLayout layoutBase,
      LinearLayout layoutNotice,
      LinearLayout layoutTitle,
      LinearLayout llNetError,
      LinearLayout llSearchBox,
      MarqueeView notify,
      SwipeRefreshLayout refreshLayout,
      SlidingTabLayout tabLayout,
      TextView textSelector,
      TextView textTitle,
      Toolbar toolbar,
      TextView tvCancel,
      TextView tvRefresh,
      ViewPager viewPager) {
    // The superclass is initialised first, then each handle is stored once; the final fields can't
    // be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseNotice = btnCloseNotice;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutBase = layoutBase;
    this.layoutNotice = layoutNotice;
    this.layoutTitle = layoutTitle;
    this.llNetError = llNetError;
    this.llSearchBox = llSearchBox;
    this.notify = notify;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textSelector = textSelector;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvRefresh = tvRefresh;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated tree is not attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_home, or the handles won't refer to that layout's
    // views.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

/*
 * Declares the view references for the wallet-management screen and the static ways to get a
 * binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_manage_wallet. The short forms fill in the default component from
 * DataBindingUtil, and bind wraps a view that is already inflated. A concrete subclass supplies
 * the five views through the protected constructor, which stores each one once in a final field.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.brarilio.exchange.R;

public abstract class FragmentManageWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddWallet;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final SwipeToLoadLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * The subclass must pass the views in exactly this parameter order, because its slot casts are
   * lined up with it. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentManageWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddWallet,
      LinearLayout layoutBase,
      LinearLayout layoutNoData,
      SwipeToLoadLayout swipeRefreshLayout,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWallet = btnAddWallet;
    this.layoutBase = layoutBase;
    this.layoutNoData = layoutNoData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static FragmentManageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater: with attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<FragmentManageWalletBinding>inflateInternal(inflater, R.layout.fragment_manage_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, leaving the parent and attachment decisions to the
    // four-argument path's detached form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // place in a hierarchy itself.
    return ViewDataBinding.<FragmentManageWalletBinding>inflateInternal(inflater, R.layout.fragment_manage_wallet, null, false, component);
  }

  public static FragmentManageWalletBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be inflated from the wallet-management
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which implementation to create for the existing view;
    // the result is cast to this type.
    return (FragmentManageWalletBinding)bind(component, view, R.layout.fragment_manage_wallet);
  }
}

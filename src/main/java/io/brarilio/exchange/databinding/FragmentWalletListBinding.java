/*
 * Exposes the four views of R.layout.fragment_wallet_list as final fields and offers static
 * factories to create the binding. inflate inflates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated tree. In both cases
 * ViewDataBinding builds the concrete subclass, which finds the add button, the root and no-data
 * layouts and the RecyclerView, and passes them in order to the protected constructor.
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

import io.brarilio.exchange.R;

public abstract class FragmentWalletListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddWallet;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerWalletList;

  /**
   * The views are matched by position, so the subclass must keep this order. layoutBase, second,
   * is the root.
   */
  protected FragmentWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddWallet,
      LinearLayout layoutBase,
      LinearLayout layoutNoData,
      RecyclerView recyclerWalletList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWallet = btnAddWallet;
    this.layoutBase = layoutBase;
    this.layoutNoData = layoutNoData;
    this.recyclerWalletList = recyclerWalletList;
  }

  /**
   * Uses DataBindingUtil's default component. A null root makes attachToRoot irrelevant.
   */
  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletListBinding>inflateInternal(inflater, R.layout.fragment_wallet_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletListBinding>inflateInternal(inflater, R.layout.fragment_wallet_list, null, false, component);
  }

  public static FragmentWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding that ViewDataBinding creates for this layout id is of this type.
   */
  @Deprecated
  public static FragmentWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletListBinding)bind(component, view, R.layout.fragment_wallet_list);
  }
}

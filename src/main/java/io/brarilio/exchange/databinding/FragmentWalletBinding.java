/*
 * Holds final references to the twelve views of R.layout.fragment_wallet and the static factories
 * that produce the binding. inflate inflates the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a tree that is already inflated. In both cases ViewDataBinding builds the
 * concrete subclass, which finds the views and passes them in order to the protected constructor.
 * Callers then use the fields to reach the login button, the text buttons, the layouts, the total
 * text views and the RecyclerView.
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
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAssetsState;

  @NonNull
  public final TextView btnBankCards;

  @NonNull
  public final TextView btnLockedHistory;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnManageWallet;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutNoLogin;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final RecyclerView recyclerWallet;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalUnit;

  /**
   * The subclass must pass the views in this positional order. layoutBase is sixth and is the root
   * view. The fields are set once and never reassigned.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAssetsState,
      TextView btnBankCards,
      TextView btnLockedHistory,
      Button btnLogin,
      TextView btnManageWallet,
      LinearLayout layoutBase,
      LinearLayout layoutLogin,
      LinearLayout layoutNoLogin,
      LinearLayout layoutTotal,
      RecyclerView recyclerWallet,
      TextView textTotal,
      TextView textTotalUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssetsState = btnAssetsState;
    this.btnBankCards = btnBankCards;
    this.btnLockedHistory = btnLockedHistory;
    this.btnLogin = btnLogin;
    this.btnManageWallet = btnManageWallet;
    this.layoutBase = layoutBase;
    this.layoutLogin = layoutLogin;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutTotal = layoutTotal;
    this.recyclerWallet = recyclerWallet;
    this.textTotal = textTotal;
    this.textTotalUnit = textTotalUnit;
  }

  /**
   * Uses DataBindingUtil's default component. With root non-null and attachToRoot true, the
   * inflated layout becomes a child of root.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_wallet, using the default component.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding that ViewDataBinding creates for this layout id is of this type.
   */
  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}

/*
 * Declares the abstract binding for the item_cnyt_bank layout, exposing its LinearLayout and
 * TextView as final fields that a subclass fills in through the protected constructor. Every
 * inflate and bind overload ends in a library call keyed to R.layout.item_cnyt_bank, and the
 * shorter overloads supply DataBindingUtil's default component and forward to the longer ones.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemCnytBankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textContent;

  protected ItemCnytBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.textContent = textContent;
  }

  @NonNull
  public static ItemCnytBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCnytBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCnytBankBinding>inflateInternal(inflater, R.layout.item_cnyt_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCnytBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCnytBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view without a parent and without
    // parent layout params.
    return ViewDataBinding.<ItemCnytBankBinding>inflateInternal(inflater, R.layout.item_cnyt_bank, null, false, component);
  }

  public static ItemCnytBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCnytBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view; the cast expects
    // it to be this one.
    return (ItemCnytBankBinding)bind(component, view, R.layout.item_cnyt_bank);
  }
}

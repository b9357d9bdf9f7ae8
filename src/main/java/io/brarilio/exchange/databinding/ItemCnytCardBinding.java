/*
 * Declares the abstract binding for item_cnyt_card: a Button, a CheckBox, a LinearLayout and three
 * TextViews, held as final fields that the protected constructor sets once in the order its
 * parameters list them. The static inflate and bind overloads all reach the library through
 * R.layout.item_cnyt_card, and the short forms add DataBindingUtil's default component.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemCnytCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textBankAccount;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textUserName;

  /**
   * A subclass must pass the views in this exact order, because the parameters are told apart only
   * by position and three of them share the TextView type.
   */
  protected ItemCnytCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      CheckBox checkbox,
      LinearLayout layoutBase,
      TextView textBankAccount,
      TextView textBankName,
      TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.checkbox = checkbox;
    this.layoutBase = layoutBase;
    this.textBankAccount = textBankAccount;
    this.textBankName = textBankName;
    this.textUserName = textUserName;
  }

  @NonNull
  public static ItemCnytCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCnytCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with a null root nothing is attached.
    return ViewDataBinding.<ItemCnytCardBinding>inflateInternal(inflater, R.layout.item_cnyt_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCnytCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCnytCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCnytCardBinding>inflateInternal(inflater, R.layout.item_cnyt_card, null, false, component);
  }

  public static ItemCnytCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCnytCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds, and the cast expects it to be
    // this one.
    return (ItemCnytCardBinding)bind(component, view, R.layout.item_cnyt_card);
  }
}

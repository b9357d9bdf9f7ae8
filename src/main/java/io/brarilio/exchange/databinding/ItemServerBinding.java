/*
 * Exposes the edit Button, root LinearLayout and two TextViews of the item_server layout as public
 * fields, and offers static factories that return a binding of this type. Non-deprecated inflate
 * and bind overloads supply DataBindingUtil's default component and forward to deprecated ones,
 * which call inflateInternal or bind with R.layout.item_server. The constructor passes the
 * component, root and local field count to ViewDataBinding before storing the four views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemServerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textServerAddress;

  @NonNull
  public final TextView textServerName;

  /**
   * The two TextViews share a type, so a subclass must pass the address view before the name view
   * to land each in its own field.
   */
  protected ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit,
      LinearLayout layoutBase,
      TextView textServerAddress,
      TextView textServerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.layoutBase = layoutBase;
    this.textServerAddress = textServerAddress;
    this.textServerName = textServerName;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached view, which the caller adds to a
    // hierarchy.
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, null, false, component);
  }

  public static ItemServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServerBinding)bind(component, view, R.layout.item_server);
  }
}

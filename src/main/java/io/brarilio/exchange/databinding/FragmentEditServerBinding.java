/*
 * Gives typed access to the two text inputs of the fragment_edit_server layout and supplies
 * factories that inflate the layout or bind an existing tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind, after which the library's concrete subclass passes both located inputs to
 * the protected constructor. Forms without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.brarilio.exchange.R;

public abstract class FragmentEditServerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editServerName;

  @NonNull
  public final EditText editServerNameAddress;

  /**
   * Both parameters are EditText, so their order is the only thing tying each field to its view;
   * swapping them would still compile.
   */
  protected FragmentEditServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editServerName,
      EditText editServerNameAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editServerName = editServerName;
    this.editServerNameAddress = editServerNameAddress;
  }

  @NonNull
  public static FragmentEditServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentEditServerBinding>inflateInternal(inflater, R.layout.fragment_edit_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent: the root is not attached and gets no container layout parameters.
    return ViewDataBinding.<FragmentEditServerBinding>inflateInternal(inflater, R.layout.fragment_edit_server, null, false, component);
  }

  public static FragmentEditServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id on view, and the result is cast
    // to this type.
    return (FragmentEditServerBinding)bind(component, view, R.layout.fragment_edit_server);
  }
}

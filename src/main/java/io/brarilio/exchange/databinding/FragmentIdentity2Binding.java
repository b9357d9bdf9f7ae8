/*
 * Exposes eleven views of the fragment_identity2 layout as final fields: one button, three text
 * inputs, four linear layouts and three text views. The protected constructor receives the views
 * in a fixed order and assigns each one to its field once. The static inflate overloads build the
 * layout, and the bind overloads attach to views already inflated from it. All of them go through
 * ViewDataBinding with R.layout.fragment_identity2, using DataBindingUtil.getDefaultComponent()
 * where no component is passed.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentIdentity2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editIdNo;

  @NonNull
  public final EditText editName;

  /**
   * Holds the root view; the subclass passes slot 0 here, not a view looked up by id.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutCardType;

  @NonNull
  public final LinearLayout layoutSelectCountry;

  @NonNull
  public final LinearLayout layoutTimePicker;

  @NonNull
  public final TextView textCardName;

  @NonNull
  public final TextView textCountryName;

  @NonNull
  public final TextView textTime;

  /**
   * Argument order must match the order in which the subclass passes the mapped views; swapping
   * two arguments of the same type, such as the EditTexts, would bind the wrong views with no
   * error.
   */
  protected FragmentIdentity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EditText editAddress,
      EditText editIdNo,
      EditText editName,
      LinearLayout layoutBase,
      LinearLayout layoutCardType,
      LinearLayout layoutSelectCountry,
      LinearLayout layoutTimePicker,
      TextView textCardName,
      TextView textCountryName,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editAddress = editAddress;
    this.editIdNo = editIdNo;
    this.editName = editName;
    this.layoutBase = layoutBase;
    this.layoutCardType = layoutCardType;
    this.layoutSelectCountry = layoutSelectCountry;
    this.layoutTimePicker = layoutTimePicker;
    this.textCardName = textCardName;
    this.textCountryName = textCountryName;
    this.textTime = textTime;
  }

  @NonNull
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout params.
    return ViewDataBinding.<FragmentIdentity2Binding>inflateInternal(inflater, R.layout.fragment_identity2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the layout's root element are not applied.
    return ViewDataBinding.<FragmentIdentity2Binding>inflateInternal(inflater, R.layout.fragment_identity2, null, false, component);
  }

  public static FragmentIdentity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of fragment_identity2.
    return (FragmentIdentity2Binding)bind(component, view, R.layout.fragment_identity2);
  }
}

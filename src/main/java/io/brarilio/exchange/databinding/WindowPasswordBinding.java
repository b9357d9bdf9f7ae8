/*
 * Wraps the window_password layout in a typed holder for ten views: a title, a text field, two
 * buttons, cancel, show and delete images with their containers, and the root layout. The inflate
 * overloads inflate that layout, and bind attaches to an existing view. Both hand control to the
 * data binding library, which builds the concrete subclass and passes the views to the protected
 * constructor. The overloads without a component argument only add the library's default component
 * before forwarding to the deprecated overloads.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class WindowPasswordBinding extends ViewDataBinding {
  /**
   * btnCancel is an ImageView, not a Button, so code that needs Button behaviour cannot cast it.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnFalse;

  @NonNull
  public final ImageView deletePwImg;

  @NonNull
  public final RelativeLayout deletePwImgParent;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final ImageView pwIsShowImg;

  @NonNull
  public final RelativeLayout pwIsShowParent;

  @NonNull
  public final TextView textTitle;

  /**
   * Several parameters share a type: three ImageViews, three RelativeLayouts and two Buttons. A
   * swap among them compiles but puts views in the wrong fields, so callers must follow the
   * declared order.
   */
  protected WindowPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, Button btnConfirm, Button btnFalse, ImageView deletePwImg,
      RelativeLayout deletePwImgParent, EditText editPassword, RelativeLayout layoutBase,
      ImageView pwIsShowImg, RelativeLayout pwIsShowParent, TextView textTitle) {
    // Lets the base class own the root view and component before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnFalse = btnFalse;
    this.deletePwImg = deletePwImg;
    this.deletePwImgParent = deletePwImgParent;
    this.editPassword = editPassword;
    this.layoutBase = layoutBase;
    this.pwIsShowImg = pwIsShowImg;
    this.pwIsShowParent = pwIsShowParent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static WindowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each inflate path fills the same ten fields.
    return ViewDataBinding.<WindowPasswordBinding>inflateInternal(inflater, R.layout.window_password, root, attachToRoot, component);
  }

  @NonNull
  public static WindowPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root keeps no parent
    // layout parameters.
    return ViewDataBinding.<WindowPasswordBinding>inflateInternal(inflater, R.layout.window_password, null, false, component);
  }

  public static WindowPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts a view that is already inflated, without creating a new tree.
    return (WindowPasswordBinding)bind(component, view, R.layout.window_password);
  }
}

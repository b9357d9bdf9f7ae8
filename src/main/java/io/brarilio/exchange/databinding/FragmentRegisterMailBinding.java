/*
 * Gives typed access to fourteen views of the fragment_register_mail layout: four EditTexts, two
 * Buttons, two FrameLayouts, three ImageViews, a CheckBox, a TextView and a LinearLayout. The
 * factories work as in the other bindings: inflate inflates the layout and binds it, and bind
 * wraps a tree that is already inflated. Both forward the layout id to the library and use the
 * default component when the caller gives none. The subclass locates all fourteen views and passes
 * them through the protected constructor, which assigns each to a final field.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentRegisterMailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final FrameLayout btnSeePassword;

  @NonNull
  public final FrameLayout btnSeePassword2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final ImageView imgSeePassword;

  @NonNull
  public final ImageView imgSeePassword2;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView tv1;

  /**
   * Parameter order matches field order, with layoutBase thirteenth and tv1 last; the subclass
   * passes them positionally, so the order must not change independently.
   */
  protected FragmentRegisterMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnRegister,
      Button btnRequestCode,
      FrameLayout btnSeePassword,
      FrameLayout btnSeePassword2,
      CheckBox checkbox,
      EditText editAccount,
      EditText editPassword,
      EditText editPassword2,
      EditText editVerifyCode,
      ImageView imgSeePassword,
      ImageView imgSeePassword2,
      LinearLayout layoutBase,
      TextView tv1) {
    // The superclass receives the local field count, which is 0 from the subclass because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRegister = btnRegister;
    this.btnRequestCode = btnRequestCode;
    this.btnSeePassword = btnSeePassword;
    this.btnSeePassword2 = btnSeePassword2;
    this.checkbox = checkbox;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.editPassword2 = editPassword2;
    this.editVerifyCode = editVerifyCode;
    this.imgSeePassword = imgSeePassword;
    this.imgSeePassword2 = imgSeePassword2;
    this.layoutBase = layoutBase;
    this.tv1 = tv1;
  }

  @NonNull
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from a global setting and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so the caller decides whether the new tree joins root.
    return ViewDataBinding.<FragmentRegisterMailBinding>inflateInternal(inflater, R.layout.fragment_register_mail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters have no container to resolve against.
    return ViewDataBinding.<FragmentRegisterMailBinding>inflateInternal(inflater, R.layout.fragment_register_mail, null, false, component);
  }

  public static FragmentRegisterMailBinding bind(@NonNull View view) {
    // For an existing tree; pass the layout's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever binding the library resolves for this layout id.
    return (FragmentRegisterMailBinding)bind(component, view, R.layout.fragment_register_mail);
  }
}

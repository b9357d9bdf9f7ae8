/*
 * Declares typed handles for the six views of the fragment_find_password layout that have ids,
 * plus static ways to get a binding: inflating the layout fresh, or attaching to a view that is
 * already inflated. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated siblings. Those siblings call inflateInternal or
 * ViewDataBinding.bind with the layout id. The view fields are final and set once by the protected
 * constructor, so a concrete subclass must supply all six views when it is built.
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
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public abstract class FragmentFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnNext,
      Button btnRequestCode,
      EditText editAccount,
      EditText editVerifyCode,
      LinearLayout layoutCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnNext = btnNext;
    this.btnRequestCode = btnRequestCode;
    this.editAccount = editAccount;
    this.editVerifyCode = editVerifyCode;
    this.layoutCode = layoutCode;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom DataBindingComponent get the one set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated views and, when attachToRoot is true,
    // becomes their parent.
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, null, false, component);
  }

  public static FragmentFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_find_password layout for the returned binding to
    // hold that layout's views.
    return (FragmentFindPasswordBinding)bind(component, view, R.layout.fragment_find_password);
  }
}

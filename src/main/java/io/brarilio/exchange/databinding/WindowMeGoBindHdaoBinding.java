/*
 * Wraps the window_me_go_bind_hdao layout in a typed holder for two buttons, an image view and the
 * root frame. Instances come from the inflate overloads, which build a new tree, or from bind,
 * which adopts an existing one. The overloads without a component argument supply the library's
 * default component and forward to the deprecated overloads. Those overloads call into
 * ViewDataBinding with this layout's id, and the library constructs the subclass that fills the
 * four public fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.brarilio.exchange.R;

public abstract class WindowMeGoBindHdaoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnhavehdao;

  @NonNull
  public final Button btnnohdao;

  @NonNull
  public final ImageView imgDelect;

  @NonNull
  public final FrameLayout layoutBase;

  /**
   * btnhavehdao and btnnohdao are both Buttons and sit next to each other, so passing them in
   * swapped order compiles but mislabels the fields.
   */
  protected WindowMeGoBindHdaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnhavehdao, Button btnnohdao, ImageView imgDelect, FrameLayout layoutBase) {
    // Passes the root view and component up so the base class can manage rebinding for this tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnhavehdao = btnhavehdao;
    this.btnnohdao = btnnohdao;
    this.imgDelect = imgDelect;
    this.layoutBase = layoutBase;
  }

  @NonNull
  public static WindowMeGoBindHdaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMeGoBindHdaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root as a child. With false, root is used only
    // to build the layout parameters for the returned tree.
    return ViewDataBinding.<WindowMeGoBindHdaoBinding>inflateInternal(inflater, R.layout.window_me_go_bind_hdao, root, attachToRoot, component);
  }

  @NonNull
  public static WindowMeGoBindHdaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMeGoBindHdaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned tree detached, with no parent-derived layout parameters.
    return ViewDataBinding.<WindowMeGoBindHdaoBinding>inflateInternal(inflater, R.layout.window_me_go_bind_hdao, null, false, component);
  }

  public static WindowMeGoBindHdaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowMeGoBindHdaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (WindowMeGoBindHdaoBinding)bind(component, view, R.layout.window_me_go_bind_hdao);
  }
}

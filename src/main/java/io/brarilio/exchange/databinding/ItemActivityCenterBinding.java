/*
 * Exposes the three views of the item_activity_center layout: an image view, the root LinearLayout
 * and a title TextView. The views arrive through the protected constructor and stay fixed for the
 * life of the binding. The inflate overloads create the views from R.layout.item_activity_center,
 * with or without a parent and with either the default or an explicit component. bind wraps views
 * that already exist. Only the default-component forms are not deprecated.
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

import com.facebook.drawee.view.SimpleDraweeView;

import io.brarilio.exchange.R;

public abstract class ItemActivityCenterBinding extends ViewDataBinding {
  /**
   * A SimpleDraweeView, so images are set on it through that view type instead of a plain
   * ImageView.
   */
  @NonNull
  public final SimpleDraweeView imgIcon;

  /**
   * The root of the layout, exposed here because it carries an id, unlike the bare roots of the
   * other bindings.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow field name order, not the subclass's index order, so each must be matched by
   * name when the layout changes.
   */
  protected ItemActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgIcon,
      LinearLayout layoutBase,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutBase = layoutBase;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is present, layout params resolve against it even with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityCenterBinding>inflateInternal(inflater, R.layout.item_activity_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityCenterBinding>inflateInternal(inflater, R.layout.item_activity_center, null, false, component);
  }

  public static ItemActivityCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an item_activity_center inflation; any other view breaks the
    // cast.
    return (ItemActivityCenterBinding)bind(component, view, R.layout.item_activity_center);
  }
}

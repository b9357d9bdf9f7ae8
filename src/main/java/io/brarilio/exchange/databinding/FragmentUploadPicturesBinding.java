/*
 * Exposes the four child views of R.layout.fragment_upload_pictures as final fields and offers
 * static factories to create the binding. inflate inflates the layout through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that is already inflated. In both cases
 * ViewDataBinding builds the concrete subclass, which locates the two image views, the form layout
 * and the submit text, and passes them to the protected constructor. The root view itself is not
 * exposed here.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentUploadPicturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass must pass the views in this positional order, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentUploadPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFront,
      ImageView imgHand,
      LinearLayout layoutForm,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFront = imgFront;
    this.imgHand = imgHand;
    this.layoutForm = layoutForm;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Delegates with DataBindingUtil's default component. When root is null, attachToRoot has no
   * effect.
   */
  @NonNull
  public static FragmentUploadPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadPicturesBinding>inflateInternal(inflater, R.layout.fragment_upload_pictures, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentUploadPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadPicturesBinding>inflateInternal(inflater, R.layout.fragment_upload_pictures, null, false, component);
  }

  public static FragmentUploadPicturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind forms end here. The cast assumes the binding that ViewDataBinding creates for this
   * layout id is of this type.
   */
  @Deprecated
  public static FragmentUploadPicturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadPicturesBinding)bind(component, view, R.layout.fragment_upload_pictures);
  }
}

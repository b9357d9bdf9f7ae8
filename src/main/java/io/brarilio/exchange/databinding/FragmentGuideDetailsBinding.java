/*
 * Declares the binding type for the fragment_guide_details layout, exposing one ImageView, with
 * static factories to inflate the layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those call
 * inflateInternal or bind with R.layout.fragment_guide_details. The imgGuide field is final and
 * filled once by a subclass through the protected constructor.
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

import io.brarilio.exchange.R;

public abstract class FragmentGuideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGuide;

  /**
   * The subclass passes the ImageView it located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentGuideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGuide = imgGuide;
  }

  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<FragmentGuideDetailsBinding>inflateInternal(inflater, R.layout.fragment_guide_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, no attachment.
    return ViewDataBinding.<FragmentGuideDetailsBinding>inflateInternal(inflater, R.layout.fragment_guide_details, null, false, component);
  }

  public static FragmentGuideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_guide_details for imgGuide to refer to that layout's
    // image.
    return (FragmentGuideDetailsBinding)bind(component, view, R.layout.fragment_guide_details);
  }
}

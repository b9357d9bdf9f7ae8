/*
 * Typed access to the fragment_activity_center layout, whose one named view is the RecyclerView
 * recyclerView, kept as a public final field. The subclass passes the already-found view to the
 * protected constructor. inflate and bind overloads add or accept a binding component and pass the
 * fragment_activity_center id to ViewDataBinding.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.brarilio.exchange.R;

public abstract class FragmentActivityCenterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from bindings slot 1 of the subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView arrives already cast by the subclass and is stored as given.
   */
  protected FragmentActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityCenterBinding>inflateInternal(inflater, R.layout.fragment_activity_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentActivityCenterBinding>inflateInternal(inflater, R.layout.fragment_activity_center, null, false, component);
  }

  public static FragmentActivityCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id.
    return (FragmentActivityCenterBinding)bind(component, view, R.layout.fragment_activity_center);
  }
}

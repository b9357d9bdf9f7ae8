/*
 * Holds the fragment_server layout's five widgets: fabAddServer, recyclerViewServer, the TextViews
 * textServerAddress and textServerName, and a Toolbar. All are final, non-null and set once in the
 * protected constructor. Instances come from the inflate helpers, which route to inflateInternal
 * with the fragment_server id, or from bind on an existing view.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentServerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddServer;

  @NonNull
  public final RecyclerView recyclerViewServer;

  @NonNull
  public final TextView textServerAddress;

  @NonNull
  public final TextView textServerName;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddServer,
      RecyclerView recyclerViewServer,
      TextView textServerAddress,
      TextView textServerName,
      Toolbar toolbar) {
    // The base constructor runs first, and only then are the five fields assigned, in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddServer = fabAddServer;
    this.recyclerViewServer = recyclerViewServer;
    this.textServerAddress = textServerAddress;
    this.textServerName = textServerName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pairs the caller's parent and attach choice with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual inflation, with a component the caller supplies.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached root.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, null, false, component);
  }

  public static FragmentServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast here, so a view from another layout would fail this cast.
    return (FragmentServerBinding)bind(component, view, R.layout.fragment_server);
  }
}

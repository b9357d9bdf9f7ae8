/*
 * Gives typed access to a SurfaceView and a plain View from the fragment_qr_scanner layout, and
 * offers static factories for an instance. The inflate overloads inflate the layout and bind it,
 * while the bind overloads attach to a view tree that already exists. Each overload reaches one of
 * two library calls that carry the layout id, and the default component is substituted when the
 * caller passes none. The subclass supplies both views through the protected constructor.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import io.brarilio.exchange.R;

public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView cameraPreviewSurface;

  @NonNull
  public final View viewFocus;

  /**
   * Stores the two views the subclass found; the local field count is passed up so the superclass
   * can size its observer tracking.
   */
  protected FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView cameraPreviewSurface,
      View viewFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewSurface = cameraPreviewSurface;
    this.viewFocus = viewFocus;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which the deeper overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and otherwise root only serves
    // as the parent for inflation.
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  public static FragmentQrScannerBinding bind(@NonNull View view) {
    // The view given should be the root of a fragment_qr_scanner tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrScannerBinding)bind(component, view, R.layout.fragment_qr_scanner);
  }
}

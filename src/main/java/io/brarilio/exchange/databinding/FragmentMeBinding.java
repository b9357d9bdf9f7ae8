/*
 * Declares the view references for the profile and settings screen and the static factory methods
 * that inflate or bind it. Every inflate overload routes to inflateInternal with
 * R.layout.fragment_me, and the short forms add DataBindingUtil's default component. bind attaches
 * to a view that was inflated elsewhere from that layout. The protected constructor receives three
 * LinearLayouts and sixteen TextViews from the generated subclass and stores each in a final
 * field. Callers read these fields directly to set text or listeners, since the binding has no
 * variables of its own.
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

import io.brarilio.exchange.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutIdentity;

  @NonNull
  public final LinearLayout layoutServer;

  @NonNull
  public final TextView text91Pool;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textActivity;

  @NonNull
  public final TextView textCheckUpdate;

  @NonNull
  public final TextView textIdentityState;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNews;

  @NonNull
  public final TextView textNextLevel;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textSecurity;

  @NonNull
  public final TextView textServerName;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSuggest;

  @NonNull
  public final TextView textUserName;

  /**
   * The nineteen view parameters are in alphabetical field order. The subclass's casts must match
   * this order one for one, or views land in the wrong fields or fail the type check.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      LinearLayout layoutIdentity,
      LinearLayout layoutServer,
      TextView text91Pool,
      TextView textAbout,
      TextView textActivity,
      TextView textCheckUpdate,
      TextView textIdentityState,
      TextView textLanguage,
      TextView textLevel,
      TextView textMessage,
      TextView textNews,
      TextView textNextLevel,
      TextView textScore,
      TextView textSecurity,
      TextView textServerName,
      TextView textShare,
      TextView textSuggest,
      TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layoutIdentity = layoutIdentity;
    this.layoutServer = layoutServer;
    this.text91Pool = text91Pool;
    this.textAbout = textAbout;
    this.textActivity = textActivity;
    this.textCheckUpdate = textCheckUpdate;
    this.textIdentityState = textIdentityState;
    this.textLanguage = textLanguage;
    this.textLevel = textLevel;
    this.textMessage = textMessage;
    this.textNews = textNews;
    this.textNextLevel = textNextLevel;
    this.textScore = textScore;
    this.textSecurity = textSecurity;
    this.textServerName = textServerName;
    this.textShare = textShare;
    this.textSuggest = textSuggest;
    this.textUserName = textUserName;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot decide whether the inflated tree
    // is added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed as Object and passed through to inflateInternal unchanged.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached
    // anywhere yet.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_me; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding implementation ViewDataBinding creates for the view, and
    // the result is cast to this abstract type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}

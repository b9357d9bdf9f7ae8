/*
 * Holds typed references to the views of the fragment_cnyt_cards layout: an add button, the root
 * LinearLayout and a RecyclerView. The static inflate and bind methods are the entry points. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. Those reach the library with this layout's id, and the
 * library builds the concrete subclass, which this class returns or casts.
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
import android.widget.Button;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public abstract class FragmentCnytCardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCNYTAddCards;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * The subclass constructor supplies the views in this parameter order. Because the fields are
   * final, a binding always points at the views found when it was created.
   */
  protected FragmentCnytCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCNYTAddCards,
      LinearLayout layoutBase,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCNYTAddCards = btnCNYTAddCards;
    this.layoutBase = layoutBase;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static FragmentCnytCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCnytCardsBinding>inflateInternal(inflater, R.layout.fragment_cnyt_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCnytCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentCnytCardsBinding>inflateInternal(inflater, R.layout.fragment_cnyt_cards, null, false, component);
  }

  public static FragmentCnytCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCnytCardsBinding)bind(component, view, R.layout.fragment_cnyt_cards);
  }
}

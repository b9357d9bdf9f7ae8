/*
 * Holds the fragment_suggest widgets: btnCommit, the EditText editContent, the root LinearLayout
 * layoutBase, an inner LinearLayout layoutSelectType and the TextView textSuggestType. The
 * constructor stores them in parameter order after base setup. The static inflate and bind helpers
 * pass the fragment_suggest id to the base class and return this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentSuggestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutSelectType;

  @NonNull
  public final TextView textSuggestType;

  protected FragmentSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit,
      EditText editContent,
      LinearLayout layoutBase,
      LinearLayout layoutSelectType,
      TextView textSuggestType) {
    // Parameter order is fixed: the subclass passes slot 0, the root, as layoutBase in third
    // position, so any reordering here must be matched there.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editContent = editContent;
    this.layoutBase = layoutBase;
    this.layoutSelectType = layoutSelectType;
    this.textSuggestType = textSuggestType;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component path for inflating into an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, null, false, component);
  }

  public static FragmentSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentSuggestBinding)bind(component, view, R.layout.fragment_suggest);
  }
}

/*
 * Holds typed references to the twelve views of the window_charge layout and offers static
 * factories to inflate it or bind an existing view. The views fall into two groups: a general
 * group under normalLl (QR ImageView, address text, tips, copy button) and a group under eosMemoLl
 * with account and memo texts, their copy labels, and a separate tips text. The component-free
 * overloads fetch DataBindingUtil's default component and delegate to the deprecated
 * component-taking forms, which call ViewDataBinding with R.layout.window_charge.
 * WindowChargeBindingImpl fills every field through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class WindowChargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountCopeTv;
    @NonNull
    public final Button btnCopyAddress;
    @NonNull
    public final TextView eosAccountTv;
    @NonNull
    public final LinearLayout eosMemoLl;
    @NonNull
    public final TextView eosMemoTv;
    @NonNull
    public final ImageView imgQrcode;
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final TextView memoCopeTv;
    @NonNull
    public final LinearLayout normalLl;
    @NonNull
    public final TextView textTips;
    @NonNull
    public final TextView textTipsEos;
    @NonNull
    public final TextView textWalletAddress;

    /**
     * The twelve view parameters run in alphabetical order of field name, from accountCopeTv to
     * textWalletAddress. Callers must match that order exactly, because several neighbouring
     * parameters share the TextView type and a swap would still compile.
     */
    protected WindowChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountCopeTv,
            Button btnCopyAddress, TextView eosAccountTv, LinearLayout eosMemoLl, TextView eosMemoTv,
            ImageView imgQrcode, FrameLayout layoutFrame, TextView memoCopeTv, LinearLayout normalLl,
            TextView textTips, TextView textTipsEos, TextView textWalletAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCopeTv = accountCopeTv;
        this.btnCopyAddress = btnCopyAddress;
        this.eosAccountTv = eosAccountTv;
        this.eosMemoLl = eosMemoLl;
        this.eosMemoTv = eosMemoTv;
        this.imgQrcode = imgQrcode;
        this.layoutFrame = layoutFrame;
        this.memoCopeTv = memoCopeTv;
        this.normalLl = normalLl;
        this.textTips = textTips;
        this.textTipsEos = textTipsEos;
        this.textWalletAddress = textWalletAddress;
    }

    @NonNull
    public static WindowChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates window_charge and casts the result, which is valid only if that layout id maps
        // to this binding type.
        return (WindowChargeBinding) ViewDataBinding.<WindowChargeBinding>inflateInternal(inflater, R.layout.window_charge, root, attachToRoot, component);
    }

    @NonNull
    public static WindowChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any container.
        return (WindowChargeBinding) ViewDataBinding.<WindowChargeBinding>inflateInternal(inflater, R.layout.window_charge, null, false, component);
    }

    public static WindowChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated window_charge view through the inherited static bind.
        return (WindowChargeBinding) bind(component, view, R.layout.window_charge);
    }
}

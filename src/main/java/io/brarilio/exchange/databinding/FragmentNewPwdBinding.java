/*
 * Holds typed references to the views of the fragment_new_pwd layout, plus the static factories
 * that create a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.fragment_new_pwd, and the bind overloads attach a binding to a view that already
 * exists. Every overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. A subclass supplies the views through the protected constructor, whose
 * parameters follow the fields in alphabetical order.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

/**
 * All eighteen fields are final and assigned once in the constructor.
 */
public abstract class FragmentNewPwdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final Button btnRequestCode;
    @NonNull
    public final Button btnResetPwd;
    @NonNull
    public final FrameLayout btnSeePassword;
    @NonNull
    public final FrameLayout btnSeePassword1;
    @NonNull
    public final FrameLayout btnSeePassword2;
    @NonNull
    public final EditText editGoogleCode;
    @NonNull
    public final EditText editNewPassword;
    @NonNull
    public final EditText editNewPassword2;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText editVerifyCode;
    @NonNull
    public final ImageView imgSeePassword;
    @NonNull
    public final ImageView imgSeePassword1;
    @NonNull
    public final ImageView imgSeePassword2;
    @NonNull
    public final LinearLayout layoutBase;
    @NonNull
    public final LinearLayout layoutCode;
    @NonNull
    public final LinearLayout layoutGoogleCode;
    @NonNull
    public final TextView textTitle;

    /**
     * Several parameters share a type: four LinearLayouts, two Buttons, three FrameLayouts, five
     * EditTexts and three ImageViews. Arguments passed out of order therefore compile but bind
     * fields to the wrong views. For example, swapping editNewPassword and editNewPassword2 would
     * silently exchange the two inputs.
     */
    protected FragmentNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout back, Button btnRequestCode, Button btnResetPwd,
        FrameLayout btnSeePassword, FrameLayout btnSeePassword1, FrameLayout btnSeePassword2,
        EditText editGoogleCode, EditText editNewPassword, EditText editNewPassword2,
        EditText editPassword, EditText editVerifyCode, ImageView imgSeePassword,
        ImageView imgSeePassword1, ImageView imgSeePassword2, LinearLayout layoutBase,
        LinearLayout layoutCode, LinearLayout layoutGoogleCode, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnRequestCode = btnRequestCode;
        this.btnResetPwd = btnResetPwd;
        this.btnSeePassword = btnSeePassword;
        this.btnSeePassword1 = btnSeePassword1;
        this.btnSeePassword2 = btnSeePassword2;
        this.editGoogleCode = editGoogleCode;
        this.editNewPassword = editNewPassword;
        this.editNewPassword2 = editNewPassword2;
        this.editPassword = editPassword;
        this.editVerifyCode = editVerifyCode;
        this.imgSeePassword = imgSeePassword;
        this.imgSeePassword1 = imgSeePassword1;
        this.imgSeePassword2 = imgSeePassword2;
        this.layoutBase = layoutBase;
        this.layoutCode = layoutCode;
        this.layoutGoogleCode = layoutGoogleCode;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentNewPwdBinding>inflateInternal(inflater, R.layout.fragment_new_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view is detached and takes no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentNewPwdBinding>inflateInternal(inflater, R.layout.fragment_new_pwd, null, false, component);
    }

    public static FragmentNewPwdBinding bind(@NonNull View view) {
        // For a view inflated without data binding. It delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind looks up the binding by the fragment_new_pwd layout id. The result is
        // then cast to this type.
        return (FragmentNewPwdBinding)bind(component, view, R.layout.fragment_new_pwd);
    }
}

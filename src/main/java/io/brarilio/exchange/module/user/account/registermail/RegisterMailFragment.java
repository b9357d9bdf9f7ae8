/*
 * Email registration form. It wires the register, request-code, two show-password and back buttons
 * to one click handler, builds a terms line with two clickable links, and forwards the raw form
 * text to RegisterMailPresenter. The presenter is created in onBind and reports back through the
 * View methods here: it updates the code button, shows loading and moves on to login after
 * success. Registration is refused while the terms checkbox is unticked.
 */
package io.brarilio.exchange.module.user.account.registermail;

import android.content.Intent;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentRegisterMailBinding;
import io.brarilio.exchange.module.user.account.register.PactActivity;

/**
 * 注册
 */
public class RegisterMailFragment extends BaseVDBFragment<FragmentRegisterMailBinding>
        implements RegisterMailContract.View, View.OnClickListener {

    private RegisterMailContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_register_mail;
    }

    @Override
    protected void onBind(FragmentRegisterMailBinding mDataBinding) {
        mDataBinding.btnRegister.setOnClickListener(this);
        mDataBinding.btnRequestCode.setOnClickListener(this);
        mDataBinding.btnSeePassword.setOnClickListener(this);
        mDataBinding.btnSeePassword2.setOnClickListener(this);
        mDataBinding.back.setOnClickListener(this);

        // The presenter gets this fragment as its view, and through CodePresenterImpl it also
        // becomes the target of code-request messages.
        mPresenter = new RegisterMailPresenter(getContext(), this);

        // Tapping the terms text flips the checkbox, so the whole line acts as the checkbox label.
        mDataBinding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataBinding.checkbox.isChecked()) {
                    mDataBinding.checkbox.setChecked(false);
                } else {
                    mDataBinding.checkbox.setChecked(true);
                }
            }
        });
        // Sets the background colour a link shows while pressed.
        mDataBinding.tv1.setHighlightColor(getResources().getColor(android.R.color.holo_blue_light));

        SpannableString spannableString = new SpannableString("我已阅读并同意《使用条款》");
        ClickableSpan one = new ClickableSpan() {
            @Override
            public void onClick(android.view.View view) {
                Intent intent = new Intent(getActivity(), PactActivity.class);
                // PactActivity receives type 0 for the terms of use and type 1 for the privacy
                // terms.
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorLight));
            }
        };
        spannableString.setSpan(one, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended after the first string so both links share one TextView; range 0 to 6 covers
        // all six characters.
        SpannableString spannableString2 = new SpannableString("《隐私条款》");
        ClickableSpan one2 = new ClickableSpan() {
            @Override
            public void onClick(android.view.View view) {
                Intent intent = new Intent(getActivity(), PactActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorLight));
            }
        };
        spannableString2.setSpan(one2, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mDataBinding.tv1.setText(spannableString);
        mDataBinding.tv1.append(spannableString2);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        mDataBinding.tv1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter stop its resend countdown when the screen goes away.
        mPresenter.onDestroy();
    }

    @Override
    public void setPresenter(RegisterMailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;

            case R.id.btnRegister:
                // With the box unticked, the user gets a prompt to read the terms of use first and
                // the presenter is never called.
                if (!mDataBinding.checkbox.isChecked()) {
                    onMessage("请先阅读使用条款");
                    break;
                }
                // Text goes over unchecked; the presenter checks for empty fields and whether the
                // two passwords match.
                mPresenter.requestRegister(mDataBinding.editAccount.getText().toString(),
                        mDataBinding.editPassword.getText().toString(),
                        mDataBinding.editPassword2.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString());
                break;

            case R.id.btnRequestCode:
                mPresenter.requestCode(mDataBinding.editAccount.getText().toString());
                break;

            case R.id.btnSeePassword:
                switchPasswordState(mDataBinding.editPassword,mDataBinding.imgSeePassword);
                break;

            case R.id.btnSeePassword2:
                switchPasswordState(mDataBinding.editPassword2,mDataBinding.imgSeePassword2);
                break;

            default:
                break;
        }
    }

    /**
     * Toggles between hidden and visible password. Any input type other than exactly text plus
     * password, the visible type included, is switched to hidden. The icon's selected state
     * follows visibility: true when shown.
     */
    private void switchPasswordState(EditText editPassword,ImageView imageView) {
        if (editPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setSelected(true);
        } else {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setSelected(false);
        }
    }

    @Override
    public void onUpdateSendCodeBtnText(final boolean enabled, final String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(enabled);
                mDataBinding.btnRequestCode.setText(text);
            }
        });
    }

    @Override
    public void onRegisterSuccess() {
        toast(getString(R.string.register_success));
        // Navigation to login waits 500 ms after the toast is raised.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.gotoLoginActivity(RegisterMailFragment.this.getContext());
            }
        }, 500L);
    }

    @Override
    public void onRegisterFail() {

    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }
}

/*
 * Renders the phone registration form and turns taps into presenter calls. onBind wires the click
 * listeners, builds the terms line with two clickable links and creates the
 * RegisterPhonePresenter, and onClick then routes each button by its view id. The chosen country
 * code arrives in onActivityResult and is kept in a field that both the code request and the
 * register call read. The presenter calls back into the View methods to update the send-code
 * button, show loading or finish registration.
 */
package io.brarilio.exchange.module.user.account.registerphone;

import android.app.Activity;
import android.content.Intent;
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
import io.brarilio.exchange.databinding.FragmentRegisterPhoneBinding;
import io.brarilio.exchange.module.user.account.register.PactActivity;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

import static android.text.InputType.TYPE_CLASS_TEXT;
import static android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
import static android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

public class RegisterPhoneFragment extends BaseVDBFragment<FragmentRegisterPhoneBinding> implements RegisterPhoneContract.View, View.OnClickListener {

    private RegisterPhoneContract.Presenter mPresenter;

    /**
     * Null until a country is picked in onActivityResult; while it is empty, the presenter rejects
     * both code and register requests with a select-country message.
     */
    private String countryCode;

    private Countries.DataBean mSelectedCountry;

    @Override
    protected void onBind(FragmentRegisterPhoneBinding dataBinding) {

        dataBinding.layoutSelectCountry.setOnClickListener(this);
        dataBinding.btnRegister.setOnClickListener(this);
        dataBinding.btnRequestCode.setOnClickListener(this);
        dataBinding.btnSeePassword.setOnClickListener(this);
        dataBinding.btnSeePassword2.setOnClickListener(this);
        dataBinding.back.setOnClickListener(this);
        // Tapping the terms line flips the agreement checkbox, and btnRegister requires that box
        // to be checked.
        dataBinding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBinding.checkbox.isChecked()){
                    mDataBinding.checkbox.setChecked(false);
                }else{
                    mDataBinding.checkbox.setChecked(true);
                }
            }
        });
        dataBinding.tv1.setHighlightColor(getResources().getColor(android.R.color.holo_blue_light));
        // The clickable span covers indices 7 to 13, the bracketed title that ends this
        // 13-character string; tapping it opens PactActivity with type 0.
        SpannableString spanText1= new SpannableString("我已阅读并同意《使用条款》");
        spanText1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PactActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                /**设置文字颜色*/
                ds.setColor(getResources().getColor(R.color.colorLight));
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This six-character string is clickable over its whole length (0 to 6) and opens
        // PactActivity with type 1.
        SpannableString spanText2= new SpannableString("《隐私条款》");
        spanText2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PactActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                /**设置文字颜色*/
                ds.setColor(getResources().getColor(R.color.colorLight));
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dataBinding.tv1.setText(spanText1);
        // append keeps the span of the second SpannableString, so tv1 ends up holding both links.
        dataBinding.tv1.append(spanText2);

        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        dataBinding.tv1.setMovementMethod(LinkMovementMethod.getInstance());
        // The presenter is created only after the listeners are wired; it also runs the countdown
        // that onDestroy stops.
        mPresenter = new RegisterPhonePresenter(getContext(), this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_register_phone;
    }

    /**
     * 处理点击事件
     *
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnRequestCode:
                // The raw account text is sent as the phone; countryCode may still be null, and in
                // that case the presenter only shows a message.
                mPresenter.requestCode(mDataBinding.editAccount.getText().toString(), countryCode);
                break;
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.btnRegister:
                // The agreement check runs before any presenter validation, so an unchecked box
                // blocks registration even when every field is filled.
                if (!mDataBinding.checkbox.isChecked()){
                    onMessage("请先阅读使用条款");
                    return;
                }
                // Both password fields go to the presenter, which compares them and sends only the
                // first.
                mPresenter.requestRegister(mDataBinding.editAccount.getText().toString(),
                        mDataBinding.editPassword.getText().toString(),
                        mDataBinding.editPassword2.getText().toString(),
                        countryCode,
                        mDataBinding.editVerifyCode.getText().toString());
                break;
            case R.id.btnSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            case R.id.btnSeePassword2:
                switchPasswordState(mDataBinding.editPassword2, mDataBinding.imgSeePassword2);
                break;
            case R.id.layoutSelectCountry:
                mPresenter.gotoSelectCountryActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * 切换密码可见状态
     *
     * @param editText 输入框
     * @param imageView 切换按钮图标
     */
    private void switchPasswordState(EditText editText, ImageView imageView) {
        // Only the exact hidden-password type switches to visible; any other type, including the
        // visible one, falls back to hidden, and the icon's selected state marks visible text.
        if (editText.getInputType() == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setSelected(true);
        } else {
            editText.setInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setSelected(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter end its countdown through onDestroyCounter.
        mPresenter.onDestroy();
    }

    @Override
    public void setPresenter(RegisterPhoneContract.Presenter presenter) {

        this.mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The request code must match the one the presenter used to launch the country picker; the
        // result carries both the display name and the code.
        if (resultCode == Activity.RESULT_OK && requestCode == RegisterPhonePresenter.REQUEST_CODE_SELECT_COUNTRY) {

            String countryName = data.getStringExtra("country");
            countryCode = data.getStringExtra("countryCode");
            mDataBinding.textCountryName.setText(countryName);
            mDataBinding.textCountryCode.setText(countryCode);
        }
    }

    @Override
    public void onUpdateSendCodeBtnText(final boolean enable, final String content) {
        // Both changes run in one Runnable handed to updateUI, so the enabled state and the label
        // are applied together.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(enable);
                mDataBinding.btnRequestCode.setText(content);
            }
        });
    }

    @Override
    public void onRegisterSuccess() {
        // The toast comes first, and the move to login is passed to updateUI with a delay argument
        // of 500.
        toast(getString(R.string.register_success));

        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.gotoLoginActivity(getContext());
            }
        }, 500);
    }

    @Override
    public void onRegisterFail() {

    }

    @Override
    public void showLoading() {
        // Shows the loading indicator over layoutBase; the presenter calls this before the
        // register request and calls dismissLoading when the request finishes.
        showLoading(mDataBinding.layoutBase);
    }
}

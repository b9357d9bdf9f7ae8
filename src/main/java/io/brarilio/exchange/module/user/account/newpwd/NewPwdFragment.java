/*
 * Password change screen built with data binding: it creates its presenter, routes each click
 * through one handler and renders the presenter's callbacks. Reset reads five fields and lets the
 * presenter validate them, then shows loading and submits. The presenter's start call picks which
 * code layout is visible, and its destroy hook runs from this fragment's onDestroy.
 */
package io.brarilio.exchange.module.user.account.newpwd;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentNewPwdBinding;

public class NewPwdFragment extends BaseVDBFragment<FragmentNewPwdBinding> implements NewPwdContract.View, View.OnClickListener {

  private NewPwdContract.Presenter mPresenter;

  @Override
  protected void onBind(FragmentNewPwdBinding dataBinding) {
    mPresenter = new NewPwdPresenter(getContext(), this);
    dataBinding.btnResetPwd.setOnClickListener(this);
    dataBinding.btnRequestCode.setOnClickListener(this);
    dataBinding.btnSeePassword.setOnClickListener(this);
    dataBinding.btnSeePassword1.setOnClickListener(this);
    dataBinding.btnSeePassword2.setOnClickListener(this);
    dataBinding.back.setOnClickListener(this);
    // start calls checkGoogleCode, which uses onUpdateGoogleCode to decide which code input is
    // visible.
    mPresenter.start();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_new_pwd;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Lets the presenter tear down its countdown through onDestroyCounter.
    mPresenter.onDestroy();
  }

  @Override
  public void setPresenter(NewPwdContract.Presenter presenter) {

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        getActivity().finish();
        break;

      case R.id.btnResetPwd:
        String oldPwd = mDataBinding.editPassword.getText().toString();
        String newPwd = mDataBinding.editNewPassword.getText().toString();
        String newPwdSec = mDataBinding.editNewPassword2.getText().toString();
        String emailOrMobile = mDataBinding.editVerifyCode.getText().toString();
        String code = mDataBinding.editGoogleCode.getText().toString();
        // Loading is shown only after validation passes; a failed check has already posted its own
        // message, and nothing is sent.
        if (mPresenter.checkInput(oldPwd, newPwd, newPwdSec, emailOrMobile, code)) { //校验各种校验信息的输入 如密码\邮箱验证码、谷歌验证码、或者短信验证码
          showLoading(mDataBinding.layoutBase);
          mPresenter.requestResetPWD(oldPwd, newPwd, emailOrMobile, code);
        }
        break;

      case R.id.btnRequestCode:
        // The presenter disables the send button and starts the countdown itself; nothing is
        // checked here.
        mPresenter.requestCode();
        break;

      case R.id.btnSeePassword:
        EditText editPassword = mDataBinding.editPassword;
        ImageView imgSeePassword = mDataBinding.imgSeePassword;
        switchPasswordState(editPassword, imgSeePassword);
        break;

      case R.id.btnSeePassword1:
        EditText editPassword1 = mDataBinding.editNewPassword;
        ImageView imgSeePassword1 = mDataBinding.imgSeePassword1;
        switchPasswordState(editPassword1, imgSeePassword1);
        break;

      case R.id.btnSeePassword2:
        EditText editPassword2 = mDataBinding.editNewPassword2;
        ImageView imgSeePassword2 = mDataBinding.imgSeePassword2;
        switchPasswordState(editPassword2, imgSeePassword2);
        break;
    }
  }

  /**
   * Toggles one field between hidden and visible password input and marks its eye icon selected
   * while the text is visible. Only the exact text-plus-password type counts as hidden, and any
   * other type, including the visible one, switches to hidden. Example: a hidden field clicked
   * once becomes visible with the icon selected, and a second click returns it to hidden.
   */
  private void switchPasswordState(EditText editPassword, ImageView imgSeePassword) {
    if (editPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
      editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      imgSeePassword.setSelected(true);
    } else {
      editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      imgSeePassword.setSelected(false);
    }
  }


  @Override
  public void onResetPWDSuccess() {
    // The runnable finishes the hosting activity and is handed to updateUI together with 1000L;
    // the presenter posts the server message right after this call.
    updateUI(new Runnable() {
      @Override
      public void run() {
        getActivity().finish();
      }
    }, 1000L);
  }

  @Override
  public void onUpdateSendBtn(final boolean enable, final String text) {
    updateUI(new Runnable() {
      @Override
      public void run() {
        mDataBinding.btnRequestCode.setEnabled(enable);
        mDataBinding.btnRequestCode.setText(text);
      }
    });
  }

  @Override
  public void onUpdateGoogleCode(final boolean show) {
    updateUI(new Runnable() {
      @Override
      public void run() {
        mDataBinding.layoutGoogleCode.setVisibility(show ? View.VISIBLE : View.GONE);
        mDataBinding.layoutCode.setVisibility(show ? View.GONE : View.VISIBLE);
      }
    });
  }
}

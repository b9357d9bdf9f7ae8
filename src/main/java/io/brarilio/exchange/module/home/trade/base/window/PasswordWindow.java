/*
 * Shows a full-screen popup that asks for a trade password and reports the result through
 * OnWindowActionListener. onBind wires every tappable view to one onClick, focuses the password
 * field and opens the keyboard. Confirm rejects an empty field with a toast and otherwise passes
 * the text to the listener and closes. The two cancel buttons notify onPasswordCancel before
 * closing, while a background tap only closes. The overridden dismiss clears the field, so no
 * closing path leaves a typed password behind.
 */
package io.brarilio.exchange.module.home.trade.base.window;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowPasswordBinding;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.CToast;

public class PasswordWindow extends BaseWindow<WindowPasswordBinding> implements View.OnClickListener{
    /**
     * Optional; each callback site checks it for null, so the window still opens and closes with
     * no listener set.
     */
    private OnWindowActionListener onWindowActionListener;
    public PasswordWindow(Context context){
        super(context);
    }

    public void show(View parent){
        showFullWindow(parent);
    }

    /**
     * Resets the eye toggle and masking on each show, so a password left visible in the last
     * session opens hidden again.
     */
    public void show(View parent,String Type, String target){
        show(parent);
       mDataBinding.pwIsShowImg.setSelected(false);
        mDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    public void setOnWindowActionListener(OnWindowActionListener onWindowActionListener) {
        this.onWindowActionListener = onWindowActionListener;
    }

    public interface OnWindowActionListener {
        void onPasswordConfirm(String password);

        void onPasswordCancel();
    }

    private void showSoftInputFromWindow(Context mcontext, EditText mEditText) {
        showSoftInputFromWindow(mcontext, mEditText);
    }
    /**
     * Hides the keyboard from the window of the activity's focused view; HIDE_NOT_ALWAYS leaves a
     * keyboard opened with SHOW_FORCED on screen.
     */
    public void showOrHide(Context mContext,Activity mActivity) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * InputMethodManager.isActive() reports whether some view is active in the input method, so
     * true does not by itself mean the keyboard is visible.
     */
    public boolean isShowing(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //开启状态，可以调用隐藏方法
            return true;
        }
        //关闭状态
      return false;
    }

    public void showOrHide(Context mContext,View targetView) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(targetView, InputMethodManager.SHOW_FORCED);
    }

    public void showOrHide(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //切换键盘显示的状态
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Outside touches and back both close the window. Focus and the keyboard are requested here so
     * the user can type at once.
     */
    @Override
    protected void onBind(WindowPasswordBinding binding) {
        setOutTouchable(true);
        setCancelable(true);
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.layoutBase.setOnClickListener(this);
        binding.btnFalse.setOnClickListener(this);
        binding.pwIsShowImg.setOnClickListener(this);
        binding.deletePwImg.setOnClickListener(this);
        binding.pwIsShowParent.setOnClickListener(this);
        binding.deletePwImgParent.setOnClickListener(this);
        binding.editPassword.requestFocus();
        Utils.openSoftKeyboard(binding.editPassword);
        mWindow.setFocusable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, and since the confirm, cancel and background paths all end
        // here, the next show starts with an empty field.
        mDataBinding.editPassword.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.delete_pw_img:
            case R.id.delete_pw_img_parent:
                mDataBinding.editPassword.setText("");
                break;
            case R.id.btnConfirm:
                // Returning before dismiss keeps the window open, so the user can type after the
                // toast.
                if(TextUtils.isEmpty(mDataBinding.editPassword.getText().toString())){
                    CToast.toast(mContext.getResources().getString(R.string.trade_password_not_empty));
                    return;
                }
                if (null != onWindowActionListener) {
                    onWindowActionListener.onPasswordConfirm(mDataBinding.editPassword.getText().toString());
                }
                dismiss();
                break;
                // The selected state of the eye image is the only record of whether the password
                // is shown; both branches flip it together with the transformation method.
                case R.id.pw_is_show_img:
                case R.id.pw_is_show_parent:
                    if(mDataBinding.pwIsShowImg.isSelected()){
                    mDataBinding.pwIsShowImg.setSelected(false);
                    //设置EditText文本为密码
                    mDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Swapping the transformation method can move the caret, so it is put back
                    // after the last character; the length check skips this for an empty field.
                    String pwd = mDataBinding.editPassword.getText().toString();
                    if(pwd.length() > 0)
                        mDataBinding.editPassword.setSelection(pwd.length());
                }else{
                    //变为明文text
                    mDataBinding.pwIsShowImg.setSelected(true);
                    //设置EditText文本为可见的
                    mDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    String pwd = mDataBinding.editPassword.getText().toString();
                    if(pwd.length() > 0)
                        mDataBinding.editPassword.setSelection(pwd.length());
                }
                break;
            case R.id.btn_false:
            case R.id.btnCancel:
                if(null!=onWindowActionListener){
                    onWindowActionListener.onPasswordCancel();
                }
                dismiss();
                break;
            // Unlike btn_false and btnCancel, a background tap closes without calling
            // onPasswordCancel.
            case R.id.layoutBase:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.window_password;
    }
}

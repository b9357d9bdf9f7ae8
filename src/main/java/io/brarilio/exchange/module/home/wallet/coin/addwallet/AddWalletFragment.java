/*
 * Drives the add-wallet form. It reads the coin name and memo flag from its arguments to choose
 * between a single address field and account-plus-memo fields, creates the presenter and routes
 * button clicks to it. The presenter reports back through the View callbacks, which change the
 * send-code button, the Google code field and the loading state, and on success close the screen
 * with a result. Scan and permission results come in through onActivityResult and
 * onRequestPermissionsResult and are passed on to the presenter.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentAddWalletBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWalletFragment extends BaseVDBFragment<FragmentAddWalletBinding> implements AddWalletContract.View, View.OnClickListener {

    private AddWalletContract.Presenter mPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void onBind(FragmentAddWalletBinding dataBinding) {
        initToolbar(dataBinding, true);
        setCustomerTitle(R.string.add_wallet);

        // The arguments must be non-null here, because getString is called on the bundle directly;
        // hasMemo "1" shows the account and memo fields and hides the plain address field.
        Bundle bundle = getArguments();
        mCoinName = bundle.getString("name",null);
        hasMemo = bundle.getString("hasMemo",null);
        if (TextUtils.equals(hasMemo,"1")){
            dataBinding.walletAddressLl.setVisibility(View.GONE);
            dataBinding.bourseAccountLl.setVisibility(View.VISIBLE);
            dataBinding.memoAddressLl.setVisibility(View.VISIBLE);
        }else {
            dataBinding.walletAddressLl.setVisibility(View.VISIBLE);
            dataBinding.bourseAccountLl.setVisibility(View.GONE);
            dataBinding.memoAddressLl.setVisibility(View.GONE);
        }

        // The reeet view is only made visible for EET and is never hidden here, so for other coins
        // it keeps the layout's own visibility.
        if (TextUtils.equals(mCoinName,"EET")){
            dataBinding.reeet.setVisibility(View.VISIBLE);
        }

        dataBinding.btnSendCode.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.btnScan.setOnClickListener(this);

        // The presenter is built after the views and listeners exist, because start() at once
        // tells the view to show or hide the Google code field.
        mPresenter = new AddWalletPresenter(getContext(), this);
        mPresenter.initData(getArguments());
        mPresenter.start();//初始化即调用请求方法
    }

    /**
     * The first two are filled in onBind from the arguments; mAddress is set on each confirm click
     * and read again when the success callback builds the result intent.
     */
    String mCoinName;
    String hasMemo;
    String mAddress;

    @Override
    public void setPresenter(AddWalletContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * （异步）请求消息回调
     */
    @Override
    public void onMessage(String message) {
        // Shows the server's "msg" when the message is JSON holding both "msg" and "code". Any
        // other text, or JSON missing either key, is shown as it is. Loading is dismissed in every
        // case.
        try {
            JSONObject jsonObject = new JSONObject(message);
            String msg = jsonObject.getString("msg");
            String code = jsonObject.getString("code");
            boolean  isSucess = code.equals("00000");

            toast(msg);

        } catch (JSONException e) {
            toast(message);
        }
        dismissLoading();
    }

    /**
     * 添加钱包访问接口返回消息
     */
    @Override
    public void onAddWalletResponse() {

    }

    /**
     * 添加钱包成功回调
     */
    @Override
    public void onAddWalletSuccess() {
        // Sets RESULT_OK with the new address and its remark, so the caller's onActivityResult sees
        // success and can offer the address at once, and closes after 1000 ms rather than at once.
        updateUI(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("address", mAddress);
                intent.putExtra("name", mDataBinding.editName.getText().toString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }, 1000L);
    }

    /**
     * 更新钱包地址
     * @param address 地址
     */
    @Override
    public void onUpdateWalletAddress(String address) {
        mDataBinding.editWalletAddress.setText(address);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter stop its code countdown along with the fragment.
        mPresenter.onDestroy();
    }

    /**
     * 更新发送验证码按钮可点击状态和计时信息
     */
    @Override
    public void onUpdateSendCodeBtn(boolean enabled, String countStr) {
        // Called with false and a countdown or "requesting" text while a code is pending, and with
        // true and the request text once the user may ask again.
        AddWalletFragment.this.updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnSendCode.setEnabled(enabled);
                mDataBinding.btnSendCode.setText(countStr);
            }
        });
    }

    /**
     * 更新是否显示google验证
     */
    @Override
    public void onUpdateGoogleCode(boolean isShowGoogleCode) {
        AddWalletFragment.this.updateUI(new Runnable() {
            @Override
            public void run() {
                // The two rows never show together: a bound Google account shows the Google code
                // field and hides the code row, which matches what the presenter's checkInput
                // requires.
                mDataBinding.layoutGoogleCode.setVisibility(isShowGoogleCode?View.VISIBLE:View.GONE);
                mDataBinding.verCodeLl.setVisibility(isShowGoogleCode?View.GONE:View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    /**
     * button监听实现方法
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSendCode:
                mPresenter.requestSendCode();
                break;
            case R.id.btnConfirm:
                // Which fields are read depends on the coin name and hasMemo. EOS, HX and memo coins join
                // account and memo with "_", e.g. "abc" and "123" give "abc_123".
                if(TextUtils.equals(mCoinName,"EOS") || TextUtils.equals(hasMemo,"1")){
                    mAddress=   mDataBinding.bourseAccountEt.getText().toString()+"_"+mDataBinding.memoAddressEt.getText().toString();
                }else if(TextUtils.equals(mCoinName,"HX")){
                    mAddress=   mDataBinding.bourseAccountEt.getText().toString()+"_"+mDataBinding.memoAddressEt.getText().toString();
                }else {
                    // Other coins send the typed or scanned address unchanged.
                    mAddress = mDataBinding.editWalletAddress.getText().toString();
                }
                // The coin name is taken from the presenter, not from mCoinName; the presenter's
                // checkInput rejects empty fields with a message before anything is sent.
                mPresenter.requestAddWallet(mPresenter.getCoinName(), mAddress,
                        mDataBinding.editName.getText().toString(),
                        mDataBinding.editCode.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString());
                break;
            case R.id.btnScan:
                // When the permission is missing on Android 6 and later, a request has been made
                // and the scanner opens later from the permission result, but the no-permission
                // toast still shows now.
                if (mPresenter.checkPermissionAndRequestPermission(getActivity())){
                    mPresenter.gotoQRScannerActivity(getActivity());
                }else {
                    onMessage(getString(R.string.has_no_permission_of_camera));
                }
                break;
        }
    }

    /**
     * 内部activity返回时的触发事件
     * @param requestCode 请求码
     * @param resultCode 处理结果
     * @param data 数据Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case AddWalletPresenter.REQUEST_CODE_QR_SCANNER:
                // Only a successful scan updates the address; a cancelled scan leaves the field as
                // it was.
                if (resultCode == Activity.RESULT_OK){
                    mPresenter.setWalletAddress(data);
                }
                break;
        }
    }

    /**
     * 权限检查回调
     * @param requestCode 请求码
     * @param permissions 权限类别
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.handlePermissionRequestResult(getActivity(), requestCode, permissions, grantResults);
    }

    /**
     * 找到布局文件id
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_wallet;
    }
}

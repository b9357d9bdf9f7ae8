/*
 * Collects an ID number, name, address, country, card type and date for detailed identity
 * verification. The country and card type come back from picker screens through onActivityResult
 * and are held in fields. The date comes from a DatePickerDialog and is written into textTime as
 * text. On confirm, the text fields and held selections go to Identity2Presenter, which validates
 * them, shows loading through this view and calls onIdentitySuccess so the activity finishes.
 */
package io.brarilio.exchange.module.user.identity2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentIdentity2Binding;
import io.brarilio.exchange.module.user.identity2.viewmodel.CardType;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

import java.text.DecimalFormat;
import java.util.Calendar;

public class Identity2Fragment extends BaseVDBFragment<FragmentIdentity2Binding> implements Identity2Contract.View
        , View.OnClickListener, DatePickerDialog.OnDateSetListener{

    private Identity2Contract.Presenter mPresenter;

    /**
     * Null until the matching picker returns with RESULT_OK; a cancelled picker leaves any earlier
     * choice in place.
     */
    private Countries.DataBean mSelectedCountry;
    private CardType.DataBean mSelectedCardType;

    @Override
    protected void onBind(FragmentIdentity2Binding binding) {
        initToolbar(binding);
        setCustomerTitle(R.string.first_identity_confirm);

        binding.layoutSelectCountry.setOnClickListener(this);
        binding.layoutCardType.setOnClickListener(this);
        binding.layoutTimePicker.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        // start runs through updateUI after a 500 delay rather than inline.
        mPresenter = new Identity2Presenter(getContext(), this);
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500);
    }

    @Override
    public void setPresenter(Identity2Contract.Presenter presenter) {
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()){
            case R.id.btnConfirm:
                // The selections may still be null here; the presenter's own check rejects a
                // missing country or card type.
                mPresenter.requestIdentity(mDataBinding.editIdNo.getText().toString(), mDataBinding.editName.getText().toString(),
                                mSelectedCountry, mSelectedCardType,
                                mDataBinding.textTime.getText().toString(), mDataBinding.editAddress.getText().toString());
                break;
            case R.id.layoutCardType:
                // Passing this fragment makes the picker's result arrive in this fragment's
                // onActivityResult under the presenter's request code.
                mPresenter.gotoSelectCardType(Identity2Fragment.this);
                break;
            case R.id.layoutSelectCountry:
                mPresenter.gotoSelectCountry(Identity2Fragment.this);
                break;
            case R.id.layoutTimePicker:
                Calendar calendar = Calendar.getInstance();
                // Opens the picker preset to today's date; the chosen date comes back through
                // onDateSet.
                new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the previous selection and label stay as
        // they were.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == Identity2Presenter.REQUEST_SELECT_COUNTRY){
                // The country picker returns the name and the code as String extras.
                mSelectedCountry = new Countries.DataBean();
                mSelectedCountry.setCountry(data.getStringExtra("country"));
                mSelectedCountry.setCountryCode(data.getStringExtra("countryCode"));
                if(mSelectedCountry != null){
                    mDataBinding.textCountryName.setText(mSelectedCountry.getCountry());
                }
            }

            if(requestCode == Identity2Presenter.REQUEST_SELECT_CARD_TYPE){
                // The card type comes back as a Parcelable bean under "cardType"; if that extra is
                // missing, the field becomes null and the label keeps its old text.
                mSelectedCardType = data.getParcelableExtra("cardType");
                if(mSelectedCardType != null){
                    mDataBinding.textCardName.setText(mSelectedCardType.getPapers());
                }
            }
        }
    }

    /**
     * Reads this app's versionCode from PackageManager with flags 0 and returns it as a string, or
     * an empty string if the lookup throws NameNotFoundException.
     */
    public String getVersionCode() {
        //获取versionCode
        String versionCode = "";
        Context context = BaseApplication.getContext();
        //包管理器
        PackageManager pm = context.getPackageManager();
        try {
            //从包管理器里面获取包信息（传0代表获取基本信息）
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode + "";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Applies the same checks in the same order as Identity2Presenter: ID number, name, time,
     * address, then country. A null card type returns false without any message.
     */
    private boolean checkInput(String idNo, String name, Countries.DataBean countryDataBean, CardType.DataBean cardTypeDataBean,
                               String time, String address) {
        if(TextUtils.isEmpty(idNo)){
            onMessage(getResources().getString(R.string.please_input_id_no));
            return false;
        }

        if(TextUtils.isEmpty(name)){
            onMessage(getResources().getString(R.string.please_input_name));
            return false;
        }

        if(TextUtils.isEmpty(time)){
            onMessage(getResources().getString(R.string.please_select_time));
            return false;
        }

        if(TextUtils.isEmpty(address)){
            onMessage(getResources().getString(R.string.please_input_address));
            return false;
        }

        if(countryDataBean == null){
            onMessage(getResources().getString(R.string.please_select_country));
            return false;
        }

        return cardTypeDataBean != null;
    }

    @Override
    public void showLoading() {
        // The loading overlay is shown over layoutBase.
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void onIdentitySuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Finishes without setting a result, after the 500 delay passed to updateUI.
                getActivity().finish();
            }
        }, 500);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence month + 1. The padding turns month index 0 into
        // "01" and day 5 into "05", and pads the year to four digits.
        DecimalFormat df4 = new DecimalFormat("0000");
        DecimalFormat df2 = new DecimalFormat("00");
        String birth = df4.format(year) + "-" + df2.format(month + 1) + "-" + df2.format(dayOfMonth);
        mDataBinding.textTime.setText(birth);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_identity2;
    }
}

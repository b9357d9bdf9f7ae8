/*
 * Collects a new bank card's details and forwards them to the presenter. Province and city come
 * from two spinner popups, and the city popup is refilled whenever a province is picked. The bank
 * comes back from a separate screen through onActivityResult. Presenter callbacks can arrive on a
 * worker thread, so each view update is wrapped in updateUI. The presenter is created in onBind
 * and started only after a 100 ms delay, once all listeners are wired.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytAddCardsBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.Locations;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.CNYTBanks;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.widget.spinner.SpinnerWindowEx;

import java.util.List;

public class CNYTAddCardsFragment extends BaseVDBFragment<FragmentCnytAddCardsBinding>
        implements CNYTAddCardsContract.View,
                View.OnClickListener  {

    private CNYTAddCardsContract.Presenter mPresenter;
    private SpinnerWindowEx<Locations.Province> mProvinceWindow;
    private SpinnerWindowEx<Locations.Province.City> mCityWindow;
    private List<Locations.Province> mProvinces;
    /**
     * Bank returned by the banks screen; null until a result arrives, and its id is sent with the
     * card.
     */
    private CNYTBanks.DataBean.BanksBean mSelectBank;
    private Locations.Province mSelectProvince;
    private Locations.Province.City mSelectCity;

    @Override
    protected void onBind(FragmentCnytAddCardsBinding binding) {
        initToolbar(binding);
        setCustomerTitle(getString(R.string.add_bank_cards_title));
        mPresenter = new CNYTAddCardsPresenter(getContext(), this);
        binding.layoutSelectBankAccount.setOnClickListener(this);
        binding.layoutProvince.setOnClickListener(this);
        binding.layoutCity.setOnClickListener(this);

        mProvinceWindow = new SpinnerWindowEx<>(getContext());
        // Picking a province gives its cities to the city popup and resets the city label to the
        // placeholder. checkInput rejects that placeholder, so a city from the previous province
        // cannot be submitted.
        mProvinceWindow.setOnSpinnerItemClickListener(new SpinnerWindowEx.OnSpinnerItemClickListener<Locations.Province>() {
            @Override
            public void onSpinnerItemClick(int position, Locations.Province item) {
                mSelectProvince = item;
                mDataBinding.textProvince.setText(item.getName());

                mCityWindow.setData(item.getCities());
                mDataBinding.textCity.setText(R.string.please_select_city);
            }
        });
        mCityWindow = new SpinnerWindowEx<>(getContext());
        mCityWindow.setOnSpinnerItemClickListener(new SpinnerWindowEx.OnSpinnerItemClickListener<Locations.Province.City>() {
            @Override
            public void onSpinnerItemClick(int position, Locations.Province.City item) {
                mSelectCity = item;
                mDataBinding.textCity.setText(item.getName());
            }
        });
        binding.btnConfirm.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);
        // Shows the authenticator field when it is bound and the phone-code field otherwise,
        // matching which code checkInput demands. If the user data cannot be read, the exception
        // is only logged and both fields keep their layout visibility.
        try {
            boolean bindGoogle = User.getInstance().getData().getUserInfo().isFgooglebind();
            binding.layoutGoogleCode.setVisibility(bindGoogle?View.VISIBLE:View.GONE);
            binding.phoneCode.setVisibility(bindGoogle? View.GONE: View.VISIBLE);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        // Starting is deferred 100 ms through updateUI, so the user-info and location callbacks
        // run after onBind has returned.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 100);
    }

    @Override
    public void setPresenter(CNYTAddCardsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onUpdateLocations(final List<Locations.Province> provinces) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mProvinces = provinces;
                if (mProvinces != null && mProvinces.size() > 0) {
                    mSelectProvince = mProvinces.get(0);
                    mProvinceWindow.setData(mProvinces);
                }
            }
        });
    }

    @Override
    public void postDelay(Runnable runnable, long time) {
        updateUI(runnable, time);
    }

    @Override
    public void onAddCardSuccess() {
        // Returns RESULT_OK to the launching screen and finishes it after a 500 ms delay.
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }, 500);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onUpdateUserInfo(final String realName) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textName.setText(realName);
            }
        });
    }

    @Override
    public void onUpdateSendCodeBtn(final boolean enabled, final String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnSendCode.setText(text);
                mDataBinding.btnSendCode.setEnabled(enabled);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendCode: {
                mPresenter.requestCode();
                break;
            }
            case R.id.layoutSelectBankAccount: {
                mPresenter.gotoBanksActivity(this);
                break;
            }
            case R.id.layoutProvince: {
                mProvinceWindow.showBelowParent(mDataBinding.textProvinceSelector);
                break;
            }
            case R.id.layoutCity: {
                mCityWindow.showBelowParent(mDataBinding.textCitySelector);
                break;
            }
            case R.id.btnConfirm: {
                // The account and its confirmation must match exactly before anything is sent; on
                // a mismatch only a toast appears.
                if(!TextUtils.equals(mDataBinding.confirmEditAccount.getText().toString(), mDataBinding.editAccount.getText().toString())){
                    Toast.makeText(getActivity(), getActivity().getString(R.string.bank_no_dif), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends the displayed province and city text rather than the selected objects, so
                // placeholder labels reach checkInput and are rejected there. Both code fields are
                // always sent, and the presenter decides which one must be filled.
                mPresenter.requestAddCard(mDataBinding.textProvince.getText().toString(), mDataBinding.textCity.getText().toString(),
                        mDataBinding.editBankBranchName.getText().toString(),
                        mDataBinding.textBankName.getText().toString(),
                        mSelectBank!=null? mSelectBank.getBankId(): null,
                        mDataBinding.editAccount.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString(),
                mDataBinding.textName.getText().toString());
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the banks request is handled. A missing "data" extra clears
        // mSelectBank but leaves the old label in place, so checkInput then rejects the empty bank
        // id.
        if (requestCode == CNYTAddCardsPresenter.REQUEST_CODE_BANKS && resultCode == Activity.RESULT_OK) {
            mSelectBank = data.getParcelableExtra("data");
            if (mSelectBank != null) {
                mDataBinding.textBankName.setText(mSelectBank.getBankName());
                // Recolors the label to colorLight once a real bank name is shown.
                mDataBinding.textBankName.setTextColor(getResources().getColor(R.color.colorLight));
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_add_cards;
    }
}

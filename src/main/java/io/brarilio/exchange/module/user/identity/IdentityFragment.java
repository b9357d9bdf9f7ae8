/*
 * Shows the name and ID number form and validates it through IdentityPresenter when the user
 * confirms. It closes its activity with an OK result once the presenter reports success.
 */
package io.brarilio.exchange.module.user.identity;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentIdentityBinding;

public class IdentityFragment extends BaseVDBFragment<FragmentIdentityBinding> implements IdentityContract.View, View.OnClickListener{
    private IdentityContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentIdentityBinding binding) {
        // The presenter is created here with this fragment as its view, so it exists before the
        // confirm button can be clicked.
        mPresenter = new IdentityPresenter(getContext(), this);
        initToolbar(binding, true);
        setCustomerTitle(R.string.identity_confirm);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void setPresenter(IdentityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onConfirmIdentitySuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // -1 equals Activity.RESULT_OK, which tells the launching screen that confirmation
                // succeeded; this runs after the 1000 delay handed to updateUI.
                getActivity().setResult(-1);
                getActivity().finish();
            }

        }, 1000);
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()){
            case R.id.btnConfirm:
                // Passing true as readAgreement means only a missing or badly formed name or ID
                // number can block the request.
                if(mPresenter.checkInput(mDataBinding.editName.getText().toString(),
                          mDataBinding.editIdNo.getText().toString(), true)){
                    mPresenter.requestConfirmIdentity(mDataBinding.editIdNo.getText().toString(),
                            mDataBinding.editName.getText().toString());
                }
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_identity;
    }
}

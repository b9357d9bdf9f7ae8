/*
 * Presents a choice between email and phone registration plus a back control, all wired to one
 * click handler that either finishes the activity or opens the chosen registration route through
 * ExEventBus.
 */
package io.brarilio.exchange.module.user.account.selectregister;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentSelectRegisterBinding;
import io.brarilio.exchange.util.ExEventBus;

public class SelectRegisterFragment extends BaseVDBFragment<FragmentSelectRegisterBinding> implements View.OnClickListener {

    @Override
    protected void onBind(FragmentSelectRegisterBinding dataBinding) {

        dataBinding.btnRegisterEmail.setOnClickListener(this);
        dataBinding.btnRegisterPhone.setOnClickListener(this);
        dataBinding.back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; any id other than the three registered in onBind falls to default
        // and is ignored. The registration cases leave this screen open, so Back from either
        // registration screen returns to this choice.
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.btnRegisterEmail:
                ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/registerEmail");
                break;
            case R.id.btnRegisterPhone:
                ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/registerPhone");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_select_register;
    }

}

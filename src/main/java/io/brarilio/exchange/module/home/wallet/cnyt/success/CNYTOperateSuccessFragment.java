/*
 * Shows a success message after a charge or extract operation. When the check-process button is
 * pressed, it opens the matching history screen and closes the host activity. The message text and
 * the operation type come from the argument bundle read in onBind, so the type chosen there
 * decides which route onClick takes.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.success;

import android.os.Bundle;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytOperateSuccessBinding;
import io.brarilio.exchange.util.ExEventBus;

public class CNYTOperateSuccessFragment extends BaseVDBFragment<FragmentCnytOperateSuccessBinding> implements View.OnClickListener {
    public static final int TYPE_CHARGE = 1;
    public static final int TYPE_EXTRACT = 2;
    /**
     * Starts as TYPE_CHARGE, so with no argument bundle the button still opens the charge history.
     */
    private int mType = 1;

    @Override
    protected void onBind(FragmentCnytOperateSuccessBinding dataBinding) {
        initData();

        dataBinding.btnCheckProcess.setOnClickListener(this);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            String tips = bundle.getString("tips");
            // getInt gives 0 when "type" is absent; 0 matches neither case in onClick, so the
            // button then does nothing.
            mType = bundle.getInt("type");
            mDataBinding.textTips.setText(tips);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_operate_success;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnCheckProcess:
                switch (mType){
                    case TYPE_CHARGE:
                        ExEventBus.getDefault().startActivity(getContext(), "brarilio://cnyt:8888/chargeHistory");
                        getActivity().finish();
                        break;
                    case TYPE_EXTRACT:
                        ExEventBus.getDefault().startActivity(getContext(), "brarilio://cnyt:8888/extractHistory");
                        getActivity().finish();
                        break;
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Screen whose layout has one button; C2CNewActivity_ViewBinding connects the button field and its
 * click handler, and a click shows a short toast.
 */
package io.brarilio.exchange.module.home.c2c_new;

import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.MyBaseActivity;

public class C2CNewActivity extends MyBaseActivity {

    @BindView(R.id.button)
    Button button;

    @Override
    public int getLayout() {
        return R.layout.activity_c2c_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.button)
    public void onViewClicked() {


        Toast.makeText(this, "点击了button按钮", Toast.LENGTH_SHORT).show();

    }
}

package io.brarilio.exchange.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * A screen built from a plain layout whose views ButterKnife binds: getLayout, then initView, then initData.
 */
public abstract class MyBaseActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getLayout();

    public abstract void initData();

    public abstract void initView();
}

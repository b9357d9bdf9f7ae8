/*
 * Thin host screen that loads the shared fragment frame layout and attaches a new
 * BindPhoneFragment into layoutFragment, which does all the phone-binding work.
 */
package io.brarilio.exchange.module.user.bindphone;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class BindPhoneActivity extends BaseActivity {
	private BindPhoneFragment mFragment;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_fragment_frame);
		
		mFragment = new BindPhoneFragment();
		attachFragment(mFragment, R.id.layoutFragment);
	}
}

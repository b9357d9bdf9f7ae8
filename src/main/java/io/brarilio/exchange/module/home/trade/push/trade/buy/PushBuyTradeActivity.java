/*
 * Hosts the buy screen by attaching a PushBuyTradeFragment and handing it the intent's "data"
 * bundle, whose "ico" and "supportCoins" entries the presenter reads.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class PushBuyTradeActivity extends BaseActivity {

	private PushBuyTradeFragment mFragment;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_fragment_frame);
		mFragment = new PushBuyTradeFragment();
		attachFragment(mFragment, R.id.layoutFragment);
		initData();
	}

	private void initData() {
		// May be null, in which case the presenter's initData shows nothing.
		Bundle data = getIntent().getBundleExtra("data");
		mFragment.setArguments(data);
	}

}

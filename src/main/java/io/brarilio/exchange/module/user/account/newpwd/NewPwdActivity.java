/*
 * Hosts the password change screen: it inflates the shared single-frame layout and attaches a new
 * NewPwdFragment, which carries all of the screen's UI.
 */
package io.brarilio.exchange.module.user.account.newpwd;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class NewPwdActivity extends BaseActivity {

  private NewPwdFragment mFragment;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_fragment_frame);
    mFragment = new NewPwdFragment();
    attachFragment(mFragment, R.id.layoutFragment);
  }
}

/*
 * Routes every row tap through one click handler to the presenter, and repaints the header when
 * the tab is bound, resumed, shown, or the login state changes. Each repaint goes through refresh.
 * It paints the name from the cached User at once, then asks the presenter for the server name,
 * the score and the identity state. Those results come back through onChangeServer,
 * onUpdateUserScore and setQueryRealValidate, which write them into the header.
 */
package io.brarilio.exchange.module.home.me;

import android.content.Intent;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBPagerFragment;
import io.brarilio.exchange.databinding.FragmentMeBinding;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity_new.bean.QueryRealValidateBean;

/**
 * The Me tab (page 3 of MainActivity): login header with level and score, identity state, and the rows that open the
 * user's pages, the update check, the server list and the language screen.
 */
public class MeFragment extends BaseVDBPagerFragment<FragmentMeBinding> implements MeContract.View, View.OnClickListener {

    /**
     * Assigned in onBind. The refresh paths only reach it after checking mDataBinding.
     */
    private MeContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected void onBind(FragmentMeBinding dataBinding) {
        // The presenter is created before the listeners and the first refresh, because refresh
        // calls straight into it.
        setPresenter(new MePresenter(getContext(), this));
        User.getInstance().registerLoginListener(this);
        User.getInstance().registerLogoutListener(this);
        // All rows in this array share onClick, which dispatches on the view id. A new row needs
        // an entry here and a case in onClick, or a tap on it does nothing.
        View[] rows = {dataBinding.textUserName, dataBinding.layoutIdentity, dataBinding.textSecurity,
                dataBinding.textSuggest, dataBinding.textAbout, dataBinding.textActivity, dataBinding.textShare,
                dataBinding.textNews, dataBinding.text91Pool, dataBinding.textCheckUpdate, dataBinding.layoutServer,
                dataBinding.textLanguage, dataBinding.textMessage};
        for (View row : rows) {
            row.setOnClickListener(this);
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the binding exists. The null check skips refresh
        // then, and the refresh at the end of onBind covers that case.
        if (isVisibleToUser && mDataBinding != null) {
            refresh();
        }
    }

    /** Header from the login state, then the server name, the score and the identity state. */
    private void refresh() {
        // After detach getContext returns null, and the presenter calls below take a Context, so
        // the whole refresh is skipped.
        if (mDataBinding == null || getContext() == null) {
            return;
        }
        showUser();
        mPresenter.initServerState(getContext());
        mPresenter.requestUserScore();
        mPresenter.queryRealValidate(getContext());
    }

    private void showUser() {
        LoginRes.DataBean data = User.getInstance().getData();
        // Being logged in is not enough: if userInfo is null, the else branch shows the login hint
        // instead.
        if (User.getInstance().isLogin() && data.getUserInfo() != null) {
            mDataBinding.textUserName.setText(data.getUserInfo().getFloginname());
        } else {
            // The level, score, next level and identity fields are cleared so a previous user's
            // values do not stay on screen after logout.
            mDataBinding.textUserName.setText(R.string.me_login_hint);
            mDataBinding.textLevel.setText("");
            mDataBinding.textScore.setText("");
            mDataBinding.textNextLevel.setText("");
            mDataBinding.textIdentityState.setText("");
        }
    }

    @Override
    public void onLogin(boolean isOldLogin) {
        // The refresh is passed to updateUI as a method reference instead of being run inline, as
        // is done for logout too.
        updateUI(this::refresh);
    }

    @Override
    public void onLogout() {
        updateUI(this::refresh);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through and nothing happens.
        switch (v.getId()) {
            case R.id.textUserName:
                mPresenter.gotoLoginActivity(getContext());
                break;
            case R.id.layoutIdentity:
                mPresenter.gotoIdentityActivity(getContext());
                break;
            case R.id.textSecurity:
                mPresenter.gotoSecurityCenterActivity(getContext());
                break;
            case R.id.textSuggest:
                mPresenter.gotoSuggestActivity(getContext());
                break;
            case R.id.textAbout:
                mPresenter.gotoAboutUsActivity(getContext());
                break;
            case R.id.textActivity:
                mPresenter.gotoActivitiesActivity(getContext());
                break;
            case R.id.textShare:
                mPresenter.gotoShareActivity(getContext());
                break;
            case R.id.textNews:
                mPresenter.gotoNewsNotice(getContext());
                break;
            case R.id.text91Pool:
                mPresenter.goto91PoolActivity(getContext());
                break;
            case R.id.textCheckUpdate:
                mPresenter.checkUpdate(getContext());
                break;
            case R.id.layoutServer:
                mPresenter.changeServer(getContext());
                break;
            case R.id.textLanguage:
                // Language is the one row opened here directly instead of through the presenter.
                startActivity(new Intent(getContext(), ChangeLanguageActivity.class));
                break;
            case R.id.textMessage:
                mPresenter.showMessage(getContext());
                break;
        }
    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void post(Runnable runnable) {
        // Runnables the presenter posts go through the same updateUI path as this fragment's own
        // updates.
        updateUI(runnable);
    }

    @Override
    public void onUpdateUserScore(String level, String score, String nextLevelScore) {
        updateUI(() -> {
            mDataBinding.textLevel.setText(level);
            mDataBinding.textScore.setText(score);
            mDataBinding.textNextLevel.setText(nextLevelScore);
        });
    }

    @Override
    public void setQueryRealValidate(QueryRealValidateBean queryRealValidateBean) {
        QueryRealValidateBean.DataBean data = queryRealValidateBean.getData();
        // A reply without data counts as status 0, the first state.
        int status = data == null ? 0 : data.getStatus();
        // The array order is the status mapping: 0 none, 1 pending, 2 passed, 3 rejected. Status 2
        // selects me_identity_passed, while -1 or 7 fall back to index 0.
        int[] states = {R.string.me_identity_none, R.string.me_identity_pending, R.string.me_identity_passed,
                R.string.me_identity_rejected};
        updateUI(() -> mDataBinding.textIdentityState.setText(states[status >= 0 && status < states.length ? status : 0]));
    }

    @Override
    public void showMsg(String msg) {
        toast(msg);
    }

    @Override
    public void onChangeServer(String newServer) {
        // Writes the view directly, unlike the score and identity callbacks, which go through
        // updateUI.
        mDataBinding.textServerName.setText(newServer);
    }

    @Override
    public android.view.View getBaseView() {
        return mDataBinding.layoutBase;
    }
}

/*
 * Shows the buy orders for one coin pair in a list with pull-to-refresh and load-more. A logged-in
 * user with a trade password can sell into a chosen order through a PushWindow popup. Results come
 * back from PushClassifyPresenter through the View callbacks, and most of them run their UI work
 * through updateUI. Loading starts only while the fragment is visible. onBind, setUserVisibleHint,
 * setCoin and a completed sell each clear the rows, turn load-more back on and restart from page
 * 1.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentPushClassifyBinding;
import io.brarilio.exchange.module.home.trade.push.home.classify.adapter.BuyPushAdapter;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.BuyPush;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;
import io.brarilio.exchange.module.home.trade.push.trade.sell.PushWindow;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

import java.util.List;

public class PushClassifyFragment extends BaseVDBFragment<FragmentPushClassifyBinding>
        implements PushClassifyContract.View, BuyPushAdapter.OnPushClickListener,
        PushWindow.OnSellConfirmListener, OnRefreshListener, OnLoadMoreListener {

    private PushClassifyContract.Presenter mPresenter;
    private BuyPushAdapter mAdapter;
    private PushWindow mPushWindow;

    /**
     * Holds the last visibility hint. Because the hint can arrive before onBind, onBind reads this
     * flag to start the first load.
     */
    private boolean mIsVisibleToUser = false;

    @Override
    protected void onBind(FragmentPushClassifyBinding binding) {
        setHasOptionsMenu(false);
        mPushWindow = new PushWindow(getContext());
        mPushWindow.setOnSellConfirmListener(this);
        mPresenter = new PushClassifyPresenter(getContext(), this);
        initData();

        mAdapter = new BuyPushAdapter(getContext());
        mAdapter.setOnPushClickListener(this);

        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swipeTarget.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setSwipeStyle(0);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setOnLoadMoreListener(this);

        // Covers a fragment that was marked visible before its views were bound: that earlier hint
        // skipped loading because mPresenter was still null.
        if (mIsVisibleToUser) {
            mAdapter.clearData();
            enableLoadMore(true);
            mPresenter.start();
        }
    }

    @Override
    public void setPresenter(PushClassifyContract.Presenter presenter) {

    }

    private void initData() {
        Bundle bundle = getArguments();
        mPresenter.initData(bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;

        // mPresenter is set only in onBind, so a hint that arrives earlier just records visibility
        // and leaves the first load to onBind.
        if (mIsVisibleToUser && mPresenter != null) {
            mAdapter.clearData();
            enableLoadMore(true);
            mPresenter.start();
        }
    }

    @Override
    public void onUpdatePushList(final List<BuyPush.Data.Records> list) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                // Page 1 replaces the rows (a load and a refresh can both be answered); later pages append.
                if (mPresenter.getCurrentPage() == 1) {
                    mAdapter.clearData();
                }
                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();
                checkEmpty();
            }
        });
    }

    /**
     * Swaps the list for the no-data layout when the adapter holds no rows, including when it
     * returns a null list.
     */
    private void checkEmpty() {
        List<BuyPush.Data.Records> list = mAdapter.getData();
        if (list != null && list.size() > 0) {
            mDataBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            mDataBinding.layoutNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.swipeRefreshLayout.setVisibility(View.GONE);
            mDataBinding.layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPushSellSuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // After a sell, the popup closes, the list reloads from page 1 to show the changed
                // orders, and an update-wallet event is posted on the event bus.
                if (mPushWindow != null) {

                    mPushWindow.dismiss();

                    mAdapter.clearData();
                    enableLoadMore(true);
                    mPresenter.start();

                    ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_PUSH_WALLET));
                }
            }
        });
    }

    @Override
    public void enableLoadMore(final boolean enable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(enable);
            }
        });
    }

    @Override
    public void setPushWallet(PushWallet pushWallet) {
        // Before onBind there is no presenter, so a wallet delivered that early is dropped.
        if (mPresenter != null) {
            mPresenter.setPushWallet(pushWallet);
        }
    }

    @Override
    public void enableCommitButton(final boolean enable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mPushWindow != null) {
                    mPushWindow.enableCommitButton(enable);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void showRefreshing(final boolean display) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mDataBinding != null && mDataBinding.swipeRefreshLayout != null) {
                    mDataBinding.swipeRefreshLayout.setRefreshing(display);
                    // Ending a refresh also stops the load-more spinner, since the same presenter
                    // request serves both refresh and load-more.
                    if (!display) {
                        mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                    }
                }
            }
        });
    }

    /**
     * Switches the list to another coin pair. The presenter takes the new coins from a fresh
     * bundle and reloads from page 1 only if the fragment is visible; otherwise the next
     * visibility hint loads them. In both cases the list scrolls back to the top. If the presenter
     * does not exist yet, the coins are not kept.
     */
    public void setCoin(String leftCoin, String rightCoin) {
        Bundle bundle = new Bundle();
        bundle.putString("leftCoin", leftCoin);
        bundle.putString("rightCoin", rightCoin);

        if (mPresenter != null) {
            mPresenter.initData(bundle);

            if (mIsVisibleToUser) {
                mAdapter.clearData();
                enableLoadMore(true);
                mPresenter.start();
            }

            mDataBinding.swipeTarget.scrollTo(0, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_push_classify;
    }

    @Override
    public void onPushClick(int position, BuyPush.Data.Records data) {
        // A guest is sent to login, and a user without a trade password is sent to the security
        // center; neither sees the sell popup.
        if (!User.getInstance().isLogin()) {
            ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
            return;
        }

        if (!User.hasTradePwd()) {
            onMessage(getContext().getString(R.string.please_set_trade_password));
            ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/securityCenter");
            return;
        }

        // Asks for a fresh wallet before opening the popup, but the popup is shown with the wallet
        // the presenter holds at this moment.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_PUSH_WALLET));
        mPushWindow.show(mDataBinding.layoutBase, data, mPresenter.getPushWallet());
    }

    @Override
    public void onSellConfirm(BuyPush.Data.Records data, double buyAmount, String tradePassword) {
        // Turns commit off at once so a second tap cannot submit the same sell twice; the
        // presenter turns it back on when the request finishes.
        mPushWindow.enableCommitButton(false);

        mPresenter.requestPushSell(data.getId(), buyAmount, tradePassword);
    }

    @Override
    public void onRefresh() {
        enableLoadMore(true);
        mAdapter.clearData();
        mPresenter.start();
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestPushRequest(mPresenter.getCurrentPage() + 1);
    }
}

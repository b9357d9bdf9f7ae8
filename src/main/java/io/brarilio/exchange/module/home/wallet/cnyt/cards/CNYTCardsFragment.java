/*
 * Shows the user's bound bank cards and lets the user pick one to return to the calling screen,
 * delete one after a confirmation dialog, or open the add-card screen. onBind reads the arguments,
 * builds the presenter with itself as view, wires the adapter and starts the first load. Every
 * later reload goes back through mPresenter.start(): after a refresh, a load-more, a delete or a
 * successful add. Adapter updates from responses are routed through updateUI.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytCardsBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.adapter.CNYTCardsAdapter;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.util.tip.DialogUtils;

import java.util.List;

public class CNYTCardsFragment extends BaseVDBFragment<FragmentCnytCardsBinding> implements
        CNYTCardsContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener,
        CNYTCardsAdapter.OnCardsItemClickListener {
    private CNYTCardsAdapter mAdapter;
    private CNYTCardsContract.Presenter mPresenter;
    /**
     * 是否显示删除按钮，true显示文本
     */
    private boolean mIsShowDelete = false;

    @Override
    protected void onBind(FragmentCnytCardsBinding dataBinding) {
        initToolbar(dataBinding);
        setCustomerTitle(getString(R.string.c2c_sell_pay_manage));

        // Must run before the adapter is built below, because the adapter takes mIsShowDelete in
        // its constructor; if moved later, the adapter would always get false.
        initData();

        //初始化presenter并绑定
        mPresenter = new CNYTCardsPresenter(getContext(), this);

        dataBinding.btnCNYTAddCards.setOnClickListener(this);

        //初始化adapter
        mAdapter = new CNYTCardsAdapter(mIsShowDelete);
        mAdapter.setOnCardsItemClickListener(this);

        //初始化recyclerView
        dataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.swipeTarget.setAdapter(mAdapter);

        //开始自动请求
        mPresenter.start();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsShowDelete = bundle.getBoolean("isShowDelete");
        }
    }

    @Override
    public void setPresenter(CNYTCardsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnCNYTAddCards:
                //点击跳转到CNYT银行卡添加的Activity
                mPresenter.gotoCNYTAddCardActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void setLoadMoreEnable(boolean isEnableLoadMore) {
        updateUI(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onUpdateBanks(final List<CNYTCards.DataBean.UserBankCardBean> userBankCard) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(userBankCard);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onDeleteBankCardSuccess() {
        // Reloads the whole list instead of removing the row locally, passing a delay of 500 to
        // updateUI before start() runs.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        setLoadMoreEnable(true);
        // Clears the rows before reloading, so the list stays empty until onUpdateBanks refills
        // it. If the response fails, the presenter sends no rows and the list stays empty.
        mAdapter.clearData();

        mPresenter.start();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads without clearing, so the current rows stay until the new list replaces
        // them.
        mPresenter.start();
    }

    @Override
    public void onCardsItemClick(int position, CNYTCards.DataBean.UserBankCardBean bean) {
        Intent intent = new Intent();
        // Returns the chosen card and the fee from the last successful fetch to the calling
        // Activity with result code 104, then closes it. The fee is 0 if no fetch has succeeded
        // yet.
        intent.putExtra("data", bean);
        intent.putExtra("fee", mPresenter.getFee());
        getActivity().setResult(104, intent);
        getActivity().finish();
    }

    @Override
    public void onCardDeleteClick(int position, final CNYTCards.DataBean.UserBankCardBean bean) {
        if (bean != null) {
            // A null bean opens no dialog. The confirm listener asks for a delete by card id and
            // dismisses the dialog at once; the list is reloaded later through
            // onDeleteBankCardSuccess.
            DialogUtils.getInstance().showC2cDialog(getActivity(), getString(R.string.c2c_dialog_title_3), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //请求删除成功之后调用start再次请求，然后由adapter自动更新数据
                    mPresenter.requestDeleteBankCard(bean.getCardId());

                    DialogUtils.getInstance().dismiss();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-card screen, started with the presenter's request
        // code 1, triggers a reload; a cancelled add leaves the list as it is.
        if (requestCode == CNYTCardsPresenter.REQUEST_CODE_CNYT_ADD_CARDS && resultCode == Activity.RESULT_OK) {
            mPresenter.start();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_cards;
    }

    @Override
    public void onCardSelectChanged(int position, CNYTCards.DataBean.UserBankCardBean bean, boolean isSelected) {

    }
}

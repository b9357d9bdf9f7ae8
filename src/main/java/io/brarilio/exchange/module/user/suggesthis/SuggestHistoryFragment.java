/*
 * Shows the suggestion history list. onBind sets up the toolbar and a vertical RecyclerView with
 * the adapter, then creates and starts the presenter, which requests the first page. Results come
 * back through onUpdateSuggestList, which passes each new list to the adapter through updateUI.
 */
package io.brarilio.exchange.module.user.suggesthis;

import android.support.v7.widget.LinearLayoutManager;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentSuggestHistoryBinding;
import io.brarilio.exchange.module.user.suggesthis.adapter.SuggestHistoryAdapter;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

import java.util.List;

public class SuggestHistoryFragment extends BaseVDBFragment<FragmentSuggestHistoryBinding>
    implements SuggestHistoryContract.View {

    private SuggestHistoryContract.Presenter mPresenter;

    private SuggestHistoryAdapter mAdapter;

    @Override
    protected void onBind(FragmentSuggestHistoryBinding binding) {
        setHasLoginOptionMenu(false);
        // The adapter must exist before the presenter starts, because a result can reach
        // onUpdateSuggestList at any point after start.
        mAdapter = new SuggestHistoryAdapter();

        initToolbar(binding, true);
        setCustomerTitle(R.string.suggest_history);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        // The presenter is created directly here; setPresenter only replaces the stored reference.
        mPresenter = new SuggestHistoryPresenter(getContext(), this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(SuggestHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onUpdateSuggestList(final List<SuggestHistory.DataBean.RowsBean> data) {

        // Replaces the adapter's whole data set instead of appending, so the list shows only the
        // page from the latest result.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_suggest_history;
    }
}

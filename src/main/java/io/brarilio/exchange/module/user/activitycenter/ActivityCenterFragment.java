/*
 * Fragment that shows the activity list in a vertical RecyclerView. It builds its own presenter
 * and adapter when the layout is bound, then starts the presenter. The presenter pushes the list
 * back through onUpdateActivities, which replaces the adapter's data and redraws the list.
 */
package io.brarilio.exchange.module.user.activitycenter;

import android.support.v7.widget.LinearLayoutManager;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentActivityCenterBinding;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.user.activitycenter.adapter.ActivityAdapter;

import java.util.List;

/**
 * 活动中心
 */

public class ActivityCenterFragment extends BaseVDBFragment<FragmentActivityCenterBinding>
        implements ActivityCenterContract.View {

    private ActivityCenterContract.Presenter mPresenter;

    private ActivityAdapter mAdapter;

    @Override
    protected void onBind(FragmentActivityCenterBinding binding) {
        initToolbar(binding, true);
        setCustomerTitle(R.string.activity_center);
        // The presenter keeps this fragment as its view, so any update it makes goes back through
        // onUpdateActivities.
        mPresenter = new ActivityCenterPresenter(getContext(), this);
        initData();
        // The adapter must exist before mPresenter.start() runs, because start reads the config
        // and calls onUpdateActivities right away, and that call uses mAdapter.
        mAdapter = new ActivityAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        mPresenter.start();
    }

    private void initData() {
        // The arguments are read but the result is discarded, so nothing here depends on them.
        getArguments();
    }

    @Override
    public void setPresenter(ActivityCenterContract.Presenter presenter) {
        // Replaces the presenter created in onBind if this is called later.
        mPresenter = presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_activity_center;
    }

    @Override
    public void onUpdateActivities(List<CommonConfig.DataBean.ActivityBean> activityBeans) {
        // The adapter refresh is handed to updateUI as a Runnable rather than run inline.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(activityBeans);
                // The whole list is redrawn, because the data set is replaced as a unit rather
                // than item by item.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}

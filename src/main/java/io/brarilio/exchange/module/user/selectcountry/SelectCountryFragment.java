/*
 * Shows a list of countries and returns the picked one to the calling activity. On binding it
 * wires up the adapter and lets the presenter show any list passed in the arguments. After a delay
 * it starts the presenter's server fetch, whose result replaces that list. A tap on a row sets an
 * OK result carrying the country name and code, then closes the activity.
 */
package io.brarilio.exchange.module.user.selectcountry;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentSelectCountryBinding;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;
import io.brarilio.exchange.module.user.selectcountry.adapter.CountriesAdapter;

import java.util.List;

public class SelectCountryFragment extends BaseVDBFragment<FragmentSelectCountryBinding> implements SelectCountryContract.View,
        CountriesAdapter.OnCountryClickListener {


    private SelectCountryContract.Presenter mPresenter;

    private CountriesAdapter mAdapter;

    public SelectCountryFragment() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_select_country;
    }

    @Override
    protected void onBind(FragmentSelectCountryBinding binding) {
        initToolbar(binding);
        setCustomerTitle(R.string.select_country);
        mAdapter = new CountriesAdapter();
        mAdapter.setOnCountryClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);
        mPresenter = new SelectCountryPresenter(getContext(), this);
        mPresenter.initData(getArguments());
        // The fetch starts 500 ms later, and its result then overwrites whatever initData already
        // put in the adapter.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500);
    }

    @Override
    public void setPresenter(SelectCountryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onUpdateCountry(final List<Countries.DataBean> countries) {
        // Posted through updateUI because the presenter calls this both during onBind and from the
        // request callback.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(countries);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void onCountryClick(Countries.DataBean data) {
        Intent intent = new Intent();
        // The caller must read the picked country from the result intent under the keys "country"
        // and "countryCode".
        intent.putExtra("country", data.getCountry());
        intent.putExtra("countryCode", data.getCountryCode());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}

/*
 * Renders each country as a row showing its name and reports taps on a row to one optional
 * listener.
 */
package io.brarilio.exchange.module.user.selectcountry.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemCountryBinding;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

public class CountriesAdapter extends BaseTemplateVDBRecyclerAdapter<Countries.DataBean, ItemCountryBinding> {

    private OnCountryClickListener onCountryClickListener;

    public void setOnCountryClickListener(OnCountryClickListener onCountryClickListener) {
        this.onCountryClickListener = onCountryClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseVDBRecyclerAdapter.ViewHolder<ItemCountryBinding> holder, int position) {
        final ItemCountryBinding dataBinding = holder.getDataBinding();
        // data is the list held by the base adapter; tempData is final so that the click handler
        // keeps the item of its own row.
        final Countries.DataBean tempData = data.get(position);
        dataBinding.textName.setText(tempData.getCountry());
        // The listener is read at click time, so it can be set after rows are bound; with no
        // listener set, a tap does nothing.
        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCountryClickListener != null) {
                    onCountryClickListener.onCountryClick(tempData);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_country;
    }

    /**
     * SelectCountryFragment implements this to turn a tap into the activity result.
     */
    public interface OnCountryClickListener {

        void onCountryClick(Countries.DataBean country);

    }
}

/*
 * Binds each SellListBean to a row showing the seller's name and price, and makes the row's tv_4
 * view open BuyOrderPreActivity for that offer.
 */
package io.brarilio.exchange.module.home.c2c.adapter;

import android.content.Context;
import android.content.Intent;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseAdapter;
import io.brarilio.exchange.base.adapter.BaseViewHolder;
import io.brarilio.exchange.module.home.c2c.bean.buy.SellListBean;
import io.brarilio.exchange.module.home.c2c.buy.BuyOrderPreActivity;

import java.util.List;

public class Buy2Adapter extends BaseAdapter<SellListBean, BaseViewHolder> {

    public Buy2Adapter(Context context, int viewId, List<SellListBean> datas) {
        super(context, viewId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SellListBean item) {
        if (item == null) return;
        helper.setText(R.id.tv_1, item.getUserName());
        // The unit follows the price's default string form and a space, so the row reads as the
        // price and then "CNYT".
        helper.setText(R.id.tv_3, String.valueOf(item.getPrice()) + " CNYT");
        helper.getView(R.id.tv_4).setOnClickListener(v -> {
            Intent i = new Intent(context, BuyOrderPreActivity.class);
            // The listener captures item, so each row sends its own offer id to the activity under
            // the "sellId" key.
            i.putExtra("sellId", item.getId());
            context.startActivity(i);
        });
    }
}

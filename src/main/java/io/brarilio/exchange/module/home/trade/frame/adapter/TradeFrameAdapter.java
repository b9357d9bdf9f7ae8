/*
 * Fills an AdapterView with home-market coin entries, one row each, showing the coin logo and a
 * formatted pair title.
 */
package io.brarilio.exchange.module.home.trade.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;

import java.util.ArrayList;
import java.util.List;

public class TradeFrameAdapter extends BaseAdapter {
    List<HomeMarket.DataBean> listCoins = new ArrayList<>();

    public TradeFrameAdapter(List<HomeMarket.DataBean> listCoins, Context context) {
        // A null list keeps the empty ArrayList, so getCount never sees null.
        if (listCoins != null) this.listCoins = listCoins;
        this.context = context;
    }

    public void setListCoins(List<HomeMarket.DataBean> listCoins) {
        // Only swaps the list; the caller must call notifyDataSetChanged for the view to refresh.
        if (listCoins != null) this.listCoins = listCoins;
    }


    @Override
    public int getCount() {
        return listCoins.size();
    }

    @Override
    public Object getItem(int i) {
        return listCoins.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    private Context context;

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A fresh row is inflated on every call; the recycled contentView passed in is not reused.
        contentView = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_market_selector, null);
        TextView textTitle = (TextView) contentView.findViewById(R.id.textTitle);
        SimpleDraweeView imageView = (SimpleDraweeView) contentView.findViewById(R.id.imgCoinIcon);
        imageView.setImageURI(listCoins.get(position).getLeftCoinLogo());

        // Each underscore becomes " / " and the text is upper-cased, so "eth_btc" is shown as "ETH
        // / BTC".
        textTitle.setText(listCoins.get(position).getLeftCoinCode().replace("_", " / ").toUpperCase());

        return contentView;
    }

}

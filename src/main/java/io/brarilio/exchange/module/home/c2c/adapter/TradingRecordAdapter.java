/*
 * ListView adapter for trade history. getView fetches the record, inflates
 * activity_trading_record_listitem only for new views, and caches a ViewHolder in the tag. It then
 * writes type, status, quantity, date, total and time. The type text comes from isBuy. The status
 * styling uses a buy-or-sell status of 3 to choose between sold_bg, successorder and the dealed
 * text, or cancle_bg, cancelorder and the chedan text.
 */
package io.brarilio.exchange.module.home.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.bean.TradeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class TradingRecordAdapter extends BaseAdapter {
    /**
     * The empty list set here is replaced by the constructor's argument, which is kept by
     * reference.
     */
    private List<TradeDetailBean> list = new ArrayList<>();
    private Context context;

    public TradingRecordAdapter(Context context, List<TradeDetailBean> orderList) {
        this.context = context;
        this.list = orderList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position comes from the ListView and indexes the list directly, before any view
        // setup.
        TradeDetailBean tradeDetailBean = list.get(position);
        ViewHolder holder = null;
        // Views and the holder are built once per new view and found again through the tag when
        // the view is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_trading_record_listitem, null);
            holder = new ViewHolder();
            holder.tradeType_tv = (TextView) convertView.findViewById(R.id.tradeType_tv);
            holder.num_tv = (TextView) convertView.findViewById(R.id.num_tv);
            holder.tradeStatus_tv = (TextView) convertView.findViewById(R.id.tradeStatus_tv);
            holder.tradeStatus_iv = (ImageView) convertView.findViewById(R.id.tradeStatus_iv);
            holder.tradeStatus_ll = (LinearLayout) convertView.findViewById(R.id.tradeStatus_ll);
            holder.date_tv = (TextView) convertView.findViewById(R.id.date_tv);
            holder.totalPrice_tv = (TextView) convertView.findViewById(R.id.totalPrice_tv);
            holder.time_tv = (TextView) convertView.findViewById(R.id.time_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // isBuy alone picks between the buy and sell labels.
        if (tradeDetailBean.isBuy()) {
            holder.tradeType_tv.setText(context.getString(R.string.buy_entrust));
        } else {
            holder.tradeType_tv.setText(context.getString(R.string.sell_entrust));
        }

        // Either side at 3 counts as completed, and every other value, 0 included, gets the
        // cancelled styling.
        if (tradeDetailBean.getBuyStatus() == 3 || tradeDetailBean.getSellStatus() == 3) {
            // Each branch sets background, icon and text together, so a recycled row carries over
            // none of its old status look.
            holder.tradeStatus_ll.setBackground(context.getResources().getDrawable(R.drawable.sold_bg));
            holder.tradeStatus_iv.setImageResource(R.drawable.successorder);
            holder.tradeStatus_tv.setText(context.getString(R.string.dealed));
        } else {
            holder.tradeStatus_ll.setBackground(context.getResources().getDrawable(R.drawable.cancle_bg));
            holder.tradeStatus_iv.setImageResource(R.drawable.cancelorder);
            holder.tradeStatus_tv.setText(context.getString(R.string.chedan));
        }

        // The coin name is upper-cased after the quantity and a space; e.g. a coin name "btc"
        // shows as "BTC".
        holder.num_tv.setText(tradeDetailBean.getNum() + " " + tradeDetailBean.getCoinName().toUpperCase());
        // Concatenating with "" turns the date, and below the amount, into text whatever their
        // field types.
        holder.date_tv.setText("" + tradeDetailBean.getDate());

        holder.totalPrice_tv.setText("" + tradeDetailBean.getAmount());
        // time is shown in its own view, apart from the date above.
        holder.time_tv.setText(tradeDetailBean.getTime());

        return convertView;
    }

    private class ViewHolder {
        private TextView tradeType_tv, num_tv, tradeStatus_tv, date_tv, totalPrice_tv, time_tv;
        private LinearLayout tradeStatus_ll;
        private ImageView tradeStatus_iv;
    }
}

/*
 * Binds each order record in a list into a history row for a ListView. getView inflates the row
 * layout only when no view is being recycled, caches the row's child views in a ViewHolder stored
 * as the view's tag, then fills them from the record at that position. The record's status decides
 * which panel shows: status 3 shows the win panel with profit and odds, and every other status
 * hides it and shows a fail text chosen from string resources.
 */
package io.brarilio.exchange.module.home.forecast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.forecast.bean.OptionAllOrdersBean;

import java.util.ArrayList;
import java.util.List;

public class ForecastListoryAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, not a copy, so the caller's edits to that list show up once
     * the adapter is told to refresh; the constructor replaces the empty initial list.
     */
    private List<OptionAllOrdersBean> list = new ArrayList<>();
    private Context context;

    public ForecastListoryAdapter(Context context, List<OptionAllOrdersBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        OptionAllOrdersBean addressBean = list.get(position);
        // A null convertView means no row is being recycled, so the layout is inflated and its
        // views looked up once; otherwise the holder saved by setTag is reused and no findViewById
        // call runs.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.activity_forecast_listory_listitem, null);
            vh = new ViewHolder();
            vh.tv_btc = (TextView) convertView.findViewById(R.id.tv_btc);
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.tv_btc_pankou = (TextView) convertView.findViewById(R.id.tv_btc_pankou);
            vh.tv_look_more = (TextView) convertView.findViewById(R.id.tv_look_more);
            vh.tv_buy_num = (TextView) convertView.findViewById(R.id.tv_buy_num);
            vh.tv_earn = (TextView) convertView.findViewById(R.id.tv_earn);
            vh.rv_percent = (TextView) convertView.findViewById(R.id.rv_percent);
            vh.tv_fail = (TextView) convertView.findViewById(R.id.tv_fail);
            vh.ll_win = (LinearLayout) convertView.findViewById(R.id.ll_win);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.tv_btc.setText("BTC指数");
        vh.tv_time.setText("/1分钟-");
        vh.tv_btc_pankou.setText(addressBean.getCoinName() + "盘口");
        if (addressBean.getType() == 0) {
            vh.tv_look_more.setText(R.string.trade_amount_12);
        } else {
            vh.tv_look_more.setText(R.string.trade_amount_13);
        }
        vh.tv_buy_num.setText("投入" + addressBean.getCount());

        int status = addressBean.getStatus();
        if (status == 3) {//盈利
            vh.ll_win.setVisibility(View.VISIBLE);
            vh.tv_fail.setVisibility(View.GONE);
            vh.tv_earn.setText("+" + addressBean.getProfit());
            // Odds are multiplied by 100.0 as a double and joined as they are, so odds of 0.5 show
            // as "+50.0%".
            vh.rv_percent.setText("+" + (addressBean.getOdds() * 100.0) + "%");
        } else {
            vh.ll_win.setVisibility(View.GONE);
            vh.tv_fail.setVisibility(View.VISIBLE);
            if (status == 4) {//亏损
                vh.tv_fail.setText(R.string.trade_amount_14);
            } else if (status == 6) {//无对手盘
                vh.tv_fail.setText(R.string.trade_amount_15);
            } else {
                vh.tv_fail.setText(R.string.trade_amount_16);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_btc;
        private TextView tv_time;
        private TextView tv_btc_pankou;
        private TextView tv_look_more;
        private TextView tv_buy_num;
        private TextView tv_earn;
        private TextView rv_percent;
        private TextView tv_fail;
        private LinearLayout ll_win;
    }
}

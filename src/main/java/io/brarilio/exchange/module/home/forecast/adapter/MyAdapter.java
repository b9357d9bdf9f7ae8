/*
 * Shows one selectable coin-name row per real-account odds entry in a RecyclerView. The adapter
 * copies the given entries into its own list and draws the row at selectedPosition as selected and
 * all others as unselected. A click records the new selection, rebinds every row, and then
 * forwards the click to the registered listener.
 */
package io.brarilio.exchange.module.home.forecast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.forecast.bean.OptionMarketinfoBean;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.viewHolder> {
    private List<OptionMarketinfoBean.DataEntity.RealOddsEntity> datas = new ArrayList<>();
    private Context context;

    public MyAdapter(Context context, List<OptionMarketinfoBean.DataEntity.RealOddsEntity> datas) {
        this.context = context;
        // Copies the entries, so later changes to the caller's list are not seen; an empty list
        // leaves the adapter with no rows.
        this.datas.clear();
        if (datas.size() <= 0) {
            return;
        }
        this.datas.addAll(datas);
    }


    /**
     * Static, so every MyAdapter instance shares one selection; the start value matches no
     * position because positions are never negative, so no row is selected at first.
     */
    public static int selectedPosition = -5;

    public class viewHolder extends RecyclerView.ViewHolder {

        public viewHolder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_coin_type);
            tv = (TextView) itemView.findViewById(R.id.tv_coin_type);
            ll_real = (LinearLayout) itemView.findViewById(R.id.ll_real);
        }

        public CheckBox cb;
        public TextView tv;
        public LinearLayout ll_real;

    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_forecast_real_account, null));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {
        holder.tv.setText(datas.get(position).getCoinName());
        if (selectedPosition == position) {
            holder.tv.setTextColor(Color.parseColor("#55A64F"));
            holder.cb.setButtonDrawable(R.drawable.zhanghu_nonal);
        } else {
            holder.tv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.cb.setButtonDrawable(R.drawable.zhanghu_select);
        }
        holder.ll_real.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before notifyDataSetChanged so that the rebind draws the
                // clicked row as selected; the captured position is refreshed because each rebind
                // sets a new listener.
                selectedPosition = position;//先记录下你当前点的是那个position
                notifyDataSetChanged();
                // There is no null check here, so setOnRvClickLinstener must be called before any
                // row can be clicked.
                onRvClickLinstener.onRvClickLinstener(position, holder.tv, holder.cb);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Lets callers move the selection from outside and redraws all rows; a value that matches no
     * position leaves every row unselected.
     */
    public void setSelected(int selectedPosition) {
        MyAdapter.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public interface OnRvClickLinstener {
        void onRvClickLinstener(int position, TextView tv, CheckBox cb);
    }

    public OnRvClickLinstener onRvClickLinstener;

    public void setOnRvClickLinstener(OnRvClickLinstener onRvClickLinstener) {
        this.onRvClickLinstener = onRvClickLinstener;
    }
}

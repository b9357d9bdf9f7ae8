/*
 * Builds the same selectable coin list as the real-account adapter, but for simulation odds
 * entries, with its own row layout and its own listener type. Rows are drawn against a static
 * selectedPosition shared by every MyAdapter1 instance. A click on a row's ll_virtual stores that
 * row, rebinds all rows, and then calls the listener.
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

public class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.viewHolder> {
    private List<OptionMarketinfoBean.DataEntity.SimulationOddsEntity> datas = new ArrayList<>();
    private int positionNew = -1;
    private Context context;

    public MyAdapter1(Context context, List<OptionMarketinfoBean.DataEntity.SimulationOddsEntity> datas) {
        this.context = context;
        this.datas.clear();
        // The entries are copied into the adapter's own list; an empty list is copied without an
        // early return and gives zero rows.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * This static field is separate from MyAdapter.selectedPosition, so the two lists keep
     * independent selections; -5 matches no row.
     */
    public static int selectedPosition = -5;

    public class viewHolder extends RecyclerView.ViewHolder {

        public viewHolder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_coin_type);
            tv = (TextView) itemView.findViewById(R.id.tv_coin_type);
            ll_virtual = (LinearLayout) itemView.findViewById(R.id.ll_virtual);
        }

        public CheckBox cb;
        public TextView tv;
        public LinearLayout ll_virtual;

    }
    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_forecast_real_account1, null));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {
        holder.tv.setText(datas.get(position).getCoinName());
        // Each bind sets both the text colour and the checkbox drawable, so a recycled holder
        // never keeps a previous row's selected look.
        if (selectedPosition == position) {
            holder.tv.setTextColor(Color.parseColor("#55A64F"));
            holder.cb.setButtonDrawable(R.drawable.zhanghu_nonal);
        } else {
            holder.tv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.cb.setButtonDrawable(R.drawable.zhanghu_select);
        }
        holder.ll_virtual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAdapter1.selectedPosition = position;//先记录下你当前点的是那个position
                notifyDataSetChanged();
                // The listener is called after the rebind is queued; a null onRvClickLinstener1
                // throws here, so a listener must be registered first.
                onRvClickLinstener1.onRvClickLinstener1(position, holder.tv, holder.cb);
            }

        });

    }

    public void setSelected(int selectedPosition) {
        MyAdapter1.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return datas.size();
    }
    public int MyAdapter1Position() {
        return positionNew;
    }
    public interface OnRvClickLinstener1 {
        void onRvClickLinstener1(int position, TextView tv, CheckBox cb);
    }

    public OnRvClickLinstener1 onRvClickLinstener1;

    public void setOnRvClickLinstener1(OnRvClickLinstener1 onRvClickLinstener1) {
        this.onRvClickLinstener1 = onRvClickLinstener1;
    }


}

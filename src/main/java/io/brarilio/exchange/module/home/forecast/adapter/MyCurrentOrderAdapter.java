/*
 * Binds each current-order entry into a RecyclerView row that shows the cycle time, a win or fail
 * panel, and up to three ranking slots. onBindViewHolder reads status, time and profit from the
 * entry's futures record, and names and prices from its ranking list. Status 3 fills the win panel
 * with the profit and plus-prefixed prices, and status 4 fills the fail panel with prices written
 * as given. Statuses 6 and 7 only set a fail message, and the ranking panel is hidden for status 6
 * alone.
 */
package io.brarilio.exchange.module.home.forecast.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.forecast.bean.CurrentOdersBean;

import java.util.ArrayList;
import java.util.List;

public class MyCurrentOrderAdapter extends RecyclerView.Adapter<MyCurrentOrderAdapter.viewHolder> {

    /**
     * After the constructor runs, this is the caller's own list, so the caller's later edits are
     * seen once the adapter is notified.
     */
    private List<CurrentOdersBean.DataEntity> datas = new ArrayList<>();
    private Context context;

    public MyCurrentOrderAdapter(Context context, List<CurrentOdersBean.DataEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        public viewHolder(View itemView) {
            super(itemView);
            tv_win_money = (TextView) itemView.findViewById(R.id.tv_win_money);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_name_1 = (TextView) itemView.findViewById(R.id.tv_name_1);
            tv_name_2 = (TextView) itemView.findViewById(R.id.tv_name_2);
            tv_name_3 = (TextView) itemView.findViewById(R.id.tv_name_3);
            tv_earn_1 = (TextView) itemView.findViewById(R.id.tv_earn_1);
            tv_earn_2 = (TextView) itemView.findViewById(R.id.tv_earn_2);
            tv_earn_3 = (TextView) itemView.findViewById(R.id.tv_earn_3);
            tv_fail = (TextView) itemView.findViewById(R.id.tv_fail);
            ll_win = (LinearLayout) itemView.findViewById(R.id.ll_win);
            ll_fail = (LinearLayout) itemView.findViewById(R.id.ll_fail);
            ll_pm = (LinearLayout) itemView.findViewById(R.id.ll_paiming);
        }

        public TextView tv_win_money;
        public TextView tv_time;
        public TextView tv_name_1;
        public TextView tv_name_2;
        public TextView tv_name_3;
        public TextView tv_earn_1;
        public TextView tv_earn_2;
        public TextView tv_earn_3;
        public TextView tv_fail;
        public LinearLayout ll_win;
        public LinearLayout ll_fail;
        public LinearLayout ll_pm;

    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout parameters on the row's root in the
        // XML are not applied against the RecyclerView.
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_current_order, null));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {
        // Status is read once and used both to choose the panel and to set the ranking panel's
        // visibility at the end.
        int status = datas.get(position).getFuturesRecord().getStatus();
        // Joining with an empty string yields a String whatever the value's type, so setText
        // always takes its text form.
        holder.tv_time.setText("" + datas.get(position).getFuturesRecord().getCycleTime());
        // Ranking slots that the status below doesn't write are left blank.
        holder.tv_name_1.setText("");
        holder.tv_earn_1.setText("");
        holder.tv_name_2.setText("");
        holder.tv_earn_2.setText("");
        holder.tv_name_3.setText("");
        holder.tv_earn_3.setText("");
        if (status == 3) {//盈利
            // Both panels are set in each branch, so a recycled holder that last showed the other
            // outcome is switched over.
            holder.ll_win.setVisibility(View.VISIBLE);
            holder.ll_fail.setVisibility(View.GONE);
            holder.tv_win_money.setText("" + datas.get(position).getFuturesRecord().getProfit());
            // Only sizes 1, 2 and 3 write ranking slots. An empty list, or one with more than
            // three entries, writes none.
            if (datas.get(position).getRankingData().size() == 1) {
                holder.tv_name_1.setText(datas.get(position).getRankingData().get(0).getUserName());
                // Prices in the win panel get a leading plus sign; the status 4 branch below
                // writes the same prices without one.
                holder.tv_earn_1.setText("+" + datas.get(position).getRankingData().get(0).getPrice());
            }
            // With two ranking entries, for example, the size 1 and size 3 checks fail and only
            // slots 1 and 2 are written, while slot 3 keeps the blank set above.
            if (datas.get(position).getRankingData().size() == 2) {
                holder.tv_name_1.setText(datas.get(position).getRankingData().get(0).getUserName());
                holder.tv_earn_1.setText("+" + datas.get(position).getRankingData().get(0).getPrice());
                holder.tv_name_2.setText(datas.get(position).getRankingData().get(1).getUserName());
                holder.tv_earn_2.setText("+" + datas.get(position).getRankingData().get(1).getPrice());
            }
            if (datas.get(position).getRankingData().size() == 3) {
                holder.tv_name_1.setText(datas.get(position).getRankingData().get(0).getUserName());
                holder.tv_earn_1.setText("+" + datas.get(position).getRankingData().get(0).getPrice());
                holder.tv_name_2.setText(datas.get(position).getRankingData().get(1).getUserName());
                holder.tv_earn_2.setText("+" + datas.get(position).getRankingData().get(1).getPrice());
                holder.tv_name_3.setText(datas.get(position).getRankingData().get(2).getUserName());
                holder.tv_earn_3.setText("+" + datas.get(position).getRankingData().get(2).getPrice());
            }
        } else {
            holder.ll_fail.setVisibility(View.VISIBLE);
            holder.ll_win.setVisibility(View.GONE);
            // Only status 4 fills ranking slots in the fail panel. 6 and 7 set just the fail text,
            // and any other status leaves the fail text as it was.
            if (status == 4) {//亏损
                holder.tv_fail.setText("失败");
                // The same three size checks as in the win branch run here and write into the same
                // shared slots.
                if (datas.get(position).getRankingData().size() == 1) {
                    holder.tv_name_1.setText(datas.get(position).getRankingData().get(0).getUserName());
                    holder.tv_earn_1.setText(datas.get(position).getRankingData().get(0).getPrice());
                }
                if (datas.get(position).getRankingData().size() == 2) {
                    holder.tv_name_1.setText(datas.get(position).getRankingData().get(0).getUserName());
                    holder.tv_earn_1.setText(datas.get(position).getRankingData().get(0).getPrice());
                    holder.tv_name_2.setText(datas.get(position).getRankingData().get(1).getUserName());
                    holder.tv_earn_2.setText(datas.get(position).getRankingData().get(1).getPrice());
                }
                if (datas.get(position).getRankingData().size() == 3) {
                    holder.tv_name_1.setText(datas.get(position).getRankingData().get(0).getUserName());
                    holder.tv_earn_1.setText(datas.get(position).getRankingData().get(0).getPrice());
                    holder.tv_name_2.setText(datas.get(position).getRankingData().get(1).getUserName());
                    holder.tv_earn_2.setText(datas.get(position).getRankingData().get(1).getPrice());
                    holder.tv_name_3.setText(datas.get(position).getRankingData().get(2).getUserName());
                    holder.tv_earn_3.setText(datas.get(position).getRankingData().get(2).getPrice());
                }
            } else if (status == 6) {//无对手盘
                holder.tv_fail.setText("没有对手盘");
            } else if (status == 7) {//平局
                holder.tv_fail.setText("平局");
            }
        }
        // This runs after both branches for every status, so the ranking panel is shown for 3, 4,
        // 7 and any other status, and hidden only for 6, where no slot is filled.
        if (status == 6) {//无对手盘
            holder.ll_pm.setVisibility(View.GONE);
        } else {
            holder.ll_pm.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // The row count follows the current size of the caller's list, since that list is not
        // copied.
        return datas.size();
    }

}

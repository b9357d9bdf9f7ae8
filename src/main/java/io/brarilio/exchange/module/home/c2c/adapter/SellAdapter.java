/*
 * ListView adapter for sell orders, using a ViewHolder cached in each recycled view's tag. getView
 * inflates fragment_sell_item only for new views and fills update time, status text and remaining
 * amount. Status 6 shows tv_2 in place of tv_1, and any other status shows tv_1. tv_1 calls
 * lockSell and tv_2 calls CancelSell on the listener, each with the row position read back from
 * the button's own tag.
 */
package io.brarilio.exchange.module.home.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.bean.sell.SellOrderList;
import io.brarilio.exchange.util.DateUtil;

import java.util.List;

public class SellAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list passed in is kept by reference, and getCount and getView read it directly.
     */
    private List<SellOrderList> mData;
    private OperationClickListener clickListener = null;

    public SellAdapter(Context context, List<SellOrderList> datas, OperationClickListener clickListener) {
        this.context = context;
        mData = datas;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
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
        ViewHolder holder = null;
        // Inflation and view lookups happen once per new view; reused views get their holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_sell_item, null);
            holder = new ViewHolder();
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SellOrderList modelItem = mData.get(position);
        // A null entry skips the texts and button visibility, but still gets listeners and
        // position tags below.
        if (null != modelItem) {

            // The row shows updateTime rather than createTime, parsed from a numeric string and
            // formatted down to the second.
            holder.tv_time.setText(DateUtil.getDateToString(Long.parseLong(modelItem.getUpdateTime()), "yyyy-MM-dd HH:mm:ss"));

            holder.tv_status.setText(modelItem.getStatus_s());
            holder.tv_amount.setText(String.valueOf(modelItem.getLeftAmount()));
            // Status 6 gives tv_1 GONE and tv_2 VISIBLE; status 0, or any other value, gives tv_1
            // VISIBLE and tv_2 GONE.
            if (modelItem.getStatus() == 6) {//停止挂单界面的提交按钮
                holder.tv_1.setVisibility(View.GONE);
                holder.tv_2.setVisibility(View.VISIBLE);
            } else {
                holder.tv_1.setVisibility(View.VISIBLE);
                holder.tv_2.setVisibility(View.GONE);
            }

        }

        holder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tag is unboxed from the Integer set at the end of getView, before the
                // listener is checked for null.
                int position = (int) view.getTag();
                if (null != clickListener) {
                    clickListener.lockSell(position);
                }
            }
        });
        holder.tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int position = (int) view.getTag();
                if (null != clickListener) {
                    clickListener.CancelSell(position);
                }
            }
        });


        // Set on every bind so that, after recycling, each button reports the row it now shows;
        // tv_3 gets no tag or listener.
        holder.tv_1.setTag(position);
        holder.tv_2.setTag(position);
        return convertView;
    }

    /**
     * Both callbacks get the list position, and the caller maps it to its own data.
     */
    public interface OperationClickListener {
        /**挂单*/
        void lockSell(int postion);
        /**下架*/
        void CancelSell(int postion);

    }

    private class ViewHolder {
        private TextView tv_amount, tv_time, tv_status, tv_1, tv_2, tv_3;
    }
}

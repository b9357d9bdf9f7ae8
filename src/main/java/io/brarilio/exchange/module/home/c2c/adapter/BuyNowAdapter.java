/*
 * ListView adapter for buy orders. getView inflates fragment_buy_item_now only when no view is
 * recycled, caches its TextViews in a ViewHolder kept as the view's tag, and fills time, amount
 * and status text. Status 0 shows the tv_1 and tv_2 buttons, and any other status shows tv_3. Each
 * button stores its row position in its own tag, and its click handler reads that tag back to call
 * Confirm, Cancel or Details on the listener with that position.
 */
package io.brarilio.exchange.module.home.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.bean.buy.OrderBuyData;
import io.brarilio.exchange.util.DateUtil;

import java.util.List;

public class BuyNowAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held by reference, so the caller's edits to it show after the next
     * notifyDataSetChanged.
     */
    private List<OrderBuyData> mData;
    private OperationClickListener clickListener = null;

    public BuyNowAdapter(Context context, List<OrderBuyData> datas, OperationClickListener clickListener) {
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
        // On a fresh view, the six TextViews are looked up once and the holder is stored as the
        // view's tag; recycled views skip the lookups by reading the tag back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_buy_item_now, null);
            holder = new ViewHolder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderBuyData modelItem = mData.get(position);
        // For a null entry the texts and button visibility are not set, but the listeners and tags
        // below still are.
        if (null != modelItem) {
            // createTime must be a numeric string; it is parsed to long and shown down to the
            // second.
            holder.tv_time.setText(DateUtil.getDateToString(Long.parseLong(modelItem.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            holder.tv_amount.setText(String.valueOf(modelItem.getAmount()));
            holder.tv_status.setText(modelItem.getBuyStatus_s());
            if (modelItem.getBuyStatus() == 0) {//待付款
                holder.tv_1.setVisibility(View.VISIBLE);
                holder.tv_2.setVisibility(View.VISIBLE);
                holder.tv_3.setVisibility(View.GONE);
            } else {
                holder.tv_1.setVisibility(View.INVISIBLE);
                holder.tv_2.setVisibility(View.GONE);
                holder.tv_3.setVisibility(View.VISIBLE);
            }
        }

        // A listener is set on every bind and reads the position from the view's tag only at click
        // time, so a recycled button reports the row it was last bound to.
        holder.tv_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    // The tag holds an Integer set at the end of getView, and the cast unboxes it.
                    int position = (int) view.getTag();
                    clickListener.Confirm(position);
                }
            }
        });

        holder.tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    int position = (int) view.getTag();
                    clickListener.Cancel(position);
                }
            }
        });

        holder.tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    int position = (int) view.getTag();
                    clickListener.Details(position);
                }
            }
        });

        // These tags must be written on every call because the click handlers read them; without
        // this, a recycled view would report its old position.
        holder.tv_1.setTag(position);
        holder.tv_2.setTag(position);
        holder.tv_3.setTag(position);
        return convertView;
    }

    /**
     * Callbacks get the list position, so the caller must look the order up in its own list.
     */
    public interface OperationClickListener {
        /**
         * 详情
         */
        void Details(int postion);

        /**
         * 确认
         */
        void Confirm(int postion);

        /**
         * 取消订单
         */
        void Cancel(int postion);
    }

    private class ViewHolder {
        private TextView tv_time, tv_amount, tv_status, tv_1, tv_2, tv_3;

    }

}

/*
 * Binds a list of strings to a RecyclerView, one row per string, with each row inflated from
 * item_binary_options and showing the string in its item_tv TextView.
 */
package io.brarilio.exchange.module.home.binaryoptions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.brarilio.exchange.R;

import java.util.ArrayList;
import java.util.List;

public class BinaryOptionsOrderAdapter extends RecyclerView.Adapter<BinaryOptionsOrderAdapter.viewHolder> {
    private Context context;
    private List<String> datas = new ArrayList<>();

    public BinaryOptionsOrderAdapter(Context context, List<String> datas) {
        this.context = context;
        // The caller's list replaces the initial empty list and is shared by reference, so later
        // changes to it appear after a notify call.
        this.datas = datas;
    }

    @Override
    public BinaryOptionsOrderAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root layout parameters are not resolved
        // against the RecyclerView.
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_binary_options, null));
    }

    @Override
    public void onBindViewHolder(BinaryOptionsOrderAdapter.viewHolder holder, int position) {
        holder.item_tv.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        private TextView item_tv;
        public viewHolder(View itemView) {
            super(itemView);
            item_tv=itemView.findViewById(R.id.item_tv);
        }
    }

}

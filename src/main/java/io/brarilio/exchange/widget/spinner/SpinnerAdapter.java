package io.brarilio.exchange.widget.spinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a spinner's drop-down list: the text of each SpinnerData. Rows take their context from the list, as the
 * windows hand the adapter theirs before they have it.
 */
public class SpinnerAdapter<T extends SpinnerData> extends BaseAdapter {
    protected Context mContext;
    private List<T> mData = new ArrayList<>();

    public SpinnerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : createText(parent.getContext());
        text.setText(getItem(position).getContent());
        return text;
    }

    static TextView createText(Context context) {
        TextView text = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return text;
    }
}

package io.brarilio.exchange.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over a list the caller owns: each row is the layout given, filled by convert through a
 * BaseViewHolder; a row click reaches the OnItemClickListener with its position.
 */
public abstract class BaseAdapter<T, H extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    protected int layoutId;
    protected List<T> datas;
    private OnItemClickListener onItemClickListener;

    public BaseAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(view, new OnItemClickListener() {
            @Override
            public void onItemClick(View clickedView, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(clickedView, position);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert((H) holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    protected abstract void convert(H helper, T item);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

/*
 * Generic RecyclerView holder: rows look up child views by id through a per-holder cache, fill
 * them with chainable setters, and report clicks on the whole row to an item click listener with
 * the row's layout position.
 */
package io.brarilio.exchange.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public BaseAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Child views keyed by view id, filled lazily by retrieveView.
     */
    private SparseArray<View> views;

    public BaseViewHolder(View itemView, BaseAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);
        itemView.setOnClickListener(this);
        mOnItemClickListener = onItemClickListener;
        views = new SparseArray<>();
    }

    public TextView getTextView(int id) {
        return retrieveView(id);
    }

    public Button getButton(int id) {
        return retrieveView(id);
    }

    public ImageView getImageView(int id) {
        return retrieveView(id);
    }

    public View getView(int id) {
        return retrieveView(id);
    }

    /**
     * Each id is searched in the row once and then served from the cache; the cast to T is
     * unchecked, so asking for the wrong view type fails with ClassCastException where the result
     * is assigned.
     */
    protected <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, String text) {
        TextView view = retrieveView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = retrieveView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImage(Context context, int viewId, Integer resId) {
        ImageView view = retrieveView(viewId);
        // Glide loads the resource into the view, unlike setImageDrawable below, which sets the
        // drawable directly.
        Glide.with(context).load(resId).into(view);
        return this;
    }

    public BaseViewHolder setImageDrawable(Context context, int viewId, Integer resId) {
        ImageView view = retrieveView(viewId);
        view.setImageDrawable(context.getResources().getDrawable(resId));
        return this;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, getLayoutPosition());
        }
    }

    /**
     * performClick runs the row's click listener, which is this holder, so the item listener fires
     * as it would for a real tap.
     */
    public void autoClick() {
        itemView.performClick();
    }
}

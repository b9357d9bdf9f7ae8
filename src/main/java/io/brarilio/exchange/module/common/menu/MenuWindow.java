/*
 * Shows a list of MenuData entries in a wrap-content popup through the inner MenuAdapter. onBind
 * creates the adapter and the row-tap handler. setData and show both dereference mAdapter, which
 * only onBind creates, so they need onBind to have run first. A tap passes its position and the
 * adapter's item at that position to the optional listener.
 */
package io.brarilio.exchange.module.common.menu;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowMenuDropdownBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down menu under a screen's "more" button: one row per entry (its icon and text); a tap closes the menu and
 * tells the listener which entry was chosen.
 */
public class MenuWindow<T extends MenuData> extends BaseWindow<WindowMenuDropdownBinding> {
    /**
     * May stay null; a tap then only closes the menu.
     */
    private OnWindowMenuItemClickListener<T> mListener;
    private MenuAdapter mAdapter;

    public MenuWindow(Context context) {
        // Wrap-content in both directions lets the popup size itself to its widest row.
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_menu_dropdown;
    }

    @Override
    protected void onBind(WindowMenuDropdownBinding dataBinding) {
        setOutTouchable(true);
        setCancelable(true);
        mAdapter = new MenuAdapter();
        dataBinding.listSelector.setAdapter(mAdapter);
        dataBinding.listSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first means the menu is already closed when the listener acts, for
                // instance when it opens another screen or window.
                dismiss();
                if (mListener != null) {
                    // getItem reads the adapter's current list, so position 2 gives the third
                    // entry of the list last passed to setData.
                    mListener.onWindowMenuItemClick(position, mAdapter.getItem(position));
                }
            }
        });
    }

    public void setOnWindowMenuItemClickListener(OnWindowMenuItemClickListener<T> listener) {
        mListener = listener;
    }

    /** The entries; the list may change later (the login entry), the menu shows it as it is when opened. */
    public void setData(List<T> data) {
        // A null list becomes an empty one, so getCount returns 0 and no rows show. A non-null
        // list is kept by reference, so later changes to it appear after the next notify.
        mAdapter.data = data == null ? new ArrayList<T>() : data;
        mAdapter.notifyDataSetChanged();
    }

    /** Opens the menu under the anchor, at its right edge. */
    public void show(View anchor) {
        // Notifying on every show picks up changes made to the shared list since setData.
        mAdapter.notifyDataSetChanged();
        mWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public interface OnWindowMenuItemClickListener<T> {
        void onWindowMenuItemClick(int index, T data);
    }

    private class MenuAdapter extends BaseAdapter {
        /**
         * Starts empty so getCount and getView work before setData is called.
         */
        private List<T> data = new ArrayList<>();

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public T getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, so ids shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is a TextView; otherwise a fresh row is
            // built.
            TextView row = convertView instanceof TextView ? (TextView) convertView : createRow(parent.getContext());
            T item = getItem(position);
            row.setText(item.getContent());
            // Places the icon on the left only; an iconRes of 0 leaves the row without an icon.
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            return row;
        }

        private TextView createRow(Context context) {
            TextView row = new TextView(context);
            // Converts 12dp to pixels for this screen, e.g. 36 px at density 3.0; the right
            // padding is then doubled to 24dp.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding * 2, padding);
            row.setCompoundDrawablePadding(padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setSingleLine(true);
            return row;
        }
    }
}

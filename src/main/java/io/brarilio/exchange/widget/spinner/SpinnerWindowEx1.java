/*
 * Full-width dropdown window with its own layout that lists SpinnerData items through
 * SpinnerAdapter. onBind creates the adapter and the click handling. setData replaces the items,
 * the show methods position the window, and one listener receives both real taps and setSelect
 * calls. The adapter exists only after onBind, so data calls need a bound window.
 */
package io.brarilio.exchange.widget.spinner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowSpinnerDropdownEx1Binding;
import io.brarilio.exchange.util.DisplayUtils;

import java.util.List;

public class SpinnerWindowEx1<T extends SpinnerData> extends BaseWindow<WindowSpinnerDropdownEx1Binding> {

    /**
     * Assigned in onBind. getData returns null while this is unset.
     */
    private SpinnerAdapter<T> spinnerAdapter;

    private OnSpinnerItemClickListener<T> onSpinnerItemClickListener;

    private Context mContext;

    public void setOnSpinnerItemClickListener(SpinnerWindowEx1.OnSpinnerItemClickListener<T> onSpinnerItemClickListener) {
        this.onSpinnerItemClickListener = onSpinnerItemClickListener;
    }

    public SpinnerWindowEx1(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
    }

    @Override
    protected void onBind(WindowSpinnerDropdownEx1Binding binding) {
        setOutTouchable(true);
        setCancelable(true);
        spinnerAdapter = new SpinnerAdapter<T>(mContext);
        mDataBinding.listSelector.setAdapter(spinnerAdapter);
        mDataBinding.listSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window closes before the listener is told which position and item were
                // picked.
                dismiss();
                if (onSpinnerItemClickListener != null) {
                    onSpinnerItemClickListener.onSpinnerItemClick(position, spinnerAdapter.getData().get(position));
                }
            }
        });
    }

    public void setData(List<T> data) {
        // Null input is skipped, and the existing items remain.
        if (data != null) {
            spinnerAdapter.setData(data);
            spinnerAdapter.notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        if (spinnerAdapter != null) {
            return spinnerAdapter.getData();
        }
        return null;
    }

    public void show(View view) {
        // Centred at the top, 50dp plus the status bar height down from the screen's top.
        show(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DisplayUtils.dp2px(mContext, 50f) + DisplayUtils.getStatusBarHeight(mContext));
    }

    public void showBelowParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);
        // Top-left corner placed at the parent's bottom-left in screen coordinates.
        show(parent, Gravity.NO_GRAVITY, parentPos[0], parentPos[1] + parent.getHeight());
    }

    public void showAbouveParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);
        // Places the list's bottom on the parent's top by using its current height, which is 0 if
        // the list has not been laid out yet.
        show(parent, Gravity.NO_GRAVITY, parentPos[0], parentPos[1] - mDataBinding.listSelector.getHeight());
    }

    public void showBelowRightParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);

        // Right-aligned with the parent. For example, a parent at x=40 that is 300 wide, with a
        // 100-wide list, gives x = 240.
        show(parent, Gravity.NO_GRAVITY, parentPos[0] + (parent.getWidth() - mDataBinding.listSelector.getWidth()), parentPos[1] + parent.getHeight());
    }

    /**
     * Fires the listener for index without dismissing the window. An invalid index is caught and
     * printed, so nothing is delivered.
     */
    public void setSelect(int index) {
        if (onSpinnerItemClickListener != null) {
            try {
                onSpinnerItemClickListener.onSpinnerItemClick(index, spinnerAdapter.getData().get(index));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_spinner_dropdown_ex1;
    }

    public interface OnSpinnerItemClickListener<T> {
        void onSpinnerItemClick(int position, T data);
    }
}

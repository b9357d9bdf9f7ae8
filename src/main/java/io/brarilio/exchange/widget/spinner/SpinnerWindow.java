/*
 * Full-width dropdown window that lists SpinnerData items and reports the chosen one. onBind
 * creates the adapter and wires up item clicks. setData fills the adapter, and the show methods
 * place the window relative to a view. Item taps and setSelect both send the position and item to
 * the one listener set by setOnSpinnerItemClickListener. setData and setSelect use the adapter
 * created in onBind, so they need the window to be bound first.
 */
package io.brarilio.exchange.widget.spinner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.github.talmetra.chart.DisplayUtil;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowSpinnerDropdownBinding;
import io.brarilio.exchange.util.DisplayUtils;

import java.util.List;

public class SpinnerWindow<T extends SpinnerData> extends BaseWindow<WindowSpinnerDropdownBinding> {

    /**
     * Created in onBind and stays null until then.
     */
    private SpinnerAdapter<T> spinnerAdapter;

    private OnSpinnerItemClickListener<T> onSpinnerItemClickListener;

    private Context mContext;

    public void setOnSpinnerItemClickListener(SpinnerWindow.OnSpinnerItemClickListener<T> onSpinnerItemClickListener) {
        this.onSpinnerItemClickListener = onSpinnerItemClickListener;
    }

    public SpinnerWindow(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
    }

    @Override
    protected void onBind(WindowSpinnerDropdownBinding binding) {
        // The window can be dismissed by an outside touch or by cancelling.
        setOutTouchable(true);
        setCancelable(true);
        spinnerAdapter = new SpinnerAdapter<T>(mContext);
        // Half-transparent background view.
        binding.viewBg.setAlpha(0.5f);
        mDataBinding.listSelector.setAdapter(spinnerAdapter);
        mDataBinding.listSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window dismisses before the listener runs, so the listener never sees it
                // still open.
                dismiss();
                if (onSpinnerItemClickListener != null) {
                    // The position indexes the adapter's current list directly, so the list must
                    // match what the ListView shows.
                    onSpinnerItemClickListener.onSpinnerItemClick(position, spinnerAdapter.getData().get(position));
                }
            }
        });
    }

    public void setData(List<T> data) {
        // A null list is ignored, and the previous items stay.
        if (data != null) {
            spinnerAdapter.setData(data);
            spinnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null until onBind has created the adapter.
     */
    public List<T> getData() {
        if (spinnerAdapter != null) {
            return spinnerAdapter.getData();
        }
        return null;
    }

    public void show(View view) {
        // Top-centred, pushed down by 50dp plus the status bar height.
        show(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DisplayUtils.dp2px(mContext, 50f) + DisplayUtils.getStatusBarHeight(mContext));
    }

    public void showBelowParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);
        // The left edge matches the parent, and the top sits on the parent's bottom edge in screen
        // coordinates.
        show(parent, Gravity.NO_GRAVITY, parentPos[0], parentPos[1] + parent.getHeight());
    }

    public void showAboveParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);
        int itemCount = mDataBinding.listSelector.getAdapter().getCount();
        // estimated list height: a fixed 46dp per item
        int listViewH = DisplayUtil.dip2px(BaseApplication.getContext(), 46f) *  itemCount;
        show(parent, Gravity.NO_GRAVITY, parentPos[0], parentPos[1] - listViewH);
    }

    public void showBelowRightParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);

        // Right-aligns the list with the parent: x = left + (parentWidth − listWidth). For
        // example, 0 + (300 − 120) = 180.
        show(parent, Gravity.NO_GRAVITY, parentPos[0] + (parent.getWidth() - mDataBinding.listSelector.getWidth()), parentPos[1] + parent.getHeight());
    }

    /**
     * Runs the listener as if item index were tapped, but does not dismiss the window. An
     * out-of-range index throws inside the try, so it is only printed and the listener is not
     * called.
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
        return R.layout.window_spinner_dropdown;
    }

    public interface OnSpinnerItemClickListener<T> {
        void onSpinnerItemClick(int position, T data);
    }
}

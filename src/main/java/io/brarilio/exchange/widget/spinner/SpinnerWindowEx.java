/*
 * Wrap-content dropdown window that lists SpinnerData items through SpinnerAdapterEx and reports
 * the chosen item. onBind builds the adapter and the click handling. setData fills the list, and
 * the show variants place the window by screen coordinates that come from the parent view and the
 * list's size. A list tap dismisses the window and then calls the single registered listener.
 * setSelect calls that listener with no tap, and it leaves the window open.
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
import io.brarilio.exchange.databinding.WindowSpinnerDropdownExBinding;
import io.brarilio.exchange.util.DisplayUtils;

import java.util.List;

public class SpinnerWindowEx<T extends SpinnerData> extends BaseWindow<WindowSpinnerDropdownExBinding> {

    /**
     * Null until onBind runs, so setData needs a bound window, and getData returns null before
     * that.
     */
    private SpinnerAdapterEx<T> spinnerAdapter;

    private OnSpinnerItemClickListener<T> onSpinnerItemClickListener;

    private Context mContext;

    public void setOnSpinnerItemClickListener(SpinnerWindowEx.OnSpinnerItemClickListener<T> onSpinnerItemClickListener) {
        this.onSpinnerItemClickListener = onSpinnerItemClickListener;
    }

    /**
     * Unlike the full-width variants, the width wraps the content, so list width matters for
     * horizontal placement.
     */
    public SpinnerWindowEx(Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
    }

    @Override
    protected void onBind(WindowSpinnerDropdownExBinding binding) {
        setOutTouchable(true);
        setCancelable(true);
        spinnerAdapter = new SpinnerAdapterEx<T>(mContext);
        mDataBinding.listSelector.setAdapter(spinnerAdapter);
        mDataBinding.listSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismiss first, then notify with the tapped position and the adapter item at that
                // position.
                dismiss();
                if (onSpinnerItemClickListener != null) {
                    onSpinnerItemClickListener.onSpinnerItemClick(position, spinnerAdapter.getData().get(position));
                }
            }
        });
    }

    public void setData(List<T> data) {
        // A null list leaves the current items in place.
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
        int[] viewPos = new int[2];
        view.getLocationOnScreen(viewPos);
        // Placed at the screen's left edge, offset downward only by the status bar height, since
        // the dp offset is 0.
        show(view, Gravity.NO_GRAVITY, 0, 0 + DisplayUtils.dp2px(mContext, 0f) + DisplayUtils.getStatusBarHeight(mContext));
    }

    public void showBelowParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);
        // Below the parent, with left edges aligned.
        show(parent, Gravity.NO_GRAVITY, parentPos[0], parentPos[1] + parent.getHeight());
    }

    public void showAbouveParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);
        // Uses the list's current measured height, which is 0 before the list has been laid out,
        // so a first showing starts at the parent's top.
        show(parent, Gravity.NO_GRAVITY, parentPos[0], parentPos[1] - mDataBinding.listSelector.getHeight());
    }

    public void showAboveParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);
        // This uses an estimate instead of the list's height, because that height may not be known
        // before the window is first shown.
        int itemCount = mDataBinding.listSelector.getAdapter().getCount();
        int listViewW = mDataBinding.listSelector.getWidth();
        // estimated list height: a fixed 46dp per item
        int listViewH = DisplayUtil.dip2px(BaseApplication.getContext(), 46f) *  itemCount;
        // Centres the list horizontally over the parent. For example, a parent at x=100 that is
        // 200 wide, with a 120-wide list, gives 100 + 100 − 60 = 140.
        show(parent, Gravity.NO_GRAVITY, (parentPos[0] + (parent.getWidth() / 2) - (listViewW / 2)), parentPos[1] - listViewH);
    }

    public void showBelowRightParent(View parent) {
        int[] parentPos = new int[2];
        parent.getLocationOnScreen(parentPos);

        // Aligns the right edges. Before layout, the list width is 0, so the window starts at the
        // parent's right edge.
        show(parent, Gravity.NO_GRAVITY, parentPos[0] + (parent.getWidth() - mDataBinding.listSelector.getWidth()), parentPos[1] + parent.getHeight());
    }

    /**
     * Exceptions from a bad index or from the listener are caught and printed, not rethrown.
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
        return R.layout.window_spinner_dropdown_ex;
    }

    public interface OnSpinnerItemClickListener<T> {
        void onSpinnerItemClick(int position, T data);
    }
}

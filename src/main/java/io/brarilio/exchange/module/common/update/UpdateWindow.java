/*
 * Update dialog built on BaseWindow from the window_update layout. It holds the parsed UpdateInfo
 * and, in updateNoticeText, renders the version and one row per message line. It reports the close
 * and confirm buttons to an OnUpdateWindowListener; UpdateManager is that listener and sets how
 * the window can be dismissed after construction.
 */
package io.brarilio.exchange.module.common.update;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowUpdateBinding;
import io.brarilio.exchange.module.common.update.data.UpdateInfo;

import java.util.List;

public class UpdateWindow extends BaseWindow<WindowUpdateBinding> implements View.OnClickListener {

    private Context mContext;
    private OnUpdateWindowListener onUpdateWindowListener;

    private UpdateInfo updateInfo;

    public UpdateWindow(Context context, UpdateInfo updateInfo) {
        super(context);
        this.mContext = context;
        this.updateInfo = updateInfo;
    }

    public void setOnUpdateWindowListener(OnUpdateWindowListener listener) {
        onUpdateWindowListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_update;
    }

    @Override
    protected void onBind(WindowUpdateBinding dataBinding) {
        // Sets the window to be non-dismissable by back press and by outside touch.
        setCancelable(false);
        setOutTouchable(false);
        dataBinding.updateDialogClose.setOnClickListener(this);
        dataBinding.updateSureBtn.setOnClickListener(this);
    }

    public void updateNoticeText() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                //获取公告列表的数据，然后展示在对话框上
                if (updateInfo != null) {
                    // Version "2.1" is shown as "V2.1". Each message string then gets its own
                    // inflated notice row appended to updateNoticeLl, so three strings give three
                    // rows, and a null or empty list adds none.
                    mDataBinding.updateVersionName.setText("V" + updateInfo.getUpdateVer());
                    List<String> datas = updateInfo.getData().getMessage();
                    if (datas != null && datas.size() > 0) {
                        for (String data : datas) {
                            View rowView = View.inflate(mContext, R.layout.dialog_update_notice_item, null);
                            TextView textView = (TextView) rowView.findViewById(R.id.update_notice_item_text);
                            textView.setText(data);
                            mDataBinding.updateNoticeLl.addView(rowView);
                        }
                    }
                }
            }
        });
    }

    public void updateProgress(final float progress) {
        updateUI(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void setUpdateContent(final String content) {
        updateUI(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void setCancelButtonVisible(final boolean cancelable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // GONE rather than INVISIBLE, so the hidden close button takes no space.
                mDataBinding.updateDialogClose.setVisibility(cancelable ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close dismisses the window before reporting cancel; the confirm button reports
            // without dismissing, which leaves the window showing.
            case R.id.updateDialogClose:
                dismiss();
                if (onUpdateWindowListener != null) {
                    onUpdateWindowListener.onUpdateCancel();
                }
                break;
            case R.id.updateSureBtn:
                if (onUpdateWindowListener != null) {
                    onUpdateWindowListener.onUpdateConfirm();
                }
                break;
        }
    }

    /**
     * Callbacks for the two buttons; both are skipped while no listener is set.
     */
    public interface OnUpdateWindowListener {
        void onUpdateConfirm();

        void onUpdateCancel();
    }
}

/* Stand-in for MarqueeView (com.sunfusheng:marqueeview, not served by any registry): a flipper of one-line notices.
   startWithList shows one line per notice, turning to the next every few seconds; tapping a line tells the listener
   the line's text and the id given with it. */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private OnNoticeClickListener listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<String> contents, final List<String> ids) {
        stopFlipping();
        removeAllViews();
        if (contents == null) {
            return;
        }
        for (int i = 0; i < contents.size(); i++) {
            final TextView line = new TextView(getContext());
            line.setText(contents.get(i));
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            final String id = ids != null && i < ids.size() ? ids.get(i) : null;
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNoticeItemClick(v, line.getText().toString(), id);
                    }
                }
            });
            addView(line);
        }
        if (contents.size() > 1) {
            startFlipping();
        }
    }

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        this.listener = listener;
    }

    public interface OnNoticeClickListener {
        void onNoticeItemClick(View view, String info, String linkUrl);
    }
}

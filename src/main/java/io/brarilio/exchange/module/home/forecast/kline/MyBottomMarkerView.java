/*
 * A chart marker that shows a caller-supplied string. setData stores the text, and refreshContent
 * writes it into the marker's TextView each time a point is highlighted.
 */
package io.brarilio.exchange.module.home.forecast.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import io.brarilio.exchange.R;

public class MyBottomMarkerView extends MarkerView {

    private TextView markerTv;
    private String time;

    public MyBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTextSize(10);
    }

    /**
     * Call this before the highlight is drawn, because refreshContent ignores the Entry.
     */
    public void setData(String data) {
        time = data;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlightStru) {
        markerTv.setText(time);
    }
}

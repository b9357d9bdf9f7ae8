/*
 * A chart marker that shows a caller-supplied number with two decimals. The value is stored by
 * setData and rendered in refreshContent, whatever entry is highlighted.
 */
package io.brarilio.exchange.module.home.forecast.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import io.brarilio.exchange.R;

import java.text.DecimalFormat;

public class MyLeftMarkerView extends MarkerView {
    /**
     * "#0.00" keeps at least one integer digit, so 3.14159 shows as "3.14" and 0.5 shows as
     * "0.50".
     */
    private DecimalFormat mFormat = new DecimalFormat("#0.00");

    private TextView markerTv;
    private float num;
    public MyLeftMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTextSize(10);
    }

    public void setData(float data) {
        num = data;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlightStru) {
        markerTv.setText(mFormat.format(num));
    }
}

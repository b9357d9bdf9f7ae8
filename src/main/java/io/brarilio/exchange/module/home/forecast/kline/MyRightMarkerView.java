/*
 * A chart marker that shows a caller-supplied fraction as a percentage. setData stores the value,
 * and refreshContent renders it regardless of which entry is highlighted.
 */
package io.brarilio.exchange.module.home.forecast.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import io.brarilio.exchange.R;

import java.text.DecimalFormat;

public class MyRightMarkerView extends MarkerView {
    private DecimalFormat mFormat = new DecimalFormat("#0.00");

    private TextView markerTv;
    private float num;

    public MyRightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTextSize(10);
    }

    public void setData(float data) {
        num = data;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlightStru) {
        // The value is multiplied by 100 before formatting, so 0.0523 shows as "5.23%". Callers
        // must therefore pass a fraction, not a percentage.
        markerTv.setText(mFormat.format(num * 100) + "%");
    }
}

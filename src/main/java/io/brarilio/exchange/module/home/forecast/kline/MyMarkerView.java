package io.brarilio.exchange.module.home.forecast.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import io.brarilio.exchange.R;

import java.text.DecimalFormat;

/**
 * Marker of the forecast k-line: shows the close of the highlighted candle (or the value of a line
 * point) with three decimals, like the price axis.
 */
public class MyMarkerView extends MarkerView {
    private DecimalFormat mFormat = new DecimalFormat("#0.000");

    private TextView markerTv;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTextSize(10);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            markerTv.setText(mFormat.format(((CandleEntry) e).getClose()));
        } else {
            markerTv.setText(mFormat.format(e.getY()));
        }
        super.refreshContent(e, highlight);
    }
}

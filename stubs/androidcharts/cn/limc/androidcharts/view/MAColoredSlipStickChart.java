/* Stand-in for cn.limc androidcharts' MAColoredSlipStickChart (not served by any registry): a slip stick (volume) chart with coloured sticks and moving-average lines. */
package cn.limc.androidcharts.view;

import android.content.Context;
import android.util.AttributeSet;
import java.util.List;

import cn.limc.androidcharts.entity.DateValueEntity;
import cn.limc.androidcharts.entity.LineEntity;

public class MAColoredSlipStickChart extends SlipStickChart {
    public MAColoredSlipStickChart(Context context) {
        this(context, null);
    }

    public MAColoredSlipStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The moving-average lines over the sticks. */
    public void setLineData(List<LineEntity<DateValueEntity>> lineData) {
        setLinesData(lineData);
    }
}

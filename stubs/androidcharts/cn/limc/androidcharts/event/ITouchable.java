/* Stand-in for cn.limc androidcharts' ITouchable: a chart that follows a touch point. */
package cn.limc.androidcharts.event;

import android.graphics.PointF;

public interface ITouchable {
    void touchDown(PointF pt);

    void touchMoved(PointF pt);

    void touchUp(PointF pt);
}

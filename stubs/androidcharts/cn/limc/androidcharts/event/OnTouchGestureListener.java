/* Stand-in for cn.limc androidcharts' OnTouchGestureListener: told of a chart's touches. */
package cn.limc.androidcharts.event;

import android.view.MotionEvent;

public class OnTouchGestureListener {
    public void onTouchDown(ITouchable touchable, MotionEvent event) {
    }

    public void onTouchMoved(ITouchable touchable, MotionEvent event) {
    }

    public void onTouchUp(ITouchable touchable, MotionEvent event) {
    }
}

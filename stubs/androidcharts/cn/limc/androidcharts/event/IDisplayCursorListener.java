/* Stand-in for cn.limc androidcharts' IDisplayCursorListener: told when the window of shown entries moves. */
package cn.limc.androidcharts.event;

import cn.limc.androidcharts.common.IDataCursor;

public interface IDisplayCursorListener {
    void onCursorChanged(IDataCursor dataCursor, int displayFrom, int displayNumber);
}

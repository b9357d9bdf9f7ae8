/* Stand-in for cn.limc androidcharts' IDataCursor (not served by any registry): the window of entries a chart shows. */
package cn.limc.androidcharts.common;

public interface IDataCursor {
    int getDisplayFrom();

    int getDisplayNumber();
}

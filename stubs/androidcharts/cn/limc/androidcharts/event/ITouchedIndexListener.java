/* Stand-in for cn.limc androidcharts' ITouchedIndexListener: told which entry a touch selects. */
package cn.limc.androidcharts.event;

public interface ITouchedIndexListener {
    void onSelectedIndexChanged(ITouchable touchable, int index);
}

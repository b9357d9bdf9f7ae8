/* Stand-in for cn.limc androidcharts' ListChartData: the entries a chart shows, oldest first. */
package cn.limc.androidcharts.entity;

import java.util.ArrayList;
import java.util.List;

public class ListChartData<T> {
    private final List<T> datas;

    public ListChartData(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public T get(int index) {
        return datas.get(index);
    }

    public int size() {
        return datas.size();
    }
}

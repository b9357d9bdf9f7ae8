/* Stand-in for cn.limc androidcharts' LineEntity: a titled, coloured line through its points. */
package cn.limc.androidcharts.entity;

import java.util.List;

public class LineEntity<T> {
    private String title;
    private int lineColor;
    private float lineWidth = 1f;
    private List<T> lineData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public List<T> getLineData() {
        return lineData;
    }

    public void setLineData(List<T> lineData) {
        this.lineData = lineData;
    }
}

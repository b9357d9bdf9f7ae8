/* Stand-in for cn.limc androidcharts' DateValueEntity: one point of a line, a value at a date. */
package cn.limc.androidcharts.entity;

public class DateValueEntity {
    private final float value;
    private final long date;

    public DateValueEntity(float value, long date) {
        this.value = value;
        this.date = date;
    }

    public float getValue() {
        return value;
    }

    public long getDate() {
        return date;
    }
}

/* Stand-in for cn.limc androidcharts' IStickEntity: one stick of a stick chart, from low to high at a date. */
package cn.limc.androidcharts.entity;

public interface IStickEntity {
    double getHigh();

    double getLow();

    long getDate();
}

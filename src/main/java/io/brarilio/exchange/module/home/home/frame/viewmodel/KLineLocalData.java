/*
 * Caches price history per key in three maps: raw KLine data, a chart Line built from close
 * prices, and an HMChart wrapping that Line with the key as its exchange code. updateKLine merges
 * the incoming KLine through incrementKLine, then rebuilds the Line and chart from the merged
 * items and replaces both entries. getIncrementCount compares the stored Line's last point time
 * with the clock. Every public instance method is synchronized on the singleton, but the map
 * getters return the live maps.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.github.talmetra.chart.ChartPoint;
import com.github.talmetra.chart.Line;
import com.github.talmetra.chart.LineChartView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.market.kline.data.KLine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KLineLocalData {
    private static KLineLocalData instance;

    public static KLineLocalData getInstance() {
        if (instance == null) {
            instance = new KLineLocalData();
        }
        return instance;
    }

    private HashMap<String, KLine> klines = new HashMap<>();
    private HashMap<String, Line> lines = new HashMap<>();
    private HashMap<String, HMChart> charts = new HashMap<>();

    private KLineLocalData() {
    }

    public synchronized void updateKLine(Context context, String key, KLine kLine) {
        KLine kLine1 = incrementKLine(key, kLine);
        // Null only when nothing is stored for the key and the incoming KLine is null; then no
        // Line or chart is built.
        if (kLine1 != null) {
            // createChartLine returns null for a null item list, and that null Line is still
            // stored in lines and in the chart.
            Line chartLine = createChartLine(context, kLine1.getData());
            HMChart chart = new HMChart();
            chart.setLine(chartLine);
            chart.setExchangeCode(key);
            lines.put(key, chartLine);
            charts.put(key, chart);
        }
    }

    public synchronized KLine incrementKLine(String key, KLine kLine) {
        // The first KLine for a key is stored as given; later ones are merged into that stored
        // object, which is what gets returned.
        KLine kline1 = klines.get(key);
        if (kline1 != null) {
            List<KLine.KLineItem> data = kline1.getData();
            // With two or fewer stored items the incoming data is ignored and the stored KLine is
            // returned unchanged.
            if (data != null && data.size() > 2) {
                if (kLine != null && kLine.getData() != null) {
                    List<KLine.KLineItem> newData = kLine.getData();
                    int startIndex = 0;

                    // Merge each new item against the last two stored items: append it when it is
                    // at least three minutes newer than both, otherwise replace the last item
                    for (int i = 0; i < newData.size(); i++) {
                        KLine.KLineItem newItem = newData.get(i);
                        // This loop runs once, with k at the second-to-last index. Example with
                        // stored times 0, 180, 360 and new time 600: it is 420 and 240 past them,
                        // both at least 180, so it is appended; a new time of 400 is only 40 past
                        // 360, so it replaces the last item.
                        for (int k = data.size() - 2; k < data.size() - 1; k++) {
                            KLine.KLineItem lastItem = data.get(k);
                            KLine.KLineItem nextItem = data.get(k + 1);
                            if (isOverThreeMinutes(newItem.getTime(), lastItem.getTime())) {
                                if (isOverThreeMinutes(newItem.getTime(), nextItem.getTime())) {
                                    data.add(newItem);
                                    startIndex++;
                                } else {
                                    data.set(data.size() - 1, newItem);
                                }
                            } else {
                                data.set(data.size() - 1, newItem);
                            }
                        }

                        // The stored KLine gets a view of the full list that skips as many leading
                        // items as have been appended, so its visible length stays what it was
                        // before the merge, while data still refers to the full list for the next
                        // item.
                        if (startIndex > 0 && startIndex < data.size()) {
                            kline1.setData(data.subList(startIndex, data.size()));
                        }
                    }
                }
            }

            return kline1;
        }
        klines.put(key, kLine);
        return kLine;
    }

    /**
     * Integer-divides the difference by 60 and needs at least 3; an equal or earlier first time
     * gives false. Example: 500 against 320 gives 180/60 = 3, true; 500 against 321 gives 179/60 =
     * 2, false.
     */
    private boolean isOverThreeMinutes(final long firstTime, final long secondTime) {
        if (firstTime > secondTime) {
            long substractValue = firstTime - secondTime;
            if (substractValue / 60 >= 3) {
                return true;
            }
        }

        return false;
    }


    private Line createChartLine(Context context, List<KLine.KLineItem> arrClose) {
        if (arrClose == null) {
            return null;
        }

        Line line = new Line()
                .setLineColor(context.getResources().getColor(R.color.colorBuyRed))
                .setLineWidth(context.getResources().getDimension(R.dimen.line_chart_line_width));

        List<ChartPoint> data = new ArrayList<>();
        for (int i = 0, size = arrClose.size(); i < size; i++) {
            // X is the item's position, not its time, so points are evenly spaced; each point also
            // carries a label from generateTimeXName and the raw time that getIncrementCount later
            // reads.
            ChartPoint p = new ChartPoint(i, (float) arrClose.get(i).getClose());
            p.setValue(LineChartView.generateTimeXName(arrClose.get(i).getTime()));
            p.setTime(arrClose.get(i).getTime());
            data.add(p);
        }

        line.setData(data);
        return line;
    }

    public synchronized KLine getKLine(String key) {
        KLine result = null;
        if (klines != null) {
            for (Map.Entry<String, KLine> item : klines.entrySet()) {
                if (item.getKey().equals(key)) {
                    result = item.getValue();
                }
            }
        }
        return result;
    }

    public synchronized Line getLine(String key) {
        Line result = null;
        if (lines != null) {
            for (Map.Entry<String, Line> item : lines.entrySet()) {
                if (item.getKey().equals(key)) {
                    result = item.getValue();
                }
            }
        }
        return result;
    }


    public synchronized HashMap<String, KLine> getKLines() {
        return klines;
    }

    public synchronized HashMap<String, Line> getLines() {
        return lines;
    }

    public synchronized HashMap<String, HMChart> getCharts() {
        return charts;
    }

    public synchronized HMChart getChart(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        HMChart chart = null;
        for (Map.Entry<String, HMChart> item : charts.entrySet()) {
            if (item.getKey().equals(key)) {
                chart = item.getValue();
                break;
            }
        }
        return chart;
    }

    // Minutes elapsed since the last point, rounded up; 0 once it reaches 300
    public synchronized int getIncrementCount(String key) {
        int incrementCount = 0;
        Line line = getLine(key);
        if (line != null && line.getData() != null) {
            if (line.getData().size() > 0) {
                long lastTime = line.getData().get(line.getData().size() - 1).getTime();
                // The difference is read as milliseconds. Example: 125,500 ms gives 125 seconds,
                // so 2 whole minutes with 5 seconds left over, and 3 is returned; 60,500 ms leaves
                // 0 seconds over and gives 1.
                long currentTime = System.currentTimeMillis();
                long substractValue = currentTime - lastTime;
                long seconds = (substractValue / 1000) % 60;
                long minutes = substractValue / 1000 / 60;
                if (seconds > 0) {
                    minutes = minutes + 1;
                }
                // A last time later than the clock gives a negative count, since nothing clamps it
                // at zero.
                if (minutes >= 300) {
                    incrementCount = 0;
                } else {
                    incrementCount = (int) minutes;
                }
            }
        }

        return incrementCount;
    }

    /**
     * Empties all three maps together, so no key is left in one map after the others are cleared.
     */
    public synchronized void clear() {
        klines.clear();
        lines.clear();
        charts.clear();
    }
}

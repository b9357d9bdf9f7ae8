/*
 * Computes MACD indicator series from a list of closing prices in a single pass inside the
 * constructor. The pass keeps running 12- and 26-period EMAs and a 9-period DEA. Each bar yields
 * DIF, DEA and their difference, which the getters expose as live lists.
 */
package io.brarilio.exchange.module.home.forecast.kline;

import java.util.ArrayList;
import java.util.List;

public class MACDEntityNew {
    private List<Float> DEAs;
    private List<Float> DIFs;
    private List<Float> MACDs;

    public MACDEntityNew(List<Float> closes) {
        DEAs = new ArrayList<>();
        DIFs = new ArrayList<>();
        MACDs = new ArrayList<>();

        List<Float> DEA = new ArrayList<>();
        List<Float> DIF = new ArrayList<>();
        List<Float> MACD = new ArrayList<>();

        if (closes != null && closes.size() > 0) {
            float ema12 = 0;
            float ema26 = 0;
            float macdDea = 0;
            for (int i = 0; i < closes.size(); i++) {
                float close = closes.get(i);
                float macdDif;
                // Seeding both EMAs with the first close makes the first DIF exactly 0.
                if (i == 0) {
                    ema12 = close;
                    ema26 = close;
                } else {
                    ema12 = ema12 * 11 / 13 + close * 2 / 13;// EMA（12） = 前一日EMA（12） X 11/13 + 今日收盘价 X 2/13
                    ema26 = ema26 * 25 / 27 + close * 2 / 27;// EMA（26） = 前一日EMA（26） X 25/27 + 今日收盘价 X 2/27
                }
                macdDif = ema12 - ema26;
                // DEA is not seeded and starts from 0. With the first DIF of 0 the first DEA is
                // also 0, and it then lags DIF by the 0.8 weight.
                macdDea = macdDea * 8 / 10 + macdDif * 2 / 10;// DEA（MACD）= 前一日DEA X 8/10 + 今日DIF X 2/10
                // The histogram is the plain difference DIF - DEA, with no scaling factor.
                float macd = macdDif - macdDea;
                DEA.add(macdDea);//DEA
                DIF.add(macdDif);//DIF
                MACD.add(macd);//DIF-DEA
            }
            for (int i = 0; i < DEA.size(); i++) {
                DEAs.add(DEA.get(i));
                DIFs.add(DIF.get(i));
                MACDs.add(MACD.get(i));
            }

        }

    }

    /**
     * Each list returned here is empty when closes was null or empty.
     */
    public List<Float> getDEA() {
        return DEAs;
    }

    public List<Float> getDIF() {
        return DIFs;
    }

    public List<Float> getMACD() {
        return MACDs;
    }
}

/*
 * Builds the K, D and J series of a stochastic oscillator from parallel lists of bar highs, lows
 * and closes. All the work happens in the constructor, which walks the bars once and smooths each
 * value from the previous one. The private helper supplies the high and low of a sliding window.
 * The getters then expose the finished series, one value per bar.
 */
package io.brarilio.exchange.module.home.forecast.kline;

import java.util.ArrayList;
import java.util.List;

public class KDJEntity {
    private ArrayList<Float> Ks;
    private ArrayList<Float> Ds;
    private ArrayList<Float> Js;

    /**
     * The lows and closes lists must be at least as long as highs. K is the window length, and 0
     * means a range that grows from the first bar.
     */
    public KDJEntity(List<Float> highs,List<Float> lows,List<Float> opens,List<Float> closes,int K){
        Ks = new ArrayList<>();
        Ds = new ArrayList<>();
        Js = new ArrayList<>();

        ArrayList<Float> K9 = new ArrayList<>();
        ArrayList<Float> D9 = new ArrayList<>();
        ArrayList<Float> J9 = new ArrayList<>();

        if(highs!=null && highs.size()>0){
            float lowN,highN;
            float currentK;
            float currentD;
            float currentJ;
            float RSV;
            float last_K;
            float last_D;


            // The range starts at the first bar, and K and D start at 50, which is what the first
            // bar smooths against.
            highN = highs.get(0);
            lowN = lows.get(0);
            last_K = 50;
            last_D = 50;

            for (int i = 0; i < highs.size(); i++) {
                // Bar 0 keeps the seeded range, so its RSV compares its close with its own high
                // and low.
                if(i>0){
                    if (K == 0) {
                        if (!(highN > highs.get(i))) {
                            highN = highs.get(i);
                        }
                        if (!(lowN < lows.get(i))) {
                            lowN = lows.get(i);
                        }
                    }else {
                        // The window is bars i-K+1 through i, and the helper clamps the start to
                        // 0. For example, with K=9 and i=3, the start of -5 becomes 0 and the
                        // range covers bars 0 to 3.
                        Float[]  tempHighAndLot = getHighAndLowByK(i-K+1, i, highs, lows);
                        highN = tempHighAndLot[0];
                        lowN = tempHighAndLot[1];
                    }
                }
                // A flat range would divide by zero, so RSV is set to 0 instead.
                if (lowN == highN) {
                    RSV = 0;
                } else {
                    RSV = (closes.get(i) - lowN) / (highN - lowN) * 100;
                }
                // Example: from 50/50 with RSV 80, K = 33.33 + 26.67 = 60, D = 33.33 + 20 = 53.33
                // and J = 180 - 106.67 = 73.33.
                currentK = (2 * last_K / 3) + RSV / 3;
                currentD = (2 * last_D / 3) + currentK / 3;
                currentJ = 3 * currentK - 2 * currentD;
                // Only J is clamped to the range 0 to 100. K and D stay unbounded.
                currentJ = currentJ < 0 ? 0 : currentJ;
                currentJ = currentJ > 100 ? 100 : currentJ;

                last_K = currentK;
                last_D = currentD;
                K9.add(last_K);
                D9.add(last_D);
                J9.add(currentJ);
            }
            for (int i = 0; i < K9.size(); i++) {
                Ks.add(K9.get(i));
                Ds.add(D9.get(i));
                Js.add(J9.get(i));
            }
        }


    }

    // Returns the highest high and the lowest low within [start, end]
    private Float[] getHighAndLowByK(Integer start,Integer end,List<Float> highs,List<Float> lows){
        // The end index is inclusive and is not checked, so the caller must pass end < size.
        if(start<0){
            start = 0;
        }
        float high = highs.get(start);
        float low = lows.get(start);
        Float[] tempHighAndLot = new Float[2];
        for (int i = start; i <= end; i++) {
            if (!(high > highs.get(i))) {
                high = highs.get(i);
            }
            if (!(low < lows.get(i))) {
                low = lows.get(i);
            }
        }
        tempHighAndLot[0] = high;
        tempHighAndLot[1] = low;
        return tempHighAndLot;
    }

    /**
     * These getters return the internal lists directly, so any change made by a caller alters this
     * entity. The lists are empty when highs was null or empty.
     */
    public ArrayList<Float> getK(){
        return Ks;
    }
    public ArrayList<Float> getD(){
        return Ds;
    }
    public ArrayList<Float> getJ(){
        return Js;
    }

}

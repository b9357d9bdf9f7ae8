/* Stand-in for com.tophold.trade (a JitPack library no registry here serves): one quote (candle) of the k-line
   view: open, high, low, close, its time in ms, and its volume. */
package com.tophold.trade.view.kview;

public class Quotes {
    public double o;
    public double h;
    public double l;
    public double c;
    public long t;
    public double vol;

    public Quotes(double o, double h, double l, double c, long t) {
        this(o, h, l, c, t, 0);
    }

    public Quotes(double o, double h, double l, double c, long t, double vol) {
        this.o = o;
        this.h = h;
        this.l = l;
        this.c = c;
        this.t = t;
        this.vol = vol;
    }
}

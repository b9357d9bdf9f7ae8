package io.brarilio.exchange.module.home.home.frame.viewmodel;

import com.github.talmetra.chart.Line;

/**
 * The small line chart of one home market row and the pair it belongs to.
 */
public class HMChart {

    private Line line;
    private String exchangeCode;

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }
}

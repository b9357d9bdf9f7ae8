/*
 * Holds one selectable coin entry for a spinner through the SpinnerData interface: display text in
 * content, a coin code, and a logo reference in coinlogo, each set through the three-argument
 * constructor or the setters.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import io.brarilio.exchange.widget.spinner.SpinnerData;

public class SelectorCoin implements SpinnerData{
    private  String content;
    private  String coinCode;

    public String getCoinlogo() {
        return coinlogo;
    }

    public void setCoinlogo(String coinlogo) {
        this.coinlogo = coinlogo;
    }

    /**
     * Declared after its accessors, but an ordinary instance field like the others; the
     * no-argument constructor leaves all three fields null.
     */
    private String coinlogo;


    public SelectorCoin() {
    }

    public SelectorCoin(String content, String coinCode,String coinlogo) {
        this.content = content;
        this.coinCode = coinCode;
        this.coinlogo = coinlogo;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getCoinCode() {
        return coinCode;
    }

    @Override
    public void setCoinCode(String coinCode) {
        this.coinCode = coinCode;
    }

    @Override
    public String toString() {
        return "SelectorCoin{" +
                "content='" + content + '\'' +
                ", coinCode='" + coinCode + '\'' +
                ", coinlogo='" + coinlogo + '\'' +
                '}';
    }

    @Override
    public String geticon() {
        // Always returns null; the logo string lives in coinlogo and is read through getCoinlogo
        // instead.
        return null;
    }

    @Override
    public void seticon(String icon) {

    }
}

/*
 * Interface for a spinner item that exposes a content text, an icon string and a coin code.
 */
package io.brarilio.exchange.widget.spinner;

public interface SpinnerData {
    String getContent();

    void seticon(String icon);

    String geticon();

    void setContent(String content);

    String getCoinCode();

    void setCoinCode(String coinCode);
}

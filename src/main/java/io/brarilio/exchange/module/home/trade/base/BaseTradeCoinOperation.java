/*
 * Declares one callback that gives a trade view a coin's code, translated name and image URL.
 */
package io.brarilio.exchange.module.home.trade.base;

public interface BaseTradeCoinOperation {
    void setCoinInfo(String coinCode, String translateNameByCurrentLanguage, String coinImageUrl);
}

/*
 * Turns a TradeMarketHR response into a TradeMarket view model by copying the top-level fields and
 * rebuilding the buy and sell lists entry by entry. convert is the entry point: it hands the
 * response data to one mapper, which calls convertBuy and convertSell, and those call the
 * per-entry convert overloads.
 */
package io.brarilio.exchange.module.home.trade.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.frame.data.TradeMarketHR;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;

import java.util.ArrayList;
import java.util.List;

public class TradeMarketConverter extends BaseConverter<TradeMarket, TradeMarketHR> {

  @Override
  protected void convert(TradeMarket target, TradeMarketHR source) {
    target.setData(TradeMarketV2_DataBean2TradeMarket_DataBean(source.getData()));
  }

  /**
   * Each call makes a new DataBean and new lists, so the result shares no list objects with the
   * source.
   */
  private TradeMarket.DataBean TradeMarketV2_DataBean2TradeMarket_DataBean(
      TradeMarketHR.DataBean source) {
    TradeMarket.DataBean result = new TradeMarket.DataBean();
    result.setEarlier(source.getEarlier());
    result.setExchangeCode(source.getExchangeCode());
    result.setP_new(source.getP_new());
    result.setRightCionToCnyt(source.getRightCionToCnyt());
    result.setUsdtToCnyt(source.getUsdtToCnyt());
    result.setBuys(convertBuy(source.getBuys()));
    result.setSells(convertSell(source.getSells()));
    result.setPricePlace(source.getPricePlace());
    return result;
  }

  /**
   * The overload is picked by the static parameter type, BuysBean here and SellsBean below; each
   * one copies amount, id and price.
   */
  private TradeMarket.DataBean.BuysBean convert(TradeMarketHR.DataBean.BuysBean source) {
    TradeMarket.DataBean.BuysBean result = new TradeMarket.DataBean.BuysBean();
    result.setAmount(source.getAmount());
    result.setId(source.getId());
    result.setPrice(source.getPrice());
    return result;
  }

  private List<TradeMarket.DataBean.BuysBean> convertBuy(
      List<TradeMarketHR.DataBean.BuysBean> source) {
    // A null list stays null instead of becoming empty; an empty list gives a new empty list.
    if (source == null) return null;
    List<TradeMarket.DataBean.BuysBean> result = new ArrayList<>();
    // Iteration keeps source order, so three buys in give the same three buys out, in the same
    // order.
    for (TradeMarketHR.DataBean.BuysBean buysBean : source) {
      result.add(convert(buysBean));
    }
    return result;
  }

  private TradeMarket.DataBean.SellsBean convert(TradeMarketHR.DataBean.SellsBean source) {
    TradeMarket.DataBean.SellsBean result = new TradeMarket.DataBean.SellsBean();
    result.setAmount(source.getAmount());
    result.setId(source.getId());
    result.setPrice(source.getPrice());

    return result;
  }

  private List<TradeMarket.DataBean.SellsBean> convertSell(
      List<TradeMarketHR.DataBean.SellsBean> source) {
    // Same null rule as convertBuy.
    if (source == null) return null;
    List<TradeMarket.DataBean.SellsBean> result = new ArrayList<>();
    for (TradeMarketHR.DataBean.SellsBean sellsBean : source) {
      result.add(convert(sellsBean));
    }
    return result;
  }
}

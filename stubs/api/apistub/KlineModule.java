/* Part of the API stand-in (see ApiServer): k-lines. The candles of a pair are bucketed from the Market's trades by
   the step (minutes): one row per period that had trades, oldest first, [timeMs, open, high, low, close, vol], the
   time being the period's start. */
package apistub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KlineModule implements ApiServer.Module {
    private Market market;

    @Override
    public void register(ApiServer api) {
        market = Market.of(api);
        api.on("app/v1/market/kline", this::kline);
        api.on("app/v1/market/kline/indexNew", this::kline);
    }

    private Reply kline(Request request) {
        Market.Pair pair = market.pair(request.require("exchangeTypeCode"));
        if (pair == null) {
            throw new ApiException("10002", request.text("交易对不存在", "no such pair"));
        }
        long stepMs;
        try {
            stepMs = Long.parseLong(request.require("step")) * 60_000L;
        } catch (NumberFormatException e) {
            stepMs = 0;
        }
        if (stepMs <= 0) {
            throw new ApiException("10002", request.text("参数错误: step", "bad step"));
        }
        return Reply.ok(Collections.singletonMap("rows", candles(pair.code, stepMs)));
    }

    /** The candles of a pair for periods of stepMs. */
    public List<List<Object>> candles(String pair, long stepMs) {
        List<List<Object>> rows = new ArrayList<>();
        long start = -1;
        BigDecimal open = null, high = null, low = null, close = null, vol = null;
        for (Market.Trade trade : market.trades(pair)) {
            long bucket = trade.time - trade.time % stepMs;
            if (bucket != start) {
                if (start >= 0) {
                    rows.add(Arrays.asList(start, open, high, low, close, vol));
                }
                start = bucket;
                open = high = low = trade.price;
                vol = BigDecimal.ZERO;
            }
            high = high.max(trade.price);
            low = low.min(trade.price);
            close = trade.price;
            vol = vol.add(trade.amount);
        }
        if (start >= 0) {
            rows.add(Arrays.asList(start, open, high, low, close, vol));
        }
        return rows;
    }
}

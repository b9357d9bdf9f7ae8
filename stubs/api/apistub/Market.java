/* Part of the API stand-in (see ApiServer): the exchange's markets, shared by the areas. The tradable pairs, the
   trades done on them (the trade area records every matched order here with record(...)) and the best bid/ask of
   each pair's order book (the trade area sets a Book). Tickers and candles are computed from these trades; a
   listener hears each new trade (price alerts). One Market per server: Market.of(api). */
package apistub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Market {
    /** Price of one USDT in CNY, the rate the server converts quotes with. */
    public static final BigDecimal USDT_CNY = new BigDecimal("7");
    public static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static final Map<ApiServer, Market> MARKETS = new WeakHashMap<>();

    public static synchronized Market of(ApiServer api) {
        return MARKETS.computeIfAbsent(api, a -> new Market());
    }

    public static class Pair {
        public final int id;
        public final String code;
        public final String left;
        public final String right;
        public final int pricePlace;
        /** Listed in the main area (else the innovation area). */
        public final boolean mainArea;
        public final List<String> fullDepth;

        Pair(int id, String left, String right, int pricePlace, boolean mainArea, String... fullDepth) {
            this.id = id;
            this.code = left + "_" + right;
            this.left = left;
            this.right = right;
            this.pricePlace = pricePlace;
            this.mainArea = mainArea;
            this.fullDepth = Arrays.asList(fullDepth);
        }
    }

    public static class Trade {
        public final String pair;
        public final BigDecimal price;
        public final BigDecimal amount;
        public final long time;

        Trade(String pair, BigDecimal price, BigDecimal amount, long time) {
            this.pair = pair;
            this.price = price;
            this.amount = amount;
            this.time = time;
        }
    }

    /** The order books' best prices, set by the area that keeps the books. */
    public interface Book {
        BigDecimal bestBid(String pair);

        BigDecimal bestAsk(String pair);
    }

    private final Map<String, Pair> pairs = new LinkedHashMap<>();
    private final List<Trade> trades = new CopyOnWriteArrayList<>();
    private final List<Consumer<Trade>> listeners = new CopyOnWriteArrayList<>();
    public volatile Book book;

    private Market() {
        add(new Pair(1, "btc", "usdt", 2, true, "0.01", "0.1", "1"));
        add(new Pair(2, "eth", "usdt", 2, true, "0.01", "0.1", "1"));
        add(new Pair(3, "ltc", "usdt", 2, false, "0.01", "0.1", "1"));
        add(new Pair(4, "eth", "btc", 6, true, "0.000001", "0.00001", "0.0001"));
        add(new Pair(5, "ltc", "btc", 6, false, "0.000001", "0.00001", "0.0001"));
    }

    private void add(Pair pair) {
        pairs.put(pair.code, pair);
    }

    public synchronized List<Pair> pairs() {
        return new ArrayList<>(pairs.values());
    }

    public synchronized Pair pair(String code) {
        return code == null ? null : pairs.get(code.trim().toLowerCase());
    }

    public synchronized Pair pair(int id) {
        for (Pair pair : pairs.values()) {
            if (pair.id == id) {
                return pair;
            }
        }
        return null;
    }

    /** Records a trade done now on a pair. */
    public Trade record(String pair, BigDecimal price, BigDecimal amount) {
        return record(pair, price, amount, System.currentTimeMillis());
    }

    public Trade record(String pair, BigDecimal price, BigDecimal amount, long time) {
        Trade trade = new Trade(pair, price, amount, time);
        trades.add(trade);
        for (Consumer<Trade> listener : listeners) {
            listener.accept(trade);
        }
        return trade;
    }

    public void onTrade(Consumer<Trade> listener) {
        listeners.add(listener);
    }

    /** The trades of a pair, oldest first. */
    public List<Trade> trades(String pair) {
        List<Trade> list = new ArrayList<>();
        for (Trade trade : trades) {
            if (trade.pair.equals(pair)) {
                list.add(trade);
            }
        }
        list.sort((a, b) -> Long.compare(a.time, b.time));
        return list;
    }

    /** The latest trade price of a pair, zero when it has none. */
    public BigDecimal last(String pair) {
        List<Trade> list = trades(pair);
        return list.isEmpty() ? BigDecimal.ZERO : list.get(list.size() - 1).price;
    }

    /** The price of one unit of a coin in USDT (zero when unknown). */
    public BigDecimal inUsdt(String coin) {
        if (coin.equalsIgnoreCase("usdt") || coin.equalsIgnoreCase("usd")) {
            return BigDecimal.ONE;
        }
        if (coin.equalsIgnoreCase("cnyt") || coin.equalsIgnoreCase("cny")) {
            return BigDecimal.ONE.divide(USDT_CNY, 8, RoundingMode.HALF_UP);
        }
        Pair direct = pair(coin + "_usdt");
        return direct == null ? BigDecimal.ZERO : last(direct.code);
    }

    /** The ticker of a pair over the last 24 hours, as the app reads it (market/tickers). */
    public Map<String, Object> ticker(Pair pair, long now) {
        List<Trade> list = trades(pair.code);
        BigDecimal last = list.isEmpty() ? BigDecimal.ZERO : list.get(list.size() - 1).price;
        BigDecimal high = BigDecimal.ZERO;
        BigDecimal low = BigDecimal.ZERO;
        BigDecimal vol = BigDecimal.ZERO;
        BigDecimal kai = null;
        BigDecimal earlier = null;
        for (Trade trade : list) {
            if (trade.time < now - DAY_MS) {
                earlier = trade.price;
                continue;
            }
            if (kai == null) {
                kai = trade.price;
                high = trade.price;
                low = trade.price;
            }
            high = high.max(trade.price);
            low = low.min(trade.price);
            vol = vol.add(trade.amount);
        }
        if (kai == null) {
            kai = last;
            high = last;
            low = last;
        }
        if (earlier == null) {
            earlier = kai;
        }
        BigDecimal rose = kai.signum() == 0 ? BigDecimal.ZERO
                : last.subtract(kai).multiply(BigDecimal.valueOf(100)).divide(kai, 2, RoundingMode.HALF_UP);
        BigDecimal usdt = last.multiply(inUsdt(pair.right));
        Book b = book;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("exchangeId", pair.id);
        row.put("exchangeCode", pair.code);
        row.put("exchangeName", pair.left.toUpperCase() + "/" + pair.right.toUpperCase());
        row.put("pricePlace", String.valueOf(pair.pricePlace));
        row.put("buy", b == null ? 0 : orZero(b.bestBid(pair.code)));
        row.put("sell", b == null ? 0 : orZero(b.bestAsk(pair.code)));
        row.put("last", last);
        row.put("high", high);
        row.put("low", low);
        row.put("kai", kai);
        row.put("earlier", earlier);
        row.put("rose", rose);
        row.put("vol", vol);
        row.put("rightUsdtPrice", usdt.setScale(pair.pricePlace, RoundingMode.HALF_UP));
        row.put("rightCnytPrice", usdt.multiply(USDT_CNY).setScale(2, RoundingMode.HALF_UP));
        row.put("belongarea", pair.mainArea);
        return row;
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}

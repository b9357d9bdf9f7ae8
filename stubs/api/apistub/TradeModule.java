/* Part of the API stand-in (see ApiServer): spot trading. Limit orders on the pairs of the shared Market that freeze
   the user's funds (the balances in Store, coin codes upper-case), matching of crossing orders into trades at the
   resting order's price (each recorded in the Market, which computes tickers from them; the books' best prices are
   handed to it), cancels that release what is left, the user's open orders and order history, the order book (market
   depth); the wallet module shows the balances (/app/v1/capital). No trading fee is charged. */
package apistub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class TradeModule implements ApiServer.Module, Market.Book {
    public static final int BUY = 0;
    public static final int SELL = 1;
    static final int HISTORY_PAGE_SIZE = 10;

    public static class Order {
        public long fid;
        public long userId;
        public String exchangeCode;
        public int type;
        public BigDecimal price;
        public BigDecimal count;
        public BigDecimal left;
        public BigDecimal turnover = BigDecimal.ZERO;
        public long time;
        public boolean open = true;
    }

    private static final Map<ApiServer, TradeModule> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    public final List<Order> orders = new ArrayList<>();
    private Store store;
    private Market market;

    /** The trade module of a running server. */
    public static TradeModule of(ApiServer api) {
        return INSTANCES.get(api);
    }

    @Override
    public void register(ApiServer api) {
        INSTANCES.put(api, this);
        store = api.store();
        market = Market.of(api);
        market.book = this;
        // The app adds terminalFlag to this request after signing it, so the signature is checked without it.
        api.onUnsigned("app/v1/market/transInfo", request -> {
            Map<String, String> signed = new TreeMap<>(request.params);
            signed.remove("terminalFlag");
            Signer.check(signed, store);
            return Reply.ok(depth(request));
        });
        api.on("app/v1/trade/buyCoinSubmit", request -> submit(request, BUY));
        api.on("app/v1/trade/sellCoinSubmit", request -> submit(request, SELL));
        api.on("app/v1/trade/getUserEntrust", request -> Reply.ok(openOrders(request)));
        api.on("app/v1/trade/cancelEntrust", this::cancel);
        api.on("app/v1/trade/getEntrustHistory", request -> Reply.ok(history(request)));
    }

    private Market.Pair pair(Request request) {
        Market.Pair pair = market.pair(request.require("exchangeCode"));
        if (pair == null) {
            throw new ApiException("90001", request.text("交易对不存在", "no such pair"));
        }
        return pair;
    }

    private static BigDecimal number(Request request, String key) {
        try {
            return new BigDecimal(request.require(key).trim());
        } catch (NumberFormatException e) {
            throw new ApiException("10002", request.text("参数错误: " + key, "bad parameter: " + key));
        }
    }

    /** CNY value of one coin, for the fiat figures the screens show. */
    private double cny(String coin) {
        return market.inUsdt(coin).multiply(Market.USDT_CNY).doubleValue();
    }

    private static String coin(String code) {
        return code.toUpperCase();
    }

    @Override
    public synchronized BigDecimal bestBid(String pair) {
        List<Map<String, Object>> levels = levels(market.pair(pair), BUY, 1, null);
        return levels.isEmpty() ? null : (BigDecimal) levels.get(0).get("price");
    }

    @Override
    public synchronized BigDecimal bestAsk(String pair) {
        List<Map<String, Object>> levels = levels(market.pair(pair), SELL, 1, null);
        return levels.isEmpty() ? null : (BigDecimal) levels.get(0).get("price");
    }

    // ---- market depth -------------------------------------------------------------------------------------------

    private synchronized Map<String, Object> depth(Request request) {
        Market.Pair pair = pair(request);
        List<Market.Trade> done = market.trades(pair.code);
        int size = request.get("size") == null ? 5 : Integer.parseInt(request.get("size"));
        String merge = request.get("mergeDepth");
        BigDecimal step = merge == null || merge.isEmpty() || "0".equals(merge) ? null : new BigDecimal(merge);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exchangeCode", pair.code);
        data.put("p_new", done.isEmpty() ? BigDecimal.ZERO : done.get(done.size() - 1).price);
        data.put("earlier", done.isEmpty() ? BigDecimal.ZERO : done.get(Math.max(0, done.size() - 2)).price);
        data.put("rightCionToCnyt", cny(pair.right));
        data.put("usdtToCnyt", cny("USDT"));
        data.put("pricePlace", String.valueOf(pair.pricePlace));
        data.put("buys", levels(pair, BUY, size, step));
        data.put("sells", levels(pair, SELL, size, step));
        return data;
    }

    /** One side of the book aggregated by price, best first (bids highest first, asks lowest first). */
    private List<Map<String, Object>> levels(Market.Pair pair, int type, int size, BigDecimal step) {
        TreeMap<BigDecimal, BigDecimal> book = new TreeMap<>(type == BUY ? Comparator.<BigDecimal>reverseOrder()
                : Comparator.<BigDecimal>naturalOrder());
        for (Order order : orders) {
            if (order.open && order.type == type && order.exchangeCode.equals(pair.code)) {
                BigDecimal price = order.price;
                if (step != null) {
                    RoundingMode mode = type == BUY ? RoundingMode.FLOOR : RoundingMode.CEILING;
                    price = price.divide(step, 0, mode).multiply(step);
                }
                book.merge(new BigDecimal(price.stripTrailingZeros().toPlainString()), order.left, BigDecimal::add);
            }
        }
        List<Map<String, Object>> levels = new ArrayList<>();
        int id = 1;
        for (Map.Entry<BigDecimal, BigDecimal> level : book.entrySet()) {
            if (levels.size() == size) {
                break;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id++);
            row.put("price", level.getKey());
            row.put("amount", level.getValue());
            levels.add(row);
        }
        return levels;
    }

    // ---- orders -------------------------------------------------------------------------------------------------

    private synchronized Reply submit(Request request, int type) {
        Store.User user = store.requireSession(request).user;
        Market.Pair pair = pair(request);
        BigDecimal amount = number(request, "tradeAmount");
        BigDecimal price = number(request, "tradePrice");
        if (amount.signum() <= 0 || price.signum() <= 0) {
            throw new ApiException("90001", request.text("价格和数量必须大于0", "price and amount must be above zero"));
        }
        if (user.tradePassword != null) {
            String pwd = request.get("tradePwd");
            if (pwd == null || pwd.isEmpty()) {
                throw new ApiException("90060", request.text("请输入交易密码", "trade password required"));
            }
            if (!pwd.equals(user.tradePassword)) {
                throw new ApiException("90024", request.text("交易密码错误", "wrong trade password"));
            }
        }
        if (place(user, pair.code, type, price, amount) == null) {
            throw new ApiException("90001", request.text("余额不足", "insufficient balance"));
        }
        return Reply.ok(request.text("委托成功", "order placed"), null);
    }

    /** Places a limit order of a user (BUY or SELL) and matches it; null when the user's funds don't cover it. */
    public synchronized Order place(Store.User user, String code, int type, BigDecimal price, BigDecimal amount) {
        Market.Pair pair = market.pair(code);
        String coin = coin(type == BUY ? pair.right : pair.left);
        BigDecimal needed = type == BUY ? price.multiply(amount) : amount;
        Store.Balance balance = user.balance(coin);
        if (balance.available.compareTo(needed) < 0) {
            return null;
        }
        balance.available = balance.available.subtract(needed);
        balance.frozen = balance.frozen.add(needed);

        Order order = new Order();
        order.fid = store.nextId();
        order.userId = user.id;
        order.exchangeCode = pair.code;
        order.type = type;
        order.price = price;
        order.count = amount;
        order.left = amount;
        order.time = System.currentTimeMillis();
        orders.add(order);
        match(pair, order);
        return order;
    }

    /** Fills the new order against the resting orders that cross it, best price first, then oldest. */
    private void match(Market.Pair pair, Order taker) {
        List<Order> book = new ArrayList<>();
        for (Order order : orders) {
            if (order.open && order != taker && order.exchangeCode.equals(pair.code) && order.type != taker.type
                    && (taker.type == BUY ? order.price.compareTo(taker.price) <= 0
                    : order.price.compareTo(taker.price) >= 0)) {
                book.add(order);
            }
        }
        Comparator<Order> byPrice = Comparator.comparing(o -> o.price);
        book.sort((taker.type == BUY ? byPrice : byPrice.reversed()).thenComparingLong(o -> o.fid));
        for (Order maker : book) {
            if (taker.left.signum() == 0) {
                break;
            }
            BigDecimal qty = taker.left.min(maker.left);
            Order buy = taker.type == BUY ? taker : maker;
            Order sell = taker.type == BUY ? maker : taker;
            fill(pair, buy, sell, maker.price, qty);
        }
    }

    private void fill(Market.Pair pair, Order buy, Order sell, BigDecimal price, BigDecimal qty) {
        BigDecimal value = price.multiply(qty);
        Store.User buyer = store.users.get(buy.userId);
        Store.User seller = store.users.get(sell.userId);
        Store.Balance buyerQuote = buyer.balance(coin(pair.right));
        BigDecimal reserved = buy.price.multiply(qty);
        buyerQuote.frozen = buyerQuote.frozen.subtract(reserved);
        buyerQuote.available = buyerQuote.available.add(reserved.subtract(value));
        Store.Balance buyerBase = buyer.balance(coin(pair.left));
        buyerBase.available = buyerBase.available.add(qty);
        Store.Balance sellerBase = seller.balance(coin(pair.left));
        sellerBase.frozen = sellerBase.frozen.subtract(qty);
        Store.Balance sellerQuote = seller.balance(coin(pair.right));
        sellerQuote.available = sellerQuote.available.add(value);
        long now = System.currentTimeMillis();
        for (Order order : new Order[]{buy, sell}) {
            order.left = order.left.subtract(qty);
            order.turnover = order.turnover.add(value);
            order.time = now;
            if (order.left.signum() == 0) {
                order.open = false;
            }
        }
        market.record(pair.code, price, qty, now);
    }

    private synchronized Reply cancel(Request request) {
        Store.User user = store.requireSession(request).user;
        Market.Pair pair = pair(request);
        int canceled = 0;
        for (String id : request.require("tradeid").split(",")) {
            for (Order order : orders) {
                if (id.trim().equals(String.valueOf(order.fid)) && order.exchangeCode.equals(pair.code)
                        && cancel(user, order)) {
                    canceled++;
                }
            }
        }
        if (canceled == 0) {
            throw new ApiException("90001", request.text("委托不存在", "no such open order"));
        }
        return Reply.ok(request.text("撤单成功", "order canceled"), null);
    }

    /** Cancels a user's open order, releasing the funds its rest holds; false when it isn't the user's or open. */
    public synchronized boolean cancel(Store.User user, Order order) {
        if (!order.open || order.userId != user.id) {
            return false;
        }
        Market.Pair pair = market.pair(order.exchangeCode);
        String coin = coin(order.type == BUY ? pair.right : pair.left);
        BigDecimal rest = order.type == BUY ? order.left.multiply(order.price) : order.left;
        Store.Balance balance = user.balance(coin);
        balance.frozen = balance.frozen.subtract(rest);
        balance.available = balance.available.add(rest);
        order.open = false;
        order.time = System.currentTimeMillis();
        return true;
    }

    // ---- lists --------------------------------------------------------------------------------------------------

    /** The user's orders on a pair, newest first. */
    private List<Order> ordersOf(long userId, String code, boolean open, Integer type) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId == userId && order.exchangeCode.equals(code) && order.open == open
                    && (type == null || order.type == type)) {
                list.add(order);
            }
        }
        list.sort(Comparator.comparingLong((Order o) -> o.time).thenComparingLong(o -> o.fid).reversed());
        return list;
    }

    private Map<String, Object> row(Order order) {
        Market.Pair pair = market.pair(order.exchangeCode);
        BigDecimal dealt = order.count.subtract(order.left);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("exchangeCode", order.exchangeCode);
        row.put("fid", String.valueOf(order.fid));
        row.put("ftype", order.type);
        row.put("fprize", order.price.stripTrailingZeros().toPlainString());
        row.put("fcount", order.count);
        row.put("fleftcount", order.left);
        row.put("flast", dealt.signum() == 0 ? "0"
                : order.turnover.divide(dealt, 8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        row.put("turnover", order.turnover.stripTrailingZeros().toPlainString());
        row.put("fees", 0);
        row.put("rightCionToCnyt", cny(pair.right));
        row.put("flastupdattime", order.time);
        return row;
    }

    private synchronized List<Map<String, Object>> openOrders(Request request) {
        Store.User user = store.requireSession(request).user;
        Market.Pair pair = pair(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order order : ordersOf(user.id, pair.code, true, null)) {
            rows.add(row(order));
        }
        return rows;
    }

    private synchronized Map<String, Object> history(Request request) {
        Store.User user = store.requireSession(request).user;
        Market.Pair pair = pair(request);
        String type = request.get("type");
        int pageNo = request.get("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(request.get("pageNo")));
        List<Order> all = ordersOf(user.id, pair.code, false,
                type == null || type.isEmpty() ? null : Integer.valueOf(type));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (pageNo - 1) * HISTORY_PAGE_SIZE; i < Math.min(all.size(), pageNo * HISTORY_PAGE_SIZE); i++) {
            rows.add(row(all.get(i)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageNo", pageNo);
        data.put("pageSize", HISTORY_PAGE_SIZE);
        data.put("totalPages", Math.max(1, (all.size() + HISTORY_PAGE_SIZE - 1) / HISTORY_PAGE_SIZE));
        data.put("totals", all.size());
        data.put("rows", rows);
        return data;
    }
}

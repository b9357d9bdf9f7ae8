/* Part of the API stand-in (see ApiServer): the home tab. The exchange pairs, the tickers computed from the
   Market's trades over 24 hours, the notices (and their pages), each user's watch list, the device locations the
   app uploads, and each user's price alerts, which fire once when a trade crosses a bound. */
package apistub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeModule implements ApiServer.Module {
    /** A price alert of one user on one pair; a null bound is none. */
    public static class Rule {
        public BigDecimal low;
        public BigDecimal high;
        public int status;
        boolean fired;
    }

    /** A price alert that fired: the trade crossed a bound of the user's rule. */
    public static class Alert {
        public final long userId;
        public final String pair;
        public final BigDecimal price;

        Alert(long userId, String pair, BigDecimal price) {
            this.userId = userId;
            this.pair = pair;
            this.price = price;
        }
    }

    /** An uploaded device location; userId is null when the app sent no token. */
    public static class Location {
        public final Long userId;
        public final String latitude;
        public final String longitude;
        public final String province;
        public final String city;
        public final String area;

        Location(Long userId, Request request) {
            this.userId = userId;
            this.latitude = request.get("xPoint");
            this.longitude = request.get("yPoint");
            this.province = request.get("province");
            this.city = request.get("city");
            this.area = request.get("area");
        }
    }

    private ApiServer api;
    private Market market;
    /** Watch lists: user id → pair ids. */
    private final Map<Long, Set<Integer>> watchLists = new ConcurrentHashMap<>();
    /** Price alerts: user id → pair code → rule. */
    private final Map<Long, Map<String, Rule>> rules = new ConcurrentHashMap<>();
    public final List<Alert> alerts = new CopyOnWriteArrayList<>();
    public final List<Location> locations = new CopyOnWriteArrayList<>();
    /** The notices, newest first: id → {title in Chinese, title in English, text}. */
    private final Map<String, String[]> notices = new LinkedHashMap<>();

    @Override
    public void register(ApiServer api) {
        this.api = api;
        this.market = Market.of(api);
        market.onTrade(this::checkAlerts);
        notices.put("1", new String[]{"新币上线公告", "New listing notice", "LTC/BTC opens for trading."});
        notices.put("2", new String[]{"系统维护公告", "Maintenance notice", "Deposits pause on Sunday 02:00-04:00."});

        api.on("app/v1/exchange/queryExchangeTypeInfo", request -> Reply.ok(pairs()));
        api.on("app/v1/market/tickers", this::tickers);
        api.on("app/v1/notices", this::notices);
        for (String id : notices.keySet()) {
            api.onUnsigned("notice/" + id, request -> Reply.ok(notices.get(id)[2]));
        }
        api.on("app/v1/selfExchange/addOrRemove", this::addOrRemove);
        api.on("app/v1/userCenter/saveLocation", request -> {
            Store.Session session = api.store().session(request.params);
            locations.add(new Location(session == null ? null : session.user.id, request));
            return Reply.ok(null);
        });
        api.on("app/v1/priceWarn/exchangelist", this::priceAlerts);
        api.on("app/v1/priceWarn/operate", this::operatePriceAlert);
        api.on("app/v1/priceWarn/shutDown", this::shutDownPriceAlert);
    }

    private List<Object> pairs() {
        List<Object> list = new ArrayList<>();
        for (Market.Pair pair : market.pairs()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("exchangeCode", pair.code);
            row.put("leftCoinCode", pair.left);
            row.put("rightCoinCode", pair.right);
            row.put("leftCoinLogo", logo(pair.left));
            row.put("rightCoinLogo", logo(pair.right));
            row.put("pricePlace", String.valueOf(pair.pricePlace));
            row.put("fullDepth", pair.fullDepth);
            list.add(row);
        }
        return list;
    }

    private Reply tickers(Request request) {
        Store.Session session = api.store().session(request.params);
        Set<Integer> watched = session == null ? null : watchLists.get(session.user.id);
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (String code : request.require("exchangeCode").split(",")) {
            Market.Pair pair = market.pair(code);
            if (pair == null) {
                continue;
            }
            Map<String, Object> row = market.ticker(pair, now);
            row.put("leftCoinLogo", logo(pair.left));
            row.put("rightCoinLogo", logo(pair.right));
            row.put("selfExchange", watched != null && watched.contains(pair.id));
            list.add(row);
        }
        return Reply.ok(list);
    }

    private Reply notices(Request request) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String[]> notice : notices.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", notice.getKey());
            row.put("name", request.text(notice.getValue()[0], notice.getValue()[1]));
            row.put("noticeURL", api.url() + "notice/" + notice.getKey());
            list.add(row);
        }
        return Reply.ok(list);
    }

    private Reply addOrRemove(Request request) {
        Store.Session session = api.store().requireSession(request);
        Market.Pair pair = market.pair(parseInt(request.require("exchangeId")));
        if (pair == null) {
            throw new ApiException("10002", request.text("交易对不存在", "no such pair"));
        }
        boolean added = toggleWatch(session.user.id, pair.id);
        String msg = added ? request.text("添加自选成功", "added to favourites")
                : request.text("已取消自选", "removed from favourites");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", added ? "1" : "0");
        data.put("msg", msg);
        return Reply.ok(msg, data);
    }

    /** Adds a pair to a user's watch list, or takes it off; true when added. */
    public boolean toggleWatch(long userId, int pairId) {
        Set<Integer> watched = watchLists.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
        if (watched.add(pairId)) {
            return true;
        }
        watched.remove(pairId);
        return false;
    }

    private Reply priceAlerts(Request request) {
        Store.Session session = api.store().requireSession(request);
        Map<String, Rule> mine = rulesOf(session.user.id);
        List<Object> list = new ArrayList<>();
        for (Market.Pair pair : market.pairs()) {
            Rule rule = mine.get(pair.code);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("exchangeCode", pair.code);
            row.put("exchangeid", pair.id);
            row.put("lowPrice", rule == null || rule.low == null ? "" : rule.low.toPlainString());
            row.put("highPrice", rule == null || rule.high == null ? "" : rule.high.toPlainString());
            row.put("status", rule == null ? 0 : rule.status);
            row.put("lastPrice", market.last(pair.code).toPlainString());
            list.add(row);
        }
        return Reply.ok(list);
    }

    private Reply operatePriceAlert(Request request) {
        Store.Session session = api.store().requireSession(request);
        Market.Pair pair = requirePair(request);
        BigDecimal low = price(request.get("fLowPrice"));
        BigDecimal high = price(request.get("fHighPrice"));
        if (low == null && high == null) {
            throw new ApiException("10002", request.text("请设置提醒价格", "set a price to be alerted at"));
        }
        if (low != null && high != null && low.compareTo(high) > 0) {
            throw new ApiException("10002", request.text("最低价不能高于最高价", "the low price is above the high price"));
        }
        Rule rule = new Rule();
        rule.low = low;
        rule.high = high;
        rule.status = 1;
        rulesOf(session.user.id).put(pair.code, rule);
        return Reply.ok(request.text("设置成功", "price alert set"), null);
    }

    private Reply shutDownPriceAlert(Request request) {
        Store.Session session = api.store().requireSession(request);
        Market.Pair pair = requirePair(request);
        Rule rule = rulesOf(session.user.id).get(pair.code);
        if (rule == null) {
            throw new ApiException("10002", request.text("未设置价格提醒", "no price alert on this pair"));
        }
        rule.status = 0;
        return Reply.ok(request.text("已关闭", "price alert switched off"), null);
    }

    /** The rule of a user on a pair, null when none. */
    public Rule rule(long userId, String pair) {
        return rulesOf(userId).get(pair);
    }

    private Map<String, Rule> rulesOf(long userId) {
        return rules.computeIfAbsent(userId, id -> new ConcurrentHashMap<>());
    }

    private void checkAlerts(Market.Trade trade) {
        for (Map.Entry<Long, Map<String, Rule>> mine : rules.entrySet()) {
            Rule rule = mine.getValue().get(trade.pair);
            if (rule == null || rule.status == 0 || rule.fired) {
                continue;
            }
            if ((rule.low != null && trade.price.compareTo(rule.low) <= 0)
                    || (rule.high != null && trade.price.compareTo(rule.high) >= 0)) {
                rule.fired = true;
                alerts.add(new Alert(mine.getKey(), trade.pair, trade.price));
                api.log("price alert user " + mine.getKey() + " " + trade.pair + " " + trade.price);
            }
        }
    }

    private Market.Pair requirePair(Request request) {
        Market.Pair pair = market.pair(request.require("exchangeCode"));
        if (pair == null) {
            throw new ApiException("10002", request.text("交易对不存在", "no such pair"));
        }
        return pair;
    }

    private static BigDecimal price(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            BigDecimal price = new BigDecimal(value);
            return price.signum() > 0 ? price : null;
        } catch (NumberFormatException e) {
            throw new ApiException("10002", "bad price: " + value);
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String logo(String coin) {
        return api.url() + "logo/" + coin + ".png";
    }
}

/* Part of the API stand-in (see ApiServer): options (forecast, binary up/down bets) on an index price.
   The market: four venues whose prices walk a little each second around a common price; the index (priceCnyt) is
   their mean. The index
   history makes the k-line. Periods of `cycle` seconds run back to back (aligned to the clock); an order bets that
   the index at the end of its period is above (type 0) or below (type 1) the index when it was placed. At each period
   end every pending order of that period settles: no order on the other side of its odds row -> 6 (refunded);
   close == open -> 7 draw (refunded); right -> 3 won (count + count x odds paid back); wrong -> 4 lost.
   Real accounts bet the user's CNYT balance; simulation accounts a virtual balance each user starts with.
   The market moves and settles lazily, second by second, whenever it is asked about.
   It also runs a websocket (Java-WebSocket's server on a loopback port, see socketUrl()) with two channels a client
   adds with {"event":"addChannel","channel":…,"code":"BTC_CNYT"} and drops with "cancelChannel":
   binaryFuturesKline (the one-minute candles, then each finished one) and binaryFuturesRealDepth (every second the
   index, the server time, the current period's end and the seconds left in it). */
package apistub;

import com.google.gson.Gson;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OptionModule implements ApiServer.Module {
    private static final String[] VENUES = {"huobiCnyt", "binanceCnyt", "okexCnyt", "zbCnyt"};
    private static final long SECOND = 1000L;
    private static final long DAY = 24 * 3600 * SECOND;
    private static final long HISTORY = 3 * DAY;
    private static final BigDecimal VIRTUAL_START = new BigDecimal("10000");
    private static final String KLINE = "binaryFuturesKline";
    private static final String DEPTH = "binaryFuturesRealDepth";

    public final String exchangeCode = "BTC_CNYT";
    public final Odds real = new Odds(1, 2, "CNYT", false);
    public final Odds simulation = new Odds(2, 9, "VCNYT", true);

    private ApiServer api;
    private final Random random = new Random();
    private double common = 48000;
    private final double[] spreads = new double[4];
    private final double[] venues = {48000, 48000, 48000, 48000};
    /** Index history [time ms, price]: one an hour for 300 days, one a minute for the last 3, one each 5 s for the last 2 hours, then one a second. */
    private final List<double[]> ticks = new ArrayList<>();
    private long lastTick;
    private final List<Order> orders = new ArrayList<>();
    private final Map<Long, BigDecimal> virtual = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();
    private volatile Socket socket;
    /** The websocket's port; 0 picks a free one (tests). */
    static volatile int socketPort;
    private volatile boolean feeding = true;
    private final Gson gson = new Gson();

    public static class Odds {
        public final int id;
        public final int coinId;
        public final String coinName;
        public final boolean simulation;
        public int cycle = 60;
        public String upOdds = "0.85";
        public String downOdds = "0.85";
        public String minCount = "10";
        public List<String> counts = Arrays.asList("10", "50", "100", "500");
        public double futuresFee = 0;

        Odds(int id, int coinId, String coinName, boolean simulation) {
            this.id = id;
            this.coinId = coinId;
            this.coinName = coinName;
            this.simulation = simulation;
        }
    }

    public static class Order {
        public long id;
        public long userId;
        public String userName;
        public Odds odds;
        public int type;
        public BigDecimal count;
        public BigDecimal fee;
        public BigDecimal rate;
        public BigDecimal openPrice;
        public BigDecimal closePrice = BigDecimal.ZERO;
        public BigDecimal profit = BigDecimal.ZERO;
        public int status = 1;
        public long periodEnd;
        public long createTime;
        public long updateTime;
    }

    @Override
    public void register(ApiServer api) {
        this.api = api;
        seedHistory(System.currentTimeMillis());
        api.on("app/v1/option/exchangeInfo", request -> Reply.ok(exchanges()));
        api.onUnsigned("app/v1/option/marketInfo", this::marketInfo);
        api.on("app/v1/option/klineInfo", request -> Reply.ok(kline(step(request.require("step")))));
        api.on("app/v1/option/orderBuy", this::orderBuy);
        api.on("app/v1/option/currentOders", this::currentOrders);
        api.on("app/v1/option/allOrders", this::allOrders);
        startSocket();
    }

    private List<Object> exchanges() {
        Map<String, Object> exchange = new LinkedHashMap<>();
        exchange.put("code", exchangeCode);
        exchange.put("leftCoinCode", "BTC");
        exchange.put("rightCoinCode", "CNYT");
        return Collections.singletonList(exchange);
    }

    // ---- market -------------------------------------------------------------------------------------------------

    private void seedHistory(long now) {
        long[][] spans = {{300 * DAY, 3600 * SECOND}, {HISTORY, 60 * SECOND}, {2 * 3600 * SECOND, 5 * SECOND}};
        long t = now - spans[0][0];
        for (int i = 0; i < spans.length; i++) {
            long until = i + 1 < spans.length ? now - spans[i + 1][0] : now - 600 * SECOND;
            for (; t < until; t += spans[i][1]) {
                step((int) (spans[i][1] / SECOND));
                ticks.add(new double[]{t, index()});
            }
        }
        lastTick = now - 600 * SECOND;
        advance(now);
    }

    /** The common price walks; each venue's spread to it walks back towards zero. */
    private void step(int seconds) {
        double scale = Math.sqrt(seconds);
        common = Math.max(100, common + random.nextGaussian() * 1.5 * scale);
        for (int i = 0; i < venues.length; i++) {
            spreads[i] = spreads[i] * 0.9 + random.nextGaussian() * 3;
            venues[i] = common + spreads[i];
        }
    }

    private double index() {
        double sum = 0;
        for (double v : venues) {
            sum += v;
        }
        return Math.round(sum / venues.length * 100) / 100.0;
    }

    /** Moves the market on to now, second by second, settling every period that ends on the way. */
    public synchronized void advance(long now) {
        if (now - lastTick > HISTORY) {
            lastTick = now - HISTORY;
        }
        while (lastTick + SECOND <= now) {
            lastTick += SECOND;
            step(1);
            ticks.add(new double[]{lastTick, index()});
            settleEnded(lastTick);
        }
    }

    /** The index now (the market moved on first). */
    public synchronized BigDecimal indexPrice() {
        advance(System.currentTimeMillis());
        return BigDecimal.valueOf(index()).setScale(2, RoundingMode.HALF_UP);
    }

    private long periodEnd(long time, int cycle) {
        long length = cycle * SECOND;
        return (time / length + 1) * length;
    }

    private synchronized Reply marketInfo(Request request) {
        Store.Session session = api.store().session(Collections.singletonMap("token", request.get("loginToken")));
        checkSigned(request.params, session);
        exchange(request.require("exchangeCode"));
        long now = System.currentTimeMillis();
        advance(now);
        Map<String, Object> data = new LinkedHashMap<>();
        long end = periodEnd(now, real.cycle);
        data.put("countdown", String.valueOf((end - now + SECOND - 1) / SECOND));
        data.put("exchangeId", "1");
        data.put("exchangeCode", exchangeCode.toLowerCase());
        for (int i = 0; i < VENUES.length; i++) {
            data.put(VENUES[i], money(venues[i]));
        }
        String price = money(index());
        data.put("priceCnyt", price);
        data.put("price", price);
        double dayAgo = priceAt(now - 24 * 3600 * SECOND);
        data.put("rose", BigDecimal.valueOf((index() - dayAgo) / dayAgo).setScale(4, RoundingMode.HALF_UP).toPlainString());
        data.put("cycleTimes", Collections.singletonList(String.valueOf(real.cycle)));
        data.put("realOdds", Collections.singletonList(oddsRow(real, session, now)));
        data.put("simulationOdds", Collections.singletonList(oddsRow(simulation, session, now)));
        return Reply.ok(data);
    }

    /** Checks the signature made with the session's secret (marketInfo names its token "loginToken"). */
    private static void checkSigned(Map<String, String> params, Store.Session session) {
        String sign = params.get("signStr");
        for (String algorithm : new String[]{"SHA-256", "MD5"}) {
            if (sign != null && (sign.equalsIgnoreCase(Signer.sign(params, session == null ? null : session.secretKey, algorithm))
                    || sign.equalsIgnoreCase(Signer.sign(params, null, algorithm)))) {
                return;
            }
        }
        throw new ApiException("10003", "bad signStr");
    }

    private void exchange(String code) {
        if (!exchangeCode.equalsIgnoreCase(code)) {
            throw new ApiException("10004", "no such exchange: " + code);
        }
    }

    private Map<String, Object> oddsRow(Odds odds, Store.Session session, long now) {
        long end = periodEnd(now, odds.cycle);
        BigDecimal up = BigDecimal.ZERO;
        BigDecimal down = BigDecimal.ZERO;
        int upOrders = 0;
        int downOrders = 0;
        for (Order order : orders) {
            if (order.odds == odds && order.periodEnd == end) {
                if (order.type == 0) {
                    up = up.add(order.count);
                    upOrders++;
                } else {
                    down = down.add(order.count);
                    downOrders++;
                }
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", odds.id);
        row.put("exchangeId", 1);
        row.put("coinId", odds.coinId);
        row.put("coinName", odds.coinName);
        row.put("cycle", odds.cycle);
        row.put("cycleDay", day(end));
        row.put("cycleTime", time(end));
        row.put("openTime", end - odds.cycle * SECOND);
        row.put("closeTime", end);
        row.put("createTime", 0L);
        row.put("updateTime", now);
        row.put("status", 1);
        row.put("version", 1);
        row.put("futuresFee", odds.futuresFee);
        row.put("upOdds", odds.upOdds);
        row.put("downOdds", odds.downOdds);
        row.put("upCount", up.toPlainString());
        row.put("downCount", down.toPlainString());
        row.put("upCountInc", upOrders);
        row.put("downCountInc", downOrders);
        row.put("minCount", odds.minCount);
        row.put("counts", odds.counts);
        row.put("walletTotal", session == null ? 0.0 : balance(session.user, odds).doubleValue());
        return row;
    }

    private double priceAt(long time) {
        double price = ticks.isEmpty() ? index() : ticks.get(0)[1];
        for (double[] tick : ticks) {
            if (tick[0] > time) {
                break;
            }
            price = tick[1];
        }
        return price;
    }

    private static long step(String step) {
        try {
            long seconds = Long.parseLong(step);
            if (seconds >= 60) {
                return seconds;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new ApiException("10002", "bad step: " + step);
    }

    /** Candles of step seconds from the index history, oldest first: [time ms, open, high, low, close, volume]. */
    public synchronized List<List<String>> kline(long step) {
        advance(System.currentTimeMillis());
        long length = step * SECOND;
        List<List<String>> rows = new ArrayList<>();
        long bucket = -1;
        double open = 0, high = 0, low = 0, close = 0;
        int volume = 0;
        for (double[] tick : ticks) {
            long start = (long) tick[0] / length * length;
            if (start != bucket) {
                if (bucket >= 0) {
                    rows.add(candle(bucket, open, high, low, close, volume));
                }
                bucket = start;
                open = high = low = tick[1];
                volume = 0;
            }
            high = Math.max(high, tick[1]);
            low = Math.min(low, tick[1]);
            close = tick[1];
            volume++;
        }
        if (bucket >= 0) {
            rows.add(candle(bucket, open, high, low, close, volume));
        }
        return new ArrayList<>(rows.subList(Math.max(0, rows.size() - 100), rows.size()));
    }

    private static List<String> candle(long time, double open, double high, double low, double close, int volume) {
        return Arrays.asList(String.valueOf(time), money(open), money(high), money(low), money(close), String.valueOf(volume));
    }

    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static String time(long time) {
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    // ---- orders -------------------------------------------------------------------------------------------------

    private BigDecimal balance(Store.User user, Odds odds) {
        if (odds.simulation) {
            return virtual.computeIfAbsent(user.id, id -> VIRTUAL_START);
        }
        return user.balance(odds.coinName).available;
    }

    private void credit(Store.User user, Odds odds, BigDecimal amount) {
        if (odds.simulation) {
            virtual.put(user.id, balance(user, odds).add(amount));
        } else {
            Store.Balance balance = user.balance(odds.coinName);
            synchronized (balance) {
                balance.available = balance.available.add(amount);
            }
        }
    }

    private synchronized Reply orderBuy(Request request) {
        Store.Session session = api.store().requireSession(request);
        exchange(request.require("exchangeCode"));
        String coinId = request.require("coinId");
        Odds odds = String.valueOf(real.coinId).equals(coinId) ? real
                : String.valueOf(simulation.coinId).equals(coinId) ? simulation : null;
        if (odds == null) {
            throw new ApiException("10004", request.text("币种不存在", "no such coin"));
        }
        if (!String.valueOf(odds.cycle).equals(request.get("cycle"))) {
            throw new ApiException("10002", request.text("周期错误", "wrong period"));
        }
        int type = "0".equals(request.require("type")) ? 0 : "1".equals(request.get("type")) ? 1 : -1;
        if (type < 0) {
            throw new ApiException("10002", request.text("方向错误", "type must be 0 (up) or 1 (down)"));
        }
        BigDecimal count;
        try {
            count = new BigDecimal(request.require("amount"));
        } catch (NumberFormatException e) {
            throw new ApiException("10002", request.text("金额错误", "bad amount"));
        }
        if (count.compareTo(new BigDecimal(odds.minCount)) < 0) {
            throw new ApiException("10005", request.text("最少投入" + odds.minCount, "the least amount is " + odds.minCount));
        }
        Store.User user = session.user;
        if (!odds.simulation && user.tradePassword != null) {
            String password = request.get("tradePwd");
            if (password == null || password.isEmpty()) {
                throw new ApiException("90060", request.text("请输入交易密码", "enter your trade password"));
            }
            if (!password.equals(user.tradePassword)) {
                throw new ApiException("90024", request.text("交易密码错误", "wrong trade password"));
            }
        }
        if (place(user, odds, type, count) == null) {
            throw new ApiException("10006", request.text("余额不足", "balance too low"));
        }
        return Reply.ok(request.text("下单成功", "order placed"), null);
    }

    /** Places an order in the current period at the index now; null when the balance can't pay it. */
    public synchronized Order place(Store.User user, Odds odds, int type, BigDecimal count) {
        BigDecimal fee = count.multiply(BigDecimal.valueOf(odds.futuresFee)).setScale(8, RoundingMode.HALF_UP);
        if (balance(user, odds).compareTo(count.add(fee)) < 0) {
            return null;
        }
        long now = System.currentTimeMillis();
        advance(now);
        credit(user, odds, count.add(fee).negate());
        Order order = new Order();
        order.id = api.store().nextId();
        order.userId = user.id;
        order.userName = user.account != null ? user.account : user.phone;
        order.odds = odds;
        order.type = type;
        order.count = count;
        order.fee = fee;
        order.rate = new BigDecimal(type == 0 ? odds.upOdds : odds.downOdds);
        order.openPrice = BigDecimal.valueOf(index()).setScale(2, RoundingMode.HALF_UP);
        order.periodEnd = periodEnd(now, odds.cycle);
        order.createTime = now;
        order.updateTime = now;
        orders.add(order);
        return order;
    }

    private void settleEnded(long now) {
        for (Order order : new ArrayList<>(orders)) {
            if (order.status == 1 && order.periodEnd <= now) {
                settle(order.periodEnd, BigDecimal.valueOf(index()).setScale(2, RoundingMode.HALF_UP));
            }
        }
    }

    /** Settles every pending order of the period ending at periodEnd against the index close. */
    public synchronized void settle(long periodEnd, BigDecimal close) {
        for (Order order : orders) {
            if (order.status != 1 || order.periodEnd != periodEnd) {
                continue;
            }
            boolean opposite = false;
            for (Order other : orders) {
                opposite |= other.periodEnd == periodEnd && other.odds == order.odds && other.type != order.type;
            }
            Store.User user = api.store().users.get(order.userId);
            if (user == null) {
                continue;
            }
            int move = close.compareTo(order.openPrice);
            order.closePrice = close;
            order.updateTime = System.currentTimeMillis();
            if (!opposite || move == 0) {
                order.status = opposite ? 7 : 6;
                credit(user, order.odds, order.count.add(order.fee));
            } else if ((order.type == 0) == (move > 0)) {
                order.status = 3;
                order.profit = order.count.multiply(order.rate).setScale(2, RoundingMode.HALF_UP);
                credit(user, order.odds, order.count.add(order.profit));
            } else {
                order.status = 4;
                order.profit = order.count.negate();
            }
        }
    }

    /** Ends the current period now, at the given index close (as if the clock had reached its end). */
    public synchronized void endPeriod(BigDecimal close) {
        long now = System.currentTimeMillis();
        advance(now);
        settle(periodEnd(now, real.cycle), close);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    private synchronized Reply currentOrders(Request request) {
        Store.Session session = api.store().requireSession(request);
        exchange(request.require("exchangeCode"));
        advance(System.currentTimeMillis());
        long last = -1;
        for (Order order : orders) {
            if (order.userId == session.user.id && order.status != 1) {
                last = Math.max(last, order.periodEnd);
            }
        }
        List<Object> data = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId == session.user.id && order.periodEnd == last && order.status != 1) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("futuresRecord", record(order));
                entry.put("rankingData", ranking(order.periodEnd));
                data.add(entry);
            }
        }
        return Reply.ok(data);
    }

    /** The three biggest winners of a period. */
    private List<Object> ranking(long periodEnd) {
        List<Order> winners = new ArrayList<>();
        for (Order order : orders) {
            if (order.periodEnd == periodEnd && order.status == 3) {
                winners.add(order);
            }
        }
        winners.sort((a, b) -> b.profit.compareTo(a.profit));
        List<Object> ranking = new ArrayList<>();
        for (Order order : winners.subList(0, Math.min(3, winners.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userName", order.userName);
            row.put("price", order.profit.toPlainString());
            ranking.add(row);
        }
        return ranking;
    }

    private Map<String, Object> record(Order order) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", order.id);
        record.put("userId", order.userId);
        record.put("exchangeId", 1);
        record.put("coinId", order.odds.coinId);
        record.put("coinName", order.odds.coinName);
        record.put("oddsId", order.odds.id);
        record.put("type", order.type);
        record.put("count", order.count.doubleValue());
        record.put("fee", order.fee.doubleValue());
        record.put("odds", order.rate.doubleValue());
        record.put("openPrice", order.openPrice.doubleValue());
        record.put("closePrice", order.closePrice.doubleValue());
        record.put("profit", order.profit.doubleValue());
        record.put("status", order.status);
        record.put("cycleDay", day(order.periodEnd));
        record.put("cycleTime", time(order.periodEnd - order.odds.cycle * SECOND) + "-" + time(order.periodEnd));
        record.put("createTime", order.createTime);
        record.put("updateTime", order.updateTime);
        record.put("version", 1);
        return record;
    }

    private synchronized Reply allOrders(Request request) {
        Store.Session session = api.store().requireSession(request);
        advance(System.currentTimeMillis());
        int pageNo = Math.max(1, Integer.parseInt(request.require("pageNo")));
        int pageSize = Math.max(1, Integer.parseInt(request.require("pageSize")));
        List<Object> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).userId == session.user.id) {
                mine.add(record(orders.get(i)));
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        int from = Math.min(mine.size(), (pageNo - 1) * pageSize);
        page.put("data", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + pageSize))));
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("totalPages", (mine.size() + pageSize - 1) / pageSize);
        return Reply.ok(page);
    }

    // ---- websocket ----------------------------------------------------------------------------------------------

    /** Stops the one-second feed; connections stay open (a client that lost its socket would reconnect). */
    public void stopFeed() {
        feeding = false;
    }

    /** How many clients have the websocket open. */
    public int connections() {
        return channels.size();
    }

    /** The websocket's address, e.g. ws://127.0.0.1:PORT/depth.ws. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + socket.getPort() + "/depth.ws";
    }

    /** Starts the websocket and its one-second feed from a daemon thread, so that their threads are daemons too; both
        stop once the HTTP server is gone. */
    private void startSocket() {
        Thread starter = new Thread(() -> {
            Socket server = new Socket(new InetSocketAddress(InetAddress.getLoopbackAddress(), socketPort));
            server.start();
            while (server.getPort() <= 0) {
                pause(10);
            }
            socket = server;
            api.log("websocket " + socketUrl());
            List<String> lastCandle = null;
            for (int second = 1; second % 5 != 0 || apiRunning(); second++) {
                pause(SECOND);
                lastCandle = feed(lastCandle);
            }
            try {
                server.stop();
            } catch (Exception e) {
                api.log("websocket stop: " + e);
            }
        }, "option-socket");
        starter.setDaemon(true);
        starter.start();
        while (socket == null) {
            pause(10);
        }
    }

    /** Whether the stand-in's HTTP server still answers (the socket stops with it). */
    private boolean apiRunning() {
        int port;
        try {
            port = java.net.URI.create(api.url()).getPort();
        } catch (RuntimeException e) {
            return true; // not started yet
        }
        try (java.net.Socket probe = new java.net.Socket()) {
            probe.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1000);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One second of the feed: the depth channel gets the index; the kline channel each candle that finished. */
    private List<String> feed(List<String> lastCandle) {
        if (channels.isEmpty() || !feeding) {
            return lastCandle;
        }
        long now = System.currentTimeMillis();
        List<List<String>> candles = kline(60);
        List<String> finished = candles.size() > 1 ? candles.get(candles.size() - 2) : null;
        for (Map.Entry<WebSocket, Set<String>> entry : channels.entrySet()) {
            if (entry.getValue().contains(DEPTH)) {
                send(entry.getKey(), DEPTH, depth(now));
            }
            if (entry.getValue().contains(KLINE) && finished != null && lastCandle != null
                    && !finished.get(0).equals(lastCandle.get(0))) {
                send(entry.getKey(), KLINE, Collections.singletonList(finished));
            }
        }
        return finished;
    }

    private Map<String, Object> depth(long now) {
        long end = periodEnd(now, real.cycle);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("p_new", indexPrice().doubleValue());
        data.put("currentTime", now);
        data.put("exerciseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end)));
        data.put("countdown", (int) ((end - now + SECOND - 1) / SECOND));
        return data;
    }

    private void send(WebSocket connection, String channel, Object data) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("channel", channel);
        message.put("code", exchangeCode);
        message.put("data", data);
        try {
            connection.send(gson.toJson(message));
        } catch (RuntimeException e) {
            channels.remove(connection);
        }
    }

    private void onChannel(WebSocket connection, String text) {
        Map<?, ?> message;
        try {
            message = gson.fromJson(text, Map.class);
        } catch (RuntimeException e) {
            return;
        }
        Object channel = message == null ? null : message.get("channel");
        if (!KLINE.equals(channel) && !DEPTH.equals(channel) || !exchangeCode.equalsIgnoreCase(String.valueOf(message.get("code")))) {
            return;
        }
        Set<String> mine = channels.computeIfAbsent(connection, c -> ConcurrentHashMap.newKeySet());
        if ("addChannel".equals(message.get("event"))) {
            mine.add((String) channel);
            if (KLINE.equals(channel)) {
                send(connection, KLINE, kline(60));
            } else {
                send(connection, DEPTH, depth(System.currentTimeMillis()));
            }
        } else if ("cancelChannel".equals(message.get("event"))) {
            mine.remove(channel);
        }
    }

    private class Socket extends WebSocketServer {
        Socket(InetSocketAddress address) {
            super(address, 1);
        }

        @Override
        public void onOpen(WebSocket connection, ClientHandshake handshake) {
            channels.put(connection, ConcurrentHashMap.newKeySet());
        }

        @Override
        public void onClose(WebSocket connection, int code, String reason, boolean remote) {
            channels.remove(connection);
        }

        @Override
        public void onMessage(WebSocket connection, String message) {
            onChannel(connection, message);
        }

        @Override
        public void onError(WebSocket connection, Exception e) {
            if (connection != null) {
                channels.remove(connection);
            }
        }
    }
}

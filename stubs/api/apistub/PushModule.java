/* Part of the API stand-in (see ApiServer): push (module/home/trade/push) — buy-push orders, the pushes sellers send
   into them, and their confirmation; balances move in Store.User.balance. */
package apistub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs an in-memory buy-push market behind ApiServer routes, which register attaches, so it must
 * run before any handler. A buyer's order moves price times amount of the payment coin from
 * available to frozen. A seller's push freezes pushed coins and adds them to the order's locked
 * amount. Confirming moves the seller's frozen push coin, less the fee, to the buyer's available
 * balance, and the buyer's frozen payment to the seller's available balance; rejecting or
 * cancelling a push returns the coins through release. An order can be cancelled only while
 * nothing is locked, and that unfreezes price times the undealt amount. Orders and pushes live in
 * lists that synchronized methods guard; the list endpoints return them newest first, one page at
 * a time.
 */
public class PushModule implements ApiServer.Module {
    /** Order states. */
    public static final int OPEN = 0, FULL = 1, ORDER_CANCELLED = 2;
    /** Push (transfer) states: only PENDING ones can be confirmed, rejected or cancelled. */
    public static final int PENDING = 10, DONE = 20, REJECTED = 30, CANCELLED = 40;
    /** Share of a push the buyer pays as fee, in the push coin. */
    public static final BigDecimal FEE_RATE = new BigDecimal("0.001");

    /** A buy-push order: a buyer wants leftAmount of the push coin at price (in the payment coin) each. */
    public static class Order {
        public final String pushCode;
        public final Store.User buyer;
        public final String left;
        public final String right;
        public final BigDecimal price;
        public final BigDecimal amount;
        public BigDecimal dealt = BigDecimal.ZERO;
        public BigDecimal locked = BigDecimal.ZERO;
        public int status = OPEN;
        public long updateTime = System.currentTimeMillis();

        Order(String pushCode, Store.User buyer, String left, String right, BigDecimal price, BigDecimal amount) {
            this.pushCode = pushCode;
            this.buyer = buyer;
            this.left = left;
            this.right = right;
            this.price = price;
            this.amount = amount;
        }

        BigDecimal room() {
            return amount.subtract(dealt).subtract(locked);
        }
    }

    /** A push: a seller sends amount of the push coin into an order and waits for the buyer's answer. */
    public static class Push {
        public final String tradeNo;
        public final Order order;
        public final Store.User seller;
        public final BigDecimal amount;
        public final BigDecimal fee;
        public int status = PENDING;
        public long updateTime = System.currentTimeMillis();

        Push(String tradeNo, Order order, Store.User seller, BigDecimal amount) {
            this.tradeNo = tradeNo;
            this.order = order;
            this.seller = seller;
            this.amount = amount;
            this.fee = amount.multiply(FEE_RATE).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros();
        }
    }

    /** The (push coin, payment coin) pairs on offer. */
    public final List<String[]> pairs = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Push> pushes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private Store store;
    private ApiServer api;

    public PushModule() {
        pairs.add(new String[]{"BTM", "USDT"});
        pairs.add(new String[]{"BTM", "BTC"});
        pairs.add(new String[]{"ETH", "USDT"});
    }

    @Override
    public void register(ApiServer api) {
        this.api = api;
        this.store = api.store();
        api.on("app/v1/push/availableICO", this::availableICO);
        api.on("app/v1/push/orderList", this::orderList);
        api.on("app/v1/push/queryWallet", this::queryWallet);
        api.on("app/v1/push/queryCapital", this::queryCapital);
        api.on("app/v1/push/createICOOrder", this::createOrder);
        api.on("app/v1/push/submitPush", this::submitPush);
        api.on("app/v1/push/pushInList", this::pushInList);
        api.on("app/v1/push/cancelPush", this::cancelPush);
        api.on("app/v1/push/confirmPush", this::confirmPush);
        // pushPurchase (the user's own buy-push orders); the unused sendPush names the same path
        api.on("app/v1/push/pushOutList", this::pushOutList);
        api.on("app/v1/push/cancelOrder", this::cancelOrder);
    }

    // ---- lists ----------------------------------------------------------------------------------------------------

    private synchronized Reply availableICO(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] pair : pairs) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("leftPushCode", pair[0]);
            row.put("rightPushCode", pair[1]);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", rows);
        return Reply.ok(data);
    }

    private synchronized Reply orderList(Request request) {
        String left = coin(request.require("leftCode"));
        String right = coin(request.require("rightCode"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.left.equals(left) && order.right.equals(right) && order.status != ORDER_CANCELLED) {
                Map<String, Object> row = orderRow(order);
                row.put("lockAmount", order.locked);
                row.put("rightCoinRate", cny(order.right));
                rows.add(row);
            }
        }
        return Reply.ok(page(request, rows));
    }

    private synchronized Reply pushOutList(Request request) {
        Store.User user = store.requireSession(request).user;
        String left = coin(request.require("leftCode"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.buyer == user && order.left.equals(left)) {
                Map<String, Object> row = orderRow(order);
                row.put("userCode", String.valueOf(user.id));
                row.put("pushStatus", order.status);
                row.put("pushStatus_s", orderStatus(request, order.status));
                rows.add(row);
            }
        }
        return Reply.ok(page(request, rows));
    }

    private synchronized Reply pushInList(Request request) {
        Store.User user = store.requireSession(request).user;
        String left = coin(request.require("leftCode"));
        boolean sent = "1".equals(request.require("inOrOut"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = pushes.size() - 1; i >= 0; i--) {
            Push push = pushes.get(i);
            if (push.order.left.equals(left) && (sent ? push.seller : push.order.buyer) == user) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("pushCode", push.order.pushCode);
                row.put("tradeNo", push.tradeNo);
                row.put("leftCurrencyCode", push.order.left);
                row.put("rightCurrencyCode", push.order.right);
                row.put("price", push.order.price);
                row.put("leftAmount", push.amount);
                row.put("fee", FEE_RATE);
                row.put("fee_real", push.fee);
                row.put("rightCionRate", cny(push.order.right));
                row.put("pushStatus", push.status);
                row.put("pushStatus_s", pushStatus(request, push.status));
                row.put("updateTime", push.updateTime);
                rows.add(row);
            }
        }
        return Reply.ok(page(request, rows));
    }

    private synchronized Reply queryWallet(Request request) {
        Store.User user = store.requireSession(request).user;
        String left = coin(request.require("leftCode"));
        BigDecimal locked = BigDecimal.ZERO;
        for (Push push : pushes) {
            if (push.seller == user && push.status == PENDING && push.order.left.equals(left)) {
                locked = locked.add(push.amount);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("buyerId", String.valueOf(user.id));
        data.put("leftAmount", user.balance(left).available);
        data.put("lockAmount", locked);
        return Reply.ok(data);
    }

    private synchronized Reply queryCapital(Request request) {
        Store.User user = store.requireSession(request).user;
        Set<String> coins = new LinkedHashSet<>();
        for (String[] pair : pairs) {
            coins.add(pair[1]);
        }
        coins.addAll(user.balances.keySet());
        List<Map<String, Object>> data = new ArrayList<>();
        for (String coin : coins) {
            Store.Balance balance = user.balance(coin);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fshortname", coin);
            row.put("fcoinName", coin);
            row.put("total", balance.available);
            row.put("ffrozen", balance.frozen);
            row.put("deposit", BigDecimal.ZERO);
            data.add(row);
        }
        return Reply.ok(data);
    }

    // ---- orders and pushes ----------------------------------------------------------------------------------------

    private synchronized Reply createOrder(Request request) {
        Store.User user = store.requireSession(request).user;
        String left = coin(request.require("leftCode"));
        String right = coin(request.require("rightCode"));
        if (!offered(left, right)) {
            throw new ApiException("90001", request.text("不支持的币种", "coin not offered"));
        }
        BigDecimal price = number(request, "price");
        BigDecimal amount = number(request, "amount");
        checkTradePassword(request, user);
        if (price.signum() <= 0 || amount.compareTo(BigDecimal.ONE) < 0) {
            throw new ApiException("90001", request.text("价格须大于0且数量不小于1", "price must be above 0 and amount at least 1"));
        }
        if (place(user, left, right, price, amount) == null) {
            throw new ApiException("90001", request.text("余额不足", "insufficient balance"));
        }
        return Reply.ok(request.text("求购成功", "buy request placed"), null);
    }

    private synchronized Reply submitPush(Request request) {
        Store.User user = store.requireSession(request).user;
        Order order = order(request, request.require("pushCode"));
        BigDecimal amount = number(request, "amount");
        checkTradePassword(request, user);
        if (order.status != OPEN) {
            throw new ApiException("90001", request.text("该求购已结束", "this buy request is closed"));
        }
        if (order.buyer == user) {
            throw new ApiException("90001", request.text("不能向自己的求购Push", "you cannot push into your own request"));
        }
        if (amount.signum() <= 0 || amount.compareTo(order.room()) > 0) {
            throw new ApiException("90001", request.text("数量超出可Push数量", "amount above what the request still takes"));
        }
        if (push(user, order, amount) == null) {
            throw new ApiException("90001", request.text("余额不足", "insufficient balance"));
        }
        return Reply.ok(request.text("Push成功，等待对方确认", "pushed, waiting for the buyer"), null);
    }

    private synchronized Reply cancelPush(Request request) {
        Store.User user = store.requireSession(request).user;
        Push push = pending(request, request.require("orderNo"));
        if (push.seller != user) {
            throw new ApiException("90001", request.text("只能撤销自己发出的Push", "only the sender can cancel a push"));
        }
        release(push, CANCELLED);
        return Reply.ok(request.text("已撤销", "push cancelled"), null);
    }

    private synchronized Reply confirmPush(Request request) {
        Store.User user = store.requireSession(request).user;
        Push push = pending(request, request.require("orderNo"));
        Order order = push.order;
        if (order.buyer != user) {
            throw new ApiException("90001", request.text("只能处理收到的Push", "only the buyer can answer a push"));
        }
        if (!"1".equals(request.require("status"))) {
            release(push, REJECTED);
            return Reply.ok(request.text("已拒绝", "push rejected"), null);
        }
        BigDecimal pay = order.price.multiply(push.amount);
        move(push.seller.balance(order.left), push.amount.negate(), null);
        move(user.balance(order.left), null, push.amount.subtract(push.fee));
        move(user.balance(order.right), pay.negate(), null);
        move(push.seller.balance(order.right), null, pay);
        order.locked = order.locked.subtract(push.amount);
        order.dealt = order.dealt.add(push.amount);
        if (order.dealt.compareTo(order.amount) >= 0) {
            order.status = FULL;
        }
        order.updateTime = push.updateTime = System.currentTimeMillis();
        push.status = DONE;
        return Reply.ok(request.text("已确认", "push confirmed"), null);
    }

    private synchronized Reply cancelOrder(Request request) {
        Store.User user = store.requireSession(request).user;
        Order order = order(request, request.require("pushCode"));
        if (order.buyer != user || order.status != OPEN) {
            throw new ApiException("90001", request.text("该求购不能撤销", "this buy request cannot be cancelled"));
        }
        if (order.locked.signum() > 0) {
            throw new ApiException("90001", request.text("有待确认的Push，不能撤销", "pushes are waiting for your answer"));
        }
        BigDecimal refund = order.price.multiply(order.amount.subtract(order.dealt));
        Store.Balance balance = user.balance(order.right);
        synchronized (user) {
            balance.frozen = balance.frozen.subtract(refund);
            balance.available = balance.available.add(refund);
        }
        order.status = ORDER_CANCELLED;
        order.updateTime = System.currentTimeMillis();
        return Reply.ok(request.text("撤销成功", "buy request cancelled"), null);
    }

    /** A buyer's order: freezes price·amount of the payment coin; null when the buyer's funds don't cover it. */
    public synchronized Order place(Store.User buyer, String left, String right, BigDecimal price, BigDecimal amount) {
        BigDecimal cost = price.multiply(amount);
        Store.Balance balance = buyer.balance(right);
        synchronized (buyer) {
            if (balance.available.compareTo(cost) < 0) {
                return null;
            }
            balance.available = balance.available.subtract(cost);
            balance.frozen = balance.frozen.add(cost);
        }
        Order order = new Order("P" + ids.incrementAndGet(), buyer, left, right, price, amount);
        orders.add(order);
        return order;
    }

    /** A seller's push into an order: locks amount of the push coin; null when the seller hasn't got it. */
    public synchronized Push push(Store.User seller, Order order, BigDecimal amount) {
        Store.Balance balance = seller.balance(order.left);
        synchronized (seller) {
            if (balance.available.compareTo(amount) < 0) {
                return null;
            }
            balance.available = balance.available.subtract(amount);
            balance.frozen = balance.frozen.add(amount);
        }
        order.locked = order.locked.add(amount);
        order.updateTime = System.currentTimeMillis();
        Push push = new Push("T" + ids.incrementAndGet(), order, seller, amount);
        pushes.add(push);
        return push;
    }

    // ---- helpers --------------------------------------------------------------------------------------------------

    /** Gives a pending push's coins back to its seller. */
    private void release(Push push, int status) {
        Store.Balance balance = push.seller.balance(push.order.left);
        synchronized (push.seller) {
            balance.frozen = balance.frozen.subtract(push.amount);
            balance.available = balance.available.add(push.amount);
        }
        push.order.locked = push.order.locked.subtract(push.amount);
        push.order.updateTime = push.updateTime = System.currentTimeMillis();
        push.status = status;
    }

    private static void move(Store.Balance balance, BigDecimal frozen, BigDecimal available) {
        synchronized (balance) {
            if (frozen != null) {
                balance.frozen = balance.frozen.add(frozen);
            }
            if (available != null) {
                balance.available = balance.available.add(available);
            }
        }
    }

    private Order order(Request request, String pushCode) {
        for (Order order : orders) {
            if (order.pushCode.equals(pushCode)) {
                return order;
            }
        }
        throw new ApiException("90001", request.text("求购不存在", "no such buy request"));
    }

    private Push pending(Request request, String tradeNo) {
        for (Push push : pushes) {
            if (push.tradeNo.equals(tradeNo)) {
                if (push.status != PENDING) {
                    throw new ApiException("90001", request.text("该Push已处理", "this push is already answered"));
                }
                return push;
            }
        }
        throw new ApiException("90001", request.text("Push不存在", "no such push"));
    }

    private boolean offered(String left, String right) {
        for (String[] pair : pairs) {
            if (pair[0].equals(left) && pair[1].equals(right)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> orderRow(Order order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("pushCode", order.pushCode);
        row.put("leftCurrencyCode", order.left);
        row.put("rightCurrencyCode", order.right);
        row.put("leftAmount", order.amount);
        row.put("leftAmountDeal", order.dealt);
        row.put("rightAmount", order.price);
        row.put("updateTime", order.updateTime);
        return row;
    }

    /** One page of rows: {pageNo, pageSize, totalPages (at least 1), totals, rows}. */
    private static Map<String, Object> page(Request request, List<Map<String, Object>> rows) {
        int pageNo = Math.max(1, intOr(request.get("pageNo"), 1));
        int pageSize = Math.max(1, intOr(request.get("pageSize"), 10));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("totalPages", Math.max(1, (rows.size() + pageSize - 1) / pageSize));
        data.put("totals", rows.size());
        data.put("rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        return data;
    }

    private static String orderStatus(Request request, int status) {
        switch (status) {
            case OPEN:
                return request.text("求购中", "open");
            case FULL:
                return request.text("已完成", "filled");
            default:
                return request.text("已撤销", "cancelled");
        }
    }

    private static String pushStatus(Request request, int status) {
        switch (status) {
            case PENDING:
                return request.text("待确认", "waiting");
            case DONE:
                return request.text("已完成", "done");
            case REJECTED:
                return request.text("已拒绝", "rejected");
            default:
                return request.text("已撤销", "cancelled");
        }
    }

    /** CNY value of one coin. */
    private BigDecimal cny(String coin) {
        return Market.of(api).inUsdt(coin).multiply(Market.USDT_CNY);
    }

    private static void checkTradePassword(Request request, Store.User user) {
        String pwd = request.get("tradePwd");
        if (pwd == null || pwd.isEmpty()) {
            throw new ApiException("90060", request.text("请输入交易密码", "trade password required"));
        }
        if (!pwd.equals(user.tradePassword)) {
            throw new ApiException("90024", request.text("交易密码错误", "wrong trade password"));
        }
    }

    private static String coin(String code) {
        return code.toUpperCase();
    }

    private static int intOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static BigDecimal number(Request request, String key) {
        try {
            return new BigDecimal(request.require(key).trim());
        } catch (NumberFormatException e) {
            throw new ApiException("10002", request.text("参数错误: " + key, "bad parameter: " + key));
        }
    }
}

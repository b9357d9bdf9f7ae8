/* Part of the API stand-in (see ApiServer): locked positions. The lock products (a coin locked for a number of days
   at a yearly rate, up to a quota shared by all users), the coins that have products, locking (the amount moves from
   available to locked, the quota goes down, the expected profit amount × rate / 360 × days is recorded) and each
   user's locks. */
package apistub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LockedModule implements ApiServer.Module {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A lock product; its one method takes amounts from min up to the quota left, at one rate. */
    public static class Product {
        public final int id;
        public final String code;
        public final String coin;
        public final int days;
        public final BigDecimal rate;
        public final BigDecimal min;
        public BigDecimal remain;

        Product(int id, String coin, int days, String rate, String min, String quota) {
            this.id = id;
            this.code = coin + "-" + days + "D";
            this.coin = coin;
            this.days = days;
            this.rate = new BigDecimal(rate);
            this.min = new BigDecimal(min);
            this.remain = new BigDecimal(quota);
        }

        int methodId() {
            return id * 10;
        }

        int rateId() {
            return id * 100;
        }
    }

    public final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    private final long created = System.currentTimeMillis();
    private ApiServer api;

    public LockedModule() {
        add(new Product(1, "BTC", 30, "0.09", "0.01", "10"));
        add(new Product(2, "BTC", 90, "0.12", "0.01", "5"));
        add(new Product(3, "ETH", 30, "0.08", "0.1", "100"));
        add(new Product(4, "USDT", 60, "0.10", "100", "100000"));
    }

    private void add(Product product) {
        products.put(product.code, product);
    }

    @Override
    public void register(ApiServer api) {
        this.api = api;
        api.on("app/v1/depositCoin", this::coins);
        api.on("app/v1/depositInfo", this::info);
        api.on("app/v1/depositOrder", this::order);
        api.on("app/v1/depositHistory", r -> Reply.ok(WalletModule.page(r, orders(api.store().requireSession(r).user))));
    }

    /** The user's locks, newest first. */
    public List<Map<String, Object>> orders(Store.User user) {
        return orders.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Reply coins(Request r) {
        List<String> coins = new ArrayList<>();
        for (Product product : products.values()) {
            if (!coins.contains(product.coin)) {
                coins.add(product.coin);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coinCode", coins);
        return Reply.ok(data);
    }

    private String name(Request r, Product product) {
        String percent = product.rate.movePointRight(2).stripTrailingZeros().toPlainString() + "%";
        return r.text(product.coin + " " + product.days + "天 年化" + percent,
                product.coin + " " + product.days + " days at " + percent + " a year");
    }

    private Reply info(Request r) {
        api.store().requireSession(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Product product : products.values()) {
            Map<String, Object> rate = new LinkedHashMap<>();
            rate.put("rateId", product.rateId());
            rate.put("depositCoinMethodId", product.methodId());
            rate.put("depositCoinProfit", product.rate.toPlainString());
            rate.put("distributeType", "1");
            rate.put("distributeType_s", r.text("到期发放", "paid at the end"));
            rate.put("minAmount", product.min.toPlainString());
            rate.put("maxAmount", product.remain.toPlainString());
            rate.put("profitCoinCode", product.coin);
            Map<String, Object> method = new LinkedHashMap<>();
            method.put("methodId", product.methodId());
            method.put("depositCoinCode", product.code);
            method.put("minAmount", product.min.toPlainString());
            method.put("maxAmount", product.remain.toPlainString());
            method.put("time", product.days);
            method.put("depositRate", Collections.singletonList(rate));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", product.id);
            row.put("depositName", name(r, product));
            row.put("depositCoinCode", product.code);
            row.put("description", name(r, product));
            row.put("remainDepositCoin", product.remain.toPlainString());
            row.put("remainDepositCoinId", product.coin);
            row.put("status", "1");
            row.put("status_s", r.text("进行中", "open"));
            row.put("timeUnit", 1);
            row.put("timeValue", product.days);
            row.put("createTime", created);
            row.put("updateTime", created);
            row.put("methodList", Collections.singletonList(method));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private Reply order(Request r) {
        Store.User user = api.store().requireSession(r).user;
        Product product = products.get(r.require("depositCoinCode"));
        if (product == null || !product.coin.equalsIgnoreCase(r.require("coinCode"))
                || !String.valueOf(product.methodId()).equals(r.get("depositCoinMethodId"))
                || !String.valueOf(product.rateId()).equals(r.get("depositCoinRareId"))) {
            throw new ApiException("90001", r.text("锁仓产品不存在", "no such lock product"));
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.require("amount"));
        } catch (NumberFormatException e) {
            throw new ApiException("90001", r.text("数量错误", "bad amount"));
        }
        if (amount.compareTo(product.min) < 0) {
            throw new ApiException("90001", r.text("锁仓数量不能小于" + product.min, "the minimum lock is " + product.min));
        }
        checkTradePassword(r, user);
        checkCode(r, user);
        synchronized (this) {
            if (amount.compareTo(product.remain) > 0) {
                throw new ApiException("90001", r.text("超过剩余额度", "more than the quota left"));
            }
            synchronized (user) {
                Store.Balance balance = user.balance(product.coin);
                if (amount.compareTo(balance.available) > 0) {
                    throw new ApiException("90001", r.text("余额不足", "insufficient balance"));
                }
                balance.available = balance.available.subtract(amount);
                balance.locked = balance.locked.add(amount);
            }
            product.remain = product.remain.subtract(amount);
        }
        long now = System.currentTimeMillis();
        long id = api.store().nextId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("orderNo", "L" + id);
        order.put("coinCode", product.coin);
        order.put("coinId", product.id);
        order.put("amount", amount);
        order.put("depositCoinCode", product.code);
        order.put("depositCoinName", name(r, product));
        order.put("depositCoinMethodId", product.methodId());
        order.put("expectCoin", product.coin);
        order.put("expectProfit", amount.multiply(product.rate).multiply(BigDecimal.valueOf(product.days))
                .divide(BigDecimal.valueOf(360), 8, RoundingMode.DOWN).stripTrailingZeros());
        order.put("createTime", now);
        order.put("startTime", now);
        order.put("endTime", now + product.days * DAY);
        order.put("orderStatus", 1);
        order.put("orderStatus_s", r.text("锁仓中", "locked"));
        orders(user).add(0, order);
        return Reply.ok(r.text("锁仓成功", "coins locked"), null);
    }

    private static void checkTradePassword(Request r, Store.User user) {
        if (user.tradePassword == null) {
            throw new ApiException("90060", r.text("请先设置交易密码", "set a trade password first"));
        }
        if (!user.tradePassword.equals(r.get("tradePwd"))) {
            throw new ApiException("90024", r.text("交易密码错误", "wrong trade password"));
        }
    }

    /** The code the server sent to the user's phone or e-mail, sent back as phoneCode; used up once right. */
    private void checkCode(Request r, Store.User user) {
        String code = r.get("phoneCode");
        for (String account : new String[]{user.phone, user.email, user.account}) {
            if (account != null && api.store().takeCode(account, code)) {
                return;
            }
        }
        throw new ApiException("90001", r.text("验证码错误", "wrong verification code"));
    }
}

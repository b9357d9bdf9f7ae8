/* Part of the API stand-in (see ApiServer): C2C, CNYT bought from and sold to other users for a bank transfer.
   A seller lists CNYT (the amount is frozen in Store's CNYT balance) to be paid into one of the seller's bank cards;
   a buyer takes part of a listing (reserved from it) as a buy order: 0 unpaid → 2 paid ("I have paid") → 3 done when
   the seller confirms receipt (the coins move from the seller's frozen CNYT to the buyer, less the buy fee unless the
   buyer is C2C-authorised), or 4 cancelled by the buyer while unpaid (the amount goes back to the listing). A listing
   is 1 open, 2 partly traded, 6 locked (no longer offered), 7 done, 8 cancelled (what is not reserved is unfrozen). */
package apistub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class C2cModule implements ApiServer.Module {
    public static final String COIN = "CNYT";
    public BigDecimal price = BigDecimal.ONE;
    /** Seller's and buyer's fee rates. */
    public BigDecimal fee = new BigDecimal("0.005");
    public BigDecimal buyFee = new BigDecimal("0.01");
    public BigDecimal buyMin = new BigDecimal("100");
    public BigDecimal buyMax = new BigDecimal("50000");
    public BigDecimal sellMin = new BigDecimal("100");
    public BigDecimal sellMax = new BigDecimal("50000");
    /** Users allowed C2C without the buy fee (c2cAuth 1). */
    public final Map<Long, Integer> auth = new ConcurrentHashMap<>();
    public final List<Sell> sells = new CopyOnWriteArrayList<>();
    public final List<Buy> buys = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1);
    private final Random random = new Random();
    private ApiServer api;

    public static class Card {
        public int id;
        public long userId;
        public String bankName;
        public String number;
        public String realName;
    }

    public static class Sell {
        public int id;
        public Store.User user;
        public BigDecimal amount;
        public BigDecimal leftAmount;
        public BigDecimal realAmount = BigDecimal.ZERO;
        public BigDecimal usedFee = BigDecimal.ZERO;
        public BigDecimal price;
        public BigDecimal fee;
        public int type;
        public int status = 1;
        public Card card;
        public String validCode;
        public long createTime;
        public long updateTime;
    }

    public static class Buy {
        public int id;
        public Sell sell;
        public Store.User user;
        public BigDecimal amount;
        public int buyStatus;
        public int sellStatus;
        public String validCode;
        public long createTime;
        public long updateTime;
    }

    /** The user's bank cards, as bound in the CNYT wallet (CnytModule). */
    public List<Card> cards(Store.User user) {
        List<Card> list = new ArrayList<>();
        for (Map<String, Object> bound : api.module(CnytModule.class).cards(user)) {
            Card card = new Card();
            card.id = Integer.parseInt(String.valueOf(bound.get("cardId")));
            card.userId = user.id;
            card.bankName = String.valueOf(bound.get("bankName"));
            card.number = String.valueOf(bound.get("bankNumber"));
            card.realName = user.realName;
            list.add(card);
        }
        return list;
    }

    /** Lists AMOUNT of the user's CNYT, already frozen, to be paid into CARD. */
    public Sell list(Store.User user, BigDecimal amount, Card card) {
        Sell sell = new Sell();
        sell.id = ids.getAndIncrement();
        sell.user = user;
        sell.amount = amount;
        sell.leftAmount = amount;
        sell.price = price;
        sell.fee = amount.multiply(fee);
        sell.type = 1;
        sell.card = card;
        sell.validCode = code();
        sell.createTime = sell.updateTime = System.currentTimeMillis();
        sells.add(sell);
        return sell;
    }

    /** Freezes AMOUNT of the user's CNYT and lists it to be paid into a new card of the user (for tests). */
    public Sell list(Store.User user, BigDecimal amount) {
        Store.Balance balance = user.balance(COIN);
        balance.frozen = balance.frozen.add(amount);
        api.module(CnytModule.class).addCard(user, "1", "6222000011112222");
        List<Card> cards = cards(user);
        return list(user, amount, cards.get(cards.size() - 1));
    }

    @Override
    public void register(ApiServer api) {
        this.api = api;
        api.on("app/v1/c2c/initBuy", this::initBuy);
        api.on("app/v1/c2c/initSell", this::initSell);
        api.on("app/v1/c2c/orderSell", this::orderSell);
        api.on("app/v1/c2c/getAllsells", this::allSells);
        api.on("app/v1/c2c/orderBuy", this::orderBuy);
        api.on("app/v1/c2c/getBuyOrders", this::buyOrders);
        api.on("app/v1/c2c/confirmBuy", this::confirmBuy);
        api.on("app/v1/c2c/cancelBuy", this::cancelBuy);
        api.on("app/v1/c2c/getSellOrders", this::sellOrders);
        api.on("app/v1/c2c/getDetails", this::details);
        api.on("app/v1/c2c/confirmSell", this::confirmSell);
        api.on("app/v1/c2c/lockSell", this::lockSell);
        api.on("app/v1/c2c/cancelSell", this::cancelSell);
    }

    /** A refusal with all of code, msg and data, as the C2C screens read them. */
    private static Reply fail(String code, String msg) {
        return Reply.fail(code, msg, "");
    }

    private Map<String, Object> ctocType() {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", 1);
        type.put("coinId", 1);
        type.put("coinName", COIN);
        type.put("price", price);
        type.put("fee", fee);
        type.put("buyFee", buyFee);
        type.put("buyMin", buyMin);
        type.put("buyMax", buyMax);
        type.put("sellMin", sellMin);
        type.put("sellMax", sellMax);
        type.put("openStatus", 1);
        type.put("standby", "CNY");
        type.put("type", 1);
        return type;
    }

    private Reply initBuy(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("c2cAuth", auth.getOrDefault(user.id, 0));
        data.put("ctocType", ctocType());
        data.put("ctocTypes", new ArrayList<>());
        return Reply.ok(data);
    }

    private Reply initSell(Request request) {
        Store.User user = api.store().requireSession(request).user;
        List<Object> bankInfo = new ArrayList<>();
        for (Card card : cards(user)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fid", card.id);
            row.put("fuid", user.id);
            row.put("fbanktype_s", card.bankName);
            row.put("fbanknumber", card.number);
            row.put("frealname", card.realName);
            row.put("fname", card.bankName);
            row.put("fstatus", 1);
            bankInfo.add(row);
        }
        Store.Balance balance = user.balance(COIN);
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("fcoinid", 1);
        wallet.put("fcoinName", COIN);
        wallet.put("fshortname", COIN);
        wallet.put("ftotal", balance.available);
        wallet.put("ffrozen", balance.frozen);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bankInfo", bankInfo);
        data.put("c2cAuth", auth.getOrDefault(user.id, 0));
        data.put("cnytWallet", wallet);
        data.put("ctocType", ctocType());
        data.put("ctocTypes", new ArrayList<>());
        return Reply.ok(data);
    }

    private Reply orderSell(Request request) {
        Store.User user = api.store().requireSession(request).user;
        BigDecimal amount = decimal(request, "amount");
        if (amount == null || amount.compareTo(sellMin) < 0 || amount.compareTo(sellMax) > 0) {
            return fail("20001", request.text("出售数量须在 " + sellMin + " 至 " + sellMax + " 之间",
                    "the amount must be from " + sellMin + " to " + sellMax));
        }
        Card card = null;
        for (Card c : cards(user)) {
            if (String.valueOf(c.id).equals(request.get("bankId"))) {
                card = c;
            }
        }
        if (card == null) {
            return fail("20002", request.text("请选择收款银行卡", "choose a bank card"));
        }
        Store.Balance balance = user.balance(COIN);
        synchronized (user) {
            if (balance.available.compareTo(amount) < 0) {
                return fail("20003", request.text("CNYT 余额不足", "not enough CNYT"));
            }
            balance.available = balance.available.subtract(amount);
            balance.frozen = balance.frozen.add(amount);
        }
        list(user, amount, card).type = number(request, "type", 1);
        return Reply.ok(request.text("挂单成功", "listed"), request.text("挂单成功", "listed"));
    }

    private Reply allSells(Request request) {
        api.store().requireSession(request);
        List<Object> rows = new ArrayList<>();
        for (Sell sell : sells) {
            if ((sell.status == 1 || sell.status == 2) && sell.leftAmount.signum() > 0) {
                rows.add(sellRow(request, sell));
            }
        }
        return Reply.ok(page(request, rows));
    }

    private Reply orderBuy(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Sell sell = findSell(request);
        if (sell == null || (sell.status != 1 && sell.status != 2)) {
            return fail("20004", request.text("挂单不存在或已下架", "no such listing"));
        }
        if (sell.user.id == user.id) {
            return fail("20005", request.text("不能购买自己的挂单", "that is your own listing"));
        }
        BigDecimal amount = decimal(request, "amount");
        if (amount == null || amount.compareTo(buyMin) < 0 || amount.compareTo(buyMax) > 0) {
            return fail("20001", request.text("购买数量须在 " + buyMin + " 至 " + buyMax + " 之间",
                    "the amount must be from " + buyMin + " to " + buyMax));
        }
        Buy buy;
        synchronized (this) {
            if (amount.compareTo(sell.leftAmount) > 0) {
                return fail("20006", request.text("挂单剩余数量不足", "not that much left on the listing"));
            }
            sell.leftAmount = sell.leftAmount.subtract(amount);
            buy = new Buy();
            buy.id = ids.getAndIncrement();
            buy.sell = sell;
            buy.user = user;
            buy.amount = amount;
            buy.validCode = code();
            buy.createTime = buy.updateTime = System.currentTimeMillis();
            buys.add(buy);
        }
        return Reply.ok(buyRow(request, buy, user));
    }

    private Reply buyOrders(Request request) {
        Store.User user = api.store().requireSession(request).user;
        List<Object> rows = new ArrayList<>();
        for (Buy buy : buys) {
            if (buy.user.id == user.id && (buy.buyStatus == 0 || buy.buyStatus == 2)) {
                rows.add(0, buyRow(request, buy, user));
            }
        }
        return Reply.ok(page(request, rows));
    }

    private Reply confirmBuy(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Buy buy = findBuy(request.get("buyId"));
        synchronized (this) {
            if (buy == null || buy.user.id != user.id || buy.buyStatus != 0) {
                return fail("20007", request.text("订单不可确认付款", "that order can't be marked paid"));
            }
            buy.buyStatus = 2;
            buy.updateTime = System.currentTimeMillis();
        }
        return Reply.ok(request.text("已确认付款，等待卖家放行", "marked paid"), request.text("已确认付款，等待卖家放行", "marked paid"));
    }

    private Reply cancelBuy(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Buy buy = findBuy(request.get("buyId"));
        synchronized (this) {
            if (buy == null || buy.user.id != user.id || buy.buyStatus != 0) {
                return fail("20008", request.text("订单不可取消", "that order can't be cancelled"));
            }
            buy.buyStatus = 4;
            buy.updateTime = System.currentTimeMillis();
            if (buy.sell.status == 8) {
                unfreeze(buy.sell.user, buy.amount);
            } else {
                buy.sell.leftAmount = buy.sell.leftAmount.add(buy.amount);
            }
        }
        return Reply.ok(request.text("订单已取消", "cancelled"), request.text("订单已取消", "cancelled"));
    }

    private Reply sellOrders(Request request) {
        Store.User user = api.store().requireSession(request).user;
        List<Object> rows = new ArrayList<>();
        for (Sell sell : sells) {
            if (sell.user.id == user.id) {
                rows.add(0, sellRow(request, sell));
            }
        }
        return Reply.ok(page(request, rows));
    }

    private Reply details(Request request) {
        Store.User user = api.store().requireSession(request).user;
        String sellId = request.get("sellId");
        List<Object> rows = new ArrayList<>();
        for (Buy buy : buys) {
            boolean mine = sellId != null && !sellId.isEmpty()
                    ? String.valueOf(buy.sell.id).equals(sellId) && buy.sell.user.id == user.id
                    : buy.user.id == user.id || buy.sell.user.id == user.id;
            if (mine) {
                rows.add(0, buyRow(request, buy, user));
            }
        }
        return Reply.ok(page(request, rows));
    }

    private Reply confirmSell(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Buy buy = findBuy(request.get("detailId"));
        synchronized (this) {
            if (buy == null || buy.sell.user.id != user.id || !String.valueOf(buy.sell.id).equals(request.get("sellId"))
                    || buy.buyStatus != 2) {
                return fail("20009", request.text("订单不可确认收款", "that order can't be confirmed"));
            }
            Sell sell = buy.sell;
            Store.Balance seller = sell.user.balance(COIN);
            Store.Balance buyer = buy.user.balance(COIN);
            BigDecimal charge = auth.getOrDefault(buy.user.id, 0) == 1 ? BigDecimal.ZERO : buy.amount.multiply(buyFee);
            synchronized (sell.user) {
                seller.frozen = seller.frozen.subtract(buy.amount);
            }
            synchronized (buy.user) {
                buyer.available = buyer.available.add(buy.amount.subtract(charge));
            }
            buy.buyStatus = 3;
            buy.sellStatus = 3;
            buy.updateTime = System.currentTimeMillis();
            sell.realAmount = sell.realAmount.add(buy.amount);
            sell.usedFee = sell.usedFee.add(buy.amount.multiply(fee));
            sell.updateTime = buy.updateTime;
            boolean pending = false;
            for (Buy other : buys) {
                pending |= other.sell == sell && (other.buyStatus == 0 || other.buyStatus == 2);
            }
            if (sell.status == 1 || sell.status == 2) {
                sell.status = sell.leftAmount.signum() == 0 && !pending ? 7 : 2;
            }
        }
        return Reply.ok(request.text("已确认收款", "receipt confirmed"), request.text("已确认收款", "receipt confirmed"));
    }

    private Reply lockSell(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Sell sell = findSell(request);
        synchronized (this) {
            if (sell == null || sell.user.id != user.id || (sell.status != 1 && sell.status != 2)) {
                return fail("20010", request.text("挂单不可停止", "that listing can't be stopped"));
            }
            sell.status = 6;
            sell.updateTime = System.currentTimeMillis();
        }
        return Reply.ok(request.text("已停止挂单", "listing stopped"), request.text("已停止挂单", "listing stopped"));
    }

    private Reply cancelSell(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Sell sell = findSell(request);
        synchronized (this) {
            if (sell == null || sell.user.id != user.id || sell.status == 7 || sell.status == 8) {
                return fail("20011", request.text("挂单不可撤销", "that listing can't be cancelled"));
            }
            unfreeze(user, sell.leftAmount);
            sell.leftAmount = BigDecimal.ZERO;
            sell.status = 8;
            sell.updateTime = System.currentTimeMillis();
        }
        return Reply.ok(request.text("挂单已撤销", "listing cancelled"), request.text("挂单已撤销", "listing cancelled"));
    }

    private static void unfreeze(Store.User user, BigDecimal amount) {
        Store.Balance balance = user.balance(COIN);
        synchronized (user) {
            balance.frozen = balance.frozen.subtract(amount);
            balance.available = balance.available.add(amount);
        }
    }

    private Sell findSell(Request request) {
        for (Sell sell : sells) {
            if (String.valueOf(sell.id).equals(request.get("sellId"))) {
                return sell;
            }
        }
        return null;
    }

    private Buy findBuy(String id) {
        for (Buy buy : buys) {
            if (String.valueOf(buy.id).equals(id)) {
                return buy;
            }
        }
        return null;
    }

    private Map<String, Object> sellRow(Request request, Sell sell) {
        String[] statuses = {"", "挂单中", "部分成交", "", "", "", "已停止", "已完成", "已撤销"};
        String[] english = {"", "Open", "Partly traded", "", "", "", "Stopped", "Done", "Cancelled"};
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", sell.id);
        row.put("userId", sell.user.id);
        row.put("userName", sell.user.account);
        row.put("coinId", 1);
        row.put("coinName", COIN);
        row.put("amount", sell.amount);
        row.put("leftAmount", sell.leftAmount);
        row.put("realAmount", sell.realAmount);
        row.put("price", sell.price);
        row.put("fee", sell.fee);
        row.put("usedFee", sell.usedFee);
        row.put("status", sell.status);
        row.put("status_s", request.text(statuses[sell.status], english[sell.status]));
        row.put("type", sell.type);
        row.put("auth", auth.getOrDefault(sell.user.id, 0));
        row.put("recevieAccount", sell.card.number);
        row.put("recevieBankName", sell.card.bankName);
        row.put("validCode", sell.validCode);
        row.put("createTime", String.valueOf(sell.createTime));
        row.put("updateTime", String.valueOf(sell.updateTime));
        row.put("version", 0);
        return row;
    }

    private Map<String, Object> buyRow(Request request, Buy buy, Store.User viewer) {
        String[] statuses = {"待付款", "", "已付款", "已完成", "已取消"};
        String[] english = {"Unpaid", "", "Paid", "Done", "Cancelled"};
        Date created = new Date(buy.createTime);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", buy.id);
        row.put("buyId", buy.id);
        row.put("sellId", buy.sell.id);
        row.put("amount", buy.amount);
        row.put("price", buy.sell.price);
        row.put("coinName", COIN);
        row.put("buy", buy.user.id == viewer.id);
        row.put("num", 1);
        row.put("buyStatus", buy.buyStatus);
        row.put("sellStatus", buy.sellStatus);
        row.put("status", buy.buyStatus);
        row.put("buyStatus_s", request.text(statuses[buy.buyStatus], english[buy.buyStatus]));
        row.put("sellStatus_s", request.text(statuses[buy.buyStatus], english[buy.buyStatus]));
        row.put("buyUserId", buy.user.id);
        row.put("buyUserName", buy.user.account);
        row.put("sellUserId", buy.sell.user.id);
        row.put("sellUserName", buy.sell.user.account);
        row.put("recevieAccount", buy.sell.card.number);
        row.put("recevieBankName", buy.sell.card.bankName);
        row.put("recevieType", 3);
        row.put("validCode", buy.validCode);
        row.put("createTime", String.valueOf(buy.createTime));
        row.put("updateTime", String.valueOf(buy.updateTime));
        row.put("version", 0);
        row.put("date", new SimpleDateFormat("yyyy-MM-dd").format(created));
        row.put("date1", new SimpleDateFormat("yyyy-MM-dd").format(created));
        row.put("time", new SimpleDateFormat("HH:mm:ss").format(created));
        return row;
    }

    private static Map<String, Object> page(Request request, List<Object> rows) {
        int pageNo = Math.max(1, number(request, "pageNo", 1));
        int pageSize = Math.max(1, number(request, "pageSize", 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", new ArrayList<>(rows.subList(Math.min(rows.size(), (pageNo - 1) * pageSize),
                Math.min(rows.size(), pageNo * pageSize))));
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("totalPages", (rows.size() + pageSize - 1) / pageSize);
        return data;
    }

    private String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    private static int number(Request request, String key, int otherwise) {
        try {
            return Integer.parseInt(request.get(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static BigDecimal decimal(Request request, String key) {
        try {
            return new BigDecimal(request.get(key)).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }
}

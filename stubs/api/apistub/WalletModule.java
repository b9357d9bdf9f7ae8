/* Part of the API stand-in (see ApiServer): the wallet. Balances per coin (kept in Store.User.balance, so trades,
   pushes, C2C and locks show up here), each user's deposit address per coin, the withdrawal address book, the
   withdrawal fee and minimum per coin, withdrawals (amount + fee held in frozen while processing) and the deposit
   and withdrawal records. A deposit arrives through deposit(...), the side of the chain this server can't see. */
package apistub;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WalletModule implements ApiServer.Module {
    /** CNY per USDT, sent with every wallet row. */
    public static final BigDecimal USDT_CNYT = new BigDecimal("7");

    /** A coin the exchange lists: its CNY rate, whether deposits and withdrawals are open, memo, fee and minimum. */
    public static class Coin {
        public final String code;
        public final String name;
        public final BigDecimal rateCnyt;
        public boolean recharge = true;
        public boolean withdraw = true;
        public final boolean memo;
        public final BigDecimal fee;
        public final BigDecimal minCount;

        Coin(String code, String name, String rateCnyt, boolean memo, String fee, String minCount) {
            this.code = code;
            this.name = name;
            this.rateCnyt = new BigDecimal(rateCnyt);
            this.memo = memo;
            this.fee = new BigDecimal(fee);
            this.minCount = new BigDecimal(minCount);
        }
    }

    public final Map<String, Coin> coins = new LinkedHashMap<>();

    /** The exchange's own account that memo coins are deposited to. */
    public static final String MEMO_ACCOUNT = "brariliodeposit";

    private final Map<String, String> depositAddresses = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> addressBooks = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> deposits = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();
    private ApiServer api;

    public WalletModule() {
        add(new Coin("CNYT", "CNY Token", "1", false, "5", "100"));
        add(new Coin("BTC", "Bitcoin", "45000", false, "0.0005", "0.001"));
        add(new Coin("ETH", "Ethereum", "2000", false, "0.01", "0.02"));
        add(new Coin("USDT", "Tether", "7", false, "2", "10"));
        add(new Coin("EOS", "EOS", "5", true, "0.1", "1"));
    }

    private void add(Coin coin) {
        coins.put(coin.code, coin);
    }

    @Override
    public void register(ApiServer api) {
        this.api = api;
        api.on("app/v1/capital", this::capital);
        api.on("app/v1/CoinAddressV30", this::depositAddress);
        api.on("app/v1/userWithdraw/virtualAddressList", this::addressList);
        api.on("app/v1/userWithdraw/addVirtualAddress", this::addAddress);
        api.on("app/v1/userWithdraw/deleteVirtualAddress", this::deleteAddress);
        api.on("app/v1/userWithdraw/coinFee", this::coinFee);
        api.on("app/v1/userWithdraw/userVirtualWallet", this::withdraw);
        api.on("app/v1/userWithdraw/operationRecord", this::withdrawRecords);
        api.on("app/v1/rechargeRecord", this::depositRecords);
    }

    private Reply capital(Request request) {
        Store.User user = api.store().requireSession(request).user;
        List<String> codes = new ArrayList<>(coins.keySet());
        for (String code : user.balances.keySet()) {
            if (!codes.contains(code)) {
                codes.add(code);
            }
        }
        BigDecimal totals = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String code : codes) {
            Coin coin = coins.get(code);
            Store.Balance balance = user.balance(code);
            BigDecimal frozen = balance.frozen.add(balance.locked);
            BigDecimal rate = coin == null ? BigDecimal.ZERO : coin.rateCnyt;
            totals = totals.add(balance.available.add(frozen).multiply(rate));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fshortname", code);
            row.put("fcoinName", coin == null ? code : coin.name);
            row.put("coinlogo", "");
            row.put("total", balance.available);
            row.put("ffrozen", frozen);
            row.put("rateCnyt", rate);
            row.put("usdtCnyt", USDT_CNYT);
            row.put("isRecharge", coin != null && coin.recharge ? 1 : 0);
            row.put("isWithdraw", coin != null && coin.withdraw ? 1 : 0);
            row.put("hasmemo", coin != null && coin.memo ? 1 : 0);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totals", totals);
        data.put("userCapital", rows);
        return Reply.ok(data);
    }

    private Coin coin(Request request) {
        Coin coin = coins.get(request.require("coinCode").toUpperCase());
        if (coin == null) {
            throw new ApiException("90001", request.text("币种不存在", "no such coin"));
        }
        return coin;
    }

    private static String key(Store.User user, String coin) {
        return user.id + "/" + coin;
    }

    /** The user's deposit address of a coin, made on first use and the same ever after (for memo coins the memo). */
    public String depositAddress(Store.User user, Coin coin) {
        return depositAddresses.computeIfAbsent(key(user, coin.code), k -> {
            if (coin.memo) {
                return String.valueOf(user.id);
            }
            String hex = digest(k);
            return coin.code.equals("BTC") ? "1" + hex.substring(0, 33) : "0x" + hex.substring(0, 40);
        });
    }

    private Reply depositAddress(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Coin coin = coin(request);
        if (!coin.recharge) {
            throw new ApiException("90001", request.text("该币种暂停充值", "deposits of this coin are closed"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fadderess", depositAddress(user, coin));
        data.put("desc", request.text("请勿向该地址充值任何非" + coin.code + "资产|到账需要网络确认",
                "Send only " + coin.code + " to this address|Deposits arrive after network confirmation"));
        data.put("memoAccount", coin.memo ? MEMO_ACCOUNT : "");
        data.put("eetAccount", "");
        return Reply.ok(data);
    }

    private List<Map<String, Object>> book(Store.User user, String coin) {
        return addressBooks.computeIfAbsent(key(user, coin), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Reply addressList(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Coin coin = coin(request);
        return Reply.ok(new ArrayList<>(book(user, coin.code)));
    }

    private Reply addAddress(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Coin coin = coin(request);
        String address = request.get("coinAddress");
        if (address == null || address.trim().isEmpty()) {
            throw new ApiException("90001", request.text("地址不能为空", "the address is empty"));
        }
        String remark = request.get("remark");
        if (remark == null || remark.isEmpty()) {
            throw new ApiException("90001", request.text("备注不能为空", "the remark is empty"));
        }
        checkCode(request, user);
        addAddress(user, coin.code, address.trim(), remark);
        return Reply.ok(request.text("添加成功", "address added"), null);
    }

    /** Puts an address in the user's withdrawal address book of a coin. */
    public Map<String, Object> addAddress(Store.User user, String coinCode, String address, String remark) {
        long id = api.store().nextId();
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", String.valueOf(id));
        entry.put("fid", id);
        entry.put("fadderess", address);
        entry.put("fremark", remark);
        entry.put("fcreatetime", System.currentTimeMillis());
        book(user, coinCode).add(entry);
        return entry;
    }

    /** The user's withdrawal address book of a coin. */
    public List<Map<String, Object>> addresses(Store.User user, String coinCode) {
        return new ArrayList<>(book(user, coinCode));
    }

    /** The user's withdrawals of a coin, newest first. */
    public List<Map<String, Object>> withdrawals(Store.User user, String coinCode) {
        return new ArrayList<>(records(withdrawals, user, coinCode));
    }

    private Reply deleteAddress(Request request) {
        Store.User user = api.store().requireSession(request).user;
        String coin = request.require("coinId").toUpperCase();
        String id = request.require("addressId");
        if (!book(user, coin).removeIf(entry -> id.equals(entry.get("id")))) {
            throw new ApiException("90001", request.text("地址不存在", "no such address"));
        }
        return Reply.ok(request.text("删除成功", "address deleted"), null);
    }

    private Reply coinFee(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Coin coin = coin(request);
        Store.Balance balance = user.balance(coin.code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fee", coin.fee.toPlainString());
        data.put("netWorkFees", coin.fee.toPlainString());
        data.put("minCount", coin.minCount.toPlainString());
        data.put("remarks", request.text("最小提币数量为" + coin.minCount.toPlainString() + "|提币需扣除网络手续费",
                "The minimum withdrawal is " + coin.minCount.toPlainString() + "|The network fee is taken on top"));
        data.put("shortname", coin.code);
        data.put("ftotals", balance.available.toPlainString());
        data.put("ffrozens", balance.frozen.toPlainString());
        return Reply.ok(data);
    }

    private Reply withdraw(Request request) {
        Store.User user = api.store().requireSession(request).user;
        Coin coin = coin(request);
        if (!coin.withdraw) {
            throw new ApiException("90001", request.text("该币种暂停提币", "withdrawals of this coin are closed"));
        }
        String address = request.require("address");
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.require("withdrawAmount"));
        } catch (NumberFormatException e) {
            throw new ApiException("90001", request.text("提币数量错误", "bad amount"));
        }
        if (amount.compareTo(coin.minCount) < 0) {
            throw new ApiException("90001", request.text("提币数量不能小于" + coin.minCount.toPlainString(),
                    "the minimum withdrawal is " + coin.minCount.toPlainString()));
        }
        checkTradePassword(request, user);
        checkCode(request, user);
        BigDecimal total = amount.add(coin.fee);
        synchronized (user) {
            Store.Balance balance = user.balance(coin.code);
            if (total.compareTo(balance.available) > 0) {
                throw new ApiException("90001", request.text("余额不足", "insufficient balance"));
            }
            balance.available = balance.available.subtract(total);
            balance.frozen = balance.frozen.add(total);
        }
        String remark = "";
        for (Map<String, Object> entry : book(user, coin.code)) {
            if (address.equals(entry.get("fadderess"))) {
                remark = (String) entry.get("fremark");
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("famount", amount);
        row.put("ffees", coin.fee);
        row.put("fwithdrawaddress", address);
        row.put("addressremark", remark);
        row.put("fcreatetime", System.currentTimeMillis());
        row.put("fstatus", 1);
        row.put("fstatus_s", request.text("处理中", "processing"));
        records(withdrawals, user, coin.code).add(0, row);
        return Reply.ok(request.text("提币申请已提交", "withdrawal submitted"), null);
    }

    /** Credits a deposit that arrived at the user's deposit address and records it. */
    public void deposit(Store.User user, String coinCode, BigDecimal amount) {
        Coin coin = coins.get(coinCode);
        synchronized (user) {
            Store.Balance balance = user.balance(coinCode);
            balance.available = balance.available.add(amount);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("famount", amount);
        row.put("fcreatetime", System.currentTimeMillis());
        row.put("fstatus", 3);
        row.put("fstatus_s", "success");
        row.put("fconfirmations", "6/6");
        row.put("frechargeaddress", coin == null ? "" : depositAddress(user, coin));
        records(deposits, user, coinCode).add(0, row);
    }

    private List<Map<String, Object>> records(Map<String, List<Map<String, Object>>> all, Store.User user, String coin) {
        return all.computeIfAbsent(key(user, coin), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Reply withdrawRecords(Request request) {
        Store.User user = api.store().requireSession(request).user;
        return Reply.ok(page(request, records(withdrawals, user, coin(request).code)));
    }

    private Reply depositRecords(Request request) {
        Store.User user = api.store().requireSession(request).user;
        return Reply.ok(page(request, records(deposits, user, coin(request).code)));
    }

    /** One page of records: pageNo from 1, pageSize 5 when the app sends none; totalPages at least 1. */
    static Map<String, Object> page(Request request, List<Map<String, Object>> all) {
        int pageNo = number(request.get("pageNo"), 1);
        int pageSize = number(request.get("pageSize"), 5);
        List<Map<String, Object>> rows;
        synchronized (all) {
            int from = Math.min((pageNo - 1) * pageSize, all.size());
            rows = new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("totalPages", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        data.put("totals", all.size());
        data.put("rows", rows);
        return data;
    }

    private static int number(String text, int otherwise) {
        try {
            int n = Integer.parseInt(text);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static void checkTradePassword(Request request, Store.User user) {
        String tradePwd = request.get("tradePwd");
        if (user.tradePassword == null) {
            throw new ApiException("90060", request.text("请先设置交易密码", "set a trade password first"));
        }
        if (!user.tradePassword.equals(tradePwd)) {
            throw new ApiException("90024", request.text("交易密码错误", "wrong trade password"));
        }
    }

    /** The code the server sent to the user's phone or e-mail, sent back as totpCode; used up once right. */
    private void checkCode(Request request, Store.User user) {
        String code = request.get("totpCode");
        for (String account : new String[]{user.phone, user.email, user.account}) {
            if (account != null && api.store().takeCode(account, code)) {
                return;
            }
        }
        throw new ApiException("90001", request.text("验证码错误", "wrong verification code"));
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

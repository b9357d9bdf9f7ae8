/* Part of the API stand-in (see ApiServer): USD against the exchange's bank account (ctob). A deposit is recorded
   with the reference the user quotes and credited when the exchange confirms it (status 3 Paid); a withdrawal to one
   of the user's bank accounts checks the trade password, freezes the amount and is recorded. Bank accounts are added
   on the exchange's website, which this stand-in represents by addBankAccount. */
package apistub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AudModule implements ApiServer.Module {
    public static final int COIN_ID = 7;
    public static final String COIN = "USD";
    public static final BigDecimal SELL_FEE = new BigDecimal("0.01");
    public static final String ACCOUNT_NAME = "Brarilio Exchange Pty Ltd";
    public static final String ACCOUNT_NO = "10203040";
    public static final String BSB = "062-000";

    private Store store;
    private final Map<Long, List<Map<String, Object>>> banks = new ConcurrentHashMap<>();
    private final Map<Long, List<Record>> records = new ConcurrentHashMap<>();

    public static class Record {
        public int type;
        public BigDecimal amount;
        public int status;
        public String bankAccountName;
        public String bankAccountNo;
        public String bankMark;
        public long createTime;
    }

    @Override
    public void register(ApiServer api) {
        store = api.store();
        api.on("app/v1/ctob/usdBankInfo", this::bankInfo);
        api.on("app/v1/ctob/usdBuy", this::buy);
        api.on("app/v1/ctob/usdSell", this::sell);
        api.on("app/v1/ctob/records", this::records);
    }

    /** A bank account of the user, as the website adds it. */
    public synchronized void addBankAccount(Store.User user, String name) {
        List<Map<String, Object>> list = banks.computeIfAbsent(user.id, id -> new ArrayList<>());
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("fid", (int) store.nextId());
        bank.put("fname", name);
        list.add(bank);
    }

    public List<Record> records(Store.User user) {
        return records.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private synchronized Reply bankInfo(Request request) {
        Store.User user = store.requireSession(request).user;
        Map<String, Object> tradeType = new LinkedHashMap<>();
        tradeType.put("coinId", COIN_ID);
        tradeType.put("coinName", COIN);
        tradeType.put("accountNameContent", ACCOUNT_NAME);
        tradeType.put("accountNoContent", ACCOUNT_NO);
        tradeType.put("bsb", BSB);
        tradeType.put("sellFee", SELL_FEE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalUsd", user.balance(COIN).available.toPlainString());
        data.put("c2bTradeType", tradeType);
        data.put("fUserBankinfo", banks.getOrDefault(user.id, new ArrayList<>()));
        return Reply.ok(data);
    }

    private synchronized Reply buy(Request request) {
        Store.User user = store.requireSession(request).user;
        BigDecimal amount = amount(request);
        Record record = record(user, 0, amount, ACCOUNT_NAME, ACCOUNT_NO, request.require("bankMark"));
        return Reply.ok(request.text("充值申请已提交, 参考号 ", "Deposit submitted, reference ") + record.bankMark);
    }

    private synchronized Reply sell(Request request) {
        Store.User user = store.requireSession(request).user;
        String password = request.require("tradePwd");
        if (user.tradePassword == null) {
            throw new ApiException("90023", request.text("请先设置交易密码", "please set a trade password first"));
        }
        if (!password.equals(user.tradePassword)) {
            throw new ApiException("90024", request.text("交易密码错误", "wrong trade password"));
        }
        Map<String, Object> bank = null;
        for (Map<String, Object> b : banks.getOrDefault(user.id, new ArrayList<>())) {
            if (String.valueOf(b.get("fid")).equals(request.require("bankNoId"))) {
                bank = b;
            }
        }
        if (bank == null) {
            throw new ApiException("10002", request.text("银行账户不存在", "no such bank account"));
        }
        BigDecimal amount = amount(request);
        Store.Balance balance = user.balance(COIN);
        synchronized (user) {
            if (balance.available.compareTo(amount) < 0) {
                throw new ApiException("90001", request.text("余额不足", "insufficient balance"));
            }
            balance.available = balance.available.subtract(amount);
            balance.frozen = balance.frozen.add(amount);
        }
        record(user, 1, amount, String.valueOf(bank.get("fname")), String.valueOf(bank.get("fid")), null);
        BigDecimal fee = amount.multiply(SELL_FEE);
        return Reply.ok(request.text("提现申请已提交, 手续费 ", "Withdrawal submitted, fee ") + fee.stripTrailingZeros().toPlainString());
    }

    private Reply records(Request request) {
        Store.User user = store.requireSession(request).user;
        int pageNo = Math.max(1, Integer.parseInt(request.require("pageNo")));
        int pageSize = Math.max(1, Integer.parseInt(request.require("pageSize")));
        List<Record> all = new ArrayList<>(records(user));
        java.util.Collections.reverse(all);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            Record r = all.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", r.type);
            row.put("amount", r.amount.toPlainString());
            row.put("status", r.status);
            row.put("bankAccountName", r.bankAccountName);
            row.put("bankAccountNo", r.bankAccountNo);
            row.put("bankMark", r.bankMark);
            row.put("createTime", r.createTime);
            page.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalPages", (all.size() + pageSize - 1) / pageSize);
        data.put("data", page);
        return Reply.ok(data);
    }

    private static BigDecimal amount(Request request) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.require("amount"));
        } catch (NumberFormatException e) {
            throw new ApiException("10002", request.text("数量格式错误", "invalid amount"));
        }
        if (amount.signum() <= 0) {
            throw new ApiException("10002", request.text("数量必须大于0", "the amount must be above zero"));
        }
        return amount;
    }

    private synchronized Record record(Store.User user, int type, BigDecimal amount, String name, String no, String mark) {
        Record record = new Record();
        record.type = type;
        record.amount = amount;
        record.bankAccountName = name;
        record.bankAccountNo = no;
        record.bankMark = mark;
        record.createTime = System.currentTimeMillis();
        records(user).add(record);
        return record;
    }
}

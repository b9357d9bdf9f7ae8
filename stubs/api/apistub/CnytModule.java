/* Part of the API stand-in (see ApiServer): fiat CNYT. The banks a card can be opened at, each user's bank cards,
   charge orders (the user transfers money to the exchange's account with the order's remark; receiveTransfer(...) is
   the bank side telling the exchange it arrived, which credits CNYT), withdrawals to a card (amount held in frozen
   until paid out), their histories and the cancelling of pending ones. */
package apistub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CnytModule implements ApiServer.Module {
    public static final String COIN = "CNYT";
    /** Withdrawal fee: amount × RATE, at least MIN_FEE; withdrawals start at MIN_WITHDRAW. */
    public static final BigDecimal RATE = new BigDecimal("0.002");
    public static final BigDecimal MIN_FEE = new BigDecimal("5");
    public static final BigDecimal MIN_WITHDRAW = new BigDecimal("100");

    static final int PENDING = 1;
    static final int DONE = 3;
    static final int CANCELLED = 4;

    /** bankId → bank name. */
    private final Map<String, String> banks = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
    private final Map<Long, List<Map<String, Object>>> charges = new ConcurrentHashMap<>();
    private final Map<Long, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();
    private ApiServer api;

    public CnytModule() {
        banks.put("1", "中国工商银行");
        banks.put("2", "中国建设银行");
        banks.put("3", "中国农业银行");
        banks.put("4", "招商银行");
    }

    @Override
    public void register(ApiServer api) {
        this.api = api;
        api.on("app/v1/cnyt/sysBankInfo", this::banks);
        api.on("app/v1/cnyt/userBankInfo", this::userBankInfo);
        api.on("app/v1/cnyt/bindingBankCard", this::bindCard);
        api.on("app/v1/cnyt/deleteBankCard", this::deleteCard);
        api.on("app/v1/cnyt/recharge", this::recharge);
        api.on("app/v1/cnyt/rechargeHistory", r -> Reply.ok(WalletModule.page(r, list(charges, user(r)))));
        api.on("app/v1/cnyt/cancelRecharge", this::cancelRecharge);
        api.on("app/v1/cnyt/withdraw", this::withdraw);
        api.on("app/v1/cnyt/withdrawHistory", r -> Reply.ok(WalletModule.page(r, list(withdrawals, user(r)))));
        api.on("app/v1/cnyt/cancelWithdraw", this::cancelWithdraw);
    }

    private Store.User user(Request r) {
        return api.store().requireSession(r).user;
    }

    private static List<Map<String, Object>> list(Map<Long, List<Map<String, Object>>> all, Store.User user) {
        return all.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The user's bound cards as the app reads them. */
    public List<Map<String, Object>> cards(Store.User user) {
        return list(cards, user);
    }

    /** The user's charge orders, newest first. */
    public List<Map<String, Object>> charges(Store.User user) {
        return list(charges, user);
    }

    /** The user's withdrawals, newest first. */
    public List<Map<String, Object>> withdrawals(Store.User user) {
        return list(withdrawals, user);
    }

    private Reply banks(Request r) {
        user(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        banks.forEach((id, name) -> {
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("bankId", id);
            bank.put("bankName", name);
            rows.add(bank);
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banks", rows);
        return Reply.ok(data);
    }

    private Reply userBankInfo(Request r) {
        Store.User user = user(r);
        Map<String, Object> sys = new LinkedHashMap<>();
        sys.put("userName", "Brarilio Exchange Ltd.");
        sys.put("cardId", "1");
        sys.put("bankNumber", "6222020200112233445");
        sys.put("bankName", banks.get("1"));
        sys.put("bankAddress", "中国工商银行上海浦东支行");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fee", RATE);
        data.put("randomCount", 2);
        data.put("sysBankCard", sys);
        data.put("userBankCard", new ArrayList<>(cards(user)));
        return Reply.ok(data);
    }

    private Reply bindCard(Request r) {
        Store.User user = user(r);
        String bankName = banks.get(r.require("bankId"));
        if (bankName == null) {
            throw new ApiException("90001", r.text("银行不存在", "no such bank"));
        }
        r.require("province");
        r.require("city");
        r.require("address");
        String cardNo = r.require("cardNo");
        if (!cardNo.matches("\\d{16,19}")) {
            throw new ApiException("90001", r.text("银行卡号应为16-19位数字", "a card number has 16 to 19 digits"));
        }
        if (user.realName == null || !user.realName.equals(r.get("userName"))) {
            throw new ApiException("90001", r.text("持卡人须为实名认证本人", "the card holder must be the verified user"));
        }
        checkCode(r, user, "totpCode");
        for (Map<String, Object> card : cards(user)) {
            if (cardNo.equals(card.get("bankNumber"))) {
                throw new ApiException("90001", r.text("该银行卡已绑定", "this card is already bound"));
            }
        }
        addCard(user, r.get("bankId"), cardNo);
        return Reply.ok(r.text("绑定成功", "card added"), null);
    }

    /** Binds a card of a bank to the user in the user's real name; returns its id. */
    public String addCard(Store.User user, String bankId, String cardNo) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardId", String.valueOf(api.store().nextId()));
        card.put("bankName", banks.get(bankId));
        card.put("bankNumber", cardNo);
        card.put("userName", user.realName);
        cards(user).add(card);
        return (String) card.get("cardId");
    }

    private Reply deleteCard(Request r) {
        Store.User user = user(r);
        String id = r.require("bankId");
        if (!cards(user).removeIf(card -> id.equals(card.get("cardId")))) {
            throw new ApiException("90001", r.text("银行卡不存在", "no such card"));
        }
        return Reply.ok(r.text("删除成功", "card deleted"), null);
    }

    /** The user's card with this id and number; refused otherwise. */
    private Map<String, Object> card(Request r, Store.User user) {
        String id = r.require("cardId");
        String number = r.require("cardNo");
        for (Map<String, Object> card : cards(user)) {
            if (id.equals(card.get("cardId")) && number.equals(card.get("bankNumber"))) {
                return card;
            }
        }
        throw new ApiException("90001", r.text("银行卡不存在", "no such card"));
    }

    private static BigDecimal amount(Request r) {
        try {
            return new BigDecimal(r.require("amount"));
        } catch (NumberFormatException e) {
            throw new ApiException("90001", r.text("金额错误", "bad amount"));
        }
    }

    private Reply recharge(Request r) {
        Store.User user = user(r);
        Map<String, Object> card = card(r, user);
        BigDecimal amount = amount(r);
        if (amount.signum() <= 0) {
            throw new ApiException("90001", r.text("充值金额须大于0", "the amount must be above 0"));
        }
        String remark = r.require("remark");
        checkCode(r, user, "phoneCode");
        Map<String, Object> order = order(r, card, amount, BigDecimal.ZERO);
        order.put("remark", remark);
        charges(user).add(0, order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("remarkNo", remark);
        return Reply.ok(r.text("充值订单已提交", "charge order placed"), data);
    }

    private Map<String, Object> order(Request r, Map<String, Object> card, BigDecimal amount, BigDecimal fee) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order", String.valueOf(api.store().nextId()));
        order.put("date", System.currentTimeMillis());
        order.put("amount", amount);
        order.put("fee", fee);
        order.put("account", card.get("bankNumber"));
        order.put("operateBank", card.get("bankName"));
        order.put("operation", "cancel");
        order.put("status", PENDING);
        order.put("status_s", r.text("待处理", "pending"));
        order.put("lan", r.lan);
        return order;
    }

    private static void close(Map<String, Object> order, int status) {
        boolean english = "us".equals(order.get("lan"));
        order.put("status", status);
        order.put("status_s", status == DONE ? (english ? "done" : "已完成") : (english ? "cancelled" : "已撤销"));
        order.put("operation", "");
    }

    private static Map<String, Object> pending(Request r, List<Map<String, Object>> orders) {
        String id = r.require("orderId");
        synchronized (orders) {
            for (Map<String, Object> order : orders) {
                if (id.equals(order.get("order"))) {
                    if (!Integer.valueOf(PENDING).equals(order.get("status"))) {
                        throw new ApiException("90001", r.text("订单已处理", "the order is no longer pending"));
                    }
                    return order;
                }
            }
        }
        throw new ApiException("90001", r.text("订单不存在", "no such order"));
    }

    private Reply cancelRecharge(Request r) {
        Map<String, Object> order = pending(r, charges(user(r)));
        close(order, CANCELLED);
        return Reply.ok(r.text("撤销成功", "order cancelled"), null);
    }

    /** The bank side: the transfer of a pending charge order arrived, so its amount is credited in CNYT. */
    public void receiveTransfer(Store.User user, String orderId) {
        for (Map<String, Object> order : charges(user)) {
            if (orderId.equals(order.get("order")) && Integer.valueOf(PENDING).equals(order.get("status"))) {
                synchronized (user) {
                    Store.Balance balance = user.balance(COIN);
                    balance.available = balance.available.add((BigDecimal) order.get("amount"));
                }
                close(order, DONE);
            }
        }
    }

    /** The fee of a withdrawal: amount × RATE, at least MIN_FEE. */
    public static BigDecimal fee(BigDecimal amount) {
        return amount.multiply(RATE).setScale(2, RoundingMode.HALF_UP).max(MIN_FEE);
    }

    private Reply withdraw(Request r) {
        Store.User user = user(r);
        Map<String, Object> card = card(r, user);
        BigDecimal amount = amount(r);
        if (amount.compareTo(MIN_WITHDRAW) < 0) {
            throw new ApiException("90001", r.text("提现金额不能小于" + MIN_WITHDRAW, "the minimum withdrawal is " + MIN_WITHDRAW));
        }
        checkTradePassword(r, user);
        checkCode(r, user, "phoneCode");
        BigDecimal fee = fee(amount);
        synchronized (user) {
            Store.Balance balance = user.balance(COIN);
            if (amount.compareTo(balance.available) > 0) {
                throw new ApiException("90001", r.text("余额不足", "insufficient balance"));
            }
            balance.available = balance.available.subtract(amount);
            balance.frozen = balance.frozen.add(amount);
        }
        withdrawals(user).add(0, order(r, card, amount.subtract(fee), fee));
        return Reply.ok(r.text("提现申请已提交", "withdrawal submitted"), null);
    }

    private Reply cancelWithdraw(Request r) {
        Store.User user = user(r);
        Map<String, Object> order = pending(r, withdrawals(user));
        BigDecimal total = ((BigDecimal) order.get("amount")).add((BigDecimal) order.get("fee"));
        synchronized (user) {
            Store.Balance balance = user.balance(COIN);
            balance.frozen = balance.frozen.subtract(total);
            balance.available = balance.available.add(total);
        }
        close(order, CANCELLED);
        return Reply.ok(r.text("撤销成功", "withdrawal cancelled"), null);
    }

    private static void checkTradePassword(Request r, Store.User user) {
        if (user.tradePassword == null) {
            throw new ApiException("90060", r.text("请先设置交易密码", "set a trade password first"));
        }
        if (!user.tradePassword.equals(r.get("tradePwd"))) {
            throw new ApiException("90024", r.text("交易密码错误", "wrong trade password"));
        }
    }

    /** The code the server sent to the user's phone or e-mail, in the given field; used up once right. */
    private void checkCode(Request r, Store.User user, String field) {
        String code = r.get(field);
        for (String account : new String[]{user.phone, user.email, user.account}) {
            if (account != null && api.store().takeCode(account, code)) {
                return;
            }
        }
        throw new ApiException("90001", r.text("验证码错误", "wrong verification code"));
    }
}

/* Part of the API stand-in (see ApiServer): the state the areas share, in memory. Users and their sessions,
   each user's balances per coin, and the verification codes the server has issued. An area keeps its own
   other state in its Module. */
package apistub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    public long nextId() {
        return ids.incrementAndGet();
    }

    public static class User {
        public final long id;
        public String account;
        public String phone;
        public String email;
        public String areaCode;
        public String password;
        public String tradePassword;
        public String realName;
        public String idNumber;
        public final Map<String, Balance> balances = new ConcurrentHashMap<>();

        User(long id) {
            this.id = id;
        }

        public synchronized Balance balance(String coin) {
            return balances.computeIfAbsent(coin, c -> new Balance());
        }
    }

    public static class Balance {
        public BigDecimal available = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;
        public BigDecimal locked = BigDecimal.ZERO;
    }

    public static class Session {
        public final String token;
        public final String secretKey;
        public final User user;

        Session(String token, String secretKey, User user) {
            this.token = token;
            this.secretKey = secretKey;
            this.user = user;
        }
    }

    public User newUser(String account, String password) {
        User user = new User(nextId());
        user.account = account;
        user.password = password;
        users.put(user.id, user);
        return user;
    }

    public User findUser(String account) {
        for (User user : users.values()) {
            if (account.equals(user.account) || account.equals(user.phone) || account.equals(user.email)) {
                return user;
            }
        }
        return null;
    }

    public Session login(User user) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString().replace("-", ""), user);
        sessions.put(session.token, session);
        return session;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    /** The session of a request's token (sent as "token" or "userToken"), null when none. */
    public Session session(Map<String, String> params) {
        String token = params.get("token");
        if (token == null) {
            token = params.get("userToken");
        }
        return token == null ? null : sessions.get(token);
    }

    /** The session of a request that needs a logged-in user; refused with 401 otherwise. */
    public Session requireSession(Request request) {
        Session session = session(request.params);
        if (session == null) {
            throw new ApiException("401", request.text("请先登录", "please log in"));
        }
        return session;
    }

    /** Issues a six-digit code for an account (phone or e-mail) and writes it to the server's log. */
    public String issueCode(ApiServer api, String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        api.log("code " + account + " " + code);
        return code;
    }

    /** The last code issued for an account, null when none. */
    public String lastCode(String account) {
        return codes.get(account);
    }

    /** Checks and uses up the code issued for an account. */
    public boolean takeCode(String account, String code) {
        return code != null && codes.remove(account, code);
    }

    public List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }
}

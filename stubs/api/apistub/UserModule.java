/* Part of the API stand-in (see ApiServer): accounts. Register, log in (with the login-check code when the user
   has it on), log in by token, verification codes by SMS and e-mail (issued codes go to the log and to
   store().lastCode), finding and resetting a forgotten password, changing the login password, setting the trade
   password, the repeat-login check, and the base data (countries, ID papers) the account screens list. */
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UserModule implements ApiServer.Module {
    /** Code types of the app's CodeRepository that this module checks. */
    static final String REGISTER_MAIL = "0", BIND_PHONE = "1", FIND_PASSWORD = "2", LOGIN_PASSWORD = "6",
            TRADE_PASSWORD = "7", BIND_MAIL = "9", REGISTER_PHONE = "12", LOGIN_CHECK = "18";

    private static final String[][] COUNTRIES = {{"中国", "86"}, {"香港", "852"}, {"台湾", "886"}, {"日本", "81"},
            {"韩国", "82"}, {"新加坡", "65"}, {"美国", "1"}, {"英国", "44"}, {"澳大利亚", "61"}};
    private static final String[][] PAPERS = {{"身份证", "0"}, {"护照", "1"}, {"港澳通行证", "3"}};

    private ApiServer api;
    /** The type each account's last code was issued for. */
    private final Map<String, String> codeTypes = new ConcurrentHashMap<>();
    /** Users who turned the login check on: each login needs a code (type 18). */
    private final Set<Long> loginCheck = ConcurrentHashMap.newKeySet();
    /** Reset tickets: the user passed the find-password check (userCheck type 2). */
    private final Map<Long, String> resetTickets = new ConcurrentHashMap<>();
    /** Each user's newest session; an older token has been pushed out by a login elsewhere. */
    private final Map<Long, String> newestToken = new ConcurrentHashMap<>();

    @Override
    public void register(ApiServer api) {
        this.api = api;
        api.on("app/v1/user/login", this::login);
        api.on("app/v1/getuser/token", r -> Reply.ok(userInfo(api.store().requireSession(r).user)));
        api.on("app/v1/sendSMSNoLogin", r -> sendCodeNoLogin(r, r.require("mobile"), r.require("sendSMSType")));
        api.on("app/v1/sendMailNoLogin", r -> sendCodeNoLogin(r, r.require("mail"), r.require("sendMailType")));
        api.on("app/v1/sendSMSLogin", r -> sendCodeLoggedIn(r, api.store().requireSession(r).user.phone, r.require("sendSMSType")));
        api.on("app/v1/sendMailLogin", r -> sendCodeLoggedIn(r, api.store().requireSession(r).user.email, r.require("sendMailType")));
        api.on("app/v1/user/register", this::register);
        api.on("app/v1/userCenter/userCheck", this::userCheck);
        // The app puts "lan" into this request after signing it (FindPasswordThreeActivity): checked without it.
        api.onUnsigned("app/v1/userCenter/findBackPassWord", r -> {
            Map<String, String> signed = new LinkedHashMap<>(r.params);
            signed.remove("lan");
            Signer.check(signed, api.store());
            return resetPassword(r);
        });
        api.on("app/v1/userCenter/findBackPwdByMail", this::resetByMail);
        api.on("app/v1/userCenter/updateLoginPassword", this::newPassword);
        api.on("app/v1/trade/setTradePassword", this::tradePassword);
        api.on("app/v1/checkUserRepeat", r -> {
            Store.Session session = api.store().requireSession(r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("repeatLogin", !session.token.equals(newestToken.get(session.user.id)));
            return Reply.ok(data);
        });
        api.on("app/v1/baseData", this::baseData);
    }

    /** Creates a user (as the register action does) and returns it; phone and e-mail may be null. */
    public Store.User createUser(String account, String password, String phone, String areaCode, String email) {
        if (api.store().findUser(account) != null) {
            throw new ApiException("90001", "account exists: " + account);
        }
        Store.User user = api.store().newUser(account, password);
        user.phone = phone;
        user.areaCode = areaCode;
        user.email = email;
        return user;
    }

    /** Turns a user's login check on: every login then needs a code sent to the user's phone or e-mail. */
    public void setLoginCheck(String account, boolean on) {
        long id = api.store().findUser(account).id;
        if (on) {
            loginCheck.add(id);
        } else {
            loginCheck.remove(id);
        }
    }

    private Reply login(Request r) {
        Store.User user = api.store().findUser(r.require("loginName"));
        if (user == null || !user.password.equals(r.require("loginPwd"))) {
            throw new ApiException("90001", r.text("账号或密码错误", "wrong account or password"));
        }
        if (loginCheck.contains(user.id)) {
            String destination = user.phone != null ? user.phone : user.email;
            String code = r.get("code");
            if (code == null || code.isEmpty()) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("validateType", user.phone != null ? "phone" : "email");
                return Reply.fail("90003", r.text("请输入验证码", "verification code needed"), data);
            }
            takeCode(r, destination, LOGIN_CHECK, code);
        }
        Store.Session session = api.store().login(user);
        newestToken.put(user.id, session.token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", session.token);
        data.put("secretKey", session.secretKey);
        data.put("userInfo", userInfo(user));
        return Reply.ok(r.text("登录成功", "logged in"), data);
    }

    /** The user's info as the app reads it (LoginResHR.UserInfoBean, LoginResToken.DataBean). */
    private Map<String, Object> userInfo(Store.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("fid", user.id);
        info.put("floginname", user.account);
        info.put("ftelephone", user.phone);
        info.put("fareacode", user.areaCode);
        info.put("femail", user.email);
        info.put("fistelephonebind", user.phone != null);
        info.put("fismailbind", user.email != null);
        info.put("fgooglebind", false);
        info.put("frealname", user.realName);
        info.put("fidentityno", user.idNumber);
        info.put("fhasrealvalidate", user.realName != null);
        info.put("fidentitylevel", user.realName != null ? 1 : 0);
        info.put("hasTreadPassword", user.tradePassword != null ? 1 : 0);
        info.put("paypasswdinterval", 0);
        info.put("c2cAuth", 0);
        return info;
    }

    private Reply sendCodeNoLogin(Request r, String destination, String type) {
        boolean exists = api.store().findUser(destination) != null;
        if ((type.equals(REGISTER_PHONE) || type.equals(REGISTER_MAIL) || type.equals(BIND_PHONE)
                || type.equals(BIND_MAIL)) && exists) {
            throw new ApiException("90001", r.text("该账号已被使用", "this account is already in use"));
        }
        if ((type.equals(FIND_PASSWORD) || type.equals(LOGIN_CHECK)) && !exists) {
            throw new ApiException("90001", r.text("账号不存在", "no such account"));
        }
        return issue(r, destination, type);
    }

    private Reply sendCodeLoggedIn(Request r, String destination, String type) {
        if (destination == null) {
            throw new ApiException("90001", r.text("未绑定手机或邮箱", "no phone or e-mail bound"));
        }
        return issue(r, destination, type);
    }

    private Reply issue(Request r, String destination, String type) {
        api.store().issueCode(api, destination);
        codeTypes.put(destination, type);
        return Reply.ok(r.text("验证码已发送", "code sent"), null);
    }

    /** Uses up the code issued to the destination for this purpose; refused with 90001 otherwise. */
    void takeCode(Request r, String destination, String type, String code) {
        if (destination == null || !type.equals(codeTypes.get(destination))
                || !api.store().takeCode(destination, code)) {
            throw new ApiException("90001", r.text("验证码错误", "wrong verification code"));
        }
        codeTypes.remove(destination);
    }

    private Reply register(Request r) {
        String account = r.require("loginName");
        String password = r.require("loginPwd");
        boolean phone = "1".equals(r.require("type"));
        takeCode(r, account, phone ? REGISTER_PHONE : REGISTER_MAIL, r.require("code"));
        if (api.store().findUser(account) != null) {
            throw new ApiException("90001", r.text("该账号已注册", "this account is already registered"));
        }
        if (phone) {
            createUser(account, password, account, r.get("areaCode"), null);
        } else {
            createUser(account, password, null, null, account);
        }
        return Reply.ok(r.text("注册成功", "registered"), null);
    }

    private Store.User existingUser(Request r, String account) {
        Store.User user = api.store().findUser(account);
        if (user == null) {
            throw new ApiException("90001", r.text("账号不存在", "no such account"));
        }
        return user;
    }

    private Reply userCheck(Request r) {
        String account = r.require("userName");
        Store.User user = existingUser(r, account);
        Map<String, Object> data = new LinkedHashMap<>();
        if ("1".equals(r.require("type"))) {
            data.put("realValidate", user.realName != null);
        } else {
            takeCode(r, account, FIND_PASSWORD, r.require("phoneCode"));
            if (user.realName != null && !String.valueOf(user.idNumber).equals(r.get("identityNo"))) {
                throw new ApiException("90001", r.text("证件号码不符", "the ID number does not match"));
            }
            resetTickets.put(user.id, account);
            data.put("passValidate", true);
        }
        data.put("userName", account);
        return Reply.ok(data);
    }

    private Reply resetPassword(Request r) {
        String account = r.require("mobile");
        Store.User user = existingUser(r, account);
        String code = r.get("phoneCode") != null ? r.get("phoneCode") : r.get("mailCode");
        if (code != null) {
            takeCode(r, account, FIND_PASSWORD, code);
        } else if (resetTickets.remove(user.id) == null) {
            throw new ApiException("90001", r.text("请先验证账号", "verify the account first"));
        }
        user.password = r.require("newPassWord");
        return Reply.ok(r.text("密码已重置", "password reset"), null);
    }

    private Reply resetByMail(Request r) {
        Store.User user = existingUser(r, r.require("email"));
        // The mailed link leads to the website's reset page, not to the app's findBackPassWord.
        String ticket = UUID.randomUUID().toString().replace("-", "");
        api.log("reset link " + user.email + " " + api.url() + "resetPassword?ticket=" + ticket);
        return Reply.ok(r.text("邮件已发送", "e-mail sent"), null);
    }

    private String boundDestination(Store.User user) {
        return user.phone != null ? user.phone : user.email;
    }

    private Reply newPassword(Request r) {
        Store.Session session = api.store().requireSession(r);
        if (!session.user.password.equals(r.require("originPwd"))) {
            throw new ApiException("90001", r.text("原密码错误", "wrong old password"));
        }
        takeCode(r, boundDestination(session.user), LOGIN_PASSWORD, r.require("totpCode"));
        session.user.password = r.require("newPwd");
        return Reply.ok(r.text("密码修改成功", "password changed"), null);
    }

    private Reply tradePassword(Request r) {
        Store.Session session = api.store().requireSession(r);
        takeCode(r, boundDestination(session.user), TRADE_PASSWORD, r.require("totpCode"));
        session.user.tradePassword = r.require("tradePassword");
        return Reply.ok(r.text("交易密码设置成功", "trade password set"), null);
    }

    private Reply baseData(Request r) {
        boolean countries = "1".equals(r.require("type"));
        List<Map<String, String>> data = new ArrayList<>();
        for (String[] row : countries ? COUNTRIES : PAPERS) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put(countries ? "country" : "papers", row[0]);
            item.put(countries ? "countryCode" : "papersCode", row[1]);
            data.add(item);
        }
        return Reply.ok(data);
    }
}

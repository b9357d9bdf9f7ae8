/* Part of the API stand-in (see ApiServer): account settings. The security centre's overview of what a user has
   bound, binding a phone or an e-mail with the code the server issued, and identity verification: the simple form
   and v2 (realValidate), the new flow's limit, ID-number check, face-check token and its H5 page (served here on
   the loopback address; completing it verifies the user), the passport photo upload (kept for review), and the
   status the Me tab reads (realValidateInfo). */
package apistub;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SecurityModule implements ApiServer.Module {
    /** Face checks a user may start before the limit refuses more. */
    static final int FACE_CHECK_ATTEMPTS = 3;
    /** Status of realValidateInfo: none, pending review, passed, rejected. */
    static final int NONE = 0, PENDING = 1, PASSED = 2, REJECTED = 3;

    /** An identity a user submitted: its papers, and for a passport the photos awaiting review. */
    public static class Identity {
        public String name;
        public String number;
        public String type;
        public String countryCode;
        public String birth;
        public String address;
        public int status;
        public String reason;
        public byte[] frontImage;
        public byte[] handImage;
    }

    private ApiServer api;
    /** Each user's identity record (by user id). */
    private final Map<Long, Identity> identities = new ConcurrentHashMap<>();
    /** Face checks handed out and not yet done: H5 token → the user and the identity to verify. */
    private final Map<String, Object[]> faceChecks = new ConcurrentHashMap<>();
    private final Map<Long, Integer> faceAttempts = new ConcurrentHashMap<>();

    @Override
    public void register(ApiServer api) {
        this.api = api;
        api.on("app/v1/userCenter/security", this::security);
        api.on("app/v1/userCenter/bindingPhone", this::bindPhone);
        api.on("app/v1/userCenter/bindingMail", this::bindMail);
        api.on("app/v1/userCenter/realValidate", this::realValidate);
        api.on("app/v1/userCenter/realValidateInfo", this::realValidateInfo);
        api.on("app/v1/userCenter/limit", this::limit);
        api.on("app/v1/userCenter/idCardCheck", this::idCardCheck);
        api.on("app/v1/userCenter/faceIdGetH5Token", this::faceIdToken);
        api.on("app/v1/userCenter/upload", this::upload);
        api.onPage("app/v1/faceid/h5", this::facePage);
        api.onPage("app/v1/faceid/h5/verify", this::faceVerify);
        api.onPage("app/v1/faceid/h5/return", q -> ApiServer.Page.html("<p>" + q.get("result") + "</p>"));
    }

    /** A user's identity record, null when none was submitted. */
    public Identity identity(String account) {
        return identities.get(api.store().findUser(account).id);
    }

    /** Reviews a user's pending passport: passes it (the user is then verified) or rejects it with a reason. */
    public void review(String account, boolean pass, String reason) {
        Store.User user = api.store().findUser(account);
        Identity identity = identities.get(user.id);
        if (identity == null || identity.status != PENDING) {
            throw new ApiException("90001", "nothing to review for " + account);
        }
        if (pass) {
            verify(user, identity);
        } else {
            identity.status = REJECTED;
            identity.reason = reason;
        }
    }

    private Reply security(Request r) {
        Store.User user = api.store().requireSession(r).user;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("email", user.email);
        data.put("telephone", user.phone);
        data.put("googleurl", "");
        data.put("loginpassword", "1");
        data.put("tradepassword", user.tradePassword != null ? "1" : "0");
        data.put("realName", user.realName);
        return Reply.ok(data);
    }

    private Reply bindPhone(Request r) {
        Store.User user = api.store().requireSession(r).user;
        String phone = r.require("phone");
        if (user.phone != null) {
            throw new ApiException("90001", r.text("已绑定手机", "a phone number is already bound"));
        }
        api.module(UserModule.class).takeCode(r, phone, UserModule.BIND_PHONE, r.require("phoneCode"));
        if (api.store().findUser(phone) != null) {
            throw new ApiException("90001", r.text("该手机号已被使用", "this phone number is already in use"));
        }
        user.phone = phone;
        user.areaCode = r.get("areaCode");
        return Reply.ok(r.text("手机绑定成功", "phone number bound"), null);
    }

    private Reply bindMail(Request r) {
        Store.User user = api.store().requireSession(r).user;
        String mail = r.require("mail");
        if (user.email != null) {
            throw new ApiException("90001", r.text("已绑定邮箱", "an e-mail is already bound"));
        }
        api.module(UserModule.class).takeCode(r, mail, UserModule.BIND_MAIL, r.require("mailCode"));
        if (api.store().findUser(mail) != null) {
            throw new ApiException("90001", r.text("该邮箱已被使用", "this e-mail is already in use"));
        }
        user.email = mail;
        return Reply.ok(r.text("邮箱绑定成功", "e-mail bound"), null);
    }

    /** Refuses a user who is verified or awaits review, and a number another user holds. */
    private void checkFree(Request r, Store.User user, String number) {
        Identity own = identities.get(user.id);
        if (user.realName != null || (own != null && own.status == PENDING)) {
            throw new ApiException("90001", r.text("已提交实名认证", "identity already verified or under review"));
        }
        if (numberTaken(user, number)) {
            throw new ApiException("90001", r.text("证件号码已被使用", "this ID number is already in use"));
        }
    }

    private boolean numberTaken(Store.User user, String number) {
        for (Store.User other : api.store().users.values()) {
            Identity identity = identities.get(other.id);
            if (other.id != user.id && (number.equals(other.idNumber)
                    || (identity != null && identity.status == PENDING && number.equals(identity.number)))) {
                return true;
            }
        }
        return false;
    }

    private Identity record(Store.User user, String name, String number, String type, String countryCode) {
        Identity identity = new Identity();
        identity.name = name;
        identity.number = number;
        identity.type = type;
        identity.countryCode = countryCode;
        identities.put(user.id, identity);
        return identity;
    }

    private void verify(Store.User user, Identity identity) {
        identity.status = PASSED;
        identity.reason = null;
        user.realName = identity.name;
        user.idNumber = identity.number;
    }

    private Reply realValidate(Request r) {
        Store.User user = api.store().requireSession(r).user;
        String number = r.require("idenNo");
        checkFree(r, user, number);
        Identity identity = record(user, r.require("name"), number, r.require("type"), r.require("countryCode"));
        identity.birth = r.get("birth");
        identity.address = r.get("address");
        verify(user, identity);
        return Reply.ok(r.text("实名认证成功", "identity verified"), null);
    }

    private Reply realValidateInfo(Request r) {
        Store.User user = api.store().requireSession(r).user;
        Identity identity = identities.get(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", identity == null ? NONE : identity.status);
        data.put("realName", identity == null ? null : identity.name);
        data.put("identityNo", identity == null ? null : identity.number);
        data.put("identityType", identity == null ? null : identity.type);
        data.put("reason", identity == null ? null : identity.reason);
        return Reply.ok(data);
    }

    private Reply limit(Request r) {
        Store.User user = api.store().requireSession(r).user;
        Identity identity = identities.get(user.id);
        if (user.realName != null || (identity != null && identity.status == PENDING)) {
            throw new ApiException("90001", r.text("已提交实名认证", "identity already verified or under review"));
        }
        if (faceAttempts.getOrDefault(user.id, 0) >= FACE_CHECK_ATTEMPTS) {
            throw new ApiException("90001", r.text("人脸认证次数已用完", "no face checks left"));
        }
        return Reply.ok(null);
    }

    private Reply idCardCheck(Request r) {
        Store.User user = api.store().requireSession(r).user;
        r.require("userName");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("state", numberTaken(user, r.require("idCard")) ? 1 : 0);
        return Reply.ok(data);
    }

    private Reply faceIdToken(Request r) {
        Store.User user = api.store().requireSession(r).user;
        String number = r.require("idenNo");
        String name = r.require("name");
        checkFree(r, user, number);
        faceAttempts.merge(user.id, 1, Integer::sum);
        String token = UUID.randomUUID().toString().replace("-", "");
        faceChecks.put(token, new Object[]{user, name, number});
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        return Reply.ok(data);
    }

    /** The face-check page: names the person to check and starts the check. */
    private ApiServer.Page facePage(Map<String, String> query) {
        Object[] check = faceChecks.get(String.valueOf(query.get("token")));
        if (check == null) {
            return ApiServer.Page.html("<p>expired</p>");
        }
        return ApiServer.Page.html("<p>" + check[1] + "</p><a id=\"start\" href=\"" + api.url()
                + "app/v1/faceid/h5/verify?token=" + query.get("token") + "\">start</a>");
    }

    /** The check is done: the user is verified, and the page goes to its return address. */
    private ApiServer.Page faceVerify(Map<String, String> query) {
        Object[] check = faceChecks.remove(String.valueOf(query.get("token")));
        if (check == null) {
            return ApiServer.Page.redirect(api.url() + "app/v1/faceid/h5/return?result=expired");
        }
        Store.User user = (Store.User) check[0];
        verify(user, record(user, (String) check[1], (String) check[2], "0", "86"));
        api.log("face check passed " + user.account);
        return ApiServer.Page.redirect(api.url() + "app/v1/faceid/h5/return?result=ok");
    }

    private Reply upload(Request r) {
        Store.User user = api.store().requireSession(r).user;
        String number = r.require("idenNo");
        checkFree(r, user, number);
        byte[] front = image(r, "frontImage");
        byte[] hand = image(r, "handImage");
        Identity identity = record(user, r.require("name"), number, "1", r.require("countryCode"));
        identity.frontImage = front;
        identity.handImage = hand;
        identity.status = PENDING;
        return Reply.ok(r.text("资料已提交，等待审核", "submitted for review"), null);
    }

    private static byte[] image(Request r, String key) {
        try {
            byte[] bytes = Base64.getDecoder().decode(r.require(key));
            if (bytes.length > 0) {
                return bytes;
            }
        } catch (IllegalArgumentException ignored) {
            // falls through to the refusal
        }
        throw new ApiException("90001", r.text("图片无效", "not an image: " + key));
    }
}

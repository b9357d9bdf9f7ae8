/* Part of the API stand-in (see ApiServer): the reply envelope; code and msg are never null. */
package apistub;

public class Reply {
    public static final String OK = "00000";

    public final String code;
    public final String msg;
    public final Object data;

    private Reply(String code, String msg, Object data) {
        this.code = code;
        this.msg = msg == null ? "" : msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(OK, "success", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    public static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    /** A refusal that carries data, e.g. 90003 with the kind of code the login needs. */
    public static Reply fail(String code, String msg, Object data) {
        return new Reply(code, msg, data);
    }
}

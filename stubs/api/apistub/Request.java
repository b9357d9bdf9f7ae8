/* Part of the API stand-in (see ApiServer): one decoded request. */
package apistub;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final String path;
    /** "cn" or "us"; null when the app sent none. */
    public final String lan;
    public final Map<String, String> params = new LinkedHashMap<>();

    Request(String path, String lan) {
        this.path = path;
        this.lan = lan;
    }

    public String get(String key) {
        return params.get(key);
    }

    /** A field that must be there and not empty. */
    public String require(String key) {
        String value = params.get(key);
        if (value == null || value.isEmpty()) {
            throw new ApiException("10002", text("参数错误: " + key, "missing parameter: " + key));
        }
        return value;
    }

    public boolean english() {
        return "us".equals(lan);
    }

    /** The message in the request's language. */
    public String text(String chinese, String english) {
        return english() ? english : chinese;
    }
}

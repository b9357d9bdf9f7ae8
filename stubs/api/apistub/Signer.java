/* Part of the API stand-in (see ApiServer): checks signStr by the app's rule (util/SignUtil): every posted field but
   signStr, in ascending key order, joined as key=value with '&', then "&key=SECRET" when signed with the user's
   secret key; upper-case hex of the digest (SHA-256, or MD5 where the app names it). The server can't know which
   form the app used, so it accepts any of them with the secret of the request's session, or without a secret.
   terminalFlag is left out too: the app adds it to the market depth request after the caller has signed. */
package apistub;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Signer {
    private static final String[] ALGORITHMS = {"SHA-256", "MD5"};

    private Signer() {
    }

    public static void check(Map<String, String> params, Store store) {
        String sign = params.get("signStr");
        if (sign == null || sign.isEmpty()) {
            throw new ApiException("10003", "missing signStr");
        }
        List<String> secrets = new ArrayList<>();
        secrets.add(null);
        Store.Session session = store.session(params);
        if (session != null) {
            secrets.add(session.secretKey);
        }
        for (String secret : secrets) {
            for (String algorithm : ALGORITHMS) {
                if (sign.equalsIgnoreCase(sign(params, secret, algorithm))) {
                    return;
                }
            }
        }
        throw new ApiException("10003", "bad signStr");
    }

    public static String sign(Map<String, String> params, String secret, String algorithm) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("signStr") || e.getKey().equals("terminalFlag") || e.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        if (secret != null && !secret.isEmpty()) {
            text.append("&key=").append(secret);
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

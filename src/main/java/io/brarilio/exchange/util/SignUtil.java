package io.brarilio.exchange.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request. The text is every business field (timestamp included, signStr never) and every common parameter,
 * in ascending key order, joined as key=value with '&' (null values left out; a business field wins over a common
 * parameter of the same name); the user's secret key, when there is one, is appended as "&key=SECRET" and is never
 * sent. signStr is the upper-case hex digest of that text, SHA-256 unless an algorithm is named.
 */
public class SignUtil {
    public static final String DEFAULT_ALGORITHM = "SHA-256";

    /** Signed without the user's secret key. */
    public static String signKeyNew(Map<String, ?> params, Map<String, ?> commonParams) {
        return signKeyNew(null, params, commonParams, DEFAULT_ALGORITHM);
    }

    public static String signKeyNew(String secretKey, Map<String, ?> params, Map<String, ?> commonParams) {
        return signKeyNew(secretKey, params, commonParams, DEFAULT_ALGORITHM);
    }

    public static String signKeyNew1(String secretKey, Map<String, ?> params, Map<String, ?> commonParams) {
        return signKeyNew(secretKey, params, commonParams, DEFAULT_ALGORITHM);
    }

    public static String signKeyNew(String secretKey, Map<String, ?> params, Map<String, ?> commonParams,
                                    String algorithm) {
        Map<String, Object> all = new TreeMap<>();
        if (commonParams != null) {
            all.putAll(commonParams);
        }
        if (params != null) {
            all.putAll(params);
        }
        all.remove("signStr");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : all.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (secretKey != null && !secretKey.isEmpty()) {
            text.append("&key=").append(secretKey);
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return DigestMessageUtil.byteArr2HexStr(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(algorithm, e);
        }
    }
}

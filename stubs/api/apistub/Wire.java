/* Part of the API stand-in (see ApiServer): the app's request body, Base64(DES/CBC/PKCS5(JSON)) with key "CHANGEME"
   and IV 1..8 (util/DES in the app). */
package apistub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Wire {
    private static final byte[] KEY = "CHANGEME".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = {1, 2, 3, 4, 5, 6, 7, 8};

    private Wire() {
    }

    /** The flat map of the body; every value as text. */
    public static Map<String, String> decodeParams(String body) {
        String json;
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "DES"), new IvParameterSpec(IV));
            json = new String(cipher.doFinal(Base64.getMimeDecoder().decode(body)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiException("10001", "undecodable body");
        }
        Map<String, Object> raw = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null) {
            for (Map.Entry<String, Object> e : raw.entrySet()) {
                params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        return params;
    }
}

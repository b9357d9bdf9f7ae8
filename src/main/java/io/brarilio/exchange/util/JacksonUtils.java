package io.brarilio.exchange.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonSyntaxException;

/**
 * JSON to objects with Jackson; unknown fields are skipped. Text that isn't the expected JSON throws the
 * JsonSyntaxException the callers catch.
 */
public class JacksonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static <T> T json2pojo(String json, Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (Exception e) {
            throw new JsonSyntaxException(e);
        }
    }
}

/*
 * Supplies the converters for the Retrofit client. Each response goes through
 * CommonResponseBodyConverter with a Gson adapter for the declared type, and each request body is
 * written as JSON. The single Gson instance made in create serves both directions.
 */
package io.brarilio.exchange.common.http.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converters of the Retrofit client: replies through CommonResponseBodyConverter (raw text for String, Gson
 * otherwise), request bodies as JSON (a fastjson JSONObject as its own text).
 */
public class CommonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private CommonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CommonConverterFactory create() {
        return new CommonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The raw type goes along with the adapter, so for List<String> the converter also
        // receives List.class.
        TypeToken<?> token = TypeToken.get(type);
        return new CommonResponseBodyConverter<>(gson, gson.getAdapter(token), token.getRawType());
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // One converter serves every parameter type, and the annotations are never consulted.
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // A fastjson object or array writes its own text. Anything else, a String
                // included, goes through Gson, so "abc" is sent as the quoted JSON string
                // "\"abc\"".
                String json = value instanceof com.alibaba.fastjson.JSON
                        ? ((com.alibaba.fastjson.JSON) value).toJSONString() : gson.toJson(value);
                return RequestBody.create(MEDIA_TYPE_JSON, json);
            }
        };
    }
}

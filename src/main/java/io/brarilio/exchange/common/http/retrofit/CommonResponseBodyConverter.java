/*
 * Turns a Retrofit response body into the declared result type. It reads the whole body as UTF-8
 * text and returns that text directly when the target class is String. Otherwise it parses the
 * text with the Gson type adapter supplied at construction.
 */
package io.brarilio.exchange.common.http.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.zip.GZIPInputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CommonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private Class type;


    CommonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Class c) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = c;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String jsonString = new String(value.bytes(),"utf-8");

        try {
            // The check is by simple name, so Call<String> endpoints such as those in HpxApi get
            // the raw JSON text back unparsed.
            if ("String".equals(type.getSimpleName())) {
                return (T) jsonString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            JsonReader jsonReader = gson.newJsonReader(new StringReader(jsonString));
            return adapter.read(jsonReader);
        } catch (Exception e) {
            e.printStackTrace();
            throw new JsonParseException(e.getMessage());
        } finally {
            value.close();
        }
    }

    private String unZip(InputStream inputStream) throws IOException {
        GZIPInputStream gis = new GZIPInputStream(inputStream);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int num = -1;
        while ((num = gis.read(buf)) != -1) {
            bos.write(buf, 0, num);
        }
        String result = bos.toString();
        bos.close();
        gis.close();
        return result;
    }
}

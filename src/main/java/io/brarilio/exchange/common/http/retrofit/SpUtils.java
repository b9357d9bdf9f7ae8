/*
 * Wraps one SharedPreferences file, named by SPConstants.SP_NAME, behind static getters and
 * setters. The preferences object and a shared editor are created when the class loads, so
 * BaseApplication.context must already be set by then. Primitive and string values are written
 * through the shared editor and committed at once. Models are stored either as Base64 Java
 * serialization or as Gson JSON, and a key must be read with the get method matching its put
 * method.
 */
package io.brarilio.exchange.common.http.retrofit;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

import io.brarilio.exchange.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class SpUtils {
    private static SharedPreferences sp = BaseApplication.context.getSharedPreferences(SPConstants.SP_NAME, Context.MODE_PRIVATE);
    /**
     * The simple put methods share this one editor, and each of them commits synchronously before
     * returning.
     */
    private static SharedPreferences.Editor ed = sp.edit();

    private static class SpUtilsInstance {
        static SpUtils instance = new SpUtils();
    }

    public static SpUtils getInstance() {
        return SpUtilsInstance.instance;
    }

    public static void putBoolean(String key, boolean value) {
        ed.putBoolean(key, value);
        ed.commit();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        ed.putString(key, value);
        ed.commit();
    }

    /**
     * Absent keys yield defaults: an empty string here, and false, 0 or an empty set in the
     * sibling getters.
     */
    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void putInt(String key, int value) {
        ed.putInt(key, value);
        ed.commit();
    }

    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public static void putLong(String key, Long value) {
        ed.putLong(key, value);
        ed.commit();
    }

    public static Long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public static void putStringSet(String key, Set<String> set) {
        // Merges rather than replaces: stored {a} plus set {b} saves {a, b}, so this method cannot
        // drop existing entries. The copy keeps the set instance returned by SharedPreferences
        // unmodified.
        Set<String> originalSet = new HashSet<>(getStringSet(key));
        originalSet.addAll(set);

        ed.putStringSet(key, originalSet);
        ed.commit();
    }

    public static Set<String> getStringSet(String key) {
        Set<String> defaultSet = new HashSet<>();
        return sp.getStringSet(key, defaultSet);
    }

    /**
     * Rejects non-Serializable objects with a checked exception, then stores the Java-serialized
     * bytes as Base64 text; if serialization throws an IOException, it is printed and nothing is
     * written.
     */
    public static <T> void putModel(String key, T object) throws Exception {
        if (!(object instanceof Serializable)) {
            throw new Exception("module must implements Serializable");
        }

        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String objectValue = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(key, objectValue);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static <T> void putModelString(String key, T object) {
        try {
            String objectValue = new Gson().toJson(object);
            putString(key, objectValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static <T> T getModelString(String key, Class<T> object) {
        String s = getString(key);
        // An absent key gives an empty string, which Gson turns into null rather than an
        // exception.
        return new Gson().fromJson(s, object);
    }

    public static <T> T getModel(String key) {
        T t = null;
        String productBase64 = sp.getString(key, "");
        // If the key is absent or the stored stream fails to deserialize, the caught exception
        // leaves the result null.
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(productBase64.getBytes(), Base64.DEFAULT));
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            t = (T) ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
        }
        return t;
    }

    public static void remove(String key) {
        ed.remove(key);
        ed.commit();
    }

    public static void clear() {
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

}

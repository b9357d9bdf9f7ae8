package com.github.talmetra.sqlite.table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reflection helpers of the table mappers.
 */
public class SQLiteTableHelper {
    /** The instance fields of a class and of its superclasses, the class's own first. */
    public static <T> Set<Field> getAllFields(Class<T> type) {
        Set<Field> fields = new LinkedHashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}

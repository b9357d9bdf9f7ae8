/*
 * Declares the abstract CRUD, count and raw-SQL operations that a table data-access object for
 * entity type T must supply. It also maps a JDBC ResultSet into a list of T by reflection.
 * getObjectList finds T through the subclass's generic superclass, so it only works when a
 * concrete class directly extends SQLiteTableDAO with a concrete type argument. For each row it
 * creates a T and fills each field from SQLiteTableHelper.getAllFields. A Column annotation or the
 * field name supplies the column name, and setFieldValue picks the typed ResultSet getter by the
 * field's declared type.
 */
package com.github.talmetra.sqlite.table;

import com.github.talmetra.sqlite.table.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class SQLiteTableDAO<T> {
    public abstract boolean isTableExist();

    public abstract void insert(T o);

    public abstract void insert(List<T> list);

    public abstract void delete(T o);

    public abstract void delete(List<T> list);

    public abstract void update(T o);

    public abstract void update(List<T> list);

    public abstract List<T> select(T o);

    public abstract List<T> select(String columnName, String columnValue);

    public abstract List<T> select(String[] columnNames, String[] columnValues);

    public abstract long count();

    public abstract List<T> selectAll();

    public abstract void execute(String sql);

    public abstract List<T> executeQuery(String sql);

    // Handle list data

    @SuppressWarnings("unchecked")
    public List<T> getObjectList(ResultSet rs) throws SQLException,
            InstantiationException, IllegalAccessException {
        List<T> ret = new ArrayList<T>();
        // For class UserDAO extends SQLiteTableDAO<User> this yields User. A raw or indirect
        // subclass makes this cast or the later Class cast fail at run time.
        ParameterizedType pType = (ParameterizedType) getClass()
                .getGenericSuperclass();
        Class<T> entityClass = (Class<T>) pType.getActualTypeArguments()[0];
        Set<Field> fieldSet = SQLiteTableHelper.getAllFields(entityClass);

        while (rs.next()) {
            // Needs an accessible no-argument constructor, otherwise newInstance throws
            // InstantiationException or IllegalAccessException.
            T t = entityClass.newInstance();

            for (Field field : fieldSet) {
                // Lets private fields be written by reflection.
                field.setAccessible(true);
                if (field.isAnnotationPresent(Column.class)) {
                    Column column = field.getAnnotation(Column.class);
                    // A non-empty annotation value overrides the column name, so
                    // @Column("user_name") on field name reads column user_name, while an empty
                    // value falls back to the field name.
                    if (!column.value().equals("")) {
                        setFieldValue(field, t, rs, column.value());
                    } else {
                        setFieldValue(field, t, rs, field.getName());
                    }
                } else {
                    setFieldValue(field, t, rs, field.getName());
                }
            }

            ret.add(t);
        }

        return ret;
    }

    public static void setFieldValue(Field field, Object entity, ResultSet rs,
                                     String fieldName) throws IllegalAccessException,
            IllegalArgumentException, SQLException {
        // Primitive and wrapper types share one getter. Getters such as getInt return 0 for SQL
        // NULL, so a wrapper field gets 0, not null. Fields of any type not listed here are left
        // unchanged.
        if (int.class == field.getType() || Integer.class == field.getType()) {
            field.set(entity, rs.getInt(fieldName));
        } else if (String.class == field.getType()) {
            field.set(entity, rs.getString(fieldName));
        } else if (long.class == field.getType() || Long.class == field.getType()) {
            field.set(entity, rs.getLong(fieldName));
        } else if (float.class == field.getType() || Float.class == field.getType()) {
            field.set(entity, rs.getFloat(fieldName));
        } else if (short.class == field.getType() || Short.class == field.getType()) {
            field.set(entity, rs.getShort(fieldName));
        } else if (double.class == field.getType() || Double.class == field.getType()) {
            field.set(entity, rs.getDouble(fieldName));
        } else if (char.class == field.getType()) {
            // Only the primitive char is handled; it takes the first character, and a null or
            // empty string leaves the field at its default.
            final String s = rs.getString(fieldName);
            if (null != s && s.length() > 0) {
                field.set(entity, s.charAt(0));
            }
        }
    }
}

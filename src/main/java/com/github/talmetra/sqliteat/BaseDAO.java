/*
 * Maps model objects to table rows by reflection: toValues turns an object's fields into values
 * keyed by field name, query rebuilds objects by matching cursor columns to field names, and the
 * _id field ties each object to its row. The model class is read from the subclass's type
 * argument, so every DAO needs a concrete subclass and a model with an accessible no-argument
 * constructor.
 */
package com.github.talmetra.sqliteat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.github.talmetra.sqlite.table.SQLiteTableHelper;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the objects of one model class in its table of a SQLiteATDataBase. A model's long field _id
 * (BaseColumns._ID) holds its row, set on read and insert, so update writes the row that the object, or a copy of it,
 * came from; an object without a row is stored as a new row. A subclass names the model class as its type argument.
 */
public abstract class BaseDAO<T> {
    private final SQLiteATDataBase dataBase;
    private final String table;

    public BaseDAO(SQLiteATDataBase dataBase, String table) {
        this.dataBase = dataBase;
        this.table = table;
    }

    /**
     * Returns the new row id, which is also written into the item's _id, or -1 when an equal row
     * exists or the insert is ignored.
     */
    public long insert(T item) {
        ContentValues values = toValues(item);
        // UNIQUE holds NULLs apart, so a stored row equal in every column, nulls included, is looked for first.
        StringBuilder selection = new StringBuilder("1");
        // Starting from the always-true 1 lets each column join with AND, e.g. name='a' and
        // note=null give 1 AND name = ? AND note IS NULL with args [a].
        List<String> args = new ArrayList<>();
        for (String column : values.keySet()) {
            if (values.get(column) == null) {
                selection.append(" AND ").append(column).append(" IS NULL");
            } else {
                selection.append(" AND ").append(column).append(" = ?");
                args.add(values.getAsString(column));
            }
        }
        SQLiteDatabase db = dataBase.getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, table, selection.toString(), args.toArray(new String[0])) > 0) {
            return -1;
        }
        // With CONFLICT_IGNORE a constraint clash returns -1 instead of throwing.
        long rowId = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        try {
            if (rowId != -1) {
                rowIdField(item.getClass()).setLong(item, rowId);
            }
            return rowId;
        } catch (ReflectiveOperationException e) {
            // A missing _id field surfaces here, after the row has already been written.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rewrites the row named by _id and returns the number of rows changed; an object still at _id
     * 0 is inserted instead, giving 1 on success and 0 when insert returns -1.
     */
    public int update(T item) {
        long rowId;
        try {
            rowId = rowIdField(item.getClass()).getLong(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (rowId == 0) {
            return insert(item) == -1 ? 0 : 1;
        }
        return dataBase.getWritableDatabase().update(table, toValues(item), BaseColumns._ID + " = ?",
                new String[]{String.valueOf(rowId)});
    }

    /** The rows whose column equals the value. */
    public List<T> select(String column, String value) {
        // The column name goes into the SQL text as is; only the value is bound.
        return query(column + " = ?", new String[]{value});
    }

    public List<T> selectAll() {
        return query(null, null);
    }

    private List<T> query(String selection, String[] args) {
        List<T> items = new ArrayList<>();
        Class<T> model = modelClass();
        // Rows come back in rowid order, and the cursor is closed even when reflection fails.
        try (Cursor cursor = dataBase.getReadableDatabase().query(table, null, selection, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                T item = model.newInstance();
                for (Field field : SQLiteTableHelper.getAllFields(model)) {
                    // Fields with no such column keep their constructor values; a column named _id
                    // is how the row id gets filled.
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.setAccessible(true);
                        field.set(item, read(cursor, index, field.getType()));
                    }
                }
                items.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private Class<T> modelClass() {
        // The concrete DAO must extend BaseDAO directly with a plain class as T, or this cast
        // fails.
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private ContentValues toValues(T item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : SQLiteTableHelper.getAllFields(item.getClass())) {
                field.setAccessible(true);
                Object value = field.get(item);
                if (BaseColumns._ID.equals(field.getName())) {
                    // _id is never written, so SQLite picks the id on insert and update never
                    // moves a row.
                    continue;
                } else if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Only the model's own class is searched, so _id must be declared there and not in a
     * superclass.
     */
    private static Field rowIdField(Class<?> model) throws NoSuchFieldException {
        Field field = model.getDeclaredField(BaseColumns._ID);
        field.setAccessible(true);
        return field;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        // A primitive field cannot hold null, so NULL reads as that type's zero; a zero byte is
        // enough because Field.set widens it to any numeric primitive, while boolean and char need
        // their own zero.
        if (cursor.isNull(index)) {
            return type.isPrimitive() ? (type == boolean.class ? (Object) false
                    : type == char.class ? (Object) (char) 0 : (Object) (byte) 0) : null;
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            // The int is narrowed to a byte, e.g. 300 becomes 44.
            return (byte) cursor.getInt(index);
        } else if ((type == char.class || type == Character.class) && !cursor.getString(index).isEmpty()) {
            return cursor.getString(index).charAt(0);
        }
        return cursor.getString(index);
    }
}

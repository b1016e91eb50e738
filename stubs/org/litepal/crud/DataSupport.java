/*
 * Stand-in for LitePal's DataSupport (no registry serves the library): each subclass is a table in
 * the host's SQLite, one column per field (numbers and text as they are, anything else as JSON),
 * with save, find and delete. Values always go in as SQL parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Saves, finds and deletes model objects by reflection, giving each subclass a table named after
 * its lower-cased simple name that table() creates, or widens with missing columns, on first use,
 * unlike LitePal, which builds its tables from the mapping in litepal.xml.
 */
public class DataSupport {
    private static final Gson GSON = new Gson();
    private static final Set<Class<?>> READY = new HashSet<>();
    private static SQLiteDatabase readyIn;

    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean save() {
        SQLiteDatabase db = table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(field.getName(), value.toString());
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else {
                    values.put(field.getName(), GSON.toJson(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (baseObjId > 0) {
            db.update(name(getClass()), values, "rowid = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            baseObjId = db.insert(name(getClass()), null, values);
        }
        return baseObjId > 0;
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = table(getClass()).delete(name(getClass()), "rowid = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return where(modelClass, null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> all = findAll(modelClass);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Rows matching a where clause with ? placeholders followed by its arguments, e.g. ("cid = ?", "3"). */
    public static <T> List<T> where(Class<T> modelClass, String clause, String... args) {
        // Takes the model class and returns the rows at once, while LitePal's where(String...)
        // takes only the conditions and returns a query that find(Class) then runs.
        List<T> rows = new ArrayList<>();
        String sql = "SELECT rowid, * FROM " + name(modelClass) + (clause == null ? "" : " WHERE " + clause) + " ORDER BY rowid";
        try (Cursor cursor = table(modelClass).rawQuery(sql, clause == null ? null : args)) {
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                ((DataSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("rowid"));
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(column)) {
                        field.set(row, read(cursor, column, field.getType()));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** Deletes the rows matching a where clause with ? placeholders and its arguments; no clause deletes all. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String clause = conditions.length == 0 ? null : conditions[0];
        String[] args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return table(modelClass).delete(name(modelClass), clause, args);
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        }
        return GSON.fromJson(cursor.getString(column), type);
    }

    private static String name(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The database with the class's table in place, columns added for fields it lacks. */
    private static synchronized SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (db != readyIn) {
            READY.clear();
            readyIn = db;
        }
        if (READY.add(modelClass)) {
            String table = name(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_created INTEGER)");
            Set<String> columns = new HashSet<>();
            try (Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (info.moveToNext()) {
                    columns.add(info.getString(1));
                }
            }
            for (Field field : fields(modelClass)) {
                if (!columns.contains(field.getName())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName());
                }
            }
        }
        return db;
    }
}

// Stand-in for LiteOrm (com.litesuits.orm), which no registry here serves: stores one table per class in Android SQLite.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {

    private final SQLiteOpenHelper helper;
    private final Set<Class<?>> createdTables = new HashSet<>();

    private LiteOrm(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Class<T> clazz = builder.getQueryClass();
        SQLiteDatabase db = open(clazz);
        List<Field> fields = columns(clazz);
        ArrayList<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(quote(tableName(clazz)), null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                T item = newInstance(clazz);
                for (Field field : fields) {
                    read(cursor, cursor.getColumnIndexOrThrow(columnName(field)), field, item);
                }
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Returns the new row id, or -1 when the algorithm aborts on a row with the same primary key.
     */
    public long insert(Object entity, ConflictAlgorithm conflictAlgorithm) {
        Class<?> clazz = entity.getClass();
        SQLiteDatabase db = open(clazz);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(clazz)) {
                put(values, columnName(field), field.get(entity));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        try {
            return db.insertWithOnConflict(quote(tableName(clazz)), null, values, conflictAlgorithm.getCode());
        } catch (SQLiteConstraintException e) {
            return -1;
        }
    }

    public <T> int deleteAll(Class<T> clazz) {
        return open(clazz).delete(quote(tableName(clazz)), "1", null);
    }

    private SQLiteDatabase open(Class<?> clazz) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!createdTables.contains(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(quote(tableName(clazz))).append(" (");
            List<Field> fields = columns(clazz);
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append(quote(columnName(field))).append(' ').append(sqlType(field.getType()));
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    sql.append(" PRIMARY KEY");
                }
            }
            db.execSQL(sql.append(')').toString());
            createdTables.add(clazz);
        }
        return db;
    }

    private static String tableName(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        return table != null ? table.value() : clazz.getSimpleName();
    }

    private static String columnName(Field field) {
        Column column = field.getAnnotation(Column.class);
        return column != null ? column.value() : field.getName();
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || sqlType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /**
     * Only primitive int, long, boolean, double and float fields and String fields get a column in
     * this stub. Any other type, boxed Integer or Long included, makes columns skip the field, so
     * it is neither stored nor read back, whereas LiteOrm itself also maps the boxed number types.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == boolean.class) {
            return "INTEGER";
        } else if (type == double.class || type == float.class) {
            return "REAL";
        } else if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else {
            values.put(column, (String) value);
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object target) {
        Class<?> type = field.getType();
        try {
            if (type == int.class) {
                field.setInt(target, cursor.getInt(index));
            } else if (type == long.class) {
                field.setLong(target, cursor.getLong(index));
            } else if (type == boolean.class) {
                field.setBoolean(target, cursor.getInt(index) != 0);
            } else if (type == double.class) {
                field.setDouble(target, cursor.getDouble(index));
            } else if (type == float.class) {
                field.setFloat(target, cursor.getFloat(index));
            } else {
                field.set(target, cursor.isNull(index) ? null : cursor.getString(index));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the no-argument constructor, else the first declared one with default arguments;
     * the fields are filled from the row afterwards.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<?>[] constructors = clazz.getDeclaredConstructors();
            Constructor<?> chosen = constructors[0];
            for (Constructor<?> constructor : constructors) {
                if (constructor.getParameterTypes().length == 0) {
                    chosen = constructor;
                }
            }
            Class<?>[] types = chosen.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = defaultValue(types[i]);
            }
            chosen.setAccessible(true);
            return (T) chosen.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == char.class) {
            return '\0';
        } else if (type == byte.class) {
            return (byte) 0;
        } else if (type == short.class) {
            return (short) 0;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        }
        return null;
    }
}

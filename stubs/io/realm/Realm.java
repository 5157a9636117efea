/*
 * Stand-in for Realm's io.realm.Realm: an in-memory object store. Realm.init(context) starts a
 * fresh, empty store for the process; every Realm.getDefaultInstance() after it uses that store
 * (one instance per thread, used only on that thread). Writes need a write transaction.
 * A model with a generated proxy (io.realm.<SimpleName>RealmProxy) is kept in a table and
 * handed out as that proxy, which reads and writes its row; any other model is kept as the plain
 * object itself.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm extends BaseRealm {
    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<Realm>();
    private static final Map<Class<?>, Class<?>> PROXY_CLASSES = new HashMap<Class<?>, Class<?>>();
    private static volatile SharedRealm store;
    private static int storeCount;

    private Realm(SharedRealm sharedRealm) {
        super(sharedRealm);
    }

    /**
     * Starts a fresh, empty store; instances and objects of an earlier store keep that one.
     * The context is not needed by the in-memory store (null is accepted).
     */
    public static synchronized void init(Context context) {
        storeCount++;
        store = new SharedRealm("memory:/default.realm#" + storeCount);
    }

    /**
     * This thread's instance of the current store, counted until its close(). Before Realm.init
     * it throws IllegalStateException.
     */
    public static Realm getDefaultInstance() {
        SharedRealm current = store;
        if (current == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = INSTANCES.get();
        if (realm == null || realm.sharedRealm != current) {
            realm = new Realm(current);
            INSTANCES.set(realm);
        }
        realm.openCount++;
        return realm;
    }

    /**
     * Gives back one getDefaultInstance; the last one closes this thread's instance, which then
     * throws IllegalStateException on use, and the next getDefaultInstance opens a new one.
     */
    public void close() {
        checkIfValid();
        if (--openCount == 0) {
            INSTANCES.remove();
        }
    }

    /**
     * A second begin while this thread's transaction is open throws IllegalStateException.
     */
    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    /**
     * Undoes everything written since beginTransaction: rows and objects created or deleted, and
     * the values written to table rows (not field writes on plain objects).
     */
    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    /**
     * For a model without a primary key; one with a @PrimaryKey field throws RealmException.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        if (primaryKeyField(clazz) != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return createObjectInternal(clazz, null, true, Collections.<String>emptyList());
    }

    /**
     * The @PrimaryKey field gets primaryKeyValue; a key already stored throws
     * IllegalArgumentException ("Value already exists: ..."), a model without a primary key
     * throws RealmException.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        if (primaryKeyField(clazz) == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key defined, use 'createObject(Class<E>)' instead.");
        }
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * A model with a generated proxy is copied into a new row (through the proxy's copyOrUpdate)
     * and the managed proxy is returned; any other object is stored as it is and returned.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<?> modelClass = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        Class<?> proxyClass = proxyClass(modelClass);
        if (proxyClass != null) {
            return (E) callStatic(proxyClass, "copyOrUpdate", new Class<?>[] {Realm.class, modelClass, boolean.class, Map.class},
                    this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
        }
        checkInTransaction();
        Field keyField = primaryKeyField(modelClass);
        if (keyField != null) {
            checkKeyFree(modelClass, keyField, readField(keyField, object));
        }
        sharedRealm.getObjects(modelClass).add(object);
        return object;
    }

    /**
     * Each element goes through the model's generated proxy (createOrUpdateUsingJsonObject), so
     * a stored primary key updates that row and a new one creates a row. A JSONException is
     * thrown as RealmException; a null array does nothing.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkIfValid();
        if (json == null) {
            return;
        }
        Class<?> proxyClass = proxyClass(clazz);
        if (proxyClass == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no generated proxy.");
        }
        for (int i = 0; i < json.length(); i++) {
            JSONObject object;
            try {
                object = json.getJSONObject(i);
            } catch (JSONException e) {
                throw new RealmException("Could not map Json", e);
            }
            callStatic(proxyClass, "createOrUpdateUsingJsonObject", new Class<?>[] {Realm.class, JSONObject.class, boolean.class},
                    this, object, true);
        }
    }

    /**
     * Creates the object (a row and its proxy, or a plain object) with the given key (ignored
     * for a plain model without one). acceptDefaultValue and excludeFields reach the proxy.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        if (proxyClass(clazz) != null) {
            Table table = getTable(clazz);
            long rowIndex = OsObject.createRowWithPrimaryKey(sharedRealm, table, primaryKeyValue);
            return newProxy(clazz, table.getUncheckedRow(rowIndex), acceptDefaultValue, excludeFields);
        }
        checkInTransaction();
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw reflectionFailure(e);
        }
        Field keyField = primaryKeyField(clazz);
        if (keyField != null) {
            checkKeyFree(clazz, keyField, primaryKeyValue);
            try {
                keyField.set(object, primaryKeyValue);
            } catch (IllegalAccessException e) {
                throw reflectionFailure(e);
            }
        }
        sharedRealm.getObjects(clazz).add(object);
        return object;
    }

    /**
     * The table of a model with a generated proxy (made on first use).
     */
    Table getTable(Class<? extends RealmModel> clazz) {
        schema.getColumnInfo(clazz);
        return sharedRealm.getTable(RealmSchema.TABLE_PREFIX + clazz.getSimpleName());
    }

    /**
     * Every stored object of the class in creation order: proxies of the table rows, or the
     * plain objects.
     */
    <E extends RealmModel> List<E> allObjects(Class<E> clazz) {
        List<E> result = new ArrayList<E>();
        if (proxyClass(clazz) != null) {
            Table table = getTable(clazz);
            for (long i = 0; i < table.size(); i++) {
                result.add(newProxy(clazz, table.getUncheckedRow(i), false, Collections.<String>emptyList()));
            }
        } else {
            for (Object object : sharedRealm.getObjects(clazz)) {
                result.add(clazz.cast(object));
            }
        }
        return result;
    }

    /**
     * The value of a model field: read from the row for a proxy, from the field otherwise.
     */
    Object fieldValue(RealmModel object, String fieldName) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            long column = schema.getColumnInfo(object.getClass().getSuperclass().asSubclass(RealmModel.class)).getColumnIndex(fieldName);
            switch (row.getTable().getColumnType(column)) {
                case STRING:
                    return row.getString(column);
                case INTEGER:
                    return row.getLong(column);
                default:
                    return row.getDouble(column);
            }
        }
        return readField(modelField(object.getClass(), fieldName), object);
    }

    /**
     * Removes a stored object (its row, or the plain object itself).
     */
    void deleteObject(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            if (row.isAttached()) {
                row.getTable().remove(row.getIndex());
            }
            return;
        }
        List<Object> stored = sharedRealm.getObjects(object.getClass());
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i) == object) {
                stored.remove(i);
                return;
            }
        }
    }

    void checkInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a write transaction.");
        }
    }

    /**
     * The declared field of a model class (or its model superclasses); an unknown name throws
     * IllegalArgumentException.
     */
    static Field modelField(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in class '" + clazz.getSimpleName() + "'.");
    }

    /**
     * io.realm.<SimpleName>RealmProxy for a model class, or null when there is none.
     */
    static synchronized Class<?> proxyClass(Class<?> modelClass) {
        if (!PROXY_CLASSES.containsKey(modelClass)) {
            Class<?> found = null;
            try {
                found = Class.forName("io.realm." + modelClass.getSimpleName() + "RealmProxy", true, modelClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                // a plain model
            }
            PROXY_CLASSES.put(modelClass, found);
        }
        return PROXY_CLASSES.get(modelClass);
    }

    /**
     * Calls a public static method of a proxy class; what it throws is thrown as it is.
     */
    static Object callStatic(Class<?> proxyClass, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            Method method = proxyClass.getMethod(name, parameterTypes);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw reflectionFailure(e);
        }
    }

    private <E extends RealmModel> E newProxy(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        RealmObjectContext context = objectContext.get();
        try {
            context.set(this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw reflectionFailure(e);
        } finally {
            context.clear();
        }
    }

    private void checkKeyFree(Class<?> clazz, Field keyField, Object primaryKeyValue) {
        for (Object stored : sharedRealm.getObjects(clazz)) {
            if (Objects.equals(readField(keyField, stored), primaryKeyValue)) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object readField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw reflectionFailure(e);
        }
    }

    private static RuntimeException reflectionFailure(ReflectiveOperationException e) {
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RealmException(cause.toString(), cause);
    }
}

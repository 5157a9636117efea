/*
 * Stand-in for Realm's io.realm.RealmSchema: the model classes stored as tables (class name
 * "X" is table "class_X"). The first time a model class with a generated proxy is used, its
 * table is made through the proxy's createRealmObjectSchema and checked with its validateTable,
 * which also gives the column indices.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.SharedRealm;

import java.util.HashMap;
import java.util.Map;

public final class RealmSchema {
    static final String TABLE_PREFIX = "class_";

    private final SharedRealm sharedRealm;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public boolean contains(String className) {
        return sharedRealm.hasTable(TABLE_PREFIX + className);
    }

    /**
     * Makes the empty table of a new class; an existing class throws IllegalArgumentException.
     */
    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(sharedRealm.getTable(TABLE_PREFIX + className));
    }

    /**
     * The schema of a stored class, or null.
     */
    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(sharedRealm.getTable(TABLE_PREFIX + className)) : null;
    }

    /**
     * Column indices of a model class with a generated proxy; other classes throw RealmException.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            Class<?> proxyClass = Realm.proxyClass(clazz);
            if (proxyClass == null) {
                throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
            }
            Realm.callStatic(proxyClass, "createRealmObjectSchema", new Class<?>[] {RealmSchema.class}, this);
            columnInfo = (ColumnInfo) Realm.callStatic(proxyClass, "validateTable",
                    new Class<?>[] {SharedRealm.class, boolean.class}, sharedRealm, false);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }
}

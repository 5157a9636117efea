/*
 * Stand-in for Realm's io.realm.RealmObjectSchema: adds the columns of one model's table.
 */
package io.realm;

import io.realm.internal.Table;

public final class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /**
     * A required field gets a column that refuses null; the others accept null.
     */
    RealmObjectSchema add(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        long columnIndex = table.addColumn(type, name, !required);
        if (indexed) {
            table.addSearchIndex(columnIndex);
        }
        if (primary) {
            table.setPrimaryKey(columnIndex);
        }
        return this;
    }
}

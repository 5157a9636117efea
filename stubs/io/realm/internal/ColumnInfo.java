/*
 * Stand-in for Realm's io.realm.internal.ColumnInfo: the column index of each field of one model,
 * resolved by name against its table. Generated proxies subclass it.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indices;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.indices = new HashMap<String, Long>(mapSize);
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.indices = new HashMap<String, Long>(src.indices);
        this.mutable = mutable;
    }

    /**
     * Index of the column for this field, or Table.NO_MATCH when the table has no such column.
     */
    public long getColumnIndex(String columnName) {
        Long index = indices.get(columnName);
        return index == null ? Table.NO_MATCH : index;
    }

    /**
     * Looks the column up in the table and records it. A missing column gives Table.NO_MATCH and
     * is left for the proxy's validateTable to report. The type is checked there too.
     */
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        long index = table.getColumnIndex(columnName);
        if (index != Table.NO_MATCH) {
            indices.put(columnName, index);
        }
        return index;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}

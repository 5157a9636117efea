/*
 * Stand-in for Realm's io.realm.internal.Table: an in-memory table of named, typed columns
 * (nullable or required, optionally with a search index, at most one primary key) and rows.
 * A new row holds null in nullable columns and its type's empty value ("", 0, 0.0) in required
 * ones. Every write needs the owning SharedRealm's write transaction on the calling thread. The
 * static native* calls find the table by the number getNativePtr hands out.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> TABLES_BY_POINTER = new HashMap<Long, Table>();
    private static long nextPointer = 1;

    private final SharedRealm sharedRealm;
    private final String name;
    private final long nativePtr;
    private final List<Column> columns = new ArrayList<Column>();
    private long primaryKey = NO_MATCH;
    /** The rows in order; SharedRealm saves and restores them around a write transaction. */
    final List<Object[]> rows = new ArrayList<Object[]>();

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        synchronized (TABLES_BY_POINTER) {
            this.nativePtr = nextPointer++;
            TABLES_BY_POINTER.put(nativePtr, this);
        }
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columns.add(new Column(name, type, isNullable));
        return columns.size() - 1;
    }

    public void addSearchIndex(long columnIndex) {
        column(columnIndex).indexed = true;
    }

    public void setPrimaryKey(long columnIndex) {
        column(columnIndex);
        primaryKey = columnIndex;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return column(columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return column(columnIndex).type;
    }

    /**
     * Index of the named column, or NO_MATCH.
     */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public boolean isColumnNullable(long columnIndex) {
        return column(columnIndex).nullable;
    }

    public boolean hasSearchIndex(long columnIndex) {
        return column(columnIndex).indexed;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_MATCH;
    }

    /**
     * Index of the primary key column, or NO_MATCH when the table has none.
     */
    public long getPrimaryKey() {
        return primaryKey;
    }

    public long size() {
        return rows.size();
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rows.get((int) rowIndex));
    }

    /**
     * Index of the first row whose column equals value (case-sensitive), or NO_MATCH.
     */
    public long findFirstString(long columnIndex, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.get(i)[(int) columnIndex])) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnIndex) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i)[(int) columnIndex] == null) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /**
     * isDefault tells a model's default value apart from a user write; both are stored the same
     * way here. A null value is handled as setNull.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        if (value == null) {
            setNull(columnIndex, rowIndex, isDefault);
            return;
        }
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    /**
     * A required column refuses null with IllegalArgumentException.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        if (!column(columnIndex).nullable) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + column(columnIndex).name + "' to null.");
        }
        set(columnIndex, rowIndex, null);
    }

    /**
     * Removes the row; the rows after it move up one place.
     */
    public void remove(long rowIndex) {
        checkWritable();
        rows.remove((int) rowIndex);
    }

    long addEmptyRow() {
        checkWritable();
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            Column column = columns.get(i);
            if (!column.nullable) {
                values[i] = column.type == RealmFieldType.STRING ? "" : column.type == RealmFieldType.INTEGER ? (Object) 0L : (Object) 0.0d;
            }
        }
        rows.add(values);
        return rows.size() - 1;
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return fromPointer(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return fromPointer(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        fromPointer(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromPointer(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        fromPointer(nativeTablePtr).setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        fromPointer(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    /**
     * The duplicate-key error: always throws IllegalArgumentException("Value already exists: " + value).
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Value already exists: " + value);
    }

    private static Table fromPointer(long nativeTablePtr) {
        synchronized (TABLES_BY_POINTER) {
            Table table = TABLES_BY_POINTER.get(nativeTablePtr);
            if (table == null) {
                throw new IllegalArgumentException("No table at " + nativeTablePtr);
            }
            return table;
        }
    }

    private void set(long columnIndex, long rowIndex, Object value) {
        checkWritable();
        column(columnIndex);
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    private void checkWritable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private Column column(long columnIndex) {
        if (columnIndex < 0 || columnIndex >= columns.size()) {
            throw new ArrayIndexOutOfBoundsException("Column index " + columnIndex + " out of range in " + name);
        }
        return columns.get((int) columnIndex);
    }

    private static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
        }
    }
}

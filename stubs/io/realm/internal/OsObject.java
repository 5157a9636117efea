/*
 * Stand-in for Realm's io.realm.internal.OsObject: creates a table row under a primary key.
 */
package io.realm.internal;

public final class OsObject {

    private OsObject() {
    }

    /**
     * Adds a row holding primaryKeyValue (a String or null) in the table's primary key column and
     * returns its index. Outside a write transaction this throws IllegalStateException; a key that
     * is already stored throws the duplicate-key error of Table.throwDuplicatePrimaryKeyException.
     */
    public static long createRowWithPrimaryKey(SharedRealm sharedRealm, Table table, Object primaryKeyValue) {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        long keyColumn = table.getPrimaryKey();
        if (keyColumn == Table.NO_MATCH) {
            throw new IllegalStateException(table.getName() + " has no primary key defined");
        }
        String key = (String) primaryKeyValue;
        if (key == null && !table.isColumnNullable(keyColumn)) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + table.getColumnName(keyColumn) + "' to null.");
        }
        long existing = key == null ? table.findFirstNull(keyColumn) : table.findFirstString(keyColumn, key);
        if (existing != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(key);
        }
        long rowIndex = table.addEmptyRow();
        table.setString(keyColumn, rowIndex, key, false);
        return rowIndex;
    }
}

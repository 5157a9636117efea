/*
 * Stand-in for Realm's io.realm.internal.Row: one row of a Table. It follows its row when other
 * rows are removed, and stops being attached once its own row is removed.
 */
package io.realm.internal;

public class Row {
    private final Table table;
    private final Object[] values;

    Row(Table table, Object[] values) {
        this.table = table;
        this.values = values;
    }

    public Table getTable() {
        return table;
    }

    /**
     * Current position of the row in its table, or Table.NO_MATCH once it has been removed.
     */
    public long getIndex() {
        return table.rows.indexOf(values);
    }

    public boolean isAttached() {
        return getIndex() != Table.NO_MATCH;
    }

    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    public long getLong(long columnIndex) {
        return (Long) get(columnIndex);
    }

    public double getDouble(long columnIndex) {
        return (Double) get(columnIndex);
    }

    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, attachedIndex(), value, false);
    }

    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, attachedIndex(), value, false);
    }

    public void setDouble(long columnIndex, double value) {
        table.setDouble(columnIndex, attachedIndex(), value, false);
    }

    public void setNull(long columnIndex) {
        table.setNull(columnIndex, attachedIndex(), false);
    }

    private Object get(long columnIndex) {
        attachedIndex();
        return values[(int) columnIndex];
    }

    private long attachedIndex() {
        long index = getIndex();
        if (index == Table.NO_MATCH) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return index;
    }
}

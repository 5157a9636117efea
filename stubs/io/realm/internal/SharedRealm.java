/*
 * Stand-in for Realm's io.realm.internal.SharedRealm: the in-memory store behind one Realm
 * file. It holds the tables (of models with a generated proxy), the plain objects of the other
 * models, and the write transaction: one thread at a time writes, a begin from another thread
 * waits for the open transaction to end, and cancelling restores the rows and objects (and the
 * table values) saved at begin.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SharedRealm {
    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final Map<Class<?>, List<Object>> objects = new HashMap<Class<?>, List<Object>>();
    private Thread writer;
    private Map<Table, List<Object[]>> savedRows;
    private Map<Table, List<Object[]>> savedValues;
    private Map<Class<?>, List<Object>> savedObjects;

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * The named table, made empty (no columns) when it does not exist yet.
     */
    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    /**
     * The live list of stored plain objects of this model class, in creation order.
     */
    public synchronized List<Object> getObjects(Class<?> modelClass) {
        List<Object> list = objects.get(modelClass);
        if (list == null) {
            list = new ArrayList<Object>();
            objects.put(modelClass, list);
        }
        return list;
    }

    /**
     * Throws IllegalStateException when this thread already has the transaction open.
     */
    public synchronized void beginTransaction() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for the write transaction", e);
            }
        }
        writer = Thread.currentThread();
        savedRows = new HashMap<Table, List<Object[]>>();
        savedValues = new HashMap<Table, List<Object[]>>();
        for (Table table : tables.values()) {
            savedRows.put(table, new ArrayList<Object[]>(table.rows));
            List<Object[]> values = new ArrayList<Object[]>();
            for (Object[] row : table.rows) {
                values.add(row.clone());
            }
            savedValues.put(table, values);
        }
        savedObjects = new HashMap<Class<?>, List<Object>>();
        for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
            savedObjects.put(entry.getKey(), new ArrayList<Object>(entry.getValue()));
        }
    }

    public synchronized void commitTransaction() {
        endTransaction();
    }

    public synchronized void cancelTransaction() {
        checkWriter();
        for (Table table : tables.values()) {
            List<Object[]> rows = savedRows.get(table);
            table.rows.clear();
            if (rows == null) {
                continue;
            }
            List<Object[]> values = savedValues.get(table);
            for (int i = 0; i < rows.size(); i++) {
                Object[] row = rows.get(i);
                System.arraycopy(values.get(i), 0, row, 0, row.length);
                table.rows.add(row);
            }
        }
        for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
            List<Object> saved = savedObjects.get(entry.getKey());
            entry.getValue().clear();
            if (saved != null) {
                entry.getValue().addAll(saved);
            }
        }
        endTransaction();
    }

    /**
     * True when the calling thread has the write transaction open.
     */
    public synchronized boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    private void endTransaction() {
        checkWriter();
        writer = null;
        savedRows = null;
        savedValues = null;
        savedObjects = null;
        notifyAll();
    }

    private void checkWriter() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Not inside a write transaction on this thread.");
        }
    }
}

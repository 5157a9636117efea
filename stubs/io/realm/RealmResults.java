/*
 * Stand-in for Realm's io.realm.RealmResults: the objects a query found, in order.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RealmResults<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    public int size() {
        realm.checkIfValid();
        return objects.size();
    }

    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    /**
     * A new result sorted ascending by the field (nulls first, equal values keep their order);
     * an unknown field throws IllegalArgumentException.
     */
    public RealmResults<E> sort(String fieldName) {
        realm.checkIfValid();
        Realm.modelField(clazz, fieldName);
        final Map<E, Object> keys = new IdentityHashMap<E, Object>();
        for (E object : objects) {
            keys.put(object, realm.fieldValue(object, fieldName));
        }
        List<E> sorted = new ArrayList<E>(objects);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E a, E b) {
                Object keyA = keys.get(a);
                Object keyB = keys.get(b);
                if (keyA == null || keyB == null) {
                    return keyA == null ? (keyB == null ? 0 : -1) : 1;
                }
                return ((Comparable) keyA).compareTo(keyB);
            }
        });
        return new RealmResults<E>(realm, clazz, sorted);
    }

    /**
     * Deletes every object of this result from the store (inside a write transaction, else
     * IllegalStateException) and leaves this result empty. False when there was nothing to
     * delete.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (objects.isEmpty()) {
            return false;
        }
        realm.checkInTransaction();
        for (E object : objects) {
            realm.deleteObject(object);
        }
        objects.clear();
        return true;
    }
}

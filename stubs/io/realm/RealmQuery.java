/*
 * Stand-in for Realm's io.realm.RealmQuery: equality conditions on String fields (all must
 * hold, case-sensitive) over the stored objects of one model class.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<String>();
    private final List<String> values = new ArrayList<String>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * An unknown field, or one that is not a String, throws IllegalArgumentException.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        if (Realm.modelField(clazz, fieldName).getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of '" + clazz.getSimpleName() + "' is not a String.");
        }
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    /**
     * The matching objects in creation order, as they are now (a snapshot).
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<E>();
        for (E object : realm.allObjects(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<E>(realm, clazz, found);
    }

    private boolean matches(E object) {
        for (int i = 0; i < fieldNames.size(); i++) {
            if (!Objects.equals(realm.fieldValue(object, fieldNames.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}

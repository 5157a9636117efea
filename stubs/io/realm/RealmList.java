/*
 * Stand-in for Realm's io.realm.RealmList: a model's list of other models. Models without a
 * generated proxy are plain objects here, so their lists are plain lists.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
}

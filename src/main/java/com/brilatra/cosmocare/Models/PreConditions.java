/*
 * Realm model pairing a condition text with an id that serves as its primary key, so each id is
 * stored only once.
 */
package com.brilatra.cosmocare.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PreConditions extends RealmObject {

    @PrimaryKey
    String id;
    String condition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}

/*
 * Stores one region name under a string id that serves as the Realm primary key, with plain
 * accessors and no validation.
 */
package com.brilatra.cosmocare.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Regions extends RealmObject {
    @PrimaryKey
    String id;
    String region;

    public Regions() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}

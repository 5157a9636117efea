/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy: what a generated model proxy offers to
 * the store (its state and the hook that attaches it to a row while it is being built).
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /**
     * Reads the row, Realm and column indices from BaseRealm's per-thread object context. The
     * stand-in's RealmObject constructor calls it, before the proxy's own constructor body runs.
     */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /**
     * An unmanaged copy made while detaching objects, with the smallest depth it was reached at.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}

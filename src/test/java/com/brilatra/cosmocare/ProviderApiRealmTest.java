/*
 * Checks that ProviderApi rows survive every write path of the generated ProviderApiRealmProxy and
 * read back through the queries the screens use. The write paths are createObject, JSON objects
 * and streams, copyOrUpdate, insert and insertOrUpdate. Before each test the default Realm is
 * opened into the realm field, and each write happens between a begin and a commit or cancel.
 * plain() builds unmanaged objects for the copy and insert paths, inRegion() repeats the
 * exact-region, name-sorted query, and names() flattens results so whole lists can be compared.
 * Further checks cover detached copies, toString, equality, the required facility_name, and what a
 * deleted row's object reports.
 */
package com.brilatra.cosmocare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import com.brilatra.cosmocare.Models.ProviderApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.realm.ProviderApiRealmProxy;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

/** ProviderApi rows through the generated proxy on the Realm stand-in's store. */
@RunWith(RobolectricTestRunner.class)
public class ProviderApiRealmTest {
    /**
     * Stored with the " REGION" suffix. A query with the bare region name finds nothing, as the
     * first test shows.
     */
    private static final String ACCRA = "GREATER ACCRA REGION";
    private Realm realm;

    @Before
    public void openRealm() {
        // Set again before each test. Tests share this instance for writes and queries.
        realm = Realm.getDefaultInstance();
    }

    /**
     * Unmanaged: copy and insert calls turn it into a row but leave this object a plain
     * ProviderApi with its own values.
     */
    private ProviderApi plain(String id, String name, String region) {
        ProviderApi p = new ProviderApi();
        p.setProvider_id(id);
        p.setFacility_name(name);
        p.setFacility_region(region);
        return p;
    }

    private static List<String> names(RealmResults<ProviderApi> results) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            // Read by index, so the list keeps the order the query sorted.
            names.add(results.get(i).getFacility_name());
        }
        return names;
    }

    private RealmResults<ProviderApi> inRegion(String region) {
        // equalTo matches the whole string, so the region must carry its suffix.
        return realm.where(ProviderApi.class).equalTo("facility_region", region).findAll().sort("facility_name");
    }

    @Test
    public void createdThroughTheModelAndFoundAsTheEditScreenQueriesThem() {
        realm.beginTransaction();
        String[][] rows = {{"P1", "Ridge Hospital", ACCRA}, {"P2", "Komfo Anokye", "ASHANTI REGION"}, {"P3", "Korle Bu", ACCRA}};
        for (String[] row : rows) {
            // createObject takes the primary key at creation and only works inside the open
            // transaction.
            ProviderApi p = realm.createObject(ProviderApi.class, row[0]);
            p.setFacility_name(row[1]);
            p.setFacility_region(row[2]);
            p.setLatitude(Double.valueOf(5.56));
            p.setRated_sum(7);
        }
        realm.commitTransaction();

        // ActivityEditMember's region picker: "<region> REGION", exact match, sorted by name.
        RealmResults<ProviderApi> accra = inRegion(ACCRA);
        // Rows come back sorted by name, not in insertion order, so the third row inserted comes
        // first.
        assertEquals(Arrays.asList("Korle Bu", "Ridge Hospital"), names(accra));
        assertTrue(accra.get(0) instanceof ProviderApiRealmProxy);
        assertEquals("P3", accra.get(0).getProvider_id());
        assertEquals(5.56, accra.get(0).getLatitude(), 0.0);
        assertEquals(7, accra.get(0).getRated_sum());
        // The name without " REGION" matches no row.
        assertEquals(0, inRegion("GREATER ACCRA").size());
        // initFacilityValues: every provider sorted by name.
        assertEquals(Arrays.asList("Komfo Anokye", "Korle Bu", "Ridge Hospital"),
                names(realm.where(ProviderApi.class).findAll().sort("facility_name")));

        // The key of a managed row is fixed.
        realm.beginTransaction();
        // A managed row's primary key cannot be changed, even inside a transaction.
        // cancelTransaction then drops the transaction and the key stays P3.
        assertThrows(RealmException.class, () -> accra.get(0).setProvider_id("P9"));
        realm.cancelTransaction();
        assertEquals("P3", inRegion(ACCRA).get(0).getProvider_id());
    }

    @Test
    public void jsonObjectCreatesAndUpdatesByKeyAndJsonStreamCreates() throws Exception {
        realm.beginTransaction();
        // With update false and no P1 yet, a new row is made from the JSON fields.
        ProviderApi created = ProviderApiRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(
                "{provider_id:'P1', facility_name:'Korle Bu', facility_region:'" + ACCRA + "', area:'Central',"
                        + " latitude:5.54, rated_total:12}"), false);
        // With update true, the row keyed P1 is found and changed. Fields missing from the JSON
        // keep their values and the explicit null clears area.
        ProviderApi updated = ProviderApiRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(
                "{provider_id:'P1', facility_name:'Korle Bu Teaching', area:null}"), true);
        // Create-only with a key that already exists throws, and so does JSON with no key.
        assertThrows(IllegalArgumentException.class, () -> ProviderApiRealmProxy.createOrUpdateUsingJsonObject(
                realm, new JSONObject("{provider_id:'P1', facility_name:'Again'}"), false));
        assertThrows(IllegalArgumentException.class, () -> ProviderApiRealmProxy.createOrUpdateUsingJsonObject(
                realm, new JSONObject("{facility_name:'No key'}"), false));

        // The stream parser skips the unknown "extra" array, and the null status is stored as
        // null.
        ProviderApi streamed = ProviderApiRealmProxy.createUsingJsonStream(realm, new JsonReader(new StringReader(
                "{\"provider_id\":\"P2\",\"extra\":[1,2],\"facility_name\":\"Achimota\",\"facility_region\":\""
                        + ACCRA + "\",\"longitude\":-0.22,\"rated_sum\":3,\"status\":null}")));
        // The stream path also refuses JSON with no primary key.
        assertThrows(IllegalArgumentException.class, () -> ProviderApiRealmProxy.createUsingJsonStream(realm,
                new JsonReader(new StringReader("{\"facility_name\":\"No key\"}"))));
        realm.commitTransaction();

        // The update reused the row: same object, new name, absent fields kept, null written.
        assertEquals(created, updated);
        assertEquals("Korle Bu Teaching", created.getFacility_name());
        assertEquals(ACCRA, created.getFacility_region());
        assertNull(created.getArea());
        assertEquals(5.54, created.getLatitude(), 0.0);
        assertEquals(12, created.getRated_total());

        // Rows made from a stream are managed proxies too.
        assertTrue(streamed instanceof ProviderApiRealmProxy);
        assertEquals(-0.22, streamed.getLongitude(), 0.0);
        assertEquals(3, streamed.getRated_sum());
        assertNull(streamed.getStatus());
        assertEquals(Arrays.asList("Achimota", "Korle Bu Teaching"), names(inRegion(ACCRA)));
        // Only two rows exist, since the refused calls wrote nothing.
        assertEquals(2, realm.where(ProviderApi.class).findAll().size());
    }

    @Test
    public void copyAndInsertPathsCreateOrUpdateRowsByKey() {
        realm.beginTransaction();
        ProviderApi source = plain("P1", "Ridge Hospital", ACCRA);
        source.setRated_sum(4);
        // With update false and a new key, a managed copy is made.
        ProviderApi copied = ProviderApiRealmProxy.copyOrUpdate(realm, source, false, new HashMap<>());
        assertTrue(copied instanceof RealmObjectProxy);
        // Passing an object that is already managed returns that same instance without copying.
        assertSame(copied, ProviderApiRealmProxy.copyOrUpdate(realm, copied, true, new HashMap<>()));
        // With update true and an existing key, every field is overwritten from the unmanaged
        // object, so rated_sum goes from 4 back to the source's 0.
        ProviderApi renamed = ProviderApiRealmProxy.copyOrUpdate(realm, plain("P1", "Ridge Regional", ACCRA), true, new HashMap<>());
        assertEquals(copied, renamed);
        assertEquals(0, renamed.getRated_sum());

        // insert returns the row index and refuses a second insert with the same key.
        long row = ProviderApiRealmProxy.insert(realm, plain("P2", "Achimota", ACCRA), new HashMap<>());
        assertThrows(IllegalArgumentException.class,
                () -> ProviderApiRealmProxy.insert(realm, plain("P2", "Twice", ACCRA), new HashMap<>()));
        ProviderApi moved = plain("P2", "Achimota Hospital", ACCRA);
        moved.setLongitude(-0.23);
        // insertOrUpdate on an existing key writes into the same row and returns its index.
        assertEquals(row, ProviderApiRealmProxy.insertOrUpdate(realm, moved, new HashMap<>()));
        // The iterator form makes P3 and renames P1 again. copied follows its row, so it later
        // reads the newest name.
        ProviderApiRealmProxy.insertOrUpdate(realm,
                Arrays.asList(plain("P3", "Lekma", ACCRA), plain("P1", "Ridge", ACCRA)).iterator(), new HashMap<>());
        realm.commitTransaction();

        RealmResults<ProviderApi> accra = inRegion(ACCRA);
        assertEquals(Arrays.asList("Achimota Hospital", "Lekma", "Ridge"), names(accra));
        assertEquals(-0.23, accra.get(0).getLongitude(), 0.0);
        assertEquals("Ridge", copied.getFacility_name());
        // The source object was never attached: it keeps its class and its first name.
        assertEquals(ProviderApi.class, source.getClass());
        assertEquals("Ridge Hospital", source.getFacility_name());
    }

    @Test
    public void detachedCopyToStringEqualsAndTheNullNameRefusal() throws Exception {
        realm.beginTransaction();
        ProviderApi managed = realm.createObject(ProviderApi.class, "P1");
        managed.setFacility_name("Korle Bu");
        managed.setRated_total(5);
        realm.createObject(ProviderApi.class, "P2").setFacility_name("Ridge");
        realm.commitTransaction();

        // Depth 0 to Integer.MAX_VALUE copies the whole object into a plain ProviderApi. Changes
        // to the copy never reach the row.
        ProviderApi detached = ProviderApiRealmProxy.createDetachedCopy(managed, 0, Integer.MAX_VALUE, new HashMap<>());
        assertEquals(ProviderApi.class, detached.getClass());
        assertEquals("P1", detached.getProvider_id());
        assertEquals("Korle Bu", detached.getFacility_name());
        assertEquals(5, detached.getRated_total());
        detached.setFacility_name("Changed offline");
        assertEquals("Korle Bu", managed.getFacility_name());

        String text = managed.toString();
        // toString lists each field as {name:value}, with null for unset text fields and 0.0 for
        // unset doubles.
        assertTrue(text, text.startsWith("ProviderApi = proxy[{provider_id:P1},{facility_name:Korle Bu},{facility_number:null}"));
        assertTrue(text, text.contains("{rated_total:5},{average_rates:0.0},{objectId:null}]"));
        // Sorting by name puts P1 first, so this is the same row through a new object.
        ProviderApi again = realm.where(ProviderApi.class).findAll().sort("facility_name").get(0);
        assertNotSame(managed, again);
        // Two objects for one row are equal and share a hash code. A different row or a detached
        // copy is not equal.
        assertEquals(managed, again);
        assertEquals(managed.hashCode(), again.hashCode());
        assertNotEquals(managed, realm.where(ProviderApi.class).equalTo("facility_name", "Ridge").findAll().get(0));
        assertNotEquals(managed, detached);

        // facility_name is required: refused through the setter, the JSON path and insertOrUpdate.
        realm.beginTransaction();
        assertThrows(IllegalArgumentException.class, () -> managed.setFacility_name(null));
        assertThrows(IllegalArgumentException.class, () -> ProviderApiRealmProxy.createOrUpdateUsingJsonObject(
                realm, new JSONObject("{provider_id:'P1', facility_name:null}"), true));
        assertThrows(IllegalArgumentException.class,
                () -> ProviderApiRealmProxy.insertOrUpdate(realm, plain("P1", null, null), new HashMap<>()));
        // The three refusals left nothing to keep, and cancelling keeps the original name.
        realm.cancelTransaction();
        assertEquals("Korle Bu", managed.getFacility_name());

        realm.beginTransaction();
        realm.where(ProviderApi.class).equalTo("provider_id", "P1").findAll().deleteAllFromRealm();
        realm.commitTransaction();
        // Once its row is deleted, the managed object no longer holds data and toString reports
        // that.
        assertEquals("Invalid object", managed.toString());
    }
}

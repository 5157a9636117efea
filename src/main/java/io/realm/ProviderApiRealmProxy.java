/*
 * Binds the ProviderApi model to a Realm table named class_ProviderApi. Each managed instance
 * holds a ProxyState that points at one row, and every realmGet$/realmSet$ accessor reads or
 * writes a column of that row through indexes kept in ProviderApiColumnInfo. The static methods
 * describe and check the table (createRealmObjectSchema, validateTable) and move data in and out
 * of it: JSON import, copy or update of unmanaged objects keyed by provider_id, bulk insert
 * through native table calls, and detached copies back out of the Realm. Callers fill
 * BaseRealm.objectContext, construct the proxy and clear the context in a finally block, because
 * the proxy takes its Realm, row and column indexes from that context in
 * realm$injectObjectContext. Setters follow a separate path while the object is still under
 * construction, where values may be stored or dropped, and the primary key is never written there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brilatra.cosmocare.Models.ProviderApi;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so code written against ProviderApi can hold a row-backed object
 * without knowing it. The interface supplies the realmGet$/realmSet$ pairs, and the static helpers
 * below call them through casts on managed proxies and on plain unmanaged ProviderApi objects
 * alike.
 */
public class ProviderApiRealmProxy extends ProviderApi
    implements RealmObjectProxy, ProviderApiRealmProxyInterface {

    /**
     * Keeps the column index of each of the 25 persisted fields in the table as it was found when
     * the Realm was opened, so the accessors never look a column up by name. Each index is
     * obtained by the field's name, so a file whose columns sit in another order still maps each
     * field to the right column.
     */
    static final class ProviderApiColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; validateTable compares this value with table.getPrimaryKey()
         * and refuses a file whose key lives in any other column.
         */
        long provider_idIndex;
        long facility_nameIndex;
        long facility_numberIndex;
        long areaIndex;
        long sub_areaIndex;
        long rx_zoneIndex;
        long facility_regionIndex;
        long facility_typeIndex;
        long facility_tel_numberIndex;
        long facility_tel_number_2Index;
        long facility_tel_number_3Index;
        long facility_addressIndex;
        long facility_locationIndex;
        long facility_contact_personIndex;
        long facility_contact_telIndex;
        long provider_id_masterIndex;
        long statusIndex;
        /**
         * DOUBLE columns such as this one are read with getDouble and written with setDouble or
         * nativeSetDouble.
         */
        long latitudeIndex;
        long longitudeIndex;
        long coordinateIndex;
        long facility_photoIndex;
        /**
         * INTEGER columns hold 64-bit values; the int accessors below widen on write and narrow on
         * read.
         */
        long rated_sumIndex;
        long rated_totalIndex;
        long average_ratesIndex;
        /**
         * Last of the 25 columns and, like most String columns here, nullable.
         */
        long objectIdIndex;

        /**
         * Registers each of the 25 columns by name with its expected type and keeps the index that
         * addColumnDetails returns for it. The count passed to super matches the number of
         * registrations below, so adding or removing a persisted field means changing both,
         * together with FIELD_NAMES, the schema and validateTable.
         */
        ProviderApiColumnInfo(SharedRealm realm, Table table) {
            super(25);
            this.provider_idIndex = addColumnDetails(table, "provider_id", RealmFieldType.STRING);
            this.facility_nameIndex = addColumnDetails(table, "facility_name", RealmFieldType.STRING);
            this.facility_numberIndex = addColumnDetails(table, "facility_number", RealmFieldType.STRING);
            this.areaIndex = addColumnDetails(table, "area", RealmFieldType.STRING);
            this.sub_areaIndex = addColumnDetails(table, "sub_area", RealmFieldType.STRING);
            this.rx_zoneIndex = addColumnDetails(table, "rx_zone", RealmFieldType.STRING);
            this.facility_regionIndex = addColumnDetails(table, "facility_region", RealmFieldType.STRING);
            this.facility_typeIndex = addColumnDetails(table, "facility_type", RealmFieldType.STRING);
            this.facility_tel_numberIndex = addColumnDetails(table, "facility_tel_number", RealmFieldType.STRING);
            this.facility_tel_number_2Index = addColumnDetails(table, "facility_tel_number_2", RealmFieldType.STRING);
            this.facility_tel_number_3Index = addColumnDetails(table, "facility_tel_number_3", RealmFieldType.STRING);
            this.facility_addressIndex = addColumnDetails(table, "facility_address", RealmFieldType.STRING);
            this.facility_locationIndex = addColumnDetails(table, "facility_location", RealmFieldType.STRING);
            this.facility_contact_personIndex = addColumnDetails(table, "facility_contact_person", RealmFieldType.STRING);
            this.facility_contact_telIndex = addColumnDetails(table, "facility_contact_tel", RealmFieldType.STRING);
            this.provider_id_masterIndex = addColumnDetails(table, "provider_id_master", RealmFieldType.STRING);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.STRING);
            this.latitudeIndex = addColumnDetails(table, "latitude", RealmFieldType.DOUBLE);
            this.longitudeIndex = addColumnDetails(table, "longitude", RealmFieldType.DOUBLE);
            this.coordinateIndex = addColumnDetails(table, "coordinate", RealmFieldType.STRING);
            this.facility_photoIndex = addColumnDetails(table, "facility_photo", RealmFieldType.STRING);
            this.rated_sumIndex = addColumnDetails(table, "rated_sum", RealmFieldType.INTEGER);
            this.rated_totalIndex = addColumnDetails(table, "rated_total", RealmFieldType.INTEGER);
            this.average_ratesIndex = addColumnDetails(table, "average_rates", RealmFieldType.DOUBLE);
            this.objectIdIndex = addColumnDetails(table, "objectId", RealmFieldType.STRING);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor receives src and mutable,
         * then copy(src, this) moves the 25 index fields across, so the new instance resolves
         * every column the same way as src.
         */
        ProviderApiColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance holding the same indexes; mutable is handed on unchanged to the
         * base constructor through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProviderApiColumnInfo(this, mutable);
        }

        /**
         * Moves every index field from one instance to another. Both arguments must really be
         * ProviderApiColumnInfo or the casts throw ClassCastException. An index field added to the
         * class but left out here would keep a stale or zero value in the destination after a
         * copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The raw ColumnInfo parameters are narrowed here because the base signature only
            // knows the general type.
            final ProviderApiColumnInfo src = (ProviderApiColumnInfo) rawSrc;
            final ProviderApiColumnInfo dst = (ProviderApiColumnInfo) rawDst;
            dst.provider_idIndex = src.provider_idIndex;
            dst.facility_nameIndex = src.facility_nameIndex;
            dst.facility_numberIndex = src.facility_numberIndex;
            dst.areaIndex = src.areaIndex;
            dst.sub_areaIndex = src.sub_areaIndex;
            dst.rx_zoneIndex = src.rx_zoneIndex;
            dst.facility_regionIndex = src.facility_regionIndex;
            dst.facility_typeIndex = src.facility_typeIndex;
            dst.facility_tel_numberIndex = src.facility_tel_numberIndex;
            dst.facility_tel_number_2Index = src.facility_tel_number_2Index;
            dst.facility_tel_number_3Index = src.facility_tel_number_3Index;
            dst.facility_addressIndex = src.facility_addressIndex;
            dst.facility_locationIndex = src.facility_locationIndex;
            dst.facility_contact_personIndex = src.facility_contact_personIndex;
            dst.facility_contact_telIndex = src.facility_contact_telIndex;
            dst.provider_id_masterIndex = src.provider_id_masterIndex;
            dst.statusIndex = src.statusIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.coordinateIndex = src.coordinateIndex;
            dst.facility_photoIndex = src.facility_photoIndex;
            dst.rated_sumIndex = src.rated_sumIndex;
            dst.rated_totalIndex = src.rated_totalIndex;
            dst.average_ratesIndex = src.average_ratesIndex;
            dst.objectIdIndex = src.objectIdIndex;
        }
    }

    /**
     * Names of the persisted fields in the same order as the column registrations and the schema;
     * handed out read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once, when the class is first loaded, and never changed afterwards.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("provider_id");
        fieldNames.add("facility_name");
        fieldNames.add("facility_number");
        fieldNames.add("area");
        fieldNames.add("sub_area");
        fieldNames.add("rx_zone");
        fieldNames.add("facility_region");
        fieldNames.add("facility_type");
        fieldNames.add("facility_tel_number");
        fieldNames.add("facility_tel_number_2");
        fieldNames.add("facility_tel_number_3");
        fieldNames.add("facility_address");
        fieldNames.add("facility_location");
        fieldNames.add("facility_contact_person");
        fieldNames.add("facility_contact_tel");
        fieldNames.add("provider_id_master");
        fieldNames.add("status");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("coordinate");
        fieldNames.add("facility_photo");
        fieldNames.add("rated_sum");
        fieldNames.add("rated_total");
        fieldNames.add("average_rates");
        fieldNames.add("objectId");
        // Wrapped as unmodifiable so callers of getFieldNames cannot alter the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext; every accessor uses it to turn a field into a column
     * index of the bound row.
     */
    private ProviderApiColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags of this proxy; it stays null until the
     * object context has been injected.
     */
    private ProxyState<ProviderApi> proxyState;

    /**
     * Package-private, so proxies are created by the Realm code in this package, as in
     * createOrUpdateUsingJsonObject and copyOrUpdate.
     */
    ProviderApiRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run when this body executes; otherwise this line throws NullPointerException.
        // Ending construction here switches every later realmSet$ call from the construction path
        // to the normal validated path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy once. The null check turns a second call
     * into a no-op, so the Realm, row and column indexes from the first call are never replaced.
     * Callers such as copyOrUpdate set the context just before constructing the proxy and clear it
     * in a finally block just after, which is the only window in which this method sees the
     * intended values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled the context; its column info is cast to this class's type,
        // so it has to be the entry registered for ProviderApi.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProviderApiColumnInfo) context.getColumnInfo();
        // The proxy state keeps a reference back to this object and receives the Realm and row it
        // will read and write.
        this.proxyState = new ProxyState<ProviderApi>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides, in every realmSet$ except the key's, whether a write made
        // during construction is stored or silently dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field list from the context is stored on the proxy state unchanged.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the bound row. checkIfValid runs first so that an
     * unusable Realm instance fails before the row is touched; this order is shared by every
     * getter below.
     */
    @SuppressWarnings("cast")
    public String realmGet$provider_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provider_idIndex);
    }

    /**
     * The key can only be chosen when the row is created. While the object is under construction
     * any value, null included, is ignored; once construction is over every call ends in an
     * exception, even when value equals the current key.
     */
    public void realmSet$provider_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the key error, so an unusable Realm reports that failure
        // instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'provider_id' cannot be changed after object was created.");
    }

    /**
     * facility_name is the one required String column, so for a valid row this getter returns a
     * non-null string.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_nameIndex);
    }

    /**
     * Required field: null is rejected with IllegalArgumentException on both paths. During
     * construction the accept-default check comes first, so when defaults are refused a null value
     * returns silently instead of throwing; the null check only guards values that would actually
     * be stored.
     */
    public void realmSet$facility_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table with the row index rather
            // than through the Row, and passes true as its last argument, which the path after
            // construction does not.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facility_name' to null.");
            }
            row.getTable().setString(columnInfo.facility_nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the order is: check the Realm, reject null, then store; a rejected
        // null leaves the stored value unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'facility_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.facility_nameIndex, value);
    }

    /**
     * Nullable String column: a stored null comes back as null, with no conversion to an empty
     * string.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_numberIndex);
    }

    /**
     * Pattern for the nullable String setters that follow: null becomes setNull and any other
     * value setString, both during construction, through the Table, and after it, through the Row.
     * With acceptDefaultValue false a value given during construction is dropped, so the row keeps
     * whatever it was created with.
     */
    public void realmSet$facility_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is a legal value here, so it is stored as a null cell instead of raising an
            // error.
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_numberIndex, row.getIndex(), value, true);
            return;
        }

        // Writes after construction always validate the Realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_numberIndex, value);
    }

    /**
     * Returns the row's current area, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaIndex);
    }

    /**
     * Same nullable handling as facility_number; copy and update pass the source value through
     * this setter, so a null in the source clears the column.
     */
    public void realmSet$area(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null default during construction is stored as null only when defaults are
            // accepted; otherwise the earlier return has already skipped it.
            if (value == null) {
                row.getTable().setNull(columnInfo.areaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaIndex, value);
    }

    /**
     * Returns sub_area as stored, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$sub_area() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sub_areaIndex);
    }

    /**
     * Nullable String setter for sub_area; createOrUpdateUsingJsonObject calls it only when the
     * JSON has a sub_area key, so a missing key leaves the column untouched.
     */
    public void realmSet$sub_area(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sub_areaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sub_areaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sub_areaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sub_areaIndex, value);
    }

    /**
     * Returns rx_zone as stored; the value is not interpreted anywhere in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$rx_zone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rx_zoneIndex);
    }

    /**
     * Nullable String setter for rx_zone with the same two paths: Table writes during
     * construction, Row writes afterwards.
     */
    public void realmSet$rx_zone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rx_zoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rx_zoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rx_zoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rx_zoneIndex, value);
    }

    /**
     * Returns facility_region as stored, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_region() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_regionIndex);
    }

    /**
     * Nullable setter for facility_region; createUsingJsonStream reaches the plain ProviderApi
     * setter of the same name instead, because its target object is unmanaged.
     */
    public void realmSet$facility_region(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_regionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_regionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_regionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_regionIndex, value);
    }

    /**
     * Returns facility_type as stored, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_typeIndex);
    }

    /**
     * Nullable setter for facility_type; during construction with defaults refused, any value,
     * null or not, is dropped.
     */
    public void realmSet$facility_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_typeIndex, value);
    }

    /**
     * First of three telephone String columns, each nullable and handled alike.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_tel_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_tel_numberIndex);
    }

    /**
     * Nullable setter for facility_tel_number; the _2 and _3 variants below differ only in the
     * column index they write.
     */
    public void realmSet$facility_tel_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_tel_numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_tel_numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_tel_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_tel_numberIndex, value);
    }

    /**
     * Second telephone column, read from its own index, facility_tel_number_2Index.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_tel_number_2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_tel_number_2Index);
    }

    /**
     * Nullable setter writing facility_tel_number_2Index; mixing up the three telephone indexes
     * would store the value under another field without any error.
     */
    public void realmSet$facility_tel_number_2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_tel_number_2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_tel_number_2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_tel_number_2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_tel_number_2Index, value);
    }

    /**
     * Third telephone column, read from facility_tel_number_3Index.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_tel_number_3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_tel_number_3Index);
    }

    /**
     * Nullable setter for facility_tel_number_3, same two-path handling as the other String
     * setters.
     */
    public void realmSet$facility_tel_number_3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_tel_number_3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_tel_number_3Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_tel_number_3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_tel_number_3Index, value);
    }

    /**
     * Returns facility_address as stored, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_addressIndex);
    }

    /**
     * Nullable setter for facility_address; update copies this field from the source object
     * through this method.
     */
    public void realmSet$facility_address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_addressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_addressIndex, value);
    }

    /**
     * Returns facility_location as stored; nothing here links it to latitude, longitude or
     * coordinate.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_locationIndex);
    }

    /**
     * Nullable setter for facility_location; it writes only this column and leaves the numeric
     * latitude and longitude untouched.
     */
    public void realmSet$facility_location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_locationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_locationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_locationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_locationIndex, value);
    }

    /**
     * Returns facility_contact_person as stored, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_contact_person() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_contact_personIndex);
    }

    /**
     * Nullable setter for facility_contact_person, with the usual construction and
     * post-construction paths.
     */
    public void realmSet$facility_contact_person(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_contact_personIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_contact_personIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_contact_personIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_contact_personIndex, value);
    }

    /**
     * Returns facility_contact_tel as stored, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_contact_tel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_contact_telIndex);
    }

    /**
     * Nullable setter for facility_contact_tel; a null stores a null cell rather than an empty
     * string.
     */
    public void realmSet$facility_contact_tel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_contact_telIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_contact_telIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_contact_telIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_contact_telIndex, value);
    }

    /**
     * Returns provider_id_master, an ordinary nullable String column with no key or index in the
     * schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$provider_id_master() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provider_id_masterIndex);
    }

    /**
     * Ordinary nullable setter; unlike provider_id this field may be changed at any time after
     * creation.
     */
    public void realmSet$provider_id_master(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provider_id_masterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.provider_id_masterIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provider_id_masterIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provider_id_masterIndex, value);
    }

    /**
     * Returns status as stored; no values are checked or interpreted in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Nullable setter for status; any string is accepted and stored unchanged.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Primitive double column: there is no null to return, and the cast only restates the type
     * getDouble already returns.
     */
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * double has no null, so there is no null branch. With defaults accepted during construction
     * the value is written even when it is 0.0, the Java default of the field.
     */
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * Primitive double column read with getDouble, like latitude.
     */
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Same primitive handling as latitude; after construction the Realm is validated, then the
     * value is written through the Row.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    }

    /**
     * Returns coordinate as a String, stored separately from the numeric latitude and longitude
     * columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$coordinate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coordinateIndex);
    }

    /**
     * Nullable setter for coordinate; it does not read or change latitude or longitude.
     */
    public void realmSet$coordinate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coordinateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.coordinateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coordinateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coordinateIndex, value);
    }

    /**
     * Returns facility_photo as a String, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$facility_photo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facility_photoIndex);
    }

    /**
     * Nullable setter for facility_photo, with the same null and construction handling as the
     * other optional Strings.
     */
    public void realmSet$facility_photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_photoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facility_photoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_photoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facility_photoIndex, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int by the cast, which keeps the low 32 bits; a
     * stored 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$rated_sum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rated_sumIndex);
    }

    /**
     * The int widens to long for setLong, so every int value is stored exactly; no null branch is
     * needed for a primitive.
     */
    public void realmSet$rated_sum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rated_sumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rated_sumIndex, value);
    }

    /**
     * Narrowed from the 64-bit column to int in the same way as rated_sum.
     */
    @SuppressWarnings("cast")
    public int realmGet$rated_total() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rated_totalIndex);
    }

    /**
     * Writes rated_total as a long; values set through this method always fit back into an int on
     * read.
     */
    public void realmSet$rated_total(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rated_totalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rated_totalIndex, value);
    }

    /**
     * Returns the stored double; nothing in this class derives it from rated_sum and rated_total.
     */
    @SuppressWarnings("cast")
    public double realmGet$average_rates() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.average_ratesIndex);
    }

    /**
     * Stores the given value unchanged; callers must keep it consistent with the rating counts
     * themselves if that matters to them.
     */
    public void realmSet$average_rates(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.average_ratesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.average_ratesIndex, value);
    }

    /**
     * Returns objectId, a nullable String with no key or index in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdIndex);
    }

    /**
     * Nullable setter for objectId; it is an ordinary column and may change after creation, unlike
     * provider_id.
     */
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.objectIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectIdIndex, value);
    }

    /**
     * Returns the ProviderApi entry of the schema, creating it with all 25 fields only when it is
     * missing. An existing entry is returned as it is and is not compared with the field list
     * below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ProviderApi")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ProviderApi");
            // arguments: primary key, indexed, required
            realmObjectSchema.add("provider_id", RealmFieldType.STRING, true, true, false);
            // facility_name is the only String added as required; provider_id above is primary key
            // and indexed but not required, so its column accepts null.
            realmObjectSchema.add("facility_name", RealmFieldType.STRING, false, false, true);
            realmObjectSchema.add("facility_number", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("area", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("sub_area", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("rx_zone", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_region", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_type", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_tel_number", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_tel_number_2", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_tel_number_3", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_address", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_location", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_contact_person", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_contact_tel", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("provider_id_master", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("status", RealmFieldType.STRING, false, false, false);
            // Primitive fields are added as required because a double or an int has no null that
            // could be stored.
            realmObjectSchema.add("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("coordinate", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("facility_photo", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("rated_sum", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("rated_total", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("average_rates", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("objectId", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // Reached when the schema already knows ProviderApi; the fields below the creation branch
        // are not added again.
        return realmSchema.get("ProviderApi");
    }

    /**
     * Checks that the class_ProviderApi table of an existing file matches this model and returns
     * the column indexes for it. Each mismatch throws RealmMigrationNeededException with the file
     * path, and the first failing check ends validation, so only one problem is reported per call.
     */
    public static ProviderApiColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name carries the class_ prefix that getTableName also returns.
        if (!sharedRealm.hasTable("class_ProviderApi")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ProviderApi' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ProviderApi");
        final long columnCount = table.getColumnCount();
        // Fewer than 25 columns always fails; more is tolerated only when allowExtraColumns is
        // true, and then merely logged at debug level. For example 27 columns with
        // allowExtraColumns false throws the message expected 25 but was 27.
        if (columnCount != 25) {
            if (columnCount < 25) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 25 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 25 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 25 but was " + columnCount);
            }
        }
        // Name-to-type map of the columns actually present, used by the presence and type checks
        // of every field below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the per-field checks because the nullability and primary key
        // checks address columns by index.
        final ProviderApiColumnInfo columnInfo = new ProviderApiColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the provider_id column; when another
        // column is the key, the message names that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'provider_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.provider_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field provider_id");
            }
        }

        // Each field passes through the same checks in turn: present by name, of the expected
        // type, and with the expected nullability.
        if (!columnTypes.containsKey("provider_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'provider_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provider_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'provider_id' in existing Realm file.");
        }
        // provider_id must be nullable, matching the schema, where it is primary key and indexed
        // but not required.
        if (!table.isColumnNullable(columnInfo.provider_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'provider_id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // provider_id must also carry a search index; the column is found here by name instead of
        // through columnInfo.
        if (!table.hasSearchIndex(table.getColumnIndex("provider_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'provider_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("facility_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_name' in existing Realm file.");
        }
        // The test is inverted for this field: facility_name must not be nullable, matching the
        // required flag in the schema and the null check in its setter.
        if (table.isColumnNullable(columnInfo.facility_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_name' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'facility_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_number")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_number' in existing Realm file.");
        }
        // Optional Strings must be nullable; a file in which facility_number was stored as
        // required fails here.
        if (!table.isColumnNullable(columnInfo.facility_numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_number' is required. Either set @Required to field 'facility_number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("area")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'area' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("area") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'area' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.areaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'area' is required. Either set @Required to field 'area' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sub_area")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sub_area' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sub_area") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sub_area' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sub_areaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sub_area' is required. Either set @Required to field 'sub_area' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rx_zone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rx_zone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rx_zone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'rx_zone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rx_zoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rx_zone' is required. Either set @Required to field 'rx_zone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_region")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_region' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_region") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_region' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_regionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_region' is required. Either set @Required to field 'facility_region' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_type' is required. Either set @Required to field 'facility_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_tel_number")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_tel_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_tel_number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_tel_number' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_tel_numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_tel_number' is required. Either set @Required to field 'facility_tel_number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_tel_number_2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_tel_number_2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_tel_number_2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_tel_number_2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_tel_number_2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_tel_number_2' is required. Either set @Required to field 'facility_tel_number_2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_tel_number_3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_tel_number_3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_tel_number_3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_tel_number_3' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_tel_number_3Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_tel_number_3' is required. Either set @Required to field 'facility_tel_number_3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_address' is required. Either set @Required to field 'facility_address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_location' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_locationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_location' is required. Either set @Required to field 'facility_location' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_contact_person")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_contact_person' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_contact_person") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_contact_person' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_contact_personIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_contact_person' is required. Either set @Required to field 'facility_contact_person' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_contact_tel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_contact_tel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_contact_tel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_contact_tel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_contact_telIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_contact_tel' is required. Either set @Required to field 'facility_contact_tel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("provider_id_master")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'provider_id_master' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provider_id_master") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'provider_id_master' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.provider_id_masterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'provider_id_master' is required. Either set @Required to field 'provider_id_master' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        // Primitive columns must not be nullable, since a null cell could not be returned as a
        // double.
        if (table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("coordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coordinate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coordinate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'coordinate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.coordinateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'coordinate' is required. Either set @Required to field 'coordinate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facility_photo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facility_photo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facility_photo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'facility_photo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facility_photoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facility_photo' is required. Either set @Required to field 'facility_photo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rated_sum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rated_sum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rated_sum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'rated_sum' in existing Realm file.");
        }
        // The same non-null rule applies to the int columns, which are read back with getLong.
        if (table.isColumnNullable(columnInfo.rated_sumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rated_sum' does support null values in the existing Realm file. Use corresponding boxed type for field 'rated_sum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rated_total")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rated_total' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rated_total") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'rated_total' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rated_totalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rated_total' does support null values in the existing Realm file. Use corresponding boxed type for field 'rated_total' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("average_rates")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'average_rates' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("average_rates") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'average_rates' in existing Realm file.");
        }
        // average_rates follows the double rule: present, DOUBLE, and not nullable.
        if (table.isColumnNullable(columnInfo.average_ratesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'average_rates' does support null values in the existing Realm file. Use corresponding boxed type for field 'average_rates' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("objectId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'objectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("objectId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'objectId' in existing Realm file.");
        }
        // objectId is the last field checked and, as an optional String, must be nullable.
        if (!table.isColumnNullable(columnInfo.objectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'objectId' is required. Either set @Required to field 'objectId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 25 fields passed every check; the accessors later use exactly
        // these indexes.
        return columnInfo;
    }

    public static String getTableName() {
        // Must match the name probed by validateTable, including the class_ prefix.
        return "class_ProviderApi";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, not a copy.
        return FIELD_NAMES;
    }

    /**
     * Applies one JSON object to the Realm. With update true it first reuses the row whose
     * provider_id matches; otherwise, or when no row matches, it creates a row keyed by the JSON
     * value. Afterwards only the keys present in the JSON are written, so absent keys keep the
     * row's current or initial values.
     */
    @SuppressWarnings("cast")
    public static ProviderApi createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.emptyList();
        ProviderApi obj = null;
        if (update) {
            Table table = realm.getTable(ProviderApi.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update true a JSON
            // without provider_id looks for the first row whose key is null.
            if (json.isNull("provider_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("provider_id"));
            }
            // When no row matches, obj stays null and the creation branch below takes over.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy reads its row from the object context in realm$injectObjectContext.
                // The context is filled just for the constructor call and cleared in finally, so
                // it cannot leak into a later construction. Defaults are refused because the row
                // already holds data.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ProviderApi.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ProviderApiRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path: the provider_id key must exist, though its value may be null;
        // createObjectInternal receives true, so values written during construction are accepted.
        if (obj == null) {
            if (json.has("provider_id")) {
                if (json.isNull("provider_id")) {
                    obj = (io.realm.ProviderApiRealmProxy) realm.createObjectInternal(ProviderApi.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ProviderApiRealmProxy) realm.createObjectInternal(ProviderApi.class, json.getString("provider_id"), true, excludeFields);
                }
            } else {
                // Without the key there is no way to pick or create a row, so the call fails
                // before anything is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'provider_id'.");
            }
        }
        // A present but null facility_name reaches the setter as null and throws
        // IllegalArgumentException, because the field is required.
        if (json.has("facility_name")) {
            if (json.isNull("facility_name")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_name(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_name((String) json.getString("facility_name"));
            }
        }
        // Optional fields turn JSON null into a stored null; for other values org.json's getString
        // returns the value in text form.
        if (json.has("facility_number")) {
            if (json.isNull("facility_number")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_number(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_number((String) json.getString("facility_number"));
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$area(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$area((String) json.getString("area"));
            }
        }
        if (json.has("sub_area")) {
            if (json.isNull("sub_area")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$sub_area(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$sub_area((String) json.getString("sub_area"));
            }
        }
        if (json.has("rx_zone")) {
            if (json.isNull("rx_zone")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$rx_zone(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$rx_zone((String) json.getString("rx_zone"));
            }
        }
        if (json.has("facility_region")) {
            if (json.isNull("facility_region")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_region(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_region((String) json.getString("facility_region"));
            }
        }
        if (json.has("facility_type")) {
            if (json.isNull("facility_type")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_type(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_type((String) json.getString("facility_type"));
            }
        }
        if (json.has("facility_tel_number")) {
            if (json.isNull("facility_tel_number")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number((String) json.getString("facility_tel_number"));
            }
        }
        if (json.has("facility_tel_number_2")) {
            if (json.isNull("facility_tel_number_2")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_2(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_2((String) json.getString("facility_tel_number_2"));
            }
        }
        if (json.has("facility_tel_number_3")) {
            if (json.isNull("facility_tel_number_3")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_3(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_3((String) json.getString("facility_tel_number_3"));
            }
        }
        if (json.has("facility_address")) {
            if (json.isNull("facility_address")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_address(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_address((String) json.getString("facility_address"));
            }
        }
        if (json.has("facility_location")) {
            if (json.isNull("facility_location")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_location(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_location((String) json.getString("facility_location"));
            }
        }
        if (json.has("facility_contact_person")) {
            if (json.isNull("facility_contact_person")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_person(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_person((String) json.getString("facility_contact_person"));
            }
        }
        if (json.has("facility_contact_tel")) {
            if (json.isNull("facility_contact_tel")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_tel(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_tel((String) json.getString("facility_contact_tel"));
            }
        }
        if (json.has("provider_id_master")) {
            if (json.isNull("provider_id_master")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$provider_id_master(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$provider_id_master((String) json.getString("provider_id_master"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        // Primitive fields refuse JSON null outright; the fields handled above have already been
        // written to the row by then.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // longitude follows the same rules as latitude: absent leaves it unchanged, null throws,
        // anything else goes through getDouble.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("coordinate")) {
            if (json.isNull("coordinate")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$coordinate(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$coordinate((String) json.getString("coordinate"));
            }
        }
        if (json.has("facility_photo")) {
            if (json.isNull("facility_photo")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_photo(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$facility_photo((String) json.getString("facility_photo"));
            }
        }
        // getInt follows org.json coercion, so a numeric string such as "4" is accepted as 4.
        if (json.has("rated_sum")) {
            if (json.isNull("rated_sum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rated_sum' to null.");
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$rated_sum((int) json.getInt("rated_sum"));
            }
        }
        if (json.has("rated_total")) {
            if (json.isNull("rated_total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rated_total' to null.");
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$rated_total((int) json.getInt("rated_total"));
            }
        }
        // A JSON null here throws after every earlier field, including latitude and longitude, has
        // been written.
        if (json.has("average_rates")) {
            if (json.isNull("average_rates")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'average_rates' to null.");
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$average_rates((double) json.getDouble("average_rates"));
            }
        }
        if (json.has("objectId")) {
            if (json.isNull("objectId")) {
                ((ProviderApiRealmProxyInterface) obj).realmSet$objectId(null);
            } else {
                ((ProviderApiRealmProxyInterface) obj).realmSet$objectId((String) json.getString("objectId"));
            }
        }
        // The returned object is always managed: either the proxy bound to the found row or the
        // one createObjectInternal returned.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged ProviderApi, then copies it into
     * the Realm with copyToRealm. Keys may arrive in any order, unknown keys are skipped, and
     * there is no update flag, so existing rows are never looked up here.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ProviderApi createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are collected on a plain ProviderApi, not on a proxy, so nothing touches the
        // Realm until the whole object has been read.
        final ProviderApi obj = new ProviderApi();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("provider_id")) {
                // A JSON null must be consumed with skipValue before continuing, otherwise the
                // next nextName call would meet the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$provider_id(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$provider_id((String) reader.nextString());
                }
                // Set even when the value was null, so a null provider_id still passes the
                // presence check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("facility_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_name(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_name((String) reader.nextString());
                }
            } else if (name.equals("facility_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_number(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_number((String) reader.nextString());
                }
            } else if (name.equals("area")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$area(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$area((String) reader.nextString());
                }
            } else if (name.equals("sub_area")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$sub_area(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$sub_area((String) reader.nextString());
                }
            } else if (name.equals("rx_zone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$rx_zone(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$rx_zone((String) reader.nextString());
                }
            } else if (name.equals("facility_region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_region(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_region((String) reader.nextString());
                }
            } else if (name.equals("facility_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_type(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_type((String) reader.nextString());
                }
            } else if (name.equals("facility_tel_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number((String) reader.nextString());
                }
            } else if (name.equals("facility_tel_number_2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_2(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_2((String) reader.nextString());
                }
            } else if (name.equals("facility_tel_number_3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_3(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_tel_number_3((String) reader.nextString());
                }
            } else if (name.equals("facility_address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_address(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_address((String) reader.nextString());
                }
            } else if (name.equals("facility_location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_location(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_location((String) reader.nextString());
                }
            } else if (name.equals("facility_contact_person")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_person(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_person((String) reader.nextString());
                }
            } else if (name.equals("facility_contact_tel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_tel(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_contact_tel((String) reader.nextString());
                }
            } else if (name.equals("provider_id_master")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$provider_id_master(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$provider_id_master((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                // The null is consumed and then rejected, which leaves the reader partway through
                // the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("coordinate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$coordinate(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$coordinate((String) reader.nextString());
                }
            } else if (name.equals("facility_photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_photo(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$facility_photo((String) reader.nextString());
                }
            } else if (name.equals("rated_sum")) {
                // nextInt fails on values that are not integers, so a fractional rated_sum throws
                // instead of being truncated.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rated_sum' to null.");
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$rated_sum((int) reader.nextInt());
                }
            } else if (name.equals("rated_total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rated_total' to null.");
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$rated_total((int) reader.nextInt());
                }
            } else if (name.equals("average_rates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'average_rates' to null.");
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$average_rates((double) reader.nextDouble());
                }
            } else if (name.equals("objectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProviderApiRealmProxyInterface) obj).realmSet$objectId(null);
                } else {
                    ((ProviderApiRealmProxyInterface) obj).realmSet$objectId((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence of the key is checked only after the whole object has been read, so a missing
        // key is reported after all other fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'provider_id'.");
        }
        // Only at this point is the collected object written to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting an object into this Realm. Objects managed by a Realm on another
     * thread are refused, and objects already managed by a Realm at the same path are returned as
     * they are. Otherwise update chooses between overwriting the row with the same provider_id and
     * creating a new row through copy.
     */
    public static ProviderApi copyOrUpdate(Realm realm, ProviderApi object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects tied to a Realm are checked; an unmanaged object has a null Realm in its
        // proxy state, or is no proxy at all, and passes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives here, so nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced during this operation, so the
        // same source is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProviderApi) cachedRealmObject;
        }

        ProviderApi realmObject = null;
        // canUpdate falls back to false when no row carries the key, which turns the update into a
        // plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProviderApi.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            String value = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id();
            // A null key is looked up as a null cell, so the first row with a null provider_id is
            // the one updated.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the existing row; defaults are refused because the row
                    // already has values, and the context is cleared whatever happens.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ProviderApi.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ProviderApiRealmProxy();
                    // Cached before update copies the fields, so a repeated source resolves to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example, update true and a row already keyed "A7" makes update overwrite that row's
        // non-key fields; update true and no such row makes copy create one.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's provider_id and copies the other 24 fields through
     * the proxy setters. Construction has already ended by then, so every write takes the
     * validated path.
     */
    public static ProviderApi copy(Realm realm, ProviderApi newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source already copied in this operation returns the earlier result, so a second row
        // with the same key is not attempted.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProviderApi) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        ProviderApi realmObject = realm.createObjectInternal(ProviderApi.class, ((ProviderApiRealmProxyInterface) newObject).realmGet$provider_id(), false, Collections.<String>emptyList());
        // Registered in the cache before the fields are copied, so a repeated call with the same
        // source during this operation gets this object back.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_name(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_name());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_number(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_number());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$area(((ProviderApiRealmProxyInterface) newObject).realmGet$area());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$sub_area(((ProviderApiRealmProxyInterface) newObject).realmGet$sub_area());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$rx_zone(((ProviderApiRealmProxyInterface) newObject).realmGet$rx_zone());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_region(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_region());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_type(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_type());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_tel_number(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_tel_number());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_tel_number_2(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_tel_number_2());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_tel_number_3(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_tel_number_3());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_address(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_address());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_location(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_location());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_contact_person(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_contact_person());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_contact_tel(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_contact_tel());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$provider_id_master(((ProviderApiRealmProxyInterface) newObject).realmGet$provider_id_master());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$status(((ProviderApiRealmProxyInterface) newObject).realmGet$status());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$latitude(((ProviderApiRealmProxyInterface) newObject).realmGet$latitude());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$longitude(((ProviderApiRealmProxyInterface) newObject).realmGet$longitude());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$coordinate(((ProviderApiRealmProxyInterface) newObject).realmGet$coordinate());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_photo(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_photo());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$rated_sum(((ProviderApiRealmProxyInterface) newObject).realmGet$rated_sum());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$rated_total(((ProviderApiRealmProxyInterface) newObject).realmGet$rated_total());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$average_rates(((ProviderApiRealmProxyInterface) newObject).realmGet$average_rates());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$objectId(((ProviderApiRealmProxyInterface) newObject).realmGet$objectId());
        // All fields of the source have now been written; a null facility_name in the source would
        // have thrown from its setter after the row was already created.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns its row index. It only adds rows: a provider_id that is already present throws a
     * duplicate key exception.
     */
    public static long insert(Realm realm, ProviderApi object, Map<RealmModel,Long> cache) {
        // A managed object from this Realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProviderApi.class);
        // The native table pointer and the column info are fetched once and used for every write
        // below.
        long tableNativePtr = table.getNativePtr();
        ProviderApiColumnInfo columnInfo = (ProviderApiColumnInfo) realm.schema.getColumnInfo(ProviderApi.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in the same call, so the key never needs a separate
            // write.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            // Reached when a row already carries this key, including a null key when a null-keyed
            // row exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the index lets batch callers skip this object if it appears again.
        cache.put(object, rowIndex);
        // Null Strings are skipped rather than written, so the column keeps the value the new row
        // was created with; this path applies no required check to facility_name.
        String realmGet$facility_name = ((ProviderApiRealmProxyInterface) object).realmGet$facility_name();
        if (realmGet$facility_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_nameIndex, rowIndex, realmGet$facility_name, false);
        }
        String realmGet$facility_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_number();
        if (realmGet$facility_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_numberIndex, rowIndex, realmGet$facility_number, false);
        }
        String realmGet$area = ((ProviderApiRealmProxyInterface) object).realmGet$area();
        if (realmGet$area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIndex, rowIndex, realmGet$area, false);
        }
        String realmGet$sub_area = ((ProviderApiRealmProxyInterface) object).realmGet$sub_area();
        if (realmGet$sub_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sub_areaIndex, rowIndex, realmGet$sub_area, false);
        }
        String realmGet$rx_zone = ((ProviderApiRealmProxyInterface) object).realmGet$rx_zone();
        if (realmGet$rx_zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rx_zoneIndex, rowIndex, realmGet$rx_zone, false);
        }
        String realmGet$facility_region = ((ProviderApiRealmProxyInterface) object).realmGet$facility_region();
        if (realmGet$facility_region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_regionIndex, rowIndex, realmGet$facility_region, false);
        }
        String realmGet$facility_type = ((ProviderApiRealmProxyInterface) object).realmGet$facility_type();
        if (realmGet$facility_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_typeIndex, rowIndex, realmGet$facility_type, false);
        }
        String realmGet$facility_tel_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number();
        if (realmGet$facility_tel_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_numberIndex, rowIndex, realmGet$facility_tel_number, false);
        }
        String realmGet$facility_tel_number_2 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_2();
        if (realmGet$facility_tel_number_2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_2Index, rowIndex, realmGet$facility_tel_number_2, false);
        }
        String realmGet$facility_tel_number_3 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_3();
        if (realmGet$facility_tel_number_3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_3Index, rowIndex, realmGet$facility_tel_number_3, false);
        }
        String realmGet$facility_address = ((ProviderApiRealmProxyInterface) object).realmGet$facility_address();
        if (realmGet$facility_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_addressIndex, rowIndex, realmGet$facility_address, false);
        }
        String realmGet$facility_location = ((ProviderApiRealmProxyInterface) object).realmGet$facility_location();
        if (realmGet$facility_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_locationIndex, rowIndex, realmGet$facility_location, false);
        }
        String realmGet$facility_contact_person = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_person();
        if (realmGet$facility_contact_person != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_personIndex, rowIndex, realmGet$facility_contact_person, false);
        }
        String realmGet$facility_contact_tel = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_tel();
        if (realmGet$facility_contact_tel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_telIndex, rowIndex, realmGet$facility_contact_tel, false);
        }
        String realmGet$provider_id_master = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id_master();
        if (realmGet$provider_id_master != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provider_id_masterIndex, rowIndex, realmGet$provider_id_master, false);
        }
        String realmGet$status = ((ProviderApiRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        // Primitives have no null and are always written, 0.0 included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$coordinate = ((ProviderApiRealmProxyInterface) object).realmGet$coordinate();
        if (realmGet$coordinate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coordinateIndex, rowIndex, realmGet$coordinate, false);
        }
        String realmGet$facility_photo = ((ProviderApiRealmProxyInterface) object).realmGet$facility_photo();
        if (realmGet$facility_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_photoIndex, rowIndex, realmGet$facility_photo, false);
        }
        // The int values widen to long for nativeSetLong, so they are stored exactly.
        Table.nativeSetLong(tableNativePtr, columnInfo.rated_sumIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_sum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rated_totalIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.average_ratesIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$average_rates(), false);
        String realmGet$objectId = ((ProviderApiRealmProxyInterface) object).realmGet$objectId();
        if (realmGet$objectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectIdIndex, rowIndex, realmGet$objectId, false);
        }
        // The index of the row just created and filled.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and key column are looked up once, then each
     * object not yet in the cache is handled as in the single-object insert. A duplicate key
     * throws in the middle of the loop, after the earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProviderApi.class);
        long tableNativePtr = table.getNativePtr();
        ProviderApiColumnInfo columnInfo = (ProviderApiColumnInfo) realm.schema.getColumnInfo(ProviderApi.class);
        long pkColumnIndex = table.getPrimaryKey();
        // rowIndex is shared across iterations; each object overwrites it before using it.
        long rowIndex = Table.NO_MATCH;
        ProviderApi object = null;
        while (objects.hasNext()) {
            object = (ProviderApi) objects.next();
            // Objects already in the cache are skipped, so a repeated object is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm only contributes its own row index to the
                    // cache; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert: an existing key stops the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Field writes match the single-object insert: Strings only when non-null,
                // primitives always.
                String realmGet$facility_name = ((ProviderApiRealmProxyInterface) object).realmGet$facility_name();
                if (realmGet$facility_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_nameIndex, rowIndex, realmGet$facility_name, false);
                }
                String realmGet$facility_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_number();
                if (realmGet$facility_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_numberIndex, rowIndex, realmGet$facility_number, false);
                }
                String realmGet$area = ((ProviderApiRealmProxyInterface) object).realmGet$area();
                if (realmGet$area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIndex, rowIndex, realmGet$area, false);
                }
                String realmGet$sub_area = ((ProviderApiRealmProxyInterface) object).realmGet$sub_area();
                if (realmGet$sub_area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sub_areaIndex, rowIndex, realmGet$sub_area, false);
                }
                String realmGet$rx_zone = ((ProviderApiRealmProxyInterface) object).realmGet$rx_zone();
                if (realmGet$rx_zone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rx_zoneIndex, rowIndex, realmGet$rx_zone, false);
                }
                String realmGet$facility_region = ((ProviderApiRealmProxyInterface) object).realmGet$facility_region();
                if (realmGet$facility_region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_regionIndex, rowIndex, realmGet$facility_region, false);
                }
                String realmGet$facility_type = ((ProviderApiRealmProxyInterface) object).realmGet$facility_type();
                if (realmGet$facility_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_typeIndex, rowIndex, realmGet$facility_type, false);
                }
                String realmGet$facility_tel_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number();
                if (realmGet$facility_tel_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_numberIndex, rowIndex, realmGet$facility_tel_number, false);
                }
                String realmGet$facility_tel_number_2 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_2();
                if (realmGet$facility_tel_number_2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_2Index, rowIndex, realmGet$facility_tel_number_2, false);
                }
                String realmGet$facility_tel_number_3 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_3();
                if (realmGet$facility_tel_number_3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_3Index, rowIndex, realmGet$facility_tel_number_3, false);
                }
                String realmGet$facility_address = ((ProviderApiRealmProxyInterface) object).realmGet$facility_address();
                if (realmGet$facility_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_addressIndex, rowIndex, realmGet$facility_address, false);
                }
                String realmGet$facility_location = ((ProviderApiRealmProxyInterface) object).realmGet$facility_location();
                if (realmGet$facility_location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_locationIndex, rowIndex, realmGet$facility_location, false);
                }
                String realmGet$facility_contact_person = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_person();
                if (realmGet$facility_contact_person != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_personIndex, rowIndex, realmGet$facility_contact_person, false);
                }
                String realmGet$facility_contact_tel = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_tel();
                if (realmGet$facility_contact_tel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_telIndex, rowIndex, realmGet$facility_contact_tel, false);
                }
                String realmGet$provider_id_master = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id_master();
                if (realmGet$provider_id_master != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provider_id_masterIndex, rowIndex, realmGet$provider_id_master, false);
                }
                String realmGet$status = ((ProviderApiRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                // Coordinates and the rating numbers are written unconditionally for every new
                // row.
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$longitude(), false);
                String realmGet$coordinate = ((ProviderApiRealmProxyInterface) object).realmGet$coordinate();
                if (realmGet$coordinate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coordinateIndex, rowIndex, realmGet$coordinate, false);
                }
                String realmGet$facility_photo = ((ProviderApiRealmProxyInterface) object).realmGet$facility_photo();
                if (realmGet$facility_photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_photoIndex, rowIndex, realmGet$facility_photo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rated_sumIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_sum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rated_totalIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_total(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.average_ratesIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$average_rates(), false);
                String realmGet$objectId = ((ProviderApiRealmProxyInterface) object).realmGet$objectId();
                if (realmGet$objectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectIdIndex, rowIndex, realmGet$objectId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same provider_id is overwritten instead of raising
     * an error, and null Strings are written as null, so they clear the old value.
     */
    public static long insertOrUpdate(Realm realm, ProviderApi object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProviderApi.class);
        long tableNativePtr = table.getNativePtr();
        ProviderApiColumnInfo columnInfo = (ProviderApiColumnInfo) realm.schema.getColumnInfo(ProviderApi.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key leads to a new row; a matching row is reused without any exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        // The cache records the row whether it was created or reused.
        cache.put(object, rowIndex);
        // Each String is written either as its value or as null. For example, an existing row with
        // area "North" and a source with area null ends with area null.
        String realmGet$facility_name = ((ProviderApiRealmProxyInterface) object).realmGet$facility_name();
        if (realmGet$facility_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_nameIndex, rowIndex, realmGet$facility_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_nameIndex, rowIndex, false);
        }
        String realmGet$facility_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_number();
        if (realmGet$facility_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_numberIndex, rowIndex, realmGet$facility_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_numberIndex, rowIndex, false);
        }
        String realmGet$area = ((ProviderApiRealmProxyInterface) object).realmGet$area();
        if (realmGet$area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIndex, rowIndex, realmGet$area, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaIndex, rowIndex, false);
        }
        String realmGet$sub_area = ((ProviderApiRealmProxyInterface) object).realmGet$sub_area();
        if (realmGet$sub_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sub_areaIndex, rowIndex, realmGet$sub_area, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sub_areaIndex, rowIndex, false);
        }
        String realmGet$rx_zone = ((ProviderApiRealmProxyInterface) object).realmGet$rx_zone();
        if (realmGet$rx_zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rx_zoneIndex, rowIndex, realmGet$rx_zone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rx_zoneIndex, rowIndex, false);
        }
        String realmGet$facility_region = ((ProviderApiRealmProxyInterface) object).realmGet$facility_region();
        if (realmGet$facility_region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_regionIndex, rowIndex, realmGet$facility_region, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_regionIndex, rowIndex, false);
        }
        String realmGet$facility_type = ((ProviderApiRealmProxyInterface) object).realmGet$facility_type();
        if (realmGet$facility_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_typeIndex, rowIndex, realmGet$facility_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_typeIndex, rowIndex, false);
        }
        String realmGet$facility_tel_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number();
        if (realmGet$facility_tel_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_numberIndex, rowIndex, realmGet$facility_tel_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_tel_numberIndex, rowIndex, false);
        }
        String realmGet$facility_tel_number_2 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_2();
        if (realmGet$facility_tel_number_2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_2Index, rowIndex, realmGet$facility_tel_number_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_tel_number_2Index, rowIndex, false);
        }
        String realmGet$facility_tel_number_3 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_3();
        if (realmGet$facility_tel_number_3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_3Index, rowIndex, realmGet$facility_tel_number_3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_tel_number_3Index, rowIndex, false);
        }
        String realmGet$facility_address = ((ProviderApiRealmProxyInterface) object).realmGet$facility_address();
        if (realmGet$facility_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_addressIndex, rowIndex, realmGet$facility_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_addressIndex, rowIndex, false);
        }
        String realmGet$facility_location = ((ProviderApiRealmProxyInterface) object).realmGet$facility_location();
        if (realmGet$facility_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_locationIndex, rowIndex, realmGet$facility_location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_locationIndex, rowIndex, false);
        }
        String realmGet$facility_contact_person = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_person();
        if (realmGet$facility_contact_person != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_personIndex, rowIndex, realmGet$facility_contact_person, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_contact_personIndex, rowIndex, false);
        }
        String realmGet$facility_contact_tel = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_tel();
        if (realmGet$facility_contact_tel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_telIndex, rowIndex, realmGet$facility_contact_tel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_contact_telIndex, rowIndex, false);
        }
        String realmGet$provider_id_master = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id_master();
        if (realmGet$provider_id_master != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provider_id_masterIndex, rowIndex, realmGet$provider_id_master, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provider_id_masterIndex, rowIndex, false);
        }
        String realmGet$status = ((ProviderApiRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        // Primitives are written unconditionally, so an existing row always takes the source's
        // numbers.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$coordinate = ((ProviderApiRealmProxyInterface) object).realmGet$coordinate();
        if (realmGet$coordinate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coordinateIndex, rowIndex, realmGet$coordinate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coordinateIndex, rowIndex, false);
        }
        String realmGet$facility_photo = ((ProviderApiRealmProxyInterface) object).realmGet$facility_photo();
        if (realmGet$facility_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_photoIndex, rowIndex, realmGet$facility_photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_photoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rated_sumIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_sum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rated_totalIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.average_ratesIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$average_rates(), false);
        String realmGet$objectId = ((ProviderApiRealmProxyInterface) object).realmGet$objectId();
        if (realmGet$objectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectIdIndex, rowIndex, realmGet$objectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectIdIndex, rowIndex, false);
        }
        // Returns the index of the row written, new or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert and no
     * duplicate key error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProviderApi.class);
        long tableNativePtr = table.getNativePtr();
        ProviderApiColumnInfo columnInfo = (ProviderApiColumnInfo) realm.schema.getColumnInfo(ProviderApi.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        ProviderApi object = null;
        while (objects.hasNext()) {
            object = (ProviderApi) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A matching key reuses that row, so a later object in the batch with the same key
                // overwrites what an earlier one wrote.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Field writes match the single-object insertOrUpdate, clearing columns whose
                // source String is null.
                String realmGet$facility_name = ((ProviderApiRealmProxyInterface) object).realmGet$facility_name();
                if (realmGet$facility_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_nameIndex, rowIndex, realmGet$facility_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_nameIndex, rowIndex, false);
                }
                String realmGet$facility_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_number();
                if (realmGet$facility_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_numberIndex, rowIndex, realmGet$facility_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_numberIndex, rowIndex, false);
                }
                String realmGet$area = ((ProviderApiRealmProxyInterface) object).realmGet$area();
                if (realmGet$area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIndex, rowIndex, realmGet$area, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaIndex, rowIndex, false);
                }
                String realmGet$sub_area = ((ProviderApiRealmProxyInterface) object).realmGet$sub_area();
                if (realmGet$sub_area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sub_areaIndex, rowIndex, realmGet$sub_area, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sub_areaIndex, rowIndex, false);
                }
                String realmGet$rx_zone = ((ProviderApiRealmProxyInterface) object).realmGet$rx_zone();
                if (realmGet$rx_zone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rx_zoneIndex, rowIndex, realmGet$rx_zone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rx_zoneIndex, rowIndex, false);
                }
                String realmGet$facility_region = ((ProviderApiRealmProxyInterface) object).realmGet$facility_region();
                if (realmGet$facility_region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_regionIndex, rowIndex, realmGet$facility_region, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_regionIndex, rowIndex, false);
                }
                String realmGet$facility_type = ((ProviderApiRealmProxyInterface) object).realmGet$facility_type();
                if (realmGet$facility_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_typeIndex, rowIndex, realmGet$facility_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_typeIndex, rowIndex, false);
                }
                String realmGet$facility_tel_number = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number();
                if (realmGet$facility_tel_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_numberIndex, rowIndex, realmGet$facility_tel_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_tel_numberIndex, rowIndex, false);
                }
                String realmGet$facility_tel_number_2 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_2();
                if (realmGet$facility_tel_number_2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_2Index, rowIndex, realmGet$facility_tel_number_2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_tel_number_2Index, rowIndex, false);
                }
                String realmGet$facility_tel_number_3 = ((ProviderApiRealmProxyInterface) object).realmGet$facility_tel_number_3();
                if (realmGet$facility_tel_number_3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_tel_number_3Index, rowIndex, realmGet$facility_tel_number_3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_tel_number_3Index, rowIndex, false);
                }
                String realmGet$facility_address = ((ProviderApiRealmProxyInterface) object).realmGet$facility_address();
                if (realmGet$facility_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_addressIndex, rowIndex, realmGet$facility_address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_addressIndex, rowIndex, false);
                }
                String realmGet$facility_location = ((ProviderApiRealmProxyInterface) object).realmGet$facility_location();
                if (realmGet$facility_location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_locationIndex, rowIndex, realmGet$facility_location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_locationIndex, rowIndex, false);
                }
                String realmGet$facility_contact_person = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_person();
                if (realmGet$facility_contact_person != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_personIndex, rowIndex, realmGet$facility_contact_person, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_contact_personIndex, rowIndex, false);
                }
                String realmGet$facility_contact_tel = ((ProviderApiRealmProxyInterface) object).realmGet$facility_contact_tel();
                if (realmGet$facility_contact_tel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_contact_telIndex, rowIndex, realmGet$facility_contact_tel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_contact_telIndex, rowIndex, false);
                }
                String realmGet$provider_id_master = ((ProviderApiRealmProxyInterface) object).realmGet$provider_id_master();
                if (realmGet$provider_id_master != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provider_id_masterIndex, rowIndex, realmGet$provider_id_master, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provider_id_masterIndex, rowIndex, false);
                }
                String realmGet$status = ((ProviderApiRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$longitude(), false);
                String realmGet$coordinate = ((ProviderApiRealmProxyInterface) object).realmGet$coordinate();
                if (realmGet$coordinate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coordinateIndex, rowIndex, realmGet$coordinate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coordinateIndex, rowIndex, false);
                }
                String realmGet$facility_photo = ((ProviderApiRealmProxyInterface) object).realmGet$facility_photo();
                if (realmGet$facility_photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facility_photoIndex, rowIndex, realmGet$facility_photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facility_photoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rated_sumIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_sum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rated_totalIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$rated_total(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.average_ratesIndex, rowIndex, ((ProviderApiRealmProxyInterface) object).realmGet$average_rates(), false);
                String realmGet$objectId = ((ProviderApiRealmProxyInterface) object).realmGet$objectId();
                if (realmGet$objectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectIdIndex, rowIndex, realmGet$objectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ProviderApi that holds the row's current values, for use outside the
     * Realm. Depth matters only for linked objects, and this class has no link fields, but the
     * cache still makes repeated visits in one pass return the same copy.
     */
    public static ProviderApi createDetachedCopy(ProviderApi realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or with no object, nothing is copied and null is returned; for example
        // currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and stores the copy together with the
        // shallowest depth it was made at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProviderApi unmanagedObject;
        // For example, a copy cached at minDepth 1 and reached again at depth 2 is returned as is;
        // one cached at depth 3 and reached at depth 1 is refilled below and its minDepth lowered
        // to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProviderApi)cachedObject.object;
            }
            unmanagedObject = (ProviderApi)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New copies are cached with the depth they were made at.
            unmanagedObject = new ProviderApi();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$provider_id(((ProviderApiRealmProxyInterface) realmObject).realmGet$provider_id());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_name(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_name());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_number(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_number());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$area(((ProviderApiRealmProxyInterface) realmObject).realmGet$area());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$sub_area(((ProviderApiRealmProxyInterface) realmObject).realmGet$sub_area());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$rx_zone(((ProviderApiRealmProxyInterface) realmObject).realmGet$rx_zone());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_region(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_region());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_type(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_type());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_tel_number(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_tel_number());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_tel_number_2(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_tel_number_2());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_tel_number_3(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_tel_number_3());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_address(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_address());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_location(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_location());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_contact_person(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_contact_person());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_contact_tel(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_contact_tel());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$provider_id_master(((ProviderApiRealmProxyInterface) realmObject).realmGet$provider_id_master());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$status(((ProviderApiRealmProxyInterface) realmObject).realmGet$status());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$latitude(((ProviderApiRealmProxyInterface) realmObject).realmGet$latitude());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$longitude(((ProviderApiRealmProxyInterface) realmObject).realmGet$longitude());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$coordinate(((ProviderApiRealmProxyInterface) realmObject).realmGet$coordinate());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$facility_photo(((ProviderApiRealmProxyInterface) realmObject).realmGet$facility_photo());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$rated_sum(((ProviderApiRealmProxyInterface) realmObject).realmGet$rated_sum());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$rated_total(((ProviderApiRealmProxyInterface) realmObject).realmGet$rated_total());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$average_rates(((ProviderApiRealmProxyInterface) realmObject).realmGet$average_rates());
        ((ProviderApiRealmProxyInterface) unmanagedObject).realmSet$objectId(((ProviderApiRealmProxyInterface) realmObject).realmGet$objectId());
        // Unlike copy and update, provider_id is copied as well, since the target is a plain
        // ProviderApi and not a proxy whose key setter throws.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of a managed object with newObject's values. provider_id is
     * left out because the key setter throws once construction is over; the row keeps its key, so
     * callers first locate the row by key, as copyOrUpdate does.
     */
    static ProviderApi update(Realm realm, ProviderApi realmObject, ProviderApi newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_name(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_name());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_number(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_number());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$area(((ProviderApiRealmProxyInterface) newObject).realmGet$area());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$sub_area(((ProviderApiRealmProxyInterface) newObject).realmGet$sub_area());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$rx_zone(((ProviderApiRealmProxyInterface) newObject).realmGet$rx_zone());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_region(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_region());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_type(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_type());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_tel_number(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_tel_number());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_tel_number_2(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_tel_number_2());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_tel_number_3(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_tel_number_3());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_address(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_address());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_location(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_location());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_contact_person(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_contact_person());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_contact_tel(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_contact_tel());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$provider_id_master(((ProviderApiRealmProxyInterface) newObject).realmGet$provider_id_master());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$status(((ProviderApiRealmProxyInterface) newObject).realmGet$status());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$latitude(((ProviderApiRealmProxyInterface) newObject).realmGet$latitude());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$longitude(((ProviderApiRealmProxyInterface) newObject).realmGet$longitude());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$coordinate(((ProviderApiRealmProxyInterface) newObject).realmGet$coordinate());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$facility_photo(((ProviderApiRealmProxyInterface) newObject).realmGet$facility_photo());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$rated_sum(((ProviderApiRealmProxyInterface) newObject).realmGet$rated_sum());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$rated_total(((ProviderApiRealmProxyInterface) newObject).realmGet$rated_total());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$average_rates(((ProviderApiRealmProxyInterface) newObject).realmGet$average_rates());
        ((ProviderApiRealmProxyInterface) realmObject).realmSet$objectId(((ProviderApiRealmProxyInterface) newObject).realmGet$objectId());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Gives the static helpers access to the Realm and row behind a proxy; it returns null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * An object whose Realm or row is no longer valid prints a fixed marker instead of reading
     * fields, since the getters would throw in checkIfValid.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ProviderApi =
        // proxy[{provider_id:A7},{facility_name:Clinic},...,{objectId:null}]; each field is read
        // from the row as it is appended.
        StringBuilder stringBuilder = new StringBuilder("ProviderApi = proxy[");
        stringBuilder.append("{provider_id:");
        stringBuilder.append(realmGet$provider_id() != null ? realmGet$provider_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_name:");
        // facility_name is appended without the null guard the other Strings use, since it is the
        // required field.
        stringBuilder.append(realmGet$facility_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_number:");
        stringBuilder.append(realmGet$facility_number() != null ? realmGet$facility_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? realmGet$area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub_area:");
        stringBuilder.append(realmGet$sub_area() != null ? realmGet$sub_area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rx_zone:");
        stringBuilder.append(realmGet$rx_zone() != null ? realmGet$rx_zone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_region:");
        stringBuilder.append(realmGet$facility_region() != null ? realmGet$facility_region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_type:");
        stringBuilder.append(realmGet$facility_type() != null ? realmGet$facility_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_tel_number:");
        stringBuilder.append(realmGet$facility_tel_number() != null ? realmGet$facility_tel_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_tel_number_2:");
        stringBuilder.append(realmGet$facility_tel_number_2() != null ? realmGet$facility_tel_number_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_tel_number_3:");
        stringBuilder.append(realmGet$facility_tel_number_3() != null ? realmGet$facility_tel_number_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_address:");
        stringBuilder.append(realmGet$facility_address() != null ? realmGet$facility_address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_location:");
        stringBuilder.append(realmGet$facility_location() != null ? realmGet$facility_location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_contact_person:");
        stringBuilder.append(realmGet$facility_contact_person() != null ? realmGet$facility_contact_person() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_contact_tel:");
        stringBuilder.append(realmGet$facility_contact_tel() != null ? realmGet$facility_contact_tel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider_id_master:");
        stringBuilder.append(realmGet$provider_id_master() != null ? realmGet$provider_id_master() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        // Primitive values are appended in their default text form, for example 0.0 for an unset
        // double.
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinate:");
        stringBuilder.append(realmGet$coordinate() != null ? realmGet$coordinate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_photo:");
        stringBuilder.append(realmGet$facility_photo() != null ? realmGet$facility_photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rated_sum:");
        stringBuilder.append(realmGet$rated_sum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rated_total:");
        stringBuilder.append(realmGet$rated_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{average_rates:");
        stringBuilder.append(realmGet$average_rates());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the single bracketed list that holds all 25 fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's location rather than its values: Realm file path, table name and row
     * index, combined with the common 17 and 31 multipliers. Two proxies on the same row therefore
     * hash alike, consistent with equals.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its upper half; for row 5 the term is
        // just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are ProviderApiRealmProxy instances bound to the same row of the same table
     * in the same Realm file; field values are not compared, so two proxies on one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so an unmanaged ProviderApi is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ProviderApiRealmProxy aProviderApi = (ProviderApiRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProviderApi.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProviderApi.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means different objects, even with
        // identical field values.
        if (proxyState.getRow$realm().getIndex() != aProviderApi.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

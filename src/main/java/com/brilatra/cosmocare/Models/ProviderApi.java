/*
 * Holds one facility record as a Realm object: contact numbers, address and location text, area
 * and region labels, type, status, photo text, coordinates and rating figures. Each public getter
 * and setter hands off to a matching realmGet$ or realmSet$ method, and as written those read and
 * write the plain fields declared below. provider_id is the primary key, and facility_name must be
 * non-null when stored. The three rating fields are stored side by side and are never derived from
 * one another.
 */
package com.brilatra.cosmocare.Models;

import io.realm.ProviderApiRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Implementing ProviderApiRealmProxyInterface supplies the realmGet$/realmSet$ accessor pairs at
 * the bottom of the class. Every public accessor goes through those pairs rather than touching a
 * field directly.
 */
public class ProviderApi extends RealmObject implements ProviderApiRealmProxyInterface {
    /**
     * Kept alongside provider_id, but with no key or uniqueness rule, so two records may share the
     * same objectId.
     */
    String objectId;
    /**
     * These text fields start as null and may stay null; this class validates none of them.
     */
    String  sub_area, facility_tel_number, facility_tel_number_2, facility_tel_number_3, facility_address, facility_location, facility_contact_person,
            facility_contact_tel, facility_number, area, rx_zone, facility_region, facility_type, provider_id_master;
    /**
     * Realm keys records by this value, so two objects with the same provider_id cannot both be
     * stored. A plain insert of a second one fails, while an update-style copy overwrites the
     * first.
     */
    @PrimaryKey
    String  provider_id;
    String  status, coordinate, facility_photo;
    /**
     * Realm rejects storing this object while facility_name is null, even though the field is
     * still null right after the empty constructor.
     */
    @Required
    String facility_name;
    /**
     * Both counters start at 0, and setting them leaves average_rates untouched.
     */
    int rated_sum, rated_total;
    double average_rates;
    /**
     * Primitive doubles default to 0.0, so an unset location reads back as 0.0, 0.0 rather than
     * null.
     */
    double latitude, longitude;

    /**
     * Realm needs a public no-argument constructor to build instances when it reads them back.
     */
    public ProviderApi() {
    }

    public String getSub_area() {
        return realmGet$sub_area();
    }

    public void setSub_area(String sub_area) {
        realmSet$sub_area(sub_area);
    }

    public String getFacility_tel_number() {
        return realmGet$facility_tel_number();
    }

    public void setFacility_tel_number(String facility_tel_number) {
        realmSet$facility_tel_number(facility_tel_number);
    }

    public String getFacility_tel_number_2() {
        return realmGet$facility_tel_number_2();
    }

    public void setFacility_tel_number_2(String facility_tel_number_2) {
        realmSet$facility_tel_number_2(facility_tel_number_2);
    }

    public String getFacility_tel_number_3() {
        return realmGet$facility_tel_number_3();
    }

    public void setFacility_tel_number_3(String facility_tel_number_3) {
        realmSet$facility_tel_number_3(facility_tel_number_3);
    }

    public String getFacility_address() {
        return realmGet$facility_address();
    }

    public void setFacility_address(String facility_address) {
        realmSet$facility_address(facility_address);
    }

    public String getFacility_location() {
        return realmGet$facility_location();
    }

    public void setFacility_location(String facility_location) {
        realmSet$facility_location(facility_location);
    }

    public String getFacility_contact_person() {
        return realmGet$facility_contact_person();
    }

    public void setFacility_contact_person(String facility_contact_person) {
        realmSet$facility_contact_person(facility_contact_person);
    }

    public String getFacility_contact_tel() {
        return realmGet$facility_contact_tel();
    }

    public void setFacility_contact_tel(String facility_contact_tel) {
        realmSet$facility_contact_tel(facility_contact_tel);
    }



    /**
     * Java picks this primitive overload for double arguments such as 5.6, while boxed Double
     * arguments go to the overload further down. Both end in realmSet$latitude.
     */
    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public String getFacility_number() {
        return realmGet$facility_number();
    }

    public void setFacility_number(String facility_number) {
        realmSet$facility_number(facility_number);
    }

    public String getFacility_name() {
        return realmGet$facility_name();
    }

    public void setFacility_name(String facility_name) {
        realmSet$facility_name(facility_name);
    }

    public String getArea() {
        return realmGet$area();
    }

    public void setArea(String area) {
        realmSet$area(area);
    }


    public String getRx_zone() {
        return realmGet$rx_zone();
    }

    public void setRx_zone(String rx_zone) {
        realmSet$rx_zone(rx_zone);
    }

    public String getFacility_region() {
        return realmGet$facility_region();
    }

    public void setFacility_region(String facility_region) {
        realmSet$facility_region(facility_region);
    }

    public String getFacility_type() {
        return realmGet$facility_type();
    }

    public void setFacility_type(String facility_type) {
        realmSet$facility_type(facility_type);
    }

    public String getProvider_id_master() {
        return realmGet$provider_id_master();
    }

    public void setProvider_id_master(String provider_id_master) {
        realmSet$provider_id_master(provider_id_master);
    }

    public String getProvider_id() {
        return realmGet$provider_id();
    }

    public void setProvider_id(String provider_id) {
        realmSet$provider_id(provider_id);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }



    /**
     * Boxes the primitive field, so the result is never null, and an unset value comes back as
     * 0.0.
     */
    public Double getLatitude() {

        return realmGet$latitude();
    }

    /**
     * Unboxes before storing, so passing null throws NullPointerException instead of clearing the
     * latitude.
     */
    public void setLatitude(Double latitude) {
        realmSet$latitude(latitude);
    }

    public Double getLongitude() {

        return realmGet$longitude();
    }

    /**
     * Same unboxing as setLatitude(Double): a null argument throws NullPointerException.
     */
    public void setLongitude(Double longitude) {
        realmSet$longitude(longitude);
    }

    public String getCoordinate() {
        return realmGet$coordinate();
    }

    public void setCoordinate(String coordinate) {
        realmSet$coordinate(coordinate);
    }

    public String getFacility_photo() {
        return realmGet$facility_photo();
    }

    public void setFacility_photo(String facility_photo) {
        realmSet$facility_photo(facility_photo);
    }

    public int getRated_sum() {
        return realmGet$rated_sum();
    }

    public void setRated_sum(int rated_sum) {
        realmSet$rated_sum(rated_sum);
    }

    public int getRated_total() {
        return realmGet$rated_total();
    }

    public void setRated_total(int rated_total) {
        realmSet$rated_total(rated_total);
    }

    /**
     * Returns whatever was last set, not rated_sum divided by rated_total. With a sum of 9 and a
     * total of 3 it still returns 0.0 until setAverage_rates(3.0) is called.
     */
    public double getAverage_rates() {
        return realmGet$average_rates();
    }

    public void setAverage_rates(double average_rates) {
        realmSet$average_rates(average_rates);
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }
    /**
     * Each realmGet$/realmSet$ pair reads or assigns one field with no check or conversion. The
     * public accessors above depend on these, so renaming a field means updating its pair here
     * too.
     */
    public String realmGet$area() { return area; }
    public void realmSet$area(String value) { area = value; }
    public double realmGet$average_rates() { return average_rates; }
    public void realmSet$average_rates(double value) { average_rates = value; }
    public String realmGet$coordinate() { return coordinate; }
    public void realmSet$coordinate(String value) { coordinate = value; }
    public String realmGet$facility_address() { return facility_address; }
    public void realmSet$facility_address(String value) { facility_address = value; }
    public String realmGet$facility_contact_person() { return facility_contact_person; }
    public void realmSet$facility_contact_person(String value) { facility_contact_person = value; }
    public String realmGet$facility_contact_tel() { return facility_contact_tel; }
    public void realmSet$facility_contact_tel(String value) { facility_contact_tel = value; }
    public String realmGet$facility_location() { return facility_location; }
    public void realmSet$facility_location(String value) { facility_location = value; }
    public String realmGet$facility_name() { return facility_name; }
    public void realmSet$facility_name(String value) { facility_name = value; }
    public String realmGet$facility_number() { return facility_number; }
    public void realmSet$facility_number(String value) { facility_number = value; }
    public String realmGet$facility_photo() { return facility_photo; }
    public void realmSet$facility_photo(String value) { facility_photo = value; }
    public String realmGet$facility_region() { return facility_region; }
    public void realmSet$facility_region(String value) { facility_region = value; }
    public String realmGet$facility_tel_number() { return facility_tel_number; }
    public void realmSet$facility_tel_number(String value) { facility_tel_number = value; }
    public String realmGet$facility_tel_number_2() { return facility_tel_number_2; }
    public void realmSet$facility_tel_number_2(String value) { facility_tel_number_2 = value; }
    public String realmGet$facility_tel_number_3() { return facility_tel_number_3; }
    public void realmSet$facility_tel_number_3(String value) { facility_tel_number_3 = value; }
    public String realmGet$facility_type() { return facility_type; }
    public void realmSet$facility_type(String value) { facility_type = value; }
    /**
     * Latitude and longitude are stored as primitives here, which is why the Double overloads
     * above box and unbox.
     */
    public double realmGet$latitude() { return latitude; }
    public void realmSet$latitude(double value) { latitude = value; }
    public double realmGet$longitude() { return longitude; }
    public void realmSet$longitude(double value) { longitude = value; }
    public String realmGet$objectId() { return objectId; }
    public void realmSet$objectId(String value) { objectId = value; }
    public String realmGet$provider_id() { return provider_id; }
    public void realmSet$provider_id(String value) { provider_id = value; }
    public String realmGet$provider_id_master() { return provider_id_master; }
    public void realmSet$provider_id_master(String value) { provider_id_master = value; }
    public int realmGet$rated_sum() { return rated_sum; }
    public void realmSet$rated_sum(int value) { rated_sum = value; }
    public int realmGet$rated_total() { return rated_total; }
    public void realmSet$rated_total(int value) { rated_total = value; }
    public String realmGet$rx_zone() { return rx_zone; }
    public void realmSet$rx_zone(String value) { rx_zone = value; }
    public String realmGet$status() { return status; }
    public void realmSet$status(String value) { status = value; }
    public String realmGet$sub_area() { return sub_area; }
    public void realmSet$sub_area(String value) { sub_area = value; }
}

package com.brilatra.cosmocare.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Realm-persisted provider record. On a managed instance, read and write fields only through these
 * accessors, because Realm's proxy overrides them and direct field access bypasses the stored
 * data.
 */
public class ProviderApi extends RealmObject {
    String objectId;
    String  sub_area, facility_tel_number, facility_tel_number_2, facility_tel_number_3, facility_address, facility_location, facility_contact_person,
            facility_contact_tel, facility_number, area, rx_zone, facility_region, facility_type, provider_id_master;
    /**
     * Primary key. No two stored providers may share this id, and Realm refuses to change it once
     * the object is managed.
     */
    @PrimaryKey
    String  provider_id;
    String  status, coordinate, facility_photo;
    /**
     * Realm rejects null here, so setting a null name on a managed object throws.
     */
    @Required
    String facility_name;
    /**
     * Primitives, so a missing value is stored as 0 rather than null.
     */
    int rated_sum, rated_total;
    /**
     * Kept as its own field. Nothing in this class recalculates it from rated_sum and rated_total.
     */
    double average_rates;
    double latitude, longitude;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public ProviderApi() {
    }

    public String getSub_area() {
        return sub_area;
    }

    public void setSub_area(String sub_area) {
        this.sub_area = sub_area;
    }

    public String getFacility_tel_number() {
        return facility_tel_number;
    }

    public void setFacility_tel_number(String facility_tel_number) {
        this.facility_tel_number = facility_tel_number;
    }

    public String getFacility_tel_number_2() {
        return facility_tel_number_2;
    }

    public void setFacility_tel_number_2(String facility_tel_number_2) {
        this.facility_tel_number_2 = facility_tel_number_2;
    }

    public String getFacility_tel_number_3() {
        return facility_tel_number_3;
    }

    public void setFacility_tel_number_3(String facility_tel_number_3) {
        this.facility_tel_number_3 = facility_tel_number_3;
    }

    public String getFacility_address() {
        return facility_address;
    }

    public void setFacility_address(String facility_address) {
        this.facility_address = facility_address;
    }

    public String getFacility_location() {
        return facility_location;
    }

    public void setFacility_location(String facility_location) {
        this.facility_location = facility_location;
    }

    public String getFacility_contact_person() {
        return facility_contact_person;
    }

    public void setFacility_contact_person(String facility_contact_person) {
        this.facility_contact_person = facility_contact_person;
    }

    public String getFacility_contact_tel() {
        return facility_contact_tel;
    }

    public void setFacility_contact_tel(String facility_contact_tel) {
        this.facility_contact_tel = facility_contact_tel;
    }



    /**
     * Primitive overload. The Double overloads below write the same field.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getFacility_number() {
        return facility_number;
    }

    public void setFacility_number(String facility_number) {
        this.facility_number = facility_number;
    }

    public String getFacility_name() {
        return facility_name;
    }

    public void setFacility_name(String facility_name) {
        this.facility_name = facility_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }


    public String getRx_zone() {
        return rx_zone;
    }

    public void setRx_zone(String rx_zone) {
        this.rx_zone = rx_zone;
    }

    public String getFacility_region() {
        return facility_region;
    }

    public void setFacility_region(String facility_region) {
        this.facility_region = facility_region;
    }

    public String getFacility_type() {
        return facility_type;
    }

    public void setFacility_type(String facility_type) {
        this.facility_type = facility_type;
    }

    public String getProvider_id_master() {
        return provider_id_master;
    }

    public void setProvider_id_master(String provider_id_master) {
        this.provider_id_master = provider_id_master;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    /**
     * Boxes the primitive field, so the result is never null. An unset latitude reads as 0.0.
     */
    public Double getLatitude() {

        return latitude;
    }

    /**
     * Unboxing a null argument throws NullPointerException, since the field cannot hold null.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {

        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getFacility_photo() {
        return facility_photo;
    }

    public void setFacility_photo(String facility_photo) {
        this.facility_photo = facility_photo;
    }

    public int getRated_sum() {
        return rated_sum;
    }

    public void setRated_sum(int rated_sum) {
        this.rated_sum = rated_sum;
    }

    public int getRated_total() {
        return rated_total;
    }

    public void setRated_total(int rated_total) {
        this.rated_total = rated_total;
    }

    public double getAverage_rates() {
        return average_rates;
    }

    public void setAverage_rates(double average_rates) {
        this.average_rates = average_rates;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}

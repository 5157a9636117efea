/*
 * Declares a matching getter and setter for each field of a provider record, so that Realm can
 * route reads and writes of those fields through its own storage instead of plain Java fields.
 * Every getter is named realmGet$ plus the field name and pairs with a realmSet$ setter of the
 * same field name and value type.
 */
package io.realm;

/**
 * Implementing classes must provide all fifty accessors; a field added to one side needs its
 * partner on the other.
 */
public interface ProviderApiRealmProxyInterface {
    public String realmGet$area();
    /**
     * Held as a double, unlike the int rated_sum and rated_total, so fractional values survive.
     */
    public double realmGet$average_rates();
    public String realmGet$coordinate();
    public String realmGet$facility_address();
    public String realmGet$facility_contact_person();
    public String realmGet$facility_contact_tel();
    public String realmGet$facility_location();
    public String realmGet$facility_name();
    public String realmGet$facility_number();
    public String realmGet$facility_photo();
    public String realmGet$facility_region();
    public String realmGet$facility_tel_number();
    public String realmGet$facility_tel_number_2();
    public String realmGet$facility_tel_number_3();
    public String realmGet$facility_type();
    /**
     * Latitude and longitude are separate doubles, independent of the String coordinate field.
     */
    public double realmGet$latitude();
    public double realmGet$longitude();
    public String realmGet$objectId();
    public String realmGet$provider_id();
    public String realmGet$provider_id_master();
    public int realmGet$rated_sum();
    public int realmGet$rated_total();
    public String realmGet$rx_zone();
    public String realmGet$status();
    public String realmGet$sub_area();
    /**
     * Setters follow in the same alphabetical order as the getters above, each taking the type its
     * getter returns.
     */
    public void realmSet$area(String value);
    public void realmSet$average_rates(double value);
    public void realmSet$coordinate(String value);
    public void realmSet$facility_address(String value);
    public void realmSet$facility_contact_person(String value);
    public void realmSet$facility_contact_tel(String value);
    public void realmSet$facility_location(String value);
    public void realmSet$facility_name(String value);
    public void realmSet$facility_number(String value);
    public void realmSet$facility_photo(String value);
    public void realmSet$facility_region(String value);
    public void realmSet$facility_tel_number(String value);
    public void realmSet$facility_tel_number_2(String value);
    public void realmSet$facility_tel_number_3(String value);
    public void realmSet$facility_type(String value);
    public void realmSet$latitude(double value);
    public void realmSet$longitude(double value);
    public void realmSet$objectId(String value);
    public void realmSet$provider_id(String value);
    public void realmSet$provider_id_master(String value);
    public void realmSet$rated_sum(int value);
    public void realmSet$rated_total(int value);
    public void realmSet$rx_zone(String value);
    public void realmSet$status(String value);
    public void realmSet$sub_area(String value);
}

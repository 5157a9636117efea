/*
 * Realm model of an insurance plan, keyed by productId. The signup activity fills it from the
 * server's plan list and sets only the name and the four charges, so the other fields stay null on
 * those rows. Charges and limits are kept as the strings received, with no numeric parsing, and
 * each plan can own a list of PaymentPlans.
 */
package com.brilatra.cosmocare.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InsurancePlans extends RealmObject{
    /**
     * Primary key, unique per stored plan; for a managed object it must be supplied when the
     * object is created, as the signup download does through createObject.
     */
    @PrimaryKey
    String productId;
    String name;
    String merchantId;
    /**
     * The charges are stored as text, so any arithmetic on them needs parsing first.
     */
    String daily_charge;
    String weekly_charge;
    String monthly_charge;
    String annual_charge;
    String companyId;
    String company;
    String plan_id;
    String plan;
    String shortcode;
    String inpatient_limit;
    String outpatient_limit;
    /**
     * Realm-managed links to payment plans; on a managed object Realm supplies the list, while on
     * an unmanaged instance it stays null until set.
     */
    RealmList<PaymentPlans> plans;

    public String getProductId() {
        return productId;
    }

    /**
     * Realm refuses a change to the primary key of an object it already manages, so this setter
     * only works before the object is stored.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getDaily_charge() {
        return daily_charge;
    }

    public void setDaily_charge(String daily_charge) {
        this.daily_charge = daily_charge;
    }

    public String getWeekly_charge() {
        return weekly_charge;
    }

    public void setWeekly_charge(String weekly_charge) {
        this.weekly_charge = weekly_charge;
    }

    public String getMonthly_charge() {
        return monthly_charge;
    }

    public void setMonthly_charge(String monthly_charge) {
        this.monthly_charge = monthly_charge;
    }

    public String getAnnual_charge() {
        return annual_charge;
    }

    public void setAnnual_charge(String annual_charge) {
        this.annual_charge = annual_charge;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getShortcode() {
        return shortcode;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getInpatient_limit() {
        return inpatient_limit;
    }

    public void setInpatient_limit(String inpatient_limit) {
        this.inpatient_limit = inpatient_limit;
    }

    public String getOutpatient_limit() {
        return outpatient_limit;
    }

    public void setOutpatient_limit(String outpatient_limit) {
        this.outpatient_limit = outpatient_limit;
    }

    public RealmList<PaymentPlans> getPlans() {
        return plans;
    }

    public void setPlans(RealmList<PaymentPlans> plans) {
        this.plans = plans;
    }
}

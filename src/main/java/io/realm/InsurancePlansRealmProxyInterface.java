/*
 * Declares get and set accessor pairs for an insurance plan record. It covers the plan and company
 * ids and names, inpatient and outpatient limits, daily, weekly, monthly and annual charges, a
 * shortcode, and product and merchant ids. It also holds a list of payment plans, the only field
 * that is not a String.
 */
package io.realm;

import com.brilatra.cosmocare.Models.PaymentPlans;

public interface InsurancePlansRealmProxyInterface {
    public String realmGet$plan_id();
    public void realmSet$plan_id(String plan_id);
    public String realmGet$plan();
    public void realmSet$plan(String plan);
    public String realmGet$companyId();
    public void realmSet$companyId(String company_id);
    public String realmGet$company();
    public void realmSet$company(String company);
    /**
     * Limits and charges are stored as strings, so callers must parse them before doing any
     * arithmetic.
     */
    public String realmGet$inpatient_limit();
    public void realmSet$inpatient_limit(String inpatient_limit);
    public String realmGet$monthly_charge();
    public void realmSet$monthly_charge(String monthly_charge);
    public String realmGet$annual_charge();
    public void realmSet$annual_charge(String annual_charge);
    /**
     * Returns a RealmList of PaymentPlans holding the payment options attached to this insurance
     * plan.
     */
    public RealmList<PaymentPlans> realmGet$plans();
    public void realmSet$plans(RealmList<PaymentPlans> plans);
    public String realmGet$weekly_charge();
    public void realmSet$weekly_charge(String weekly_charge);
    public String realmGet$shortcode();
    public void realmSet$shortcode(String shortcode);
    public String realmGet$daily_charge();
    public void realmSet$daily_charge(String daily_charge);
    public String realmGet$productId();
    public void realmSet$productId(String productId);
    public String realmGet$merchantId();
    public void realmSet$merchantId(String merchantId);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$outpatient_limit();
    public void realmSet$outpatient_limit(String outpatient_limit);
}

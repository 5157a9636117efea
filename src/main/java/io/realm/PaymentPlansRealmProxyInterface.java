/*
 * Declares string get and set accessor pairs for a payment plan record: price, period,
 * installments, dep, plan id, full payment, insurance company and two tags.
 */
package io.realm;

public interface PaymentPlansRealmProxyInterface {
    public String realmGet$price();
    public void realmSet$price(String price);
    public String realmGet$period();
    public void realmSet$period(String period);
    public String realmGet$installments();
    public void realmSet$installments(String installments);
    public String realmGet$dep();
    public void realmSet$dep(String dep);
    public String realmGet$planId();
    public void realmSet$planId(String plan_id);
    /**
     * Full payment is a String like every other field here, so the caller must parse it before any
     * numeric use.
     */
    public String realmGet$fullPayment();
    public void realmSet$fullPayment(String full_payment);
    public String realmGet$insCompany();
    public void realmSet$insCompany(String ins_company);
    public String realmGet$tag1();
    public void realmSet$tag1(String tag1);
    public String realmGet$tag2();
    public void realmSet$tag2(String tag2);
}

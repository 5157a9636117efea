/*
 * Declares string get and set accessor pairs for five fields of a company plan record.
 */
package io.realm;

public interface CompanyPlanRealmProxyInterface {
    public String realmGet$company();
    public void realmSet$company(String company);
    public String realmGet$ins_company();
    public void realmSet$ins_company(String ins_company);
    public String realmGet$plan();
    public void realmSet$plan(String plan);
    public String realmGet$planId();
    /**
     * The parameter is named plan_id, but callers reach the field only through the planId accessor
     * names.
     */
    public void realmSet$planId(String plan_id);
    public String realmGet$companyId();
    public void realmSet$companyId(String company_id);
}

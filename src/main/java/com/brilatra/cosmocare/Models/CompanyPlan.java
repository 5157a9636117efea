/*
 * Realm model pairing a company with a plan, storing each value as a plain string. It has no
 * primary key, so Realm accepts several rows with identical values; the fields are package-private
 * and are exposed through plain accessors.
 */
package com.brilatra.cosmocare.Models;

import io.realm.RealmObject;

public class CompanyPlan extends RealmObject{
    String  companyId;
    String  company;
    String  planId;
    String  plan;
    String  ins_company;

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

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getIns_company() {
        return ins_company;
    }

    public void setIns_company(String ins_company) {
        this.ins_company = ins_company;
    }
}

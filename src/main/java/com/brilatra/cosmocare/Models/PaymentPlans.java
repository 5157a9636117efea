/*
 * Realm model for one payment option of a plan, holding the company, plan id, payment amounts,
 * period and two tags as strings. InsurancePlans links to it through its plans list, and with no
 * primary key, identical rows can coexist.
 */
package com.brilatra.cosmocare.Models;

import io.realm.RealmObject;

public class PaymentPlans extends RealmObject {
    /**
     * insCompany and planId are plain strings rather than links, so nothing in Realm ties them to
     * a stored plan or company.
     */
    String insCompany;
    String planId;
    String fullPayment;
    String installments;
    String dep;
    String price;
    String period;
    String tag1;
    String tag2;

    public String getInsCompany() {
        return insCompany;
    }

    public void setInsCompany(String insCompany) {
        this.insCompany = insCompany;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getFullPayment() {
        return fullPayment;
    }

    public void setFullPayment(String fullPayment) {
        this.fullPayment = fullPayment;
    }

    public String getInstallments() {
        return installments;
    }

    public void setInstallments(String installments) {
        this.installments = installments;
    }

    public String getDep() {
        return dep;
    }

    public void setDep(String dep) {
        this.dep = dep;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }
}

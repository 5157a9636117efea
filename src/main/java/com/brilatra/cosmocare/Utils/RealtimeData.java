/*
 * Downloads company plans and payment plans from a remote endpoint and replaces the stored
 * CompanyPlan and PaymentPlans rows with them inside one Realm transaction. It also offers a
 * connectivity check and a date parser. getPaymentPlans checks isNetworkConnected first and then
 * posts the request. The response callback opens a transaction, checks resp_code, rewrites both
 * tables and commits, or cancels on any failure. The Context and Realm given to the two-argument
 * constructor are shared by these methods, and the no-argument constructor leaves both null.
 */
package com.brilatra.cosmocare.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brilatra.cosmocare.Models.CompanyPlan;
import com.brilatra.cosmocare.Models.PaymentPlans;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealtimeData {
    Realm realm;
    Context context;
    public RealtimeData() {
    }

    /**
     * Both arguments are needed before getPaymentPlans runs: isNetworkConnected dereferences
     * context, and the response callback dereferences realm.
     */
    public  RealtimeData(Context context, Realm realm){
        this.context = context;
        this.realm = realm;
    }


    /**
     * Returns at once and the results arrive later in the callback, so callers cannot read the new
     * plans right after this call. Realm instances are confined to the thread that opened them, so
     * the Realm passed in must belong to the thread on which the library delivers the callback.
     */
    public void getPaymentPlans() {

        // With no active network nothing is sent and no callback runs, so the stored plans stay as
        // they were.
        if (isNetworkConnected()) {

            AndroidNetworking.post("https://mobile.provider.example/mobile_api/cmc/insurance_plans_list.php")
                    .addBodyParameter("REQUEST_METHOD", "POST")
                    .addBodyParameter("METHOD", "INSURANCEPLANLIST")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // If a transaction is already open on this Realm, it is joined rather
                            // than nested. The commit or cancel below then ends the caller's
                            // transaction too.
                            if (!realm.isInTransaction()){
                                realm.beginTransaction();
                            }

                            // Every path below must end in either a commit or a cancel; otherwise
                            // the Realm is left inside an open transaction.
                            if (response != null) {
                                try {
                                    System.out.println("Return JSON String values available payment plans : " + response.toString());
                                    // A missing resp_code throws JSONException, which the outer
                                    // handler catches before cancelling.
                                    String RESPCODE = response.getString("resp_code");
                                    // Any code other than "000" leaves the stored plans unchanged
                                    // and closes the transaction opened above.
                                    if (!RESPCODE.equals("000")) {
                                        realm.cancelTransaction();
                                        return;
                                    }

                                    try {
                                        final JSONArray company_plans = response.getJSONArray("company_plans");
                                        // Old rows are deleted only when the new list has entries.
                                        // An empty company_plans array therefore leaves the
                                        // existing CompanyPlan rows in place and adds none.
                                        if (company_plans.length()>0){
                                            RealmResults<CompanyPlan> picker_companies = realm.where(CompanyPlan.class).findAll();
                                            if (picker_companies.size()>0){
                                                picker_companies.deleteAllFromRealm();
                                            }
                                        }

                                        for (int i = 0; i < company_plans.length(); i++) {
                                            final CompanyPlan company_info = realm.createObject(CompanyPlan.class);
                                            company_info.setCompany(company_plans.getJSONObject(i).getString("COMPANY"));
                                            company_info.setCompanyId(company_plans.getJSONObject(i).getString("COMPANY_ID"));
                                            company_info.setPlan(company_plans.getJSONObject(i).getString("PLAN"));
                                            company_info.setPlanId(company_plans.getJSONObject(i).getString("PLAN_ID"));
                                            Log.e("Company : ", company_plans.getJSONObject(i).getString("COMPANY"));
                                        }


                                        // A missing payment_plans key throws here, after the
                                        // company plans were already rewritten. The inner handler
                                        // then cancels, which undoes those company changes as
                                        // well.
                                        final JSONArray subscribed_plans = response.getJSONArray("payment_plans");

                                        // Same rule as for company plans: an empty array keeps the
                                        // old PaymentPlans rows.
                                        if (subscribed_plans.length()>0){
                                            RealmResults<PaymentPlans> stored_payment_plans = realm.where(PaymentPlans.class).findAll();
                                            if (stored_payment_plans.size()>0){
                                                stored_payment_plans.deleteAllFromRealm();
                                            }
                                        }


                                        for (int i = 0; i < subscribed_plans.length(); i++) {
                                            PaymentPlans available_plans = realm.createObject(PaymentPlans.class);
                                            available_plans.setPlanId(subscribed_plans.getJSONObject(i).getString("PLAN_ID"));
                                            available_plans.setFullPayment(subscribed_plans.getJSONObject(i).getString("FULL_PAYMENT"));
                                            available_plans.setInstallments(subscribed_plans.getJSONObject(i).getString("INSTALLMENTS"));
                                            available_plans.setDep(subscribed_plans.getJSONObject(i).getString("DEP"));
                                            // Tags are built straight from the response strings
                                            // with no number formatting. For example, an
                                            // INSTALLMENTS value of "120" gives "Installment
                                            // within 3 months GHS120".
                                            available_plans.setTag1("Installment within 3 months GHS" + subscribed_plans.getJSONObject(i).getString("INSTALLMENTS"));
                                            available_plans.setTag2("Full payment GHS" + subscribed_plans.getJSONObject(i).getString("FULL_PAYMENT"));
                                            Log.e("Full installments : ", subscribed_plans.getJSONObject(i).getString("INSTALLMENTS"));

                                        }
                                        // A single commit covers both tables, so readers never see
                                        // new company plans alongside old payment plans.
                                        realm.commitTransaction();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // An entry missing a field rolls back the deletions and
                                        // the rows created before it.
                                        realm.cancelTransaction();
                                    }




                                } catch (JSONException e) {
                                    System.out.println("Return JSON Exceptions at get task list: " + e);
                                    realm.cancelTransaction();
                                }
                            } else {
                                realm.cancelTransaction();
                            }
                        }
                        // A failure arrives before any transaction is opened, so only a log line
                        // is written and nothing needs cancelling.
                        @Override
                        public void onError(ANError error) {
                            System.out.println("Return JSON Errors at getAds " +  error.getErrorDetail());

                        }
                    });


        }
    }


    /**
     * Returns true whenever the system reports an active network, which does not prove the
     * endpoint is reachable. Reading it needs the network-state permission, and a null context
     * throws NullPointerException.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Returns null when the text cannot be parsed, after printing the stack trace. The formatter
     * is lenient by default and parses only from the start, so a month value of 13 rolls into the
     * following year and any characters after the day are ignored.
     */
    public Date getRealDate(String _firstInstallment) { // parses a yyyy-MM-dd string into a Date
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = formatter.parse(_firstInstallment);
            // Formatting the parsed Date back only echoes its normalized form to standard output;
            // the return value is unaffected.
            String newString = new SimpleDateFormat("yyyy-MM-dd").format(startDate);
            System.out.println(newString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate;
    }
}

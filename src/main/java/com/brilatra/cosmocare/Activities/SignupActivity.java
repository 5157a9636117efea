/*
 * Drives account signup: it shows the first signup phase fragment, refreshes the cached insurance
 * plan list from the mobile API into Realm, and asks the API whether a phone number can be used,
 * storing the answer in shared preferences. Realm is opened once in onCreate and shared by the
 * plan lookups and the download callback, so onCreate must run before any of them. Both network
 * calls check isNetworkConnected first, but only the phone check tells the user when it is
 * offline. Messages from the signup phase fragments arrive through showInSnacktoast and appear as
 * a snackbar anchored on mRoot.
 */
package com.brilatra.cosmocare.Activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.brilatra.cosmocare.Models.InsurancePlans;
import com.brilatra.cosmocare.R;
import com.brilatra.cosmocare.fragments.SignupPhase1Fragment;
import com.brilatra.cosmocare.fragments.SignupPhase2Fragment;
import com.brilatra.cosmocare.fragments.SignupPhase3Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import me.anwarshahriar.calligrapher.Calligrapher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the error callback for the three signup phase fragments; their messages end up in
 * snackToast.
 */
public class SignupActivity extends AppCompatActivity implements SignupPhase1Fragment.OnShowErrorInterface,SignupPhase2Fragment.OnShowErrorInterface,SignupPhase3Fragment.OnShowErrorInterface {
    /**
     * Signup values are held on the activity and read or written through the public accessors
     * below; each stays null until it is set.
     */
    public String userEmail;
    public String userPhoneNumber;
    public String userFirstName;
    public String userLastName;
    public String userBirthday;
    /**
     * Holds the last STATUSCODE returned by the phone check; only the value "002" leads to account
     * availability being stored as true.
     */
    public String statusCode;
    public String healthPlan;
    public String  healthPlanPackage;

    /**
     * Anchor view for every snackbar; it is looked up in onCreate, so snackToast depends on
     * onCreate having run.
     */
    RelativeLayout mRoot;
    /**
     * Default Realm instance, opened in onCreate and used by the plan lookups and by the plan
     * download callback.
     */
    private Realm realm;

    /**
     * Returns the name of the stored plan whose productId matches. Because productId is the
     * primary key, at most one row matches, and the caller must pass a stored id, since get(0) on
     * an empty result throws.
     */
    private String planName(String productId){
        RealmResults<InsurancePlans> plans = realm.where(InsurancePlans.class).equalTo("productId", productId).findAll();
        return plans.get(0).getName();
    }

    /**
     * Collects the names of all cached plans in Realm's result order, so two stored plans give a
     * two-element list of their names; the list is empty when nothing has been downloaded yet.
     */
    private ArrayList plansList(){
        ArrayList plans=new ArrayList();

        RealmResults<InsurancePlans> storedPlans =realm.where(InsurancePlans.class).findAll();
        for (int i=0;i<storedPlans.size();i++){
            plans.add(storedPlans.get(i).getName());

        }
        return plans;
    }


    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getHealthPlan() {
        return healthPlan;
    }

    public void setHealthPlan(String healthPlan) {
        this.healthPlan = healthPlan;
    }

    public String getHealthPlanPackage() {
        return healthPlanPackage;
    }

    public void setHealthPlanPackage(String healthPlanPackage) {
        this.healthPlanPackage = healthPlanPackage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_layout);
        // mRoot must be set before any snackbar is shown, because snackToast anchors to it.
        this.mRoot = findViewById(R.id.main_content);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        toolbar.setTitle("Signup");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must come after it.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_account_plus_grey600_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be opened before pullInsurancePlansFromServer below, whose callback writes through
        // this instance.
        realm=Realm.getDefaultInstance();

        //Set the default fragment
        Bundle bundle = new Bundle();
        // Passes the colour resource id, not a resolved colour value, so the fragment has to
        // resolve it.
        bundle.putInt ("backgroundColor", R.color.grey_200);

        // Uses replace rather than add, so a later phase placed in signup_scroll_view takes the
        // place of this one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.signup_scroll_view, SignupPhase1Fragment.newInstance(bundle))
                .commit();

        // The refresh starts on every creation of the activity and its response arrives later, so
        // the cache may still hold the previous list while the first phase is on screen.
        pullInsurancePlansFromServer();

        Calligrapher calligrapher = new Calligrapher(this);

        calligrapher.setFont(this,"fonts/roboto/Roboto-Regular.ttf",true);


    }

    /**
     * Replaces the locally cached plan list with the server's list inside one Realm transaction.
     * When offline, nothing is sent or shown and the cached plans stay as they were.
     */
    public void pullInsurancePlansFromServer(){
        if(isNetworkConnected()) {
            AndroidNetworking.post("https://mobile.service.example/mobile_api/cmc/")
                    .addBodyParameter("REQUEST_METHOD", "POST")
                    .addBodyParameter("METHOD", "INSURANCEPLANLIST")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            //Initiate the realm transaction
                            realm.beginTransaction();
                            // The transaction is opened before this check, so a null response
                            // still commits an empty transaction, and a parse error cancels it.
                            if (response != null) {
                                try {
                                    // Re-parses the array's text into a fresh copy, and every
                                    // later read uses that copy.
                                    JSONArray jsonArray = new JSONArray(response.toString());


                                    System.out.println("Return JSON String Values : " + jsonArray);

                                    ArrayList list = new ArrayList();
                                    int len = jsonArray.length();
                                    // Old plans are deleted only when the server sent at least one
                                    // plan, so an empty array commits without touching the cache.
                                    // With three items, every old row is removed and three new
                                    // rows are created.
                                    if (len > 0) {
                                        //First do a delete operation of all data in insurance plan class
                                        RealmResults<InsurancePlans> plans = realm.where(InsurancePlans.class).findAll();
                                        if (plans.size() > 0) {
                                            plans.deleteAllFromRealm();
                                        }
                                    }

                                    //Loop to fill the new data into the database
                                    for (int i = 0; i < len; i++) {

                                        list.add(jsonArray.getJSONObject(i));
                                        System.out.println("JSON Array item id : " + jsonArray.getJSONObject(i).getString("productId"));
                                        System.out.println("JSON Array item name: " + jsonArray.getJSONObject(i).getString("name"));

                                        // productId is the primary key and must be supplied at
                                        // creation; since all old rows were deleted above, each id
                                        // may appear only once in the response.
                                        InsurancePlans plan =realm.createObject(InsurancePlans.class,jsonArray.getJSONObject(i).getString("productId"));
                                        plan.setName(jsonArray.getJSONObject(i).getString("name"));
                                        plan.setDaily_charge(jsonArray.getJSONObject(i).getString("daily_charge"));
                                        plan.setWeekly_charge(jsonArray.getJSONObject(i).getString("weekly_charge"));
                                        plan.setMonthly_charge(jsonArray.getJSONObject(i).getString("monthly_charge"));
                                        plan.setAnnual_charge(jsonArray.getJSONObject(i).getString("annual_charge"));

                                    }
                                } catch (JSONException e) {
                                    // A parse error part way through rolls back the deletions and
                                    // the plans created before the bad item, so the cached list stays.
                                    System.out.println("Return JSON Exceptions on try decode : " + e.getMessage());
                                    realm.cancelTransaction();
                                    return;
                                }

                            }
                            //Commit the transaction to the database
                            realm.commitTransaction();

                    }


                        @Override
                        public void onError(ANError anError) {
                            // The error is shown as a long toast; the cache is untouched because
                            // no transaction was opened on this path.
                            Toast.makeText(SignupActivity.this, anError.toString(), Toast.LENGTH_LONG).show();
                            System.out.println("Return JSON Exceptions on response : " + anError);
                            System.out.println("Return JSON Exceptions on response body : " + anError.getErrorBody());
                            Log.d("JSONexception", "onError errorCode : " + anError.getErrorCode());
                            Log.d("JSONexception", "onError errorBody : " + anError.getErrorBody());
                            Log.d("JSONexception", "onError errorDetail : " + anError.getErrorDetail());
                        }
                    });
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up navigation returns to the parent declared for this activity, and the call
                // still falls through to super.
                NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * setDuration(5000) overrides LENGTH_LONG, so the bar shows for five seconds; with a null
     * listener the action button is not shown.
     */
    public void snackToast(String message){
        Snackbar.make(mRoot, message, Snackbar.LENGTH_LONG)
                .setDuration(5000)
                .setAction("Action", null)
                .show();
    }

    /**
     * Sends the phone number to the CREATEMEMBER method and records the result in preferences.
     * When offline it only shows a snackbar, and the stored availability keeps its previous value,
     * or the default of true.
     */
    public void checkMobileNumberAvailability(final String phone) {
        if(isNetworkConnected()) {
            AndroidNetworking.post("https://mobile.service.example/mobile_api/cmc/")
                    .addBodyParameter("METHOD", "CREATEMEMBER")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .addBodyParameter("PHONENUMBER", phone)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            if(response!=null){
                                // A missing STATUSCODE or STATUSMSG throws JSONException and
                                // leaves the stored availability as it was.
                                try{
                                    JSONObject object = new JSONObject(response);

                                    System.out.println("Return JSON String Values : "+ response);

                                    setStatusCode(object.getString("STATUSCODE"));
                                    System.out.println("STATUS CODE Value : "+ getStatusCode());

                                    // A status of "002" shows the server's STATUSMSG and stores
                                    // true; any other status stores false without showing a
                                    // message.
                                    if (getStatusCode().equals("002")){
                                        snackToast(object.getString("STATUSMSG"));
                                        setAccountAvailability(true);

                                    }
                                    else {
                                        setAccountAvailability(false);
                                    }

                                } catch (JSONException e) {
                                    System.out.println("Return JSON Exceptions : "+ e);
                                }
                            }

                        }
                        @Override
                        public void onError(ANError anError) {
                            // A server failure leaves both statusCode and the stored availability
                            // unchanged.
                            System.out.println("Return JSON Errors : "+ anError.getErrorDetail());
                            snackToast("Server not responding");
                        }
                    });
        }
        else {
            snackToast("Network not Available");
        }

    }

    @Override
    public void showInSnacktoast(String message) {
        snackToast(message);
    }

    /**
     * Returns true whenever the system reports an active network, and false when
     * getActiveNetworkInfo returns null.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null);
    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    private boolean setAccountAvailability(boolean status){
        SharedPreferences preferences=getSharedPreferences("account_available",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("account_available",status);
        return editor.commit();

    }

    /**
     * Defaults to true when no phone check has stored a result yet; the preferences file and the
     * key share the same name.
     */
    public  boolean getAccountAvailability(){
        SharedPreferences preferences=getSharedPreferences("account_available",MODE_PRIVATE);
        return preferences.getBoolean("account_available",true);

    }


}

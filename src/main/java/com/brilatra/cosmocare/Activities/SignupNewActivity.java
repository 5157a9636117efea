/*
 * Runs the new-member registration screen: the user types a phone number and names, then picks a
 * health plan and one of its packages from lists built from data already stored in the local Realm
 * database. The plan picker fills the plan id, company id and employer fields, and the package
 * picker stores a price string taken from the PaymentPlans rows. A plan must be chosen before its
 * packages can be listed. Pressing sign up runs the field checks in turn, then posts the form to
 * the server, and a success reply leads back to the Login screen with the task cleared. The Realm
 * instance is opened in onCreate and closed in onDestroy, and every lookup helper reads through
 * it.
 */
package com.brilatra.cosmocare.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.brilatra.cosmocare.Models.CompanyPlan;
import com.brilatra.cosmocare.Models.InsurancePlans;
import com.brilatra.cosmocare.Models.PaymentPlans;
import com.brilatra.cosmocare.R;
import com.brilatra.cosmocare.Utils.Stash;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.ArrayList;

import me.anwarshahriar.calligrapher.Calligrapher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in plain fields, so any value picked in a dialog stays in place until another
 * pick or a form submit replaces it.
 */
public class SignupNewActivity extends AppCompatActivity {

    /**
     * These layouts only have their error display turned off when a check passes; a failing check
     * sets its error on the matching EditText instead.
     */
    TextInputLayout textInputFirstnameLayout;
    TextInputLayout textInputLastnameLayout;
    TextInputLayout textInputPhoneLayout;
    TextInputLayout textInputPlanLayout;
    TextInputLayout textInputPackagesLayout;

    CoordinatorLayout mRoot;

    /**
     * Shared by the list and lookup helpers below, so it must stay open from onCreate until
     * onDestroy.
     */
    private Realm realm;

    /**
     * Filled from the first CompanyPlan row whose plan name matches the picked plan, or "0" when
     * no row matches. The shortcode is only sent by memberInitialSignupWithShortcode.
     */
    String planId;
    String shortcode;
    String companyId;

    private String responseCode;
    protected Button signupButton;
    protected EditText phoneNumberInput, firstNameInput, lastNameInput, healthPlanInput, healthPlanPackageInput;
    /**
     * healthPlan stays null until a plan is picked, and the package picker checks for that.
     * statusCode keeps the last STATUSCODE read from a server reply.
     */
    public String userPhoneNumber, userFirstName, userLastName, userEmail, healthPlan, healthPlanPackage, userBirthday,company,statusCode;
    private static DecimalFormat doubleFormat = new DecimalFormat(".##");

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String phoneNumber) {this.userPhoneNumber = phoneNumber;}

    public String getUserFirstName() {return userFirstName;}

    public void setUserFirstName(String firstName) {this.userFirstName = firstName;}

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String lastName) {
        this.userLastName = lastName;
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

    /**
     * Returns null until the plan dialog sets it, and the package click handler uses that null to
     * tell whether a plan was chosen.
     */
    public String getHealthPlan(){
        return healthPlan;
    }

    public void setHealthPlan(String healthplan){
        this.healthPlan = healthplan;
    }

    public String getHealthPlanPackage(){
        return healthPlanPackage;
    }

    /**
     * The package picker passes the price found by packagePrice here, not the package label, so
     * PLANPACKAGE carries that price string.
     */
    public void setHealthPlanPackage(String healthplanpackage){
        this.healthPlanPackage = healthplanpackage;
    }

    public String getCompany(){
        return company;
    }

    public void setCompany(String employer){
        this.company = employer;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public void setResponseCode(String response){
        this.responseCode = response;
    }

    public String getPlanId(){
        return planId;
    }

    public void setPlanId(String plan){
        this.planId = plan;
    }

    public String getShortcode(){
        return shortcode;
    }

    public void setShortcode(String shortcode){
        this.shortcode = shortcode;
    }

    public String getCompanyId(){
        return companyId;
    }

    public void setCompanyId(String parentcompanyId){
        this.companyId = parentcompanyId;
    }


    /**
     * Links the views, sets up the toolbar and opens Realm before any click listener can run,
     * because the plan and package dialogs query Realm when they build their item lists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_new);


        mRoot = findViewById(R.id.main_content);

        phoneNumberInput = findViewById(R.id.phone_no);
        firstNameInput = findViewById(R.id.firstNameInput);
        lastNameInput = findViewById(R.id.lastNameInput);
        healthPlanInput = findViewById(R.id.health_plan);
        healthPlanPackageInput = findViewById(R.id.health_plan_packages);

        signupButton = findViewById(R.id.sign_up_button);

        textInputFirstnameLayout = findViewById(R.id.textInput_firstname_layout);
        textInputLastnameLayout = findViewById(R.id.textInput_lastname_layout);
        textInputPhoneLayout = findViewById(R.id.textInput_phone_layout);
        textInputPlanLayout = findViewById(R.id.textInput_plan_layout);
        textInputPackagesLayout = findViewById(R.id.textInput_packages_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("New Member Registration");
        setSupportActionBar(toolbar);
        // getSupportActionBar() is only non-null because setSupportActionBar was called just
        // before it.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        realm = Realm.getDefaultInstance();


        // Checks run in a fixed order (phone, first name, last name, plan, package) and stop at
        // the first failure, so only one field shows an error and gets focus at a time.
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // String.valueOf turns each Editable into a String, and these copies are what the
                // empty check and the setters use.
                String phone = String.valueOf(phoneNumberInput.getText());
                String first = String.valueOf(firstNameInput.getText());
                String last = String.valueOf(lastNameInput.getText());
                String health_plan = String.valueOf(healthPlanInput.getText());
                String health_plan_package = String.valueOf(healthPlanPackageInput.getText());

                if (!isValidPhoneNumber(phoneNumberInput.getText())) {
                    return;
                }

                if (!validateFirstName()){
                    return;
                }

                if (!validateLastName()){
                    return;
                }

                if (!validatePlan()){
                    return;
                }

                if (!validatePackages()){
                    return;
                }

                // Every value is trimmed before the empty test, so a field holding only spaces
                // counts as empty. For example "   " gives the snackbar message instead of a
                // request.
                if (isEmpty(health_plan) || isEmpty(health_plan_package) || isEmpty(phone) || isEmpty(first) || isEmpty(last)) {
                    //Alert Invalid Details Entered
                snackToast("Please complete the form");
            } else {

                    // The package price is not set here, because the package dialog already stored
                    // it. planId, company and companyId also come from the plan dialog.
                    setUserPhoneNumber(phone);
                    setUserFirstName(first);
                    setUserLastName(last);
                    setHealthPlan(health_plan);

                    if(isNetworkConnected()){

                        // memberInitialSignup checks the network again on its own, so it is safe
                        // to call directly as well.
                        memberInitialSignup(getUserPhoneNumber(), getUserFirstName(), getUserLastName(), getPlanId(), getHealthPlan(), getHealthPlanPackage(), getCompany(),getCompanyId());

                    }else{
                        snackToast("Network not available");
                    }


            }

            }
        });

        // Lists one item per stored CompanyPlan row. Picking one fills the plan id, company id and
        // employer from the first row with that plan name.
        healthPlanInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new MaterialDialog.Builder(SignupNewActivity.this)
                        .title("Select Health Plan")
                        .items(plansList())
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                healthPlanInput.setText(text);
                                setHealthPlan(text.toString());
                                // The three lookups each return "0" when no CompanyPlan row has
                                // this plan name, so the request can be built even then.
                                setPlanId(memberPlanId(text.toString()));
                                setCompanyId(memberCompanyId(text.toString()));
                                setCompany(employer(text.toString()));
                                // The package field is cleared because packages belong to one plan
                                // id, and a package kept from the previous plan would no longer
                                // match.
                                healthPlanPackageInput.setText("");
                                System.out.println("plan: " +getHealthPlan()+" Planid " + planId+" companyid:"+getCompanyId()+" company "+getCompany());
                            }
                        })
                        .show();
            }
        });

        healthPlanPackageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null healthPlan means no plan has been picked yet, so no plan id exists to
                // list packages for.
                if(getHealthPlan()==null){
                    Toast toast = Toast.makeText(SignupNewActivity.this,"Select Health plan first",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER,0,0);
                }else{
                    // The item list holds tag1 and tag2 of every PaymentPlans row for the current
                    // plan id, in row order.
                    new MaterialDialog.Builder(SignupNewActivity.this)
                            .title("Select "+getHealthPlan()+" Packages")
                            .items(planPackages(getPlanId()))
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    healthPlanPackageInput.setText(text);
                                    // The chosen label is shown in the field, while the stored
                                    // value is the price that packagePrice finds inside that
                                    // label.
                                    setHealthPlanPackage(packagePrice(text.toString(),getPlanId()));
                                }
                            })
                            .show();
                }

            }
        });
        // Loads the Roboto regular font file from the app assets and applies it to this activity's
        // views.
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this,"fonts/roboto/Roboto-Regular.ttf",true);

    }
    /**
     * When the trimmed text is empty, sets the error on the EditText, moves focus there and
     * returns false. Otherwise it turns off the error on the matching layout and returns true.
     */
    private boolean validateFirstName(){
        if (firstNameInput .getText().toString().trim().isEmpty()){
            firstNameInput.setError(getString(R.string.err_msg_firstname));
            requestFocus(firstNameInput);
            return false;
        }else{
            textInputFirstnameLayout.setErrorEnabled(false);
        }
        return true;
    }
    /**
     * Same pattern as validateFirstName, applied to the last name field and its layout.
     */
    private boolean validateLastName(){
        if (lastNameInput.getText().toString().trim().isEmpty()){
            lastNameInput.setError(getString(R.string.err_msg_lastname));
            requestFocus(lastNameInput);
            return false;
        }else{
            textInputLastnameLayout.setErrorEnabled(false);
        }
        return true;
    }
    /**
     * The plan field is filled only by the plan dialog, so it is empty until a plan has been
     * picked.
     */
    private boolean validatePlan(){
        if (healthPlanInput.getText().toString().trim().isEmpty()){
            healthPlanInput.setError(getString(R.string.err_msg_plan));
            requestFocus(healthPlanInput);
            return false;
        }else{
            textInputPlanLayout.setErrorEnabled(false);
        }
        return true;
    }
    /**
     * The package field is empty after any new plan pick, because the plan dialog clears it.
     */
    private boolean validatePackages(){
        if (healthPlanPackageInput.getText().toString().trim().isEmpty()){
            healthPlanPackageInput.setError(getString(R.string.err_msg_packages));
            requestFocus(healthPlanPackageInput);
            return false;
        }else{
            textInputPackagesLayout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Returns false and sets an error with focus on the phone field for an empty value or a badly
     * formed one. For example "12345" fails the length check and "0244123456" passes it.
     */
    private boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (phoneNumber == null || phoneNumber.toString().equals("")){
            phoneNumberInput.setError(getString(R.string.err_msg_phone));
            requestFocus(phoneNumberInput);
            return false;
        }else {
            // Length must be 10 to 13 characters inclusive, so "0244123456" (10) passes this step,
            // and the value must also match Patterns.PHONE.
            if (phoneNumber.length() < 10 || phoneNumber.length() > 13 || !Patterns.PHONE.matcher(phoneNumber).matches()) {
                phoneNumberInput.setError("Phone number must be valid");
                requestFocus(phoneNumberInput);
                return false;
            }else{
                // Turns off the error display on the phone layout, while any error set on the
                // EditText stays as it was.
                textInputPhoneLayout.setErrorEnabled(false);
            }
        }
        // A value that failed the pattern was flagged above.
        return true;
    }

    public static boolean isValidEmail(String target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither value reaches the pattern
     * match.
     */
    private static boolean isNonEmptyValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The soft-input mode is changed only when the view actually takes focus, so the keyboard is
     * asked to show for the field that holds the error.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * Handles the toolbar's up arrow by going back to Login instead of returning to the previous
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            Intent intent = new Intent(SignupNewActivity.this, Login.class);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from
            // Login cannot return to this form.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }


        // Reached for every item, including home after the activity has already been finished.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Gives back the Realm instance opened in onCreate.
        realm.close();
    }

    /**
     * setDuration(5000) replaces the LENGTH_LONG given to make, so the bar stays up for five
     * seconds.
     */
    public void snackToast(String response){

        Snackbar snackbar = Snackbar
                .make(mRoot, response, Snackbar.LENGTH_LONG)
                .setDuration(5000)
                .setAction("Action", null);

        snackbar.show();
    }

    /**
     * Sends the form fields with fixed method and channel values, plus agency and representative
     * ids read from Stash (empty strings when they were never stored). The reply is parsed as a
     * JSON object and its STATUSCODE picks the dialog to show.
     */
    public void memberInitialSignup(String phone, String first, String last, String plan, String healthplan, String healthPackage,String employer, String companyid) {
        if(isNetworkConnected()){

            // The progress bar is shown before the request and hidden at the start of both
            // onResponse and onError, so it clears whatever the outcome.
            final ProgressBar pb = findViewById(R.id.pbLoading);
            pb.setVisibility(View.VISIBLE);

            AndroidNetworking.post("https://members.example/mobile_api/cmc/create_new_member.php")
                    .addBodyParameter("REQUEST_METHOD", "POST")
                    .addBodyParameter("METHOD", "CREATEMEMBER")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .addBodyParameter("PHONENUMBER", phone)
                    .addBodyParameter("FIRSTNAME", first)
                    .addBodyParameter("LASTNAME", last)
                    .addBodyParameter("HEALTHPLAN", healthplan)
                    .addBodyParameter("PLANPACKAGE", healthPackage)
                    .addBodyParameter("EMPLOYER", employer)
                    .addBodyParameter("EMPLOYER_ID", companyid)
                    .addBodyParameter("EMPLOYER_TYPE", employer)
                    .addBodyParameter("RELATIONSHIP_TYPE", "Self")
                    .addBodyParameter("AGENCY_ID", Stash.getString("AGENCY_ID",""))
                    .addBodyParameter("REP_ID", Stash.getString("REP_ID",""))
                    .addBodyParameter("PLANID", plan)
                    .addBodyParameter("CHANNEL_TYPE", "mobile")
                    .addBodyParameter("PULL_STATUS", "0")
                    .addBodyParameter("QUERY_TYPE", "signup")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            pb.setVisibility(View.INVISIBLE);
                            // When the reply is null, the progress bar is hidden and no message is
                            // shown.
                            if (response != null) {
                                try {
                                    System.out.println("Return JSON String Values : " + response);

                                    // getString throws JSONException when STATUSCODE is missing,
                                    // which jumps to the catch block before any dialog is built.
                                    setStatusCode(response.getString("STATUSCODE"));

                                    System.out.println("STATUS CODE Value : "+getStatusCode());


                                    // "000" shows the server's STATUSMSG as a success, and
                                    // confirming it goes to Login. "001" shows STATUSMSG as a
                                    // warning and stays on the form. Any other code shows a fixed
                                    // failure title.
                                    if (getStatusCode().equals("000")){
                                        new SweetAlertDialog(SignupNewActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                                .setTitleText(response.getString("STATUSMSG"))
                                                .setConfirmText("Ok")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                        // Clears the task and opens Login, so the completed
                                                        // form cannot be reached again with Back.
                                                        Intent intent = new Intent(SignupNewActivity.this, Login.class);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);
                                                        finish();
                                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                                    }
                                                })
                                                .show();
                                    }else if(getStatusCode().equals("001")){

                                        // The form keeps its values after this warning, so the
                                        // user can correct them and submit again.
                                        new SweetAlertDialog(SignupNewActivity.this, SweetAlertDialog.WARNING_TYPE)
                                                .setTitleText(response.getString("STATUSMSG"))
                                                .setConfirmText("Ok")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                    }
                                                })
                                                .show();

                                    }else{
                                        new SweetAlertDialog(SignupNewActivity.this, SweetAlertDialog.WARNING_TYPE)
                                                .setTitleText("Could not create new member")
                                                .setConfirmText("Ok")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                    }
                                                })
                                                .show();
                                    }

                                } catch (JSONException e) {
                                    System.out.println("Return JSON Exceptions : " + e);
                                    // A reply without its fields is a failure, and the user can
                                    // retry here.
                                    snackToast("Could not create new member");
                                }
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            // Network or HTTP failures land here, and the ANError message is only
                            // printed while the user sees a short snackbar.
                            pb.setVisibility(View.INVISIBLE);
                            System.out.println("Return JSON Errors : " + anError.getMessage());
                            snackToast("connection Error");
                        }
                    });

        }else{
            snackToast("Network not Available");
        }
    }

    /**
     * Builds the same kind of request as memberInitialSignup, but adds SHORTCODE and STATUS
     * "pending" and sends no agency or representative ids. The reply is read as plain text and
     * parsed here.
     */
    public void memberInitialSignupWithShortcode(String phone, String first, String last, String plan, String healthplan, String healthPackage, String shortcode, String employer, String companyid) {
        if(isNetworkConnected()){

            final ProgressBar pb = findViewById(R.id.pbLoading);
            pb.setVisibility(View.VISIBLE);

            AndroidNetworking.post("https://members.example/mobile_api/cmc/create_new_member.php")
                    .addBodyParameter("REQUEST_METHOD", "POST")
                    .addBodyParameter("METHOD", "CREATEMEMBER")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .addBodyParameter("PHONENUMBER", phone)
                    .addBodyParameter("FIRSTNAME", first)
                    .addBodyParameter("LASTNAME", last)
                    .addBodyParameter("EMPLOYER", employer)
                    .addBodyParameter("EMPLOYER_ID", companyid)
                    .addBodyParameter("EMPLOYER_TYPE", employer)
                    .addBodyParameter("RELATIONSHIP_TYPE", "Self")
                    .addBodyParameter("PLANID", plan)
                    .addBodyParameter("SHORTCODE", shortcode)
                    .addBodyParameter("HEALTHPLAN", healthplan)
                    .addBodyParameter("PLANPACKAGE", healthPackage)
                    .addBodyParameter("CHANNEL_TYPE", "mobile")
                    .addBodyParameter("PULL_STATUS", "0")
                    .addBodyParameter("STATUS", "pending")
                    .addBodyParameter("QUERY_TYPE", "signup")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            pb.setVisibility(View.INVISIBLE);
                            if (response != null) {
                                try {
                                    // Parsing is done here because the reply comes back as text,
                                    // so a body that is not JSON throws JSONException and reaches
                                    // the catch below.
                                    JSONObject jsonObj = new JSONObject(response);
                                    System.out.println("Return JSON String Values : " + response);

                                    setStatusCode(jsonObj.getString("STATUSCODE"));

                                    System.out.println("STATUS CODE Value : "+getStatusCode());


                                    if (getStatusCode().equals("000")){
                                        new SweetAlertDialog(SignupNewActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                                .setTitleText(jsonObj.getString("STATUSMSG"))
                                                .setConfirmText("Ok")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                        Intent intent = new Intent(SignupNewActivity.this, Login.class);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);
                                                        finish();
                                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                                    }
                                                })
                                                .show();
                                    }else if(getStatusCode().equals("001")){

                                        new SweetAlertDialog(SignupNewActivity.this, SweetAlertDialog.WARNING_TYPE)
                                                .setTitleText(jsonObj.getString("STATUSMSG"))
                                                .setConfirmText("Ok")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                    }
                                                })
                                                .show();

                                    }else{
                                        new SweetAlertDialog(SignupNewActivity.this, SweetAlertDialog.WARNING_TYPE)
                                                .setTitleText("Could not create new member")
                                                .setConfirmText("Ok")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                    }
                                                })
                                                .show();
                                    }

                                } catch (JSONException e) {
                                    System.out.println("Return JSON Exceptions : " + e);
                                    // Unlike memberInitialSignup, a parse or missing-field failure
                                    // is shown in a warning dialog whose title is the exception
                                    // text.
                                    new SweetAlertDialog(SignupNewActivity.this, SweetAlertDialog.WARNING_TYPE)
                                            .setTitleText(e.toString())
                                            .setConfirmText("Ok")
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetAlertDialog.dismissWithAnimation();
                                                }
                                            })
                                            .show();
                                }
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            pb.setVisibility(View.INVISIBLE);
                            // getErrorDetail is printed here, while memberInitialSignup prints
                            // getMessage.
                            System.out.println("Return JSON Errors : " + anError.getErrorDetail());
                            snackToast("connection Error");
                        }
                    });

        }else{
            snackToast("Network not Available");
        }
    }
    /**
     * Shows the given text with one Ok button, and Ok clears the task and opens Login just as a
     * successful signup does.
     */
    public void showDialog(String response) {

        new MaterialDialog.Builder(SignupNewActivity.this)
                .content(response)
                .positiveText("Ok")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        Intent intent = new Intent(SignupNewActivity.this, Login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                })
                .show();

    }
    /**
     * Treats any network the ConnectivityManager reports as active as connected. A null result,
     * meaning no active network, gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * replaceFirst takes "0" as a regular expression and swaps the first zero anywhere in the
     * string, so "0244123456" becomes "233244123456".
     */
    public String formattedPhoneNumber(String phone){
        return phone.replaceFirst("0","233");
    }

    /**
     * commit writes the value at once and returns whether the write succeeded, which is what this
     * method returns.
     */
    private boolean setAccountAvailability(boolean isAvailable) {
        // here we use SharedPreferences to retain our data upon app restarts,device restarts, etc.
        // we set MODE_PRIVATE because the values being stored are visible only to us.
        SharedPreferences sharedPreferences = getSharedPreferences("account_available", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("account_available", isAvailable);

        return editor.commit();
    }
    /**
     * Returns true when the flag has never been stored, because true is the default passed to
     * getBoolean.
     */
    public boolean getAccountAvailability() {
        SharedPreferences sharedPreferences = getSharedPreferences("account_available", MODE_PRIVATE);

        return sharedPreferences.getBoolean("account_available", true);
    }
    /**
     * Trims first, so a string of only whitespace counts as empty. The string must not be null.
     */
    private boolean isEmpty(String string) {
        return string.trim().length() <=0 ;
    }

    /**
     * Returns two labels per PaymentPlans row for the plan id, tag1 then tag2, so two rows give
     * four items: tag1, tag2, tag1, tag2. No match gives an empty list.
     */
    private ArrayList planPackages(String planId) {
        ArrayList<String> callbackData = new ArrayList<>();

        RealmResults<PaymentPlans> data = realm.where(PaymentPlans.class)
                .equalTo("planId", planId)
                .findAll();

        for (int i = 0; i <data.size() ; i++) {
            callbackData.add(data.get(i).getTag1());
            callbackData.add(data.get(i).getTag2());
        }
        return callbackData;
    }
    /**
     * Collects tag1 from every PaymentPlans row without filtering on planId, so every plan's
     * labels appear in one list.
     */
    private ArrayList installmentTags(String planId) {
        ArrayList<String> callbackData = new ArrayList<>();

        RealmResults<PaymentPlans> data = realm.where(PaymentPlans.class)
                .findAll();

        for (int i = 0; i <data.size() ; i++) {
            callbackData.add(data.get(i).getTag1());
        }
        return callbackData;
    }
    /**
     * Reads the shortcode of the first InsurancePlans row whose plan equals planName, so at least
     * one such row must exist.
     */
    private String planShortCode(String planName) {
        RealmResults<InsurancePlans> insurancePlans = realm.where(InsurancePlans.class)
                .equalTo("plan", planName)
                .findAll();
        return insurancePlans.get(0).getShortcode();
    }
    /**
     * Uses the price values stored with the matching plan rows, so the label text itself has to
     * contain the amount for a price to be found.
     */
    private String packagePrice(String tag, String planId) {

        RealmResults<PaymentPlans> data = realm.where(PaymentPlans.class)
                .equalTo("planId", planId)
                .findAll();
        // The row whose tag was picked is compared (the last row when none matches), so at least
        // one row must exist for this plan id. The tag text is searched for the installment amount
        // first, and "0" is the result when it is not found.
        int row = 0;
        // Stops at the first row whose tag1 or tag2 equals the label, or at the last row. With
        // rows A, B, C and a label equal to B's tag2, the loop stops at index 1.
        while (row < data.size() - 1 && !tag.equals(data.get(row).getTag1()) && !tag.equals(data.get(row).getTag2())) {
            row++;
        }
        // Full payment is tested second and wins when both amounts occur in the label. With
        // installments "50", full payment "500" and label "Full 500", the first step gives "50"
        // and the second gives "500".
        String packagePrice = tag.contains(data.get(row).getInstallments())?data.get(row).getInstallments():"0";
        packagePrice = tag.contains(data.get(row).getFullPayment())?data.get(row).getFullPayment():packagePrice;
        return packagePrice;
    }
    /**
     * Returns the price of the first PaymentPlans row whose tag field equals the given tag, so at
     * least one such row must exist.
     */
    private String packagePrice(String tag) {
        RealmResults<PaymentPlans> data = realm.where(PaymentPlans.class)
                .equalTo("tag", tag)
                .findAll();
        return data.get(0).getPrice();
    }

    /**
     * The first CompanyPlan row with this plan name decides the employer when several rows share
     * the name. "0" comes back when none match.
     */
    private String employer(String planName){
        RealmResults<CompanyPlan> companyPlans = realm.where(CompanyPlan.class)
                .equalTo("plan", planName)
                .findAll();
        if (companyPlans.size()>0){
            return companyPlans.get(0).getCompany();
        }
        return "0";
    }
    /**
     * Same first-match rule as employer, returning the company id, or "0" when no row has this
     * plan name.
     */
    private String memberCompanyId(String planName){
        RealmResults<CompanyPlan> companyPlans = realm.where(CompanyPlan.class)
                .equalTo("plan", planName)
                .findAll();
        if (companyPlans.size()>0){
            return companyPlans.get(0).getCompanyId();
        }
        return "0";
    }
    /**
     * Reads the company of the first InsurancePlans row for the plan name, so at least one such
     * row must exist.
     */
    private String employerType(String planName) {
        RealmResults<InsurancePlans> insurancePlans = realm.where(InsurancePlans.class)
                .equalTo("plan", planName)
                .findAll();
        return insurancePlans.get(0).getCompany();
    }
    /**
     * Same first-match rule, returning the plan id that planPackages and packagePrice later filter
     * PaymentPlans by, or "0" when no row matches.
     */
    private String memberPlanId(String planName){
        RealmResults<CompanyPlan> companyPlans = realm.where(CompanyPlan.class)
                .equalTo("plan", planName)
                .findAll();
        if (companyPlans.size()>0){
            return companyPlans.get(0).getPlanId();
        }
        return "0";
    }
    /**
     * Adds one entry per CompanyPlan row in result order, so a plan name stored in two rows is
     * listed twice.
     */
    private ArrayList plansList() {
        ArrayList<String> plans = new ArrayList<>();
        RealmResults<CompanyPlan> data = realm.where(CompanyPlan.class)
                .findAll();

        for (int i = 0; i<data.size(); i++){
            plans.add(data.get(i).getPlan());
        }

        return plans;
    }

    /**
     * Re-runs the check that belongs to the view it was built with, each time that view's text
     * changes.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        /**
         * Picks the check by the id of the stored view, and an id that matches no case does
         * nothing. The phone case passes the current phone text, read when the text changes.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.textInput_firstname_layout:
                    validateFirstName();
                    break;
                case R.id.textInput_lastname_layout:
                    validateLastName();
                    break;
                case R.id.textInput_phone_layout:
                    isValidPhoneNumber(phoneNumberInput.getText().toString());
                    break;
                case R.id.textInput_plan_layout:
                    validatePlan();
                    break;
                case R.id.textInput_packages_layout:
                    validatePackages();
                    break;
            }
        }
    }
}

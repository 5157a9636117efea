/*
 * Runs the last signup step, where the user picks a health plan and one of its charge packages and
 * then creates the member account. Plan names and charges are read from InsurancePlans rows
 * through a Realm instance that is opened in onActivityCreated and closed in onDestroyView, so the
 * plan dialogs work only while the view exists. Each pick is written both to its EditText and to
 * the hosting SignupActivity, which holds the signup state the Sign up click later reads back and
 * posts as a CREATEMEMBER request. A status reply of 002 or 003 leads through an Ok dialog to
 * Login. debitConnect builds and posts a separate debit mandate request whose reply code lands in
 * responseCode.
 */
package com.brilatra.cosmocare.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.brilatra.cosmocare.Activities.Login;
import com.brilatra.cosmocare.Activities.SignupActivity;
import com.brilatra.cosmocare.Models.InsurancePlans;
import com.brilatra.cosmocare.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupPhase3Fragment extends Fragment {

    /**
     * The date format pattern used for {@link #dateFormat}.
     */
    private static final String DATE_PATTERN = "MMMM dd, yyyy";
    /**
     * Bundle key for a color resource id; initialise reads it from this fragment's arguments, and
     * the back button uses the same key in the bundle it passes to SignupPhase2Fragment.
     */
    public static final String sARGUMENT_COLOR = "backgroundColor";

    /**
     * The host is cast to both types, so it must be a SignupActivity that also implements
     * OnShowErrorInterface, or attaching throws ClassCastException. Both fields are set here,
     * before onActivityCreated and the click handlers use them.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        showErrorInterface = (OnShowErrorInterface) activity;
        signupActivity = (SignupActivity) activity;
    }

    /**
     * Implemented by the host activity to show a short message; used for the validation and
     * network messages of the Sign up click and for the mandate reply.
     */
    public interface OnShowErrorInterface {
        void showInSnacktoast(String message);
    }
    OnShowErrorInterface showErrorInterface;

    SignupActivity signupActivity;
    protected Button birthDateInput;


    Button back3;
    EditText healthPlanInput;
    EditText healthPlanPackageInput;
    Button signup_button;
    TextView phase3;
    /**
     * Holds STATUSCODE from the last CREATEMEMBER reply; null until a reply has been parsed.
     */
    String statusCode;
    /**
     * Holds responseCode from the last mandate reply in debitConnect; null until one arrives.
     */
    String responseCode;
    Realm realm;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * initialise reads the background color from this bundle, so callers pass it with
     * sARGUMENT_COLOR set to a color resource id.
     */
    public static SignupPhase3Fragment newInstance(Bundle arguments) {
        SignupPhase3Fragment fragment = new SignupPhase3Fragment();
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    private DateFormat dateFormat;

    private Calendar calendar = Calendar.getInstance();

    /**
     * Runs after onCreateView, so getView() already returns the inflated layout. The plan and
     * package fields are prefilled from the values the activity holds, so earlier picks show again
     * when this view is recreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        back3 = getView().findViewById(R.id.back3);
        healthPlanInput = getView().findViewById(R.id.health_plan);
        healthPlanPackageInput = getView().findViewById(R.id.health_plan_packages);
        signup_button = getView().findViewById(R.id.signup);
        // Every plan lookup below goes through this instance; it is released in onDestroyView.
        realm = Realm.getDefaultInstance();

        // Initialize dateFormat for this user's Locale
        dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        healthPlanInput.setText(signupActivity.getHealthPlan());
        healthPlanPackageInput.setText(signupActivity.getHealthPlanPackage());

        Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto/RobotoCondensed-Light.ttf");

        signup_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf on the field's Editable gives its text, so isEmpty never receives
                // null from here.
                String healthPlan = String.valueOf(healthPlanInput.getText());
                String healthPlanPackage = String.valueOf(healthPlanPackageInput.getText());

                // This stores the plan as displayed. For the package only the bare charge is kept,
                // as the package dialog stores it, without the period label.
                if(!isEmpty(healthPlan) && !isEmpty(healthPlanPackage)){
                    signupActivity.setHealthPlan(healthPlan);
                    // The package field shows a label such as "15 weekly charge"; split(" ")[0]
                    // keeps "15". Text without a space is stored whole.
                    signupActivity.setHealthPlanPackage(healthPlanPackage.split(" ")[0]);
                    if(!isNetworkConnected()){
                        showErrorInterface.showInSnacktoast("Network not available");

                    }else {

                        // When the activity reports an existing account for this number, no
                        // request is sent and only a message is shown.
                        if(signupActivity.getAccountAvailability()){
                            signupActivity.snackToast(signupActivity.getUserPhoneNumber()+" already has an existing account");

                        }else {
                            // The plan and package are read back from the activity, which the two
                            // setters above have just updated, so the request carries the bare
                            // charge rather than the displayed label.
                            memberInitialSignup(signupActivity.getUserPhoneNumber(), signupActivity.getUserFirstName(), signupActivity.getUserLastName(),
                                    signupActivity.getHealthPlan(), signupActivity.getHealthPlanPackage());
                        }
                    }
                }
                else {
                    showErrorInterface.showInSnacktoast("Please select a plan");
                }
            }
        });

        healthPlanInput.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v){
               // Lists every stored plan name; a pick updates both the field and the activity, and
               // the package field keeps whatever it held before.
               new MaterialDialog.Builder(getActivity())
                       .title("Select Health Plan")
                       .items(plansList())
                       .itemsCallback(new MaterialDialog.ListCallback() {
                          @Override
                           public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text){
                              healthPlanInput.setText(text);
                              signupActivity.setHealthPlan(text.toString());
                           }
                       }).show();

            }
        });
        healthPlanPackageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Only a null plan is rejected. A plan restored from the activity on creation or
                // picked in the plan dialog both pass.
                if(signupActivity.getHealthPlan() == null){
                    Toast toast =Toast.makeText(getActivity(), "Select Health plan first", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);


                }
                else{
                    // planPackages reads the first row matching this exact name, so the dialog
                    // expects the plan in the activity to exist in Realm; with no match, get(0)
                    // fails before the dialog opens.
                    new MaterialDialog.Builder(getActivity())
                            .title("Select "+signupActivity.getHealthPlan()+" Packages")
                            .items(planPackages(signupActivity.getHealthPlan()))
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text){
                                    healthPlanPackageInput.setText(text);
                                    // For "40 monthly charge" the array is ["40", "monthly",
                                    // "charge"] and "40" is stored.
                                    String[] splitPackagePrice = text.toString().split(" ");
                                    signupActivity.setHealthPlanPackage(splitPackagePrice[0]);
                                }
                            }).show();
                }

            }
        });

        // Swaps phase 2 into the same container with a grey background; the transaction is not
        // added to the back stack, so the system Back button does not return here.
        back3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(SignupPhase3Fragment.sARGUMENT_COLOR, R.color.grey_200);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.signup_scroll_view, SignupPhase2Fragment.newInstance(bundle))
                        .commit();

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Gives back the Realm instance opened in onActivityCreated for this view.
        realm.close();
    }

    private boolean isEmpty(String str){
            // A string made only of whitespace counts as empty. String.valueOf in the Sign up click
            // never passes null here.
            return str.trim().length() <= 0;

    }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.signup_phase3_fragment, container, false);
            initialise(view);
            return view;
        }

        /**
         * With attachToRoot false the inflated view has no parent yet, so getRootView returns the
         * layout itself and only this fragment's background is painted.
         */
        private void initialise(View view){
            // retrieve the background color passed into this fragment from the options bundle
            int backgroundColor = getArguments().getInt(sARGUMENT_COLOR);
            // getColor turns the resource id from the arguments into an ARGB value.
            view.getRootView().setBackgroundColor(getResources().getColor(backgroundColor));
        }

    /**
     * Sends a debit mandate: nine string fields go into a JSON body, the phone number passed
     * through formattedPhoneNumber first. The activity's pbLoading spinner is shown for the
     * request and hidden again in both onResponse and onError.
     */
    public void debitConnect(final String merchantId, final String productId, final String clientPhone, final String amountToDebit,
                             final String frequencyType, final String frequency,
                             final String startDate, final String endDate, final String debitDay) {
        final ProgressBar pb = getActivity().findViewById(R.id.pbLoading);
        pb.setVisibility(View.VISIBLE);

        // The keys are constants and the values strings, so put is not expected to throw; any
        // JSONException is only printed and the request still goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantId", merchantId);
            jsonObject.put("productId", productId);
            jsonObject.put("clientPhone", formattedPhoneNumber(clientPhone));
            jsonObject.put("amountToDebit", amountToDebit);
            jsonObject.put("frequencyType", frequencyType);
            jsonObject.put("frequency", frequency);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("debitDay", debitDay);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://203.0.113.10:6565/mobiledebit/create/mandate")
                .addBodyParameter("REQUEST_METHOD", "POST")
                .addBodyParameter("Content-Type", "application/json")
                .addBodyParameter("RESPONSETYPE", "JSON")
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pb.setVisibility(View.INVISIBLE);
                        if(response != null) {
                            System.out.println("Server response : " + response);
                            try {
                                // A reply without responseCode or responseMessage throws here; the
                                // catch only prints, leaving responseCode as it was and showing no
                                // message.
                                JSONObject jResult = new JSONObject(response.toString());
                                setResponseCode(jResult.getString("responseCode"));

                                showErrorInterface.showInSnacktoast(jResult.getString("responseMessage"));
                                Log.e("dDebit responseMessage", jResult.getString("responseMessage"));

                            } catch (JSONException e) {
                                System.out.println("Response json exception : "+e);
                            }
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        pb.setVisibility(View.INVISIBLE);
                        // The server's error body is shown as is; the logs below add the HTTP
                        // error code and detail.
                        Toast.makeText(getActivity(), anError.getErrorBody(), Toast.LENGTH_LONG).show();

                        System.out.println("Return JSON Exceptions on response : "+anError);
                        System.out.println("Return JSON Exceptions on response body : "+anError.getErrorBody());

                        Log.d("JSONexception","onError errorCode : " + anError.getErrorCode());
                        Log.d("JSONexception","onError errorBody : " + anError.getErrorBody());
                        Log.d("JSONexception","onError errorDetail : " + anError.getErrorDetail());
                    }
                });

    }

    /**
     * Posts the member as form fields and parses the string reply as JSON. STATUSCODE 003 and 002
     * both show STATUSMSG in showDialog, which moves to Login on Ok; any other code, or a reply
     * that is not valid JSON, shows a failure message and leaves the user on this screen.
     */
    public void memberInitialSignup(final String phoneNumber, final String firstNamePresent, final String lastNamePresent,
                                    final String healthPlanPresent, final String healthPlanPresentPackage ) {

        // The network is checked again here because this method is public and can be called
        // without the check in the Sign up click.
        if(isNetworkConnected()){
            final ProgressBar pb = getActivity().findViewById(R.id.pbLoading);

            AndroidNetworking.post("https://mobile.example/mobile_api/cmc/")
                    .addBodyParameter("METHOD", "CREATEMEMBER")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .addBodyParameter("PHONENUMBER", phoneNumber)
                    .addBodyParameter("FIRSTNAME", firstNamePresent)
                    .addBodyParameter("LASTNAME", lastNamePresent)
                    .addBodyParameter("HEALTHPLAN", healthPlanPresent)
                    .addBodyParameter("PLANPACKAGE", healthPlanPresentPackage)
                    .addBodyParameter("QUERY_TYPE", "START_SIGNUP")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            // A null reply is dropped with no message.
                            if (response != null) {
                                try {
                                    JSONObject jResult = new JSONObject(response);
                                    System.out.println("Return JSON String Values : " + response);
                                    // getString throws when STATUSCODE is absent, which lands in
                                    // the catch below, so newMemberCallStatus is never null on the
                                    // comparisons.
                                    setStatusCode(jResult.getString("STATUSCODE"));
                                    String newMemberCallStatus = getStatusCode();
                                    System.out.println("STATUS CODE Value : "+getStatusCode());
                                    if (newMemberCallStatus.equals("003")) {
                                        showDialog(jResult.getString("STATUSMSG"));
                                    }
                                    else if(newMemberCallStatus.equals("002")){
                                        showDialog(jResult.getString("STATUSMSG"));
                                    }
                                    else{
                                        signupActivity.snackToast("Could not create new member");
                                    }

                                } catch (JSONException e) {
                                    System.out.println("Return JSON Exceptions : "+e);
                                    // A malformed response is a failure, and signup stays open.
                                    signupActivity.snackToast("Could not create new member");
                                }
                            }
                        }
                        @Override
                        public void onError(ANError error) {
                            System.out.println("Return JSON Errors : "+error.getErrorDetail());
                            // Reached on transport failures and error HTTP replies alike; the user
                            // sees one generic message.
                            signupActivity.snackToast("Server not responding");
                        }
                    });
        }else{
            signupActivity.snackToast("Network not Available");
        }
    }
    /**
     * Gravity is set before show, so this toast appears centered.
     */
    private void showToast(String message){
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * The Ok button is the only path out: CLEAR_TASK with NEW_TASK starts Login as the sole
     * activity of a fresh task, so Back from Login does not come back to signup, and finish closes
     * this host.
     */
    public void showDialog(String message) {
        new MaterialDialog.Builder(getActivity())
                .content(message)
                .positiveText("Ok")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent =new Intent(getActivity(), Login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                        }
                }).show();
    }

    /**
     * A non-null active network counts as connected; its connection state is not queried further.
     */
    private boolean isNetworkConnected() {
        // CONNECTIVITY_SERVICE is a static Context constant reached through the instance.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    //Construct plans list
    private ArrayList plansList(){

        // One entry per stored row in query order; repeated names show as repeated items, and an
        // empty table gives an empty dialog.
        ArrayList<String> plans= new ArrayList<>();
        RealmResults<InsurancePlans> insurancePlans = realm.where(InsurancePlans.class).findAll();
        for (int k = 0; k < insurancePlans.size(); k++){
            plans.add(insurancePlans.get(k).getName());
        }

        return plans;

    }

    //Construct plan packages
    private  ArrayList planPackages(String planName){
        ArrayList<String> healthPlanPackages = new ArrayList<>();

        // Builds four labels in fixed order, daily, weekly, monthly, annual, each as "<charge>
        // <period> charge". The package dialog recovers the charge with split(" ")[0], which holds
        // as long as a charge contains no space.
        RealmResults<InsurancePlans> insurancePlans = realm.where(InsurancePlans.class).equalTo("name", planName).findAll();
        healthPlanPackages.add(insurancePlans.get(0).getDaily_charge()+" daily charge");
        healthPlanPackages.add(insurancePlans.get(0).getWeekly_charge()+" weekly charge");
        healthPlanPackages.add(insurancePlans.get(0).getMonthly_charge()+" monthly charge");
        healthPlanPackages.add(insurancePlans.get(0).getAnnual_charge()+" annual charge");

        return healthPlanPackages;

    }

    //Name of the first plan matching planName
    private String firstPlanName(String planName) {
        // equalTo matches the exact name, so when a row exists the returned name equals planName;
        // with no match get(0) fails.
        RealmResults<InsurancePlans> realmResults = realm.where(InsurancePlans.class).equalTo("name",planName).findAll();
        return realmResults.get(0).getName();
    }

    /**
     * Same four charges in the same order as planPackages but without labels, so index i here is
     * the bare value of item i in that list.
     */
    private ArrayList planPackagesPrice(String planName) {
        ArrayList<String> healthPlanPackagesPrice = new ArrayList<>();
        RealmResults<InsurancePlans> insurancePlans = realm.where(InsurancePlans.class).equalTo("name", planName).findAll();
        healthPlanPackagesPrice.add(insurancePlans.get(0).getDaily_charge());
        healthPlanPackagesPrice.add(insurancePlans.get(0).getWeekly_charge());
        healthPlanPackagesPrice.add(insurancePlans.get(0).getMonthly_charge());
        healthPlanPackagesPrice.add(insurancePlans.get(0).getAnnual_charge());
        return healthPlanPackagesPrice;
    }

    // Replaces the first zero in the number with the 233 country code
    public String formattedPhoneNumber(String phoneNumber){
            // For "0244000000" this gives "233244000000". A number with no zero is returned
            // unchanged.
            return phoneNumber.replaceFirst("0", "233");

        }
    }

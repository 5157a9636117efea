/*
 * Login screen for members. It checks the phone and member number, posts them to the member-login
 * endpoint, and on status "000" saves the uid, member number and email in SharedPreferences, then
 * opens MainActivity in a cleared task. Each onCreate also checks a JSON update feed, replaces the
 * stored Regions in Realm from the regions list endpoint, and passes the same Realm instance to
 * RealtimeData for payment plans. A forgot-password dialog posts a typed mobile number to the
 * reset endpoint and shows the server's answer in a dialog. Network requests are sent only after
 * isNetworkConnected returns true.
 */
package com.brilatra.cosmocare.Activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.material.snackbar.Snackbar;
import com.brilatra.cosmocare.MainActivity;
import com.brilatra.cosmocare.Models.Regions;
import com.brilatra.cosmocare.R;
import com.brilatra.cosmocare.Utils.RealtimeData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import me.anwarshahriar.calligrapher.Calligrapher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {

    /**
     * Read by the sign-in handler and by validate(); their text is sent as PHONENUMBER and
     * MEMBERSHIPID.
     */
    EditText mobileNumberText, memberNumberText;
    /**
     * Anchor view for every Snackbar shown through snackToast, so it must be bound before any
     * request can fail.
     */
    RelativeLayout mRoot;
    TextView signup_text_prompt, forgetPasswordText;
    Button signin, signUp;
    private Intent intent;
    /**
     * Holds STATUSCODE from the latest login reply. "000" leads to the dashboard and "001" shows
     * the server message; any other value only hides the progress bar.
     */
    String statusCode;
    /**
     * Default Realm opened in onCreate; pullRegionsFromServer writes Regions into it inside a
     * transaction, and RealtimeData receives the same instance.
     */
    private Realm realm;
    private final String dbName = "wecom";
    private final int version = 1;


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    private Intent serviceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = new Intent(getApplicationContext(), MainActivity.class);

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_login_new);

        // Opened before pullRegionsFromServer and RealtimeData run at the end of onCreate, both of
        // which use this instance.
        realm = Realm.getDefaultInstance();

        signin = findViewById(R.id.signinButton);
        signUp = findViewById(R.id.signupButton);
        mobileNumberText = findViewById(R.id.mobileNumberInput);
        memberNumberText = findViewById(R.id.memberNumberInput);
        mRoot = findViewById(R.id.main_login_content);
        forgetPasswordText = findViewById(R.id.forget_password);

        // Runs after mRoot and the other views are bound. With no active network it does nothing,
        // and login stays usable.
        runAppUpdater();

        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These copies go into the request body; validate() reads the fields again on its
                // own.
                final String mobileNo = mobileNumberText.getText().toString();
                final String memberNo = memberNumberText.getText().toString();

                // validate() sets error text on each bad field, so both problems show at once
                // before the click is dropped.
                if (!validate()) {
                    return;
                }

                // Only checks that an active network exists, not that the server answers. Server
                // failures reach onError below instead.
                if (isNetworkConnected()) {

                    /**
                     * Show a progress bar while the user logs in
                     */
                    final ProgressBar pb = findViewById(R.id.pbLoading);
                    // Hidden again in both onResponse and onError, so the bar never stays up after
                    // a reply.
                    pb.setVisibility(View.VISIBLE);

                    AndroidNetworking.post("https://mobile.clinic-portal.example/mobile_api/cmc/member_login.php")
                            .addBodyParameter("METHOD", "MEMBERLOGIN")
                            .addBodyParameter("RESPONSETYPE", "JSON")
                            .addBodyParameter("PHONENUMBER", "" + mobileNo)
                            .addBodyParameter("MEMBERSHIPID", "" + memberNo)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsString(new StringRequestListener() {
                                @Override
                                public void onResponse(String response) {

                                    // Hidden before parsing, so a JSONException below still leaves
                                    // the bar hidden.
                                    pb.setVisibility(View.INVISIBLE);

                                    if (response != null) {
                                        try {
                                            JSONObject infoJSON = new JSONObject(response);
                                            System.out.println("Return JSON String Values : " + response);

                                            // getString throws if STATUSCODE is missing. The catch
                                            // below logs it and tells the user.
                                            setStatusCode(infoJSON.getString("STATUSCODE"));
                                            System.out.println("STATUS CODE Value : " + getStatusCode());

                                            // Code "001" shows STATUSMSG in an error alert and
                                            // keeps the user on this screen to retry.
                                            if (getStatusCode().equals("001")) {
                                                showErrorSweetAlert(infoJSON.getString("STATUSMSG"));
                                            }
                                            // The reply must carry UID, MEMBERNO and EMAIL. For
                                            // example, if EMAIL is missing, the uid and member_no
                                            // are already written when getString throws, the catch
                                            // shows "Server not responding" and no navigation
                                            // happens.
                                            if (getStatusCode().equals("000")) {

                                                /**
                                                 * save user id if login is successful
                                                 */
                                                setUserId(infoJSON.getString("UID"));

                                                /**
                                                 *  save member number if login is successful
                                                 */
                                                setMemberNo(infoJSON.getString("MEMBERNO"));

                                                /**
                                                 * Store user's data in shared preferences
                                                 */
                                                saveKeys(Login.this, "uid", infoJSON.getString("UID"));
                                                saveKeys(Login.this, "member_no", infoJSON.getString("MEMBERNO"));
                                                // The email is stored only here, in a preferences
                                                // file named "email" under key "email".
                                                saveKeys(Login.this, "email", infoJSON.getString("EMAIL"));

                                                /**
                                                 * Navigate user to the dashboard
                                                 */
                                                final Intent intent = new Intent(Login.this, MainActivity.class);
                                                // CLEAR_TASK together with NEW_TASK removes every
                                                // activity in the task, so Back from the dashboard
                                                // does not return here; finish() also closes this
                                                // screen.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                                finish();
                                            }

                                        } catch (JSONException e) {
                                            // Reached on malformed JSON or on any key missing from
                                            // the reply.
                                            System.out.println("Return JSON Exceptions : " + e);
                                            snackToast("Server not responding");
                                        }
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    pb.setVisibility(View.INVISIBLE);
                                    System.out.println("Return JSON Errors : " + anError.getErrorDetail());
                                    // Network, HTTP and parse failures from the library all end
                                    // here with the same message as a bad reply.
                                    snackToast("Server not responding");

                                }
                            });

                } else {
                    snackToast("Network not Available");
                }
            }
        });

        forgetPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The forgot-password dialog takes free text limited to 4 to 100 characters by
                // inputRangeRes; Cancel only dismisses it.
                new MaterialDialog.Builder(Login.this)
                        .title("Type in the mobile number you use on this app")
                        .inputRangeRes(4, 100, R.color.red_800)
                        .positiveText("Reset")
                        .negativeText("Cancel")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                dialog.dismiss();

                            }

                        })

                        .input("eg: 024XXXXXXX", null, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // It cannot be closed by touching outside, so it stays until one
                                // of the two callbacks below dismisses it.
                                final ProgressDialog progressDialog = new ProgressDialog(Login.this,
                                        R.style.AppTheme_Dark_Dialog);
                                progressDialog.setIndeterminate(true);
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.setMessage("Resetting...");
                                progressDialog.show();

                                // The number is sent exactly as typed; apart from the dialog's
                                // length range, no phone-format check is made here.
                                AndroidNetworking.post("https://mobile.clinic-portal.example/mobile_api/cmc/request_password.php")
                                        .addBodyParameter("REQUEST_METHOD", "POST")
                                        .addBodyParameter("mode", "reset_password")
                                        .addBodyParameter("mobile_number", input.toString())
                                        .addBodyParameter("channel", "customer_app")
                                        .setPriority(Priority.HIGH)
                                        .build()
                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                System.out.println("Return JSON Object string : " + response);
                                                progressDialog.dismiss();
                                                try {
                                                    // "000" confirms with the typed number and "001"
                                                    // shows the server's STATUSMSG. Any other code only
                                                    // closes the progress dialog, and a missing
                                                    // STATUSCODE prints a stack trace with no message to
                                                    // the user.
                                                    if (response.getString("STATUSCODE").equals("000")) {
                                                        showMaterialDialog("A new password has been sent to " + input.toString());
                                                    }
                                                    if (response.getString("STATUSCODE").equals("001")) {
                                                        showMaterialDialog(response.getString("STATUSMSG"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError error) {
                                                // On a network error the progress dialog is closed,
                                                // the error logged and the user told.
                                                progressDialog.dismiss();
                                                System.out.println("Return JSON Exceptions on password reset response : " + error.getMessage());
                                                snackToast("Server not responding");
                                            }
                                        });
                            }
                        }).show();
            }
        });

        // Sign-up opens SignupNewActivity in a cleared new task, which also removes this activity
        // from the back stack.
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Login.this, SignupNewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Regions and payment plans are refreshed each time this screen is created, whether or not
        // the user signs in.
        pullRegionsFromServer();
        // Uses the Realm opened at the top of onCreate.
        RealtimeData realtimeData = new RealtimeData(Login.this, realm);
        realtimeData.getPaymentPlans();

        /**
         * initialize custom font to be used by the app
         */
        Calligrapher calligrapher = new Calligrapher(this);
        // Set after the layout is inflated so the font reaches the views already on screen.
        calligrapher.setFont(this, "fonts/roboto/Roboto-Regular.ttf", true);
    }
    /**
     * A plain dialog with a single Ok button, used to report the outcome of a password reset.
     */
    public void showMaterialDialog(String info){

        new MaterialDialog.Builder(this)
                .content(info)
                .positiveText("Ok")
                .show();

    }

    /**
     * With no network the regions are not fetched, and the Regions stored earlier stay in Realm.
     * Each array element needs string fields "id" and "region".
     */
    public void pullRegionsFromServer() {
        if (isNetworkConnected()) {
            AndroidNetworking.post("https://mobile.clinic-portal.example/mobile_api/cmc/")
                    .addBodyParameter("REQUEST_METHOD", "POST")
                    .addBodyParameter("METHOD", "REGIONSLIST")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .setPriority(Priority.HIGH)
                    .build().
                    getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // The transaction opens before the null check and reaches the commit
                            // below, so it is closed even for a null response. A JSONException
                            // cancels it, so the stored regions stay as they were.
                            realm.beginTransaction();
                            /**
                             * if the response is not null
                             */
                            if (response != null) {
                                try {
                                    // Parses the array again from its text, so infoJSON is a
                                    // separate copy of the reply.
                                    JSONArray infoJSON = new JSONArray(response.toString());
                                    System.out.println("Return JSON String Values : " + infoJSON);

                                    final ArrayList<JSONObject> regionItems = new ArrayList<>();
                                    int size = infoJSON.length();
                                    // Old rows are deleted only when the reply has items. For
                                    // example, 5 stored regions and a reply of 3 leave exactly
                                    // those 3, while an empty reply keeps all 5.
                                    if (size > 0) {
                                        RealmResults<Regions> results = realm.where(Regions.class).findAll();
                                        if (results.size() > 0) {
                                            results.deleteAllFromRealm();
                                        }
                                    }
                                    // Runs inside the open transaction, so the deletion and every
                                    // insert are committed together or, on a JSONException, all
                                    // cancelled.
                                    for (int i = 0; i < size; i++) {
                                        regionItems.add(infoJSON.getJSONObject(i));
                                        System.out.println("JSON Array region: " + infoJSON.getJSONObject(i).getString("region"));
                                        // The "id" string is the primary key for createObject, so
                                        // each id may appear only once per reply, since the old
                                        // rows were cleared above.
                                        final Regions regions = realm.createObject(Regions.class, infoJSON.getJSONObject(i).getString("id"));

                                        regions.setRegion(infoJSON.getJSONObject(i).getString("region"));
                                    }

                                } catch (JSONException e) {
                                    System.out.println("Return JSON Exceptions on try decode : " + e.getMessage());
                                    realm.cancelTransaction();
                                    return;
                                }
                            }

                            // Also reached for a null response, which commits an empty transaction
                            // so the Realm is not left inside a write.
                            realm.commitTransaction();
                        }

                        @Override
                        public void onError(ANError error) {
                            // Shows the raw error as a Toast and logs its code, body and detail;
                            // stored regions are left untouched.
                            Toast.makeText(Login.this, error.toString(), Toast.LENGTH_LONG).show();
                            System.out.println("Return JSON Exceptions on response : " + error);
                            System.out.println("Return JSON Exceptions on response body : " + error.getErrorBody());
                            Log.d("JSONexception", "onError errorCode : " + error.getErrorCode());
                            Log.d("JSONexception", "onError errorBody : " + error.getErrorBody());
                            Log.d("JSONexception", "onError errorDetail : " + error.getErrorDetail());
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_about, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    private void resetPassword(String s) {

        ProgressDialog progressDialog = new ProgressDialog(Login.this);
        progressDialog.setMessage("Sending reset request...");
        progressDialog.show();


    }

    /**
     * Whitespace-only text counts as empty, so "  " gives true; a null argument would throw at
     * trim().
     */
    private boolean isEmpty(String str) {
        return str.trim().length() <= 0;
    }

    /**
     * A success-style alert holding only the given message.
     */
    public void showSuccessSweetAlert(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setContentText(message)
                .show();
    }

    /**
     * Used for the "001" login status, with the server's message as its content.
     */
    public void showErrorSweetAlert(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setContentText(message)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without further action; every other item goes to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * With a null listener the Snackbar hides its action button, so only the message appears, for
     * a long duration.
     */
    public void snackToast(String message) {

        Snackbar snack = Snackbar.make(mRoot, message, Snackbar.LENGTH_LONG)
                .setAction("Action", null);

        snack.show();
    }

    private void showToast(String message) {

        Toast toast = Toast.makeText(getApplicationContext(), message,
                Toast.LENGTH_LONG);
        // Centers the toast on screen instead of its default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getApplicationContext().getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        // A non-null active network counts as connected, even if it cannot reach the internet.
        return cm.getActiveNetworkInfo() != null;
    }


    private boolean setUserId(String userId) {

        // The preferences file and the key are both named "uid", matching saveKeys(this, "uid",
        // ...) and getSavedUserId.
        SharedPreferences pref = getSharedPreferences("uid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("uid", userId);
        // commit writes to disk synchronously and returns whether it succeeded; the login handler
        // ignores that result.
        return editor.commit();
    }

    private boolean setMemberNo(String memberNo) {

        // The member number is stored under file and key "member_no".
        SharedPreferences pref = getSharedPreferences("member_no", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("member_no", memberNo);
        // Returns commit's success flag, as setUserId does.
        return editor.commit();
    }


    /**
     * Reads the file and key written by setUserId and saveKeys; returns null when no login has
     * been saved.
     */
    public String getSavedUserId() {
        SharedPreferences pref = getSharedPreferences("uid", Context.MODE_PRIVATE);
        String uid = pref.getString("uid", null);


        return uid;

    }

    /**
     * Method that checks if a phone number is valid
     *
     * @return boolean
     */
    public static final boolean isValidPhoneNumber(CharSequence phoneNumber) {
        // Length is checked first, so 9 or 14 characters fail without reaching Patterns.PHONE;
        // only 10 to 13 characters are matched against it.
        if (phoneNumber == null) return false;
        if ((phoneNumber.length() < 10) || (phoneNumber.length() > 13)) {
            return false;
        } else {
            return Patterns.PHONE.matcher(phoneNumber).matches();
        }
    }

    /**
     * Method that checks if phone number and member number fields are valid
     *
     * @return boolean
     */
    public boolean validate() {
        boolean valid = true;

        String phoneNumberText = mobileNumberText.getText().toString();
        String memberNumText = memberNumberText.getText().toString();

        // Only length is checked here, not the phone pattern: 10 to 13 characters pass. For
        // example, a 10-letter word is accepted.
        if (phoneNumberText.isEmpty() || !(phoneNumberText.length() >= 10) || !(phoneNumberText.length() <= 13)) {
            mobileNumberText.setError("a valid phone number is required");
            valid = false;
        } else {
            // Clearing the error here removes a message left from an earlier failed attempt.
            mobileNumberText.setError(null);
        }

        // Member numbers of 4 to 20 characters pass; "123" fails and "1234" passes.
        if (memberNumText.isEmpty() || !(memberNumText.length() >= 4) || !(memberNumText.length() <= 20)) {
            memberNumberText.setError("a valid member number is required");
            valid = false;
        } else {
            memberNumberText.setError(null);
        }
        // Both fields are always checked, so each shows its own error in one pass.
        return valid;
    }

    /**
     * Method to store passed strings to shared preferences using key
     */
    private void saveKeys(Context context, String key, String value) {
        // Each key gets its own preferences file named after it, which is where setUserId and
        // getSavedUserId also look.
        SharedPreferences myPrefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString(key, value);
        // apply writes in the background, unlike the commit used by setUserId and setMemberNo.
        prefsEditor.apply();
    }
    public void runAppUpdater() {
        if (isNetworkConnected()) {


            // Reads the update description from a JSON feed, and the listener decides what happens
            // with the result.
            new AppUpdaterUtils(this)
                    .setUpdateFrom(UpdateFrom.JSON)
                    .setUpdateJSON("https://mobile.clinic-portal.example/appupdates/cosmocare.json")
                    .withListener(new AppUpdaterUtils.UpdateListener() {
                        @Override
                        public void onSuccess(final Update update, Boolean isUpdateAvailable) {
                            // Logs the latest version, the download URL and the update flag.
                            Log.d("AppUpdater 1", update.getLatestVersion() + ", " + update.getUrlToDownload() + ", " + Boolean.toString(isUpdateAvailable));
                            if (isUpdateAvailable) {
                                // The dialog cannot be cancelled, so the user must pick between
                                // updating and leaving this screen.
                                new MaterialStyledDialog.Builder(Login.this)
                                        .setTitle("App Update available")
                                        .setDescription("Check out the latest version(" + update.getLatestVersion() + ") available of Cosmo Care App! \n\n -New features\n -Minor bug fixes\n -This is an important update")
                                        .setStyle(Style.HEADER_WITH_TITLE)
                                        .setHeaderColor(R.color.green_700)
                                        .withDialogAnimation(true)
                                        .setCancelable(false)
                                        .setScrollable(true)
                                        .setPositiveText("Update App now?")
                                        .setNegativeText("Exit App?")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                try {
                                                    // Tries the Play Store market scheme first with this
                                                    // app's package id.
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brilatra.cosmocare")));
                                                } catch (ActivityNotFoundException anfe) {
                                                    // Used when no installed app handles the market
                                                    // scheme; it opens the feed's download URL instead.
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUrlToDownload().toString())));
                                                }
                                            }
                                        })
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                // Declining the update finishes this activity.
                                                finish();
                                            }
                                        })
                                        .show();


                            }
                        }

                        @Override
                        public void onFailed(AppUpdaterError error) {
                            // A failed check is only logged, and login stays available.
                            Log.d("AppUpdater", "Something went wrong");
                        }
                    }).start();
        }
    }

}

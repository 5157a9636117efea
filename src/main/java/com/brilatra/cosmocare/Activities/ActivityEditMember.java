/*
 * Lets a member edit their stored profile, change their photo and record pre-existing conditions,
 * and sends each change to the member API by HTTP POST. onCreate fills the form from
 * SharedPreferences, where each value lives in its own preferences file named after its key. It
 * also wires the dialogs that write the picked region, sex, facility and date back into the
 * fields. Realm is the local cache: regions, providers and conditions are read from it to build
 * pick lists, and pullPreConditionsFromServer replaces the cached conditions with the server's
 * copy. Saving runs the validators in a fixed order and sends the form only when all of them pass
 * and a network is active, then reports the returned STATUSCODE in a dialog. A chosen photo is
 * JPEG-encoded to Base64 and uploaded, and the path the server returns is stored and shown in the
 * avatar.
 */
package com.brilatra.cosmocare.Activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.brilatra.cosmocare.MainActivity;
import com.brilatra.cosmocare.Models.InsurancePlans;
import com.brilatra.cosmocare.Models.PreConditions;
import com.brilatra.cosmocare.Models.ProviderApi;
import com.brilatra.cosmocare.Models.Regions;
import com.brilatra.cosmocare.R;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickResult;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import me.anwarshahriar.calligrapher.Calligrapher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the framework date picker (onDateSet) and for the image picker
 * dialog (onPickResult). The picker is shown with this activity as its host, so the picked bitmap
 * or error comes back to onPickResult here.
 */
public class ActivityEditMember extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, IPickResult {

    /**
     * Long display pattern: weekday name, day, month name and four-digit year. The stored date of
     * birth uses DOB_DATE_FORMAT instead.
     */
    public static final String DATE_FORMAT = "EEEE d MMMM, yyyy";
    public static final String DATE_TIME_FORMAT = "EEEE d MMMM, yyyy hh:mm a";
    /**
     * In SimpleDateFormat, "kk" is the 1 to 24 hour field, so midnight formats as 24 rather than
     * 00.
     */
    private static final String TIME_FORMAT = "kk:mm";
    /**
     * Storage and server format for the date of birth: a four-digit year and a two-digit month and
     * day, joined by hyphens.
     */
    private static final String DOB_DATE_FORMAT = "yyyy-MM-dd";
    CoordinatorLayout mainLayout;
    TextView memberNo, preconditionsText, pid;
    EditText inputFirstName, inputLastName, inputEmail, inputSex, inputPhoneNumber,
            inputNationalId, inputHomeAddress, inputWorkAddress, inputSsnitNo, inputNhis, pre_conditions, selectfacilityText;
    EditText inputSexx, inputRegion, inputHealthPlan, inputPackages, inputDependent, inputDueTime;
    TextInputLayout textInputFirstnameLayout, textInputLastnameLayout, textInputEmailLayout, textInputPhoneLayout,
            textInputSexLayout, textInputRegionLayout;
    Button makePaymentButton, saveDetailsButton, inputTimeButton;
    FloatingActionButton newTaskFab, pickPhotoFab;
    /**
     * minDate is moved to the year 1930 in onCreate. Nothing in this class passes either bound to
     * a picker.
     */
    Calendar maxDate;
    Calendar minDate;
    /**
     * Form state held outside the views. DOB is the yyyy-MM-dd string sent as DATE_OF_BIRTH,
     * statusCode holds the last STATUSCODE from an update, and healthPlan and planPackages hold
     * the stored HEALTHPLAN and HEALTHPACKAGE values.
     */
    String provider_id, healthPlan, provider, DOB, rxAgentId, rxAgentDeviceId, statusCode, planPackages, imageAttachment;
    /**
     * Facility picker built once in onCreate over mFacilities. Its selection is written into
     * selectfacilityText and sent as PREFERRED_PROVIDER when saving.
     */
    SpinnerDialog selectFacilityDialog;
    private final ArrayList<String> mStrings = new ArrayList<>();
    /**
     * Facility names offered by selectFacilityDialog. initFacilityValues fills it with every
     * provider, and the region picker narrows it to one region.
     */
    private final ArrayList<String> mFacilities = new ArrayList<>();
    /**
     * Base64 text of the last photo prepared for upload by saveBitmapImageOnline.
     */
    String image_encoded_string;
    private Calendar mCalendar;
    AvatarImageView avatar;
    /**
     * Default Realm opened in onCreate. It serves every local list query and the transaction that
     * replaces the cached conditions.
     */
    Realm realm;
    RealmConfiguration realmConfig;
    TextView attachment_url_text;
    EditText formPriceText, senderNameText, mobileNumberText, textPlan, textPackages;

    public String getImageAttachment() {
        return imageAttachment;
    }

    public void setImageAttachment(String imageAttachment) {
        this.imageAttachment = imageAttachment;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getHealthPlan() {
        return healthPlan;
    }

    public void setHealthPlan(String healthPlan) {
        this.healthPlan = healthPlan;
    }

    public String getPlanPackages() {
        return planPackages;
    }

    public void setPlanPackages(String planPackages) {
        this.planPackages = planPackages;
    }

    public String getRxAgentId() {
        return rxAgentId;
    }

    public void setRxAgentId(String rxAgentId) {
        this.rxAgentId = rxAgentId;
    }

    public String getRxAgentDeviceId() {
        return rxAgentDeviceId;
    }

    public void setRxAgentDeviceId(String rxAgentDeviceId) {
        this.rxAgentDeviceId = rxAgentDeviceId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * Called from onCreate, from both date listeners and from updateDateButtonText. The save
     * request reads the value back through getDOB.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which return null until the layout has
        // been inflated.
        setContentView(R.layout.activity_edit_member);

        mainLayout = findViewById(R.id.main_content_new_task);
        memberNo = findViewById(R.id.member_no);
        preconditionsText = findViewById(R.id.pre_conditions_text);
        inputTimeButton = findViewById(R.id.input_date_of_birth);
        makePaymentButton = findViewById(R.id.make_payment_button);
        inputFirstName = findViewById(R.id.input_firstname);
        inputLastName = findViewById(R.id.input_lastname);
        inputEmail = findViewById(R.id.input_email);
        inputSex = findViewById(R.id.input_sex);
        inputNationalId = findViewById(R.id.input_national_id);
        inputHomeAddress = findViewById(R.id.input_home_address);
        inputWorkAddress = findViewById(R.id.input_work_address);
        inputSsnitNo = findViewById(R.id.input_ssnit);
        inputNhis = findViewById(R.id.input_nhis);
        pre_conditions = findViewById(R.id.input_conditions);
        saveDetailsButton = findViewById(R.id.save_details_button);
        textInputFirstnameLayout = findViewById(R.id.textInput_firstname_layout);
        textInputLastnameLayout = findViewById(R.id.textInput_lastname_layout);
        textInputEmailLayout = findViewById(R.id.textInput_email_layout);
        textInputPhoneLayout = findViewById(R.id.textInput_phone_layout);
        textInputSexLayout = findViewById(R.id.textInput_sex_layout);
        textInputRegionLayout = findViewById(R.id.textInput_region_layout);
        selectfacilityText = findViewById(R.id.select_facility);
        inputPhoneNumber = findViewById(R.id.input_phone_number);
        inputRegion = findViewById(R.id.input_region);
        pickPhotoFab = findViewById(R.id.pick_photo_fab);
        mCalendar = Calendar.getInstance();
        avatar = findViewById(R.id.profile_picture);

        // Realm.getDefaultInstance needs Realm.init to have run earlier in the process. All list
        // builders and the conditions sync use this one instance.
        realm = Realm.getDefaultInstance();


        // Initializing Toolbar and setting it as the actionbar
        Toolbar toolbar = findViewById(R.id.toolbar_new_task);
        setSupportActionBar(toolbar);

        //Display the backbutton
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initializing the CollapsingToolbarLayout
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_new_task);
        collapsingToolbarLayout.setTitle("Edit Info");

        //Handle the min and max date
        minDate = Calendar.getInstance();
        // Keeps today's month and day and moves only the year to 1930.
        minDate.set(1930, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));


        maxDate = Calendar.getInstance();
        maxDate.set(2020, minDate.get(Calendar.MONTH) + 11, minDate.get(Calendar.DAY_OF_MONTH));

        // Handling EditText

        memberNo.setText(getValueOfKey(this, "member_no"));
        inputFirstName.setText(getValueOfKey(this, "FIRSTNAME"));
        inputLastName.setText(getValueOfKey(this, "LASTNAME"));
        inputTimeButton.setText(getValueOfKey(this, "DATEOFBIRTH"));
        inputSex.setText(getValueOfKey(this, "SEX"));
        inputPhoneNumber.setText(getValueOfKey(this, "PHONENUMBER"));
        inputEmail.setText(getValueOfKey(this, "email"));
        inputNationalId.setText(getValueOfKey(this, "NATIONALID"));
        inputSsnitNo.setText(getValueOfKey(this, "SSNIT"));
        inputHomeAddress.setText(getValueOfKey(this, "HOMEADDRESS"));
        inputWorkAddress.setText(getValueOfKey(this, "WORKADDRESS"));
        inputRegion.setText(getValueOfKey(this, "REGION"));
        // Seeding DOB from the stored value means a save without reopening the picker still sends
        // the existing date. It is set again further down with the same value.
        setDOB(getValueOfKey(this, "DATEOFBIRTH"));


        // mFacilities must be filled before the SpinnerDialog below is built from it.
        mFacilities.clear();
        initFacilityValues();

        // Built after initFacilityValues, so it opens with every provider listed until a region is
        // chosen.
        selectFacilityDialog = new SpinnerDialog(ActivityEditMember.this, mFacilities,
                "Select Preferred Facility");
        selectfacilityText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectFacilityDialog.showSpinerDialog();
            }
        });

        // Only the facility name is kept; position is ignored. The name is what the save request
        // sends as PREFERRED_PROVIDER.
        selectFacilityDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                selectfacilityText.setText(item);
            }
        });


        // getValueOfKey returns null when no PICPATH was ever saved. Calling isEmpty on it then
        // throws NullPointerException, which the outer catch swallows, so in that case the avatar
        // keeps its layout default and no load starts.
        try {
            if (!getValueOfKey(this, "PICPATH").isEmpty() && !getValueOfKey(this, "PICPATH").equals("null")) {
                try {
                    // State 2 is set whenever a real stored picture path exists, and state 1
                    // otherwise.
                    avatar.setState(2);

                    // Loads the picture at its original size into a SimpleTarget and, once ready,
                    // wraps the bitmap in a drawable for the avatar. The user drawable shows until
                    // then.
                    Glide.with(this).
                            load(getValueOfKey(this, "PICPATH"))
                            .asBitmap()
                            .placeholder(R.drawable.user)
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                    Drawable drawable = new BitmapDrawable(getResources(), resource);

                                    avatar.setImageDrawable(drawable);
                                }
                            });
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }

            } else {
                // Reached when PICPATH is an empty string or the literal text "null". The same
                // Glide load is still attempted with that value, with the user drawable as
                // placeholder.
                avatar.setState(1);
                Glide.with(this).
                        load(getValueOfKey(this, "PICPATH"))
                        .asBitmap()
                        .placeholder(R.drawable.user)
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                Drawable drawable = new BitmapDrawable(getResources(), resource);

                                avatar.setImageDrawable(drawable);
                            }
                        });
            }
        } catch (NullPointerException ex) {

        }


        // Kept in fields and exposed through the getters; the update request below does not send
        // either value.
        setHealthPlan(getValueOfKey(this, "HEALTHPLAN"));
        setPlanPackages(getValueOfKey(this, "HEALTHPACKAGE"));

        setDOB(getValueOfKey(this, "DATEOFBIRTH"));

        //pulling to get all updated pre-conditions

        pullPreConditionsFromServer();

        //Handle date picker
        inputTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at the fixed year, month and day passed below, not at the
                // stored DOB.
                FragmentManager fragmentManager = getSupportFragmentManager();
                DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerFragmentDialog dialog, int year, int monthOfYear, int dayOfMonth) {

                        Calendar calendar = Calendar.getInstance();
                        // monthOfYear is zero-based like Calendar.MONTH, so it goes in unchanged;
                        // the formatter below prints month 0 as 01.
                        calendar.set(year, monthOfYear, dayOfMonth);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                        // Uses the same yyyy-MM-dd layout as DOB_DATE_FORMAT, so the button shows
                        // exactly the string that will be sent as DATE_OF_BIRTH.
                        setDOB(sdf.format(calendar.getTime()));
                        inputTimeButton.setText(getDOB());

                    }
                }, 2010, Calendar.JANUARY, 5)
                        .show(fragmentManager, "tag");
            }
        });

        makePaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment screen in a new task with a slide-left transition. Nothing
                // from this form is passed along in the intent.
                Intent payIntent = new Intent(ActivityEditMember.this, PayHospitalActivity.class);
                payIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(payIntent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        pickPhotoFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Configures a non-system picker dialog with camera and gallery buttons side by
                // side and icons on top. setMaxSize limits the size of the returned image. The
                // result arrives in onPickResult because the dialog is shown on this activity.
                PickSetup setup = new PickSetup();
                setup.setTitle("Select Profile Photo");
                setup.setTitleColor(ContextCompat.getColor(ActivityEditMember.this, R.color.grey_900));
                setup.setMaxSize(500);
                setup.setIconGravity(Gravity.TOP);
                setup.setButtonOrientation(LinearLayout.HORIZONTAL);
                setup.setSystemDialog(false);
                setup.setCameraButtonText("Take Photo");
                setup.setGalleryButtonText("Choose Image");
                setup.setGalleryIcon(R.drawable.picture_gallery);
                setup.setCameraIcon(R.drawable.photo_camera);
                PickImageDialog.build(setup)
                        .show(ActivityEditMember.this);
            }
        });

        saveDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is validated or sent until the user confirms. Choosing No only closes
                // the dialog.
                new SweetAlertDialog(ActivityEditMember.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Save information?")
                        .setContentText("Are you sure?")
                        .setCancelText("No")
                        .setConfirmText("Yes")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                sDialog.dismissWithAnimation();


                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();

                                // The validators run in this order and stop at the first failure,
                                // so each attempt flags and focuses one field. For example, an
                                // empty last name together with a bad email flags only the last
                                // name.
                                if (!validateFirstName()) {
                                    return;
                                }
                                if (!validateLastName()) {
                                    return;
                                }
                                if (!validateEmail()) {
                                    return;
                                }
                                if (!validateGender()) {
                                    return;
                                }
                                if (!validateRegion()) {
                                    return;
                                }

                                if (!validateDOB()) {
                                    return;
                                }
                                // The phone check runs last. The Editable from getText is passed
                                // as the CharSequence it checks.
                                if (!isValidPhoneNumber(inputPhoneNumber.getText())) {
                                    return;
                                }


                                // When offline, a snackbar is shown and nothing is sent.
                                if (isNetworkConnected()) {
                                    // Show a progress bar while the update request runs
                                    final ProgressBar pb = findViewById(R.id.pbLoading);
                                    pb.setVisibility(View.VISIBLE);

                                    // Field values are read when the request is sent. PHONENUMBER
                                    // and PHONE_NUMBER both carry the same phone text, and ID
                                    // comes from the stored member_no.
                                    AndroidNetworking.post("https://mobile.memberapp.example/mobile_api/cmc/")
                                            .addBodyParameter("METHOD", "MEMBERUPDATE")
                                            .addBodyParameter("RESPONSETYPE", "JSON")
                                            .addBodyParameter("ID", getMemberNo())
                                            .addBodyParameter("PHONENUMBER", String.valueOf(inputPhoneNumber.getText()))
                                            .addBodyParameter("FIRSTNAME", String.valueOf(inputFirstName.getText()))
                                            .addBodyParameter("LASTNAME", String.valueOf(inputLastName.getText()))
                                            .addBodyParameter("SEX", String.valueOf(inputSex.getText()))
                                            .addBodyParameter("DATE_OF_BIRTH", getDOB())
                                            .addBodyParameter("PHONE_NUMBER", String.valueOf(inputPhoneNumber.getText()))
                                            .addBodyParameter("EMAIL_ADDRESS", String.valueOf(inputEmail.getText()))
                                            .addBodyParameter("REGION", String.valueOf(inputRegion.getText()))
                                            .addBodyParameter("NATIONALID", String.valueOf(inputNationalId.getText()))
                                            .addBodyParameter("NHIS", String.valueOf(inputNhis.getText()))
                                            .addBodyParameter("HOMEADDRESS", String.valueOf(inputHomeAddress.getText()))
                                            .addBodyParameter("WORKADDRESS", String.valueOf(inputWorkAddress.getText()))
                                            .addBodyParameter("PREFERRED_PROVIDER", String.valueOf(selectfacilityText.getText()))
                                            .addBodyParameter("PULL_STATUS", "1")
                                            .addBodyParameter("QUERY_TYPE", "MEMBER_UPDATE")
                                            .setPriority(Priority.HIGH)
                                            .build()
                                            .getAsString(new StringRequestListener() {
                                                @Override
                                                public void onResponse(String response) {

                                                    if (response != null) {
                                                        pb.setVisibility(View.INVISIBLE);
                                                        System.out.println("Return JSON String Values : " + response);
                                                        try {
                                                            // STATUSCODE 200 opens a success dialog and 300
                                                            // opens a warning. Any other code only updates
                                                            // statusCode and shows no dialog. A body that is not
                                                            // JSON, or has no STATUSCODE, lands in the catch
                                                            // below.
                                                            JSONObject jsonObject = new JSONObject(response);
                                                            System.out.println("Return JSON String Values : " + response);
                                                            setStatusCode(jsonObject.getString("STATUSCODE"));
                                                            System.out.println("STATUS CODE Value : " + getStatusCode());

                                                            if (jsonObject.getString("STATUSCODE").equals("200")) {
                                                                new SweetAlertDialog(ActivityEditMember.this, SweetAlertDialog.SUCCESS_TYPE)
                                                                        .setTitleText("Update Successful?")
                                                                        .setConfirmText("Ok")
                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                            @Override
                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                sDialog.dismissWithAnimation();

                                                                            }
                                                                        })
                                                                        .show();
                                                            }
                                                            if (jsonObject.getString("STATUSCODE").equals("300")) {
                                                                new SweetAlertDialog(ActivityEditMember.this, SweetAlertDialog.WARNING_TYPE)
                                                                        .setTitleText("Failed to update?")
                                                                        .setConfirmText("Ok")
                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                            @Override
                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                sDialog.dismissWithAnimation();

                                                                            }
                                                                        })
                                                                        .show();
                                                            }


                                                        } catch (JSONException ex) {
                                                            System.out.println("Return JSON Exceptions : " + ex);
                                                            snackToast("Failed to update info");
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(ANError anError) {
                                                    // On a transport or HTTP failure the progress bar is
                                                    // hidden, the detail is printed and a generic
                                                    // snackbar is shown.
                                                    pb.setVisibility(View.INVISIBLE);
                                                    System.out.println("Return JSON Errors : " + anError.getErrorDetail());
                                                    snackToast("Server not responding");
                                                }
                                            });
                                } else {
                                    snackToast("Network not Available");
                                }

                            }
                        })
                        .show();


            }
        });

        inputRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Region names come from the Realm Regions table in stored order, through
                // regionsList.
                new MaterialDialog.Builder(ActivityEditMember.this)
                        .title("Regions")
                        .items(regionsList())
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                inputRegion.setText(text.toString());

                                // mFacilities is final and is the same list handed to
                                // selectFacilityDialog, so it is cleared and refilled in place
                                // rather than replaced.
                                // After a region is picked, only that region's facilities remain,
                                // sorted by name.
                                mFacilities.clear();
                                // A provider's facility_region must equal the picked name plus "
                                // REGION": picking Northern queries "Northern REGION". Realm's
                                // equalTo is case-sensitive by default. The facility already
                                // chosen in selectfacilityText is left as it was.
                                String facility_region = text.toString()+" REGION";
                                RealmResults<ProviderApi> facilities = realm.where(ProviderApi.class).equalTo("facility_region", facility_region).findAll().sort("facility_name");
                                for (int i = 0; i < facilities.size(); i++) {
                                    mFacilities.add(facilities.get(i).getFacility_name());
                                }


                            }
                        })
                        .show();
            }
        });

        inputSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender choices come from the R.array.gender resource. The chosen label is
                // written verbatim and later sent as SEX.
                new MaterialDialog.Builder(ActivityEditMember.this)
                        .items(R.array.gender)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                inputSex.setText(text.toString());
                            }
                        })
                        .show();
            }
        });

        pre_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Items come from conditionsList in Realm order, so the indices in which follow
                // that order. The null argument preselects nothing.
                new MaterialDialog.Builder(ActivityEditMember.this)
                        .title("Pre-existing Conditions")
                        .items(conditionsList())
                        .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                                // Join the checked conditions and their 1-based indices for the server
                                StringBuilder builderIndex = new StringBuilder();
                                StringBuilder builderText = new StringBuilder();
                                // Separators go only between entries. Picking items 0 and 2
                                // labelled A and C gives "A@@@C" and "1@@3". Picking nothing gives
                                // two empty strings, which are still sent.
                                for (int i = 0; i < which.length; i++) {
                                    if (i > 0) {
                                        builderText.append("@@@");
                                        builderIndex.append("@@");
                                    }
                                    builderText.append(text[i]);
                                    builderIndex.append(which[i] + 1);
                                }

                                if (isNetworkConnected()) {
                                    // Show a progress bar while the conditions are sent
                                    final ProgressBar pb = findViewById(R.id.pbLoading);
                                    pb.setVisibility(View.VISIBLE);
                                    // Sends the whole current selection for the stored member
                                    // number, not only the changes.
                                    AndroidNetworking.post("https://mobile.memberapp.example/mobile_api/cmc/conditions_push.php")
                                            .addBodyParameter("METHOD", "CONDITIONSPUSH")
                                            .addBodyParameter("RESPONSETYPE", "JSON")
                                            .addBodyParameter("PATIENT_ID", getValueOfKey(ActivityEditMember.this, "member_no"))
                                            .addBodyParameter("CONDITIONS_STRING_INDEX", builderIndex.toString())
                                            .addBodyParameter("CONDITIONS_STRING", builderText.toString())
                                            .setPriority(Priority.HIGH)
                                            .build()
                                            .getAsString(new StringRequestListener() {
                                                @Override
                                                public void onResponse(String response) {
                                                    pb.setVisibility(View.INVISIBLE);
                                                    if (response != null) {
                                                        try {
                                                            // Parsing only confirms the body is a JSON object;
                                                            // its contents are not read. After that the shown
                                                            // list is refreshed from the server through
                                                            // showPreconditionList.
                                                            JSONObject preConditions = new JSONObject(response);
                                                            System.out.println("Return JSON String Values : " + response);

                                                            showPreconditionList();


                                                        } catch (JSONException ex) {
                                                            System.out.println("Return JSON Exceptions : " + ex);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(ANError anError) {
                                                    System.out.println("Return JSON Errors : " + anError.getErrorDetail());
                                                }
                                            });
                                } else {
                                    snackToast("Network not Available");
                                }


                                return true; // allow selection
                            }
                        })
                        .positiveText(R.string.choose)
                        .show();
            }
        });

        // Fills the conditions text when the screen opens. When offline it keeps the layout's
        // text.
        showPreconditionList();

        // Applies the Roboto regular font file from the app's assets to this activity's views.
        new Calligrapher(this).setFont(this, "fonts/roboto/Roboto-Regular.ttf", true);
    }


    /**
     * replaceFirst treats its first argument as a regular expression in which each dot matches any
     * character, so it rewrites the first two characters that are followed by a slash. For
     * "../pics/a.jpg", the leading "../" is replaced by the base address.
     */
    public String formattedImageUrl(String imageUrl) {
        return imageUrl.replaceFirst("../", "https://10.0.2.2:85/ussd_app/");
    }


    /**
     * Formats the current time; the result is not used.
     */
    @SuppressLint("SimpleDateFormat")
    private void updateTimeButtonText() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT);
        String timeForButton = simpleDateFormat.format(mCalendar.getTime());
    }


    /**
     * Stores the given date as the date of birth.
     */
    @SuppressLint("SimpleDateFormat")
    private void updateDateButtonText(Date time) {
        // time.getTime() is a millisecond count, which SimpleDateFormat.format accepts as a
        // Number. The display string is built, but only the yyyy-MM-dd form is stored.
        SimpleDateFormat dobDateFormat = new SimpleDateFormat(DOB_DATE_FORMAT);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        String dateForButton = simpleDateFormat.format(time.getTime());
        setDOB(dobDateFormat.format(time.getTime()));
    }


    /**
     * Rebuilds the numbered conditions text from the server's list for the stored member. It does
     * nothing when offline, and errors are only logged, so the old text stays.
     */
    @SuppressLint("SimpleDateFormat")
    public void showPreconditionList() {
        if (isNetworkConnected()) {

            AndroidNetworking.post("https://mobile.memberapp.example/mobile_api/cmc/pre_conditions_list.php")
                    .addBodyParameter("REQUEST_METHOD", "POST")
                    .addBodyParameter("METHOD", "PRECONDITIONSLIST")
                    .addBodyParameter("MEMBERNO", getValueOfKey(ActivityEditMember.this, "member_no"))
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            if (response != null) {
                                try {

                                    // Copies the array by parsing its text again. Each element
                                    // must be an object with a "condition" string; otherwise the
                                    // catch stops the whole rebuild and the text keeps its
                                    // previous value.
                                    JSONArray jsonarray = new JSONArray(response.toString());
                                    System.out.println("Return JSON String Values LIST : " + jsonarray);
                                    StringBuilder builder = new StringBuilder();
                                    int length = jsonarray.length();
                                    // Entries are numbered from 1 and separated by blank lines:
                                    // two items X and Y give "1. X\n\n2. Y\n\n". An empty array
                                    // sets empty text.
                                    for (int i = 0; i < length; i++) {
                                        builder.append(i + 1);
                                        builder.append(". ");
                                        builder.append(jsonarray.getJSONObject(i).getString("condition"));
                                        builder.append("\n\n");
                                        System.out.println("JSON Array item name: " + jsonarray.getJSONObject(i).getString("condition"));
                                    }
                                    preconditionsText.setText(builder.toString());
                                } catch (JSONException ex) {
                                    System.out.println("Return JSON Exceptions on try decode : " + ex.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            System.out.println("Return JSON Exceptions on response body : " + anError.getErrorBody());
                            Log.d("JSONexception", "onError errorDetail : " + anError.getErrorDetail());
                        }
                    });
        }
    }

    /**
     * Validating form
     */

    private boolean validateFirstName() {
        // Whitespace-only text counts as empty. The error is set on the EditText itself, while
        // success clears it through the wrapping TextInputLayout.
        if (inputFirstName.getText().toString().trim().isEmpty()) {
            inputFirstName.setError(getString(R.string.err_msg_firstname));
            requestFocus(inputFirstName);
            return false;
        } else {
            textInputFirstnameLayout.setErrorEnabled(false);
        }
        return true;
    }


    private boolean validateLastName() {
        // Same rule as the first name: the trimmed text must not be empty. A failure sets the
        // last-name message and focuses the field.
        if (inputLastName.getText().toString().trim().isEmpty()) {
            inputLastName.setError(getString(R.string.err_msg_lastname));
            requestFocus(inputLastName);
            return false;
        } else {
            textInputLastnameLayout.setErrorEnabled(false);
        }
        return true;
    }


    /**
     * The check reads the button text, not the DOB field. The placeholder set below counts as
     * empty.
     */
    private boolean validateDOB() {
        if (inputTimeButton.getText().toString().trim().isEmpty() || inputTimeButton.getText().toString().equals("Select date of birth")) {
            inputTimeButton.setError(getString(R.string.err_msg_dob));
            requestFocus(inputTimeButton);
            // Writing the placeholder back means later attempts also fail until a real date is
            // picked from a dialog.
            inputTimeButton.setText("Select date of birth");
            return false;
        }
        return true;
    }

    private boolean validateGender() {
        // Checks only that the field is not empty. It is normally filled from the gender dialog.
        if (inputSex.getText().toString().trim().isEmpty()) {
            inputSex.setError(getString(R.string.err_msg_sex));
            requestFocus(inputSex);
            return false;
        } else {
            textInputSexLayout.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateRegion() {
        // Checks only that the field is not empty. Any text passes, whether or not it came from
        // the region dialog.
        if (inputRegion.getText().toString().trim().isEmpty()) {
            inputRegion.setError(getString(R.string.err_msg_region));
            requestFocus(inputRegion);
            return false;
        } else {
            textInputRegionLayout.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateEmail() {
        String email = inputEmail.getText().toString().trim();

        // The trimmed text must match Patterns.EMAIL_ADDRESS. An empty field fails with the same
        // message as a malformed one.
        if (email.isEmpty() || !isValidEmail(email)) {
            inputEmail.setError(getString(R.string.err_msg_email));
            requestFocus(inputEmail);
            return false;
        } else {
            textInputEmailLayout.setErrorEnabled(false);
        }

        return true;
    }


    /**
     * The number must be 10 to 13 characters long inclusive and must also match Patterns.PHONE.
     * A length or pattern failure sets the "must be valid" message.
     */
    private boolean isValidPhoneNumber(CharSequence target) {
        // An empty String or Editable is caught here.
        if (target == null || target.toString().equals("")) {
            // The empty case uses the phone error resource, which differs from the literal message
            // used for length and pattern failures below.
            inputPhoneNumber.setError(getString(R.string.err_msg_phone));
            requestFocus(inputPhoneNumber);
            return false;
        } else {
            // A ten-digit string such as 0123456789 passes the length check. Nine characters, or
            // fourteen, fail before the pattern is tried.
            if ((target.length() < 10) || (target.length() > 13) || !android.util.Patterns.PHONE.matcher(target).matches()) {
                inputPhoneNumber.setError("Phone number must be valid");
                requestFocus(inputPhoneNumber);
                return false;
            } else {
                textInputPhoneLayout.setErrorEnabled(false);
            }

        }

        return true;
    }


    /**
     * It is public and static, so it needs no activity. null returns false before reaching the
     * matcher.
     */
    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }


    private static boolean isNonEmptyValidEmail(String email) {
        // Same test as isValidEmail, but null or empty text is rejected by TextUtils.isEmpty
        // before matching.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually accepted focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Sets the date of birth from the date picked in the dialog.
     */

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        setDOB(showDateOfBirth(year, monthOfYear, dayOfMonth));

        inputTimeButton.setText(getDOB());
    }


    public String showDateOfBirth(int year, int month, int day) {
        // Months are zero-based as in Calendar, so month 6 formats as 07. The formatter uses the
        // default locale.
        Calendar calendar = new GregorianCalendar(year, month, day);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(calendar.getTime());
    }


    @Override
    public void onPickResult(PickResult r) {
        // A null error means the bitmap is ready, and it goes straight to upload. Otherwise the
        // picker's error message is shown in a toast and nothing is sent.
        if (r.getError() == null) {

            saveBitmapImageOnline(r.getBitmap());

        } else {
            //Handle possible errors
            Toast.makeText(this, r.getError().getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Treats any active network as connected, without checking whether the server can be
        // reached.
        return cm.getActiveNetworkInfo() != null;
    }

    private String getValueOfKey(Context context, String key) {
        // Each key has its own preferences file of the same name, holding one entry. A key that
        // was never saved returns null, which callers pass on without checking.
        SharedPreferences keysValue = context.getSharedPreferences(key, MODE_PRIVATE);
        return keysValue.getString(key, null);
    }

    public void snackToast(String message) {
        // The explicit 5000 ms duration replaces LENGTH_LONG. The bar is anchored to mainLayout,
        // and the "Action" entry has a null listener.
        Snackbar
                .make(mainLayout, message, Snackbar.LENGTH_LONG)
                .setDuration(5000)
                .setAction("Action", null).show();
    }

    private ArrayList regionFacilities(String selectedRegion) {
        ArrayList<String> facilities = new ArrayList<>();
        // Returns provider names for an exact facility_region match, in Realm order and unsorted.
        // The region dialog instead appends " REGION" and sorts by name.
        RealmResults<ProviderApi> providerApiRealmResults = realm.where(ProviderApi.class).equalTo("facility_region", selectedRegion).findAll();
        for (int i = 0; i < providerApiRealmResults.size(); i++) {
            facilities.add(providerApiRealmResults.get(i).getFacility_name());
        }
        return facilities;
    }


    public String getCurrentUserId() {
        // Uses the same one-file-per-key layout as getValueOfKey and returns null when no agent id
        // was saved.
        SharedPreferences currentUserId = getSharedPreferences("agent_id", MODE_PRIVATE);
        return currentUserId.getString("agent_id", null);
    }


    public String getSavedUserId() {
        // Reads "uid" the same way. saveBitmapImageOnline reads the same key through
        // getValueOfKey.
        SharedPreferences userId = getSharedPreferences("uid", MODE_PRIVATE);
        return userId.getString("uid", null);
    }

    //get All listed plans
    private ArrayList plansList() {
        // Plan names in Realm order. An empty table yields an empty list.
        ArrayList<String> plans = new ArrayList<>();
        RealmResults<InsurancePlans> insurancePlansRealmResults = realm.where(InsurancePlans.class).findAll();
        for (int i = 0; i < insurancePlansRealmResults.size(); i++) {
            plans.add(insurancePlansRealmResults.get(i).getName());
        }
        return plans;
    }

    //get All regions
    private ArrayList regionsList() {
        // Backs the Regions dialog. Each entry is later suffixed with " REGION" to match
        // providers.
        ArrayList<String> regions = new ArrayList<>();
        RealmResults<Regions> regionRealmResults = realm.where(Regions.class).findAll();
        for (int i = 0; i < regionRealmResults.size(); i++) {
            regions.add(regionRealmResults.get(i).getRegion());
        }
        return regions;
    }

    //get All Pre-Conditions
    private ArrayList conditionsList() {
        // This order fixes the indices the conditions dialog reports, and so the 1-based numbers
        // sent in CONDITIONS_STRING_INDEX.
        ArrayList<String> conditions = new ArrayList<>();
        RealmResults<PreConditions> preConditionsRealmResults = realm.where(PreConditions.class).findAll();
        for (int i = 0; i < preConditionsRealmResults.size(); i++) {
            conditions.add(preConditionsRealmResults.get(i).getCondition());

        }
        return conditions;
    }

    private ArrayList planPackages(String selectedPlan) {
        ArrayList<String> plans = new ArrayList<>();
        // Expects at least one plan with exactly this name and reads only the first one. The four
        // entries pair each charge with a label, from daily to annual.
        RealmResults<InsurancePlans> insurancePlansRealmResults = realm.where(InsurancePlans.class).equalTo("name", selectedPlan).findAll();
        plans.add(insurancePlansRealmResults.get(0).getDaily_charge() + " daily charge");
        plans.add(insurancePlansRealmResults.get(0).getWeekly_charge() + " weekly charge");
        plans.add(insurancePlansRealmResults.get(0).getMonthly_charge() + " monthly charge");
        plans.add(insurancePlansRealmResults.get(0).getAnnual_charge() + " annual charge");
        return plans;
    }

    public String getMemberNo() {
        // Gives the same value as getValueOfKey(this, "member_no"). It is sent as the update ID
        // and names the uploaded image.
        SharedPreferences currentMemberNo = getSharedPreferences("member_no", MODE_PRIVATE);
        return currentMemberNo.getString("member_no", null);
    }

    public void saveBitmapImageOnline(Bitmap pickerImageBitmap) {
        String imageFileName;
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        imageFileName = sdf.format(now);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality. The bitmap is recycled right after compression,
        // so the caller must not draw or reuse it.
        pickerImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        pickerImageBitmap.recycle();

        // Base64.DEFAULT wraps the output with line breaks. The result goes into the form body as
        // image_string.
        image_encoded_string = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);

        // When offline, nothing is uploaded and no message is shown; only the encoded string stays
        // in the field.
        if (isNetworkConnected()) {
            AndroidNetworking.post("https://mobile.memberapp.example/mobile_api/cmc/image_uploads.php")
                    .addBodyParameter("uid", getValueOfKey(ActivityEditMember.this, "uid"))
                    .addBodyParameter("image_string", image_encoded_string)
                    .addBodyParameter("image_name", getMemberNo() + ".jpg")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("image_upload_response", response.toString());
                            try {

                                // The server must return UPLOADSTATUS and PICPATH. UPLOADSTATUS is
                                // shown first, so if PICPATH is missing the status still appears
                                // before the catch logs the error.
                                JSONObject imageResponse = new JSONObject(response.toString());

                                snackToast(imageResponse.getString("UPLOADSTATUS"));
                                // apply updates the in-memory preferences at once, so the Glide
                                // load just below already reads the new path.
                                saveKeys(ActivityEditMember.this, "PICPATH", imageResponse.getString("PICPATH"));
                                avatar.setState(2);


                                Glide.with(ActivityEditMember.this).
                                        load(getValueOfKey(ActivityEditMember.this, "PICPATH"))
                                        .asBitmap()
                                        .placeholder(R.drawable.user)
                                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                Drawable drawable = new BitmapDrawable(getResources(), resource);

                                                avatar.setImageDrawable(drawable);
                                            }
                                        });

                                Log.e("imageurl", imageResponse.getString("PICPATH"));
                            } catch (JSONException ex) {
                                Log.e("ImageResponseException", ex.getMessage());

                            }

                        }

                        @Override
                        public void onError(ANError error) {
                            // Upload failures are only logged. The avatar keeps its current image
                            // and PICPATH is unchanged.
                            Log.e("image_upload_error", error.toString());
                        }
                    });

        }
    }

    public void pullPreConditionsFromServer() {
        if (isNetworkConnected()) {

            // Requests the full conditions catalogue, which has no member parameter; the result
            // feeds the conditions dialog through conditionsList.
            AndroidNetworking.post("https://mobile.memberapp.example/mobile_api/cmc/")
                    .addBodyParameter("REQUEST_METHOD", "POST")
                    .addBodyParameter("METHOD", "CONDITIONSLIST")
                    .addBodyParameter("RESPONSETYPE", "JSON")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // The transaction is opened before the null check and committed after
                            // the catch, so it is always closed. If parsing fails partway, it is
                            // cancelled and the stored conditions stay as they were.
                            realm.beginTransaction();
                            if (response != null) {
                                try {
                                    JSONArray jsonarray = new JSONArray(response.toString());
                                    System.out.println("Return JSON String Values : " + jsonarray);
                                    ArrayList<JSONObject> conditionItems = new ArrayList<JSONObject>();
                                    int lengthJsonArr = jsonarray.length();

                                    //Before adding new lists, delete previous lists
                                    if (lengthJsonArr > 0) {
                                        // Old rows are removed only when the response has entries,
                                        // so an empty array leaves the cached list as it was.
                                        RealmResults<PreConditions> conditionsRealmResults = realm.where(PreConditions.class).findAll();
                                        if (conditionsRealmResults.size() > 0) {
                                            conditionsRealmResults.deleteAllFromRealm();
                                        }
                                    }

                                    for (int i = 0; i < lengthJsonArr; i++) {
                                        conditionItems.add(jsonarray.getJSONObject(i));
                                        System.out.println("JSON Array item id : " + jsonarray.getJSONObject(i).getString("id"));
                                        System.out.println("JSON Array item name: " + jsonarray.getJSONObject(i).getString("condition"));

                                        // Each condition is created with its id as the primary
                                        // key, so the ids in one response must be distinct.
                                        realm.createObject(PreConditions.class, jsonarray.getJSONObject(i).getString("id"))
                                                .setCondition(jsonarray.getJSONObject(i).getString("condition"));
                                    }


                                } catch (JSONException ex) {
                                    System.out.println("Return JSON Exceptions on try decode : " + ex.getMessage());
                                    realm.cancelTransaction();
                                    return;
                                }


                            }
                            realm.commitTransaction();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Failures are only logged. No transaction was opened on this path, so
                            // the cached conditions are untouched.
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
        // Handling the Toolbar Up Button
        if (item.getItemId() == android.R.id.home) {
            // Clears the back stack and starts MainActivity as a new task.
            // super.onOptionsItemSelected still runs afterwards.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fills mFacilities with every provider, sorted by facility name. Choosing a region later
     * narrows this list.
     */
    public void initFacilityValues() {
        // Fill the facility list with all providers, sorted by name
        mFacilities.clear();
        RealmResults<ProviderApi> providers = realm.where(ProviderApi.class).findAll().sort("facility_name");
        for (int i = 0; i < providers.size(); i++) {
            mFacilities.add(providers.get(i).getFacility_name());
        }
    }

    /**
     * Runs one validator after each text change, chosen by the id of the view it was built with.
     * The case labels are the TextInputLayout ids and the date button id.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            //Validating input values
            switch (view.getId()) {
                case R.id.textInput_firstname_layout:
                    validateFirstName();
                    break;
                case R.id.textInput_email_layout:
                    validateEmail();
                    break;
                case R.id.textInput_phone_layout:
                    // Passes the field's current text as a String, so isValidPhoneNumber checks a
                    // plain String rather than the Editable.
                    isValidPhoneNumber(inputPhoneNumber.getText().toString());
                    break;
                case R.id.textInput_region_layout:
                    validateRegion();
                    break;
                case R.id.textInput_sex_layout:
                    validateRegion();
                case R.id.input_date_of_birth:
                    validateDOB();
                    break;


            }
        }
    }

    private void saveKeys(Context context, String key, String values) {
        // Writes one string into a preferences file named after the key, which is the layout
        // getValueOfKey reads back. apply writes it to disk in the background.
        SharedPreferences keysValue = context.getSharedPreferences(key, MODE_PRIVATE);
        SharedPreferences.Editor key_values = keysValue.edit();
        key_values.putString(key, values);
        key_values.apply();
    }
}

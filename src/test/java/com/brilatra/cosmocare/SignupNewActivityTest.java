/*
 * Robolectric tests of the sign-up screen, run against the back end reached through the inherited
 * backend field. Each test first syncs payment plans into the default Realm and then builds a
 * fresh activity. The tests drive the form fields, the list dialogs and the sign-up button. They
 * check field errors, SweetAlert results, the member record the back end holds afterwards, and the
 * switch to the Login screen. pick opens a picker and clicks an item, fillForm uses it to build a
 * complete form, and assertAlert waits for the result of the sign-up request before reading it.
 */
package com.brilatra.cosmocare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilatra.cosmocare.Activities.Login;
import com.brilatra.cosmocare.Activities.SignupNewActivity;
import com.brilatra.cosmocare.Models.PaymentPlans;
import com.brilatra.cosmocare.Utils.RealtimeData;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.realm.Realm;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignupNewActivityTest extends AppTest {
    /**
     * Rebuilt by openWithSyncedPlans before every test, so no screen state carries over between
     * tests.
     */
    private SignupNewActivity activity;

    @Before
    public void openWithSyncedPlans() {
        // Plans are requested and stored in the default Realm before the screen is built, so its
        // pickers can read them.
        new RealtimeData(RuntimeEnvironment.getApplication(), Realm.getDefaultInstance()).getPaymentPlans();
        // Setup is held until exactly three PaymentPlans rows exist, the data the picker
        // assertions below are written against.
        waitFor(() -> Realm.getDefaultInstance().where(PaymentPlans.class).findAll().size() == 3);
        // setup() takes the activity through create, start and resume, so the form is ready to be
        // used.
        activity = Robolectric.buildActivity(SignupNewActivity.class).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Clicks a picker field, lets pending work run so its dialog appears, then clicks the
     * zero-based position in the latest dialog. For example, position 1 of the package list is
     * "Full payment GHS1200". The dialog is returned so callers can check its items.
     */
    private MaterialDialog pick(int fieldId, int position) {
        field(fieldId).performClick();
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        clickListItem(dialog, position);
        return dialog;
    }

    /**
     * Gives a form that passes every sign-up check: the given phone, both names, the first plan
     * and its first package.
     */
    private void fillForm(String phone) {
        field(R.id.phone_no).setText(phone);
        field(R.id.firstNameInput).setText("Esi");
        field(R.id.lastNameInput).setText("Quaye");
        pick(R.id.health_plan, 0);
        pick(R.id.health_plan_packages, 0);
    }

    /** Waits for the SweetAlert and checks its type and title. */
    private SweetAlertDialog assertAlert(int type, String title) {
        // The alert is not shown as soon as the button is clicked, so the helper waits rather than
        // reading the latest dialog at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Type and title are joined into one string so that a failure shows both values together.
        assertEquals(type + " " + title, alert.getAlerType() + " " + alert.getTitleText());
        return alert;
    }

    private void assertStartedLogin() {
        // getNextStartedActivity takes the recorded intent off the queue, so a given start can be
        // checked only once.
        assertEquals(Login.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void planAndPackagePickersFillPlanCompanyAndPrice() {
        field(R.id.health_plan_packages).performClick();
        // With no plan chosen yet, the package picker gives a toast rather than a dialog.
        assertEquals("Select Health plan first", ShadowToast.getTextOfLatestToast());

        // Stale text is set here so the next step can show that choosing a plan clears the package
        // field.
        field(R.id.health_plan_packages).setText("old package");
        // Position 1 picks the second plan, Staff Premium, which the next line expects to set plan
        // id 12 and company C02 Sika Foods Ltd.
        assertEquals(Arrays.asList("Staff Basic", "Staff Premium"), pick(R.id.health_plan, 1).getItems());
        assertEquals("12 C02 Sika Foods Ltd", activity.getPlanId() + " " + activity.getCompanyId() + " " + activity.getCompany());
        assertEquals("", field(R.id.health_plan_packages).getText().toString());

        // The package at index 1 is "Full payment GHS1200", and only the amount 1200 is kept.
        // Index 2 gives 380.
        assertEquals(Arrays.asList("Installment within 3 months GHS300", "Full payment GHS1200",
                "Installment within 3 months GHS380", "Full payment GHS1500"), pick(R.id.health_plan_packages, 1).getItems());
        assertEquals("1200", activity.getHealthPlanPackage());
        pick(R.id.health_plan_packages, 2);
        assertEquals("380", activity.getHealthPlanPackage());
    }

    /**
     * The fields in the order sign-up checks them; assertOnlyError checks the error on each of
     * them.
     */
    private static final int[] FORM = {R.id.phone_no, R.id.firstNameInput, R.id.lastNameInput, R.id.health_plan,
            R.id.health_plan_packages};

    /** Sign up flags only the given field, with the given error. */
    private void assertOnlyError(int id, String error) {
        // Errors from the previous click are cleared first; otherwise a field flagged earlier
        // would still carry its error.
        for (int f : FORM) {
            field(f).setError(null);
        }
        activity.findViewById(R.id.sign_up_button).performClick();
        for (int f : FORM) {
            // Each field except id must have no error. The error is compared as text because
            // getError returns a CharSequence.
            assertEquals(f == id ? error : null, field(f).getError() == null ? null : field(f).getError().toString());
        }
    }

    @Test
    public void signUpChecksRunInFormOrderAndStopAtTheFirstFailure() {
        // Five digits fail the phone check before the empty name fields are looked at.
        field(R.id.phone_no).setText("12345");
        assertOnlyError(R.id.phone_no, "Phone number must be valid");
        field(R.id.phone_no).setText("0241112233");
        assertOnlyError(R.id.firstNameInput, activity.getString(R.string.err_msg_firstname));
        field(R.id.firstNameInput).setText("Esi");
        assertOnlyError(R.id.lastNameInput, activity.getString(R.string.err_msg_lastname));
        field(R.id.lastNameInput).setText("Quaye");
        assertOnlyError(R.id.health_plan, activity.getString(R.string.err_msg_plan));
        pick(R.id.health_plan, 0);
        assertOnlyError(R.id.health_plan_packages, activity.getString(R.string.err_msg_packages));
        // After pending work has run, the lookup below shows that nothing was registered while the
        // package was missing.
        settle();
        assertNull(backend.getMember("0241112233"));
    }

    @Test
    public void newPhoneIsRegisteredWithStashIdsAndOkStartsLogin() {
        // commit writes the stash ids at once. The test expects them to reach the stored record as
        // AGENCY_ID and REP_ID.
        RuntimeEnvironment.getApplication().getSharedPreferences("stash", Context.MODE_PRIVATE).edit()
                .putString("AGENCY_ID", "AG7").putString("REP_ID", "REP12").commit();
        fillForm("0241112233");
        activity.findViewById(R.id.sign_up_button).performClick();
        SweetAlertDialog alert = assertAlert(SweetAlertDialog.SUCCESS_TYPE, "Esi Quaye is now registered with member number CMC1004");
        Map<String, String> m = backend.getMember("0241112233");
        // The fields are joined so that one assertion checks the whole record: plan 11 Staff
        // Basic, package 150, employer Adom Logistics Ltd with id C01, and the stash ids.
        assertEquals("Esi Quaye 11 Staff Basic 150 Adom Logistics Ltd C01 AG7 REP12", String.join(" ", m.get("FIRSTNAME"),
                m.get("LASTNAME"), m.get("PLANID"), m.get("HEALTHPLAN"), m.get("PLANPACKAGE"), m.get("EMPLOYER"),
                m.get("EMPLOYER_ID"), m.get("AGENCY_ID"), m.get("REP_ID")));
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Main-looper tasks due within the next two seconds are run before the test checks that
        // Login was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStartedLogin();
    }

    @Test
    public void registeredPhoneShowsTheServersWarning() {
        fillForm("0244123456");
        activity.findViewById(R.id.sign_up_button).performClick();
        // This phone is expected to be in the back-end data already, so sign-up ends with the
        // warning alert.
        assertAlert(SweetAlertDialog.WARNING_TYPE, "0244123456 already has an existing account");
    }

    @Test
    public void offlineSignUpSendsNothing() {
        fillForm("0241112233");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the tap must not send a request. The test expects the
        // snackbar below, and no member is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.sign_up_button).performClick();
        settle();
        assertEquals("Network not available", snackbarText(activity.getWindow().getDecorView()));
        assertNull(backend.getMember("0241112233"));
    }

    @Test
    public void stringVariantParsesTheServersReply() {
        // Sends the sign-up request directly with plan values, without the form. The success alert
        // shows that the reply was read.
        activity.memberInitialSignupWithShortcode("0241112233", "Esi", "Quaye", "11", "Staff Basic", "150", "SB", "Adom Logistics Ltd", "C01");
        assertAlert(SweetAlertDialog.SUCCESS_TYPE, "Esi Quaye is now registered with member number CMC1004");
    }

    @Test
    public void upStartsLogin() {
        // android.R.id.home is the item id of the action bar's up button.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertStartedLogin();
    }

    @Test
    public void emailAndPhoneFormatRules() {
        assertTrue(SignupNewActivity.isValidEmail("esi.quaye@example.com"));
        assertFalse(SignupNewActivity.isValidEmail("esi.quaye@"));
        assertFalse(SignupNewActivity.isValidEmail(null));
        // The leading 0 is replaced by 233: 0244123456 becomes 233244123456.
        assertEquals("233244123456", activity.formattedPhoneNumber("0244123456"));
    }
}

/*
 * Drives the three-phase SignupActivity against the test back end: the phone with its availability
 * check, then first and last name, then plan and package choice and sign-up. Before each test, one
 * stale InsurancePlans row is stored and the activity is started, and the test waits until exactly
 * two plans exist, which shows that the server list has replaced the stale row. Each phase is a
 * fragment in signup_scroll_view, and toPhase2 and toPhase3 reach the later phases by typing and
 * pressing the next buttons. Checks read snackbars found by walking the view tree, dialogs,
 * toasts, the activity's getters and what the backend object records.
 */
package com.brilatra.cosmocare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilatra.cosmocare.Activities.Login;
import com.brilatra.cosmocare.Activities.SignupActivity;
import com.brilatra.cosmocare.Models.InsurancePlans;
import com.brilatra.cosmocare.fragments.SignupPhase2Fragment;
import com.brilatra.cosmocare.fragments.SignupPhase3Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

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

public class SignupActivityTest extends AppTest {
    /**
     * A new activity for each test, created in open().
     */
    private SignupActivity activity;

    @Before
    public void open() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The stale key P99 is absent from the server list. A merge would leave three rows, so a
        // count of two shows a replace.
        realm.createObject(InsurancePlans.class, "P99").setName("Old Plan");
        realm.commitTransaction();
        activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        waitFor(() -> realm.where(InsurancePlans.class).findAll().size() == 2);
    }

    private Fragment phase() {
        // The phase fragment currently in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.signup_scroll_view);
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The newest snackbar's text view (older ones may still be on their way out), or null. */
    private static TextView snackbarView(View view, TextView last) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            last = (TextView) view;
        }
        // Depth-first walk that passes the last match down and back up. A later match in tree
        // order overwrites an earlier one, so the newest snackbar's text wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            last = snackbarView(((ViewGroup) view).getChildAt(i), last);
        }
        return last;
    }

    private TextView snackbarView() {
        return snackbarView(activity.getWindow().getDecorView(), null);
    }

    private String snackbar() {
        return snackbarView() == null ? null : snackbarView().getText().toString();
    }

    /** Phase 1 with the phone; waits until the availability check has turned the stored flag over. */
    private void toPhase2(String phone, boolean available) {
        // Stores the opposite of the expected result, so the wait below cannot pass on an old
        // value and ends only once the check has written its answer. commit() writes before the
        // click.
        RuntimeEnvironment.getApplication().getSharedPreferences("account_available", Context.MODE_PRIVATE)
                .edit().putBoolean("account_available", !available).commit();
        field(R.id.signup_phone_number).setText(phone);
        click(R.id.next1);
        waitFor(() -> activity.getAccountAvailability() == available);
    }

    private void toPhase3(String phone, boolean available) {
        toPhase2(phone, available);
        field(R.id.signup_first_name).setText("Esi");
        field(R.id.signup_last_name).setText("Quaye");
        click(R.id.next2);
    }

    /**
     * Opens the list dialog of the field, picks the item at the given position, and returns the
     * dialog so the test can check its items or whether it is still the latest.
     */
    private MaterialDialog pick(int fieldId, int position) {
        click(fieldId);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        clickListItem(dialog, position);
        return dialog;
    }

    @Test
    public void createReplacesInsurancePlansWithTheServersList() throws Exception {
        RealmResults<InsurancePlans> plans = Realm.getDefaultInstance().where(InsurancePlans.class).findAll().sort("productId");
        // The annual charge is kept as the server's text, with two decimals.
        assertEquals("P01 Basic Care 280.00", plans.get(0).getProductId() + " " + plans.get(0).getName() + " "
                + plans.get(0).getAnnual_charge());
        assertEquals("P02 Family Care", plans.get(1).getProductId() + " " + plans.get(1).getName());

        // A list with an item that lacks its charges leaves the cached plans as they were.
        try (FixedReply reply = new FixedReply("[{\"productId\":\"P03\",\"name\":\"Gold Care\",\"daily_charge\":\"3.00\","
                + "\"weekly_charge\":\"20.00\",\"monthly_charge\":\"80.00\",\"annual_charge\":\"900.00\"},"
                + "{\"productId\":\"P04\",\"name\":\"Half Care\"}]")) {
            // The second item has no charge fields.
            activity.pullInsurancePlansFromServer();
            reply.awaitReplies(1);
        }
        plans = Realm.getDefaultInstance().where(InsurancePlans.class).findAll().sort("productId");
        // The incomplete list wrote nothing, so P01 and P02 remain.
        assertEquals(2, plans.size());
        assertEquals("P01 P02", plans.get(0).getProductId() + " " + plans.get(1).getProductId());
    }

    @Test
    public void phase1RefusesAnInvalidPhoneAndChecksAValidOne() {
        // Five digits are refused by the local check: a snackbar appears and no phone is stored.
        field(R.id.signup_phone_number).setText("12345");
        click(R.id.next1);
        assertEquals("Enter a valid phone number", snackbar());
        assertNull(activity.getUserPhoneNumber());

        // Passing false means the number is not registered, so the flow goes on to phase 2.
        toPhase2("0241112233", false);
        assertEquals("0241112233", activity.getUserPhoneNumber());
        assertTrue(phase() instanceof SignupPhase2Fragment);
    }

    @Test
    public void phase2GoesBackAndNeedsBothNames() {
        toPhase2("0241112233", false);
        // back2 returns to phase 1 with the phone still filled in. next1 then goes forward again
        // with only a first name.
        click(R.id.back2);
        assertEquals("0241112233", field(R.id.signup_phone_number).getText().toString());
        click(R.id.next1);
        field(R.id.signup_first_name).setText("Esi");
        click(R.id.next2);
        assertEquals("Enter your first and last name", snackbar());
        assertNull(activity.getUserFirstName());

        // The padded last name is stored trimmed, and the full name moves the flow to phase 3.
        field(R.id.signup_last_name).setText(" Quaye ");
        click(R.id.next2);
        assertEquals("Esi Quaye", activity.getUserFirstName() + " " + activity.getUserLastName());
        assertTrue(phase() instanceof SignupPhase3Fragment);
    }

    @Test
    public void phase3PickersStorePlanAndBareChargeAndBackShowsPhase2() {
        toPhase3("0241112233", false);
        // The package picker needs a plan first. It shows a toast and no dialog.
        click(R.id.health_plan_packages);
        assertEquals("Select Health plan first", ShadowToast.getTextOfLatestToast());
        // Position 1 picks the second plan. Its four packages are listed with their charge names.
        assertEquals(Arrays.asList("Basic Care", "Family Care"), pick(R.id.health_plan, 1).getItems());
        assertEquals("Family Care", activity.getHealthPlan());
        assertEquals(Arrays.asList("2.50 daily charge", "16.00 weekly charge", "62.00 monthly charge",
                "700.00 annual charge"), pick(R.id.health_plan_packages, 2).getItems());
        // The field shows the chosen text, but the stored package is the bare amount without its
        // label.
        assertEquals("62.00 monthly charge", field(R.id.health_plan_packages).getText().toString());
        assertEquals("62.00", activity.getHealthPlanPackage());

        // back3 shows phase 2 with the names kept.
        click(R.id.back3);
        assertEquals("Quaye", field(R.id.signup_last_name).getText().toString());
    }

    @Test
    public void signUpWithARegisteredPhoneIsRefused() {
        // A registered number: the availability flag turns true.
        toPhase3("0244123456", true);
        pick(R.id.health_plan, 0);
        Dialog picker = pick(R.id.health_plan_packages, 0);
        // The current snackbar, the availability message, is kept so the wait can tell a new
        // snackbar from it.
        TextView availabilityMessage = snackbarView();
        click(R.id.signup);
        // The availability message makes way for the new one once its exit animation has run.
        waitFor(() -> {
            // Moving the looper on 100 ms each try lets the old snackbar's exit animation run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return snackbarView() != null && snackbarView() != availabilityMessage;
        });
        assertEquals("0244123456 already has an existing account", snackbar());
        // No dialog opened after the package picker, so sign-up stopped at the message.
        assertSame(picker, ShadowDialog.getLatestDialog());
    }

    @Test
    public void signUpWithANewPhoneCreatesTheMemberAndOkStartsLogin() {
        toPhase3("0241112233", false);
        pick(R.id.health_plan, 0);
        // Position 1 picks the weekly package, whose amount the server receives as PLANPACKAGE.
        Dialog picker = pick(R.id.health_plan_packages, 1);
        click(R.id.signup);
        // Waits until a new dialog, the server's answer, has replaced the picker.
        waitFor(() -> ShadowDialog.getLatestDialog() != picker);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The member number in the message comes from the server's reply.
        assertEquals("Esi Quaye is now registered with member number CMC1004", dialog.getContentView().getText().toString());
        Map<String, String> member = backend.getMember("0241112233");
        assertEquals("Basic Care 6.50", member.get("HEALTHPLAN") + " " + member.get("PLANPACKAGE"));

        // The OK button starts Login and finishes sign-up.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(Login.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upNavigatesToTheManifestParent() {
        // navigateUpFromSameTask throws without a parent; Robolectric does not record the
        // platform's navigateUpTo it ends in, so the parent intent it uses is checked.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(Login.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }

    @Test
    public void debitConnectSendsTheMandateAndShowsTheServersMessage() {
        toPhase3("0241112233", false);
        SignupPhase3Fragment phase3 = (SignupPhase3Fragment) phase();
        // The phone is sent with the leading 0 replaced by 233, as both the snackbar and the
        // mandate the server recorded show.
        phase3.debitConnect("M01", "P01", "0244123456", "1.00", "DAILY", "1", "2024-01-01", "2024-12-31", "1");
        waitFor(() -> snackbar() != null);
        assertEquals("Mandate MD0001 created for 233244123456: 1.00 DAILY", snackbar());
        assertEquals("233244123456", backend.getMandates().get(0).get("clientPhone"));

        // An empty product id and a null end date give a message naming both, and the server
        // records no second mandate.
        phase3.debitConnect("M01", "", "0244123456", "1.00", "DAILY", "1", "2024-01-01", null, "1");
        waitFor(() -> String.valueOf(snackbar()).startsWith("Mandate not created"));
        assertEquals("Mandate not created, missing: productId, endDate", snackbar());
        assertEquals(1, backend.getMandates().size());
    }
}

/*
 * Drives the Login screen under Robolectric against the test back end, covering the sign-in length
 * checks, server error and success replies, an unreachable server and a missing network, the
 * forgot-password dialog, region and plan sync into Realm, the update prompt, and the sign-up
 * button and menu. Each test builds a fresh Login with open() and works it by setting text and
 * clicking views. signIn calls idle() after every click, so work queued by the click handler runs
 * before the test checks anything. Results are read from dialogs, snackbars, stored keys, started
 * intents, the Realm rows flattened by stored(), and what the backend object records.
 */
package com.brilatra.cosmocare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilatra.cosmocare.Activities.Login;
import com.brilatra.cosmocare.Activities.SignupNewActivity;
import com.brilatra.cosmocare.Models.CompanyPlan;
import com.brilatra.cosmocare.Models.PaymentPlans;
import com.brilatra.cosmocare.Models.Regions;
import com.brilatra.cosmocare.Utils.RealtimeData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

public class LoginTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume. Each call gives a new instance,
     * which is why tests that need a second screen, such as after reseeding or going offline, call
     * it again.
     */
    private static Login open() {
        return Robolectric.buildActivity(Login.class).setup().get();
    }

    private static void signIn(Login login, String phone, String memberNo) {
        ((EditText) login.findViewById(R.id.mobileNumberInput)).setText(phone);
        ((EditText) login.findViewById(R.id.memberNumberInput)).setText(memberNo);
        // Both fields are filled before the click, so the click handler reads the new values and
        // not the ones left by an earlier call.
        login.findViewById(R.id.signinButton).performClick();
        idle();
    }

    private static Dialog latest() {
        // Robolectric's newest shown dialog, or null when none has been shown in this test;
        // sameVersionShowsNoUpdateDialog relies on that null.
        return ShadowDialog.getLatestDialog();
    }

    /** Regions, then company plans, then payment plans, as stored in Realm. */
    private static String stored() {
        Realm realm = Realm.getDefaultInstance();
        StringBuilder s = new StringBuilder();
        // Regions are sorted by id so their part of the string is stable. Company and payment rows
        // are not sorted, so the expected strings in the tests follow store order.
        RealmResults<Regions> regions = realm.where(Regions.class).findAll().sort("id");
        for (int i = 0; i < regions.size(); i++) {
            // Each region adds "id=name;", so region 1 with its name gives "1=GREATER ACCRA;".
            // Every plan row that follows starts with '|', which keeps the three sections apart in
            // one comparable string.
            s.append(regions.get(i).getId()).append('=').append(regions.get(i).getRegion()).append(';');
        }
        RealmResults<CompanyPlan> companies = realm.where(CompanyPlan.class).findAll();
        for (int i = 0; i < companies.size(); i++) {
            CompanyPlan c = companies.get(i);
            s.append('|').append(c.getCompanyId()).append(',').append(c.getCompany()).append(',')
                    .append(c.getPlanId()).append(',').append(c.getPlan());
        }
        RealmResults<PaymentPlans> payments = realm.where(PaymentPlans.class).findAll();
        for (int i = 0; i < payments.size(); i++) {
            PaymentPlans p = payments.get(i);
            s.append('|').append(p.getPlanId()).append(',').append(p.getFullPayment()).append(',')
                    .append(p.getInstallments()).append(',').append(p.getDep()).append(',')
                    .append(p.getTag1()).append(',').append(p.getTag2());
        }
        return s.toString();
    }

    @Test
    public void fieldLengthRulesStopTheRequestAndPhoneHelperEdges() {
        Login login = open();
        EditText phone = login.findViewById(R.id.mobileNumberInput);
        EditText member = login.findViewById(R.id.memberNumberInput);
        // "024412345" has nine digits, one short, while the member number passes. Only the phone
        // field should get an error.
        signIn(login, "024412345", "CMC1001");
        assertEquals("a valid phone number is required", String.valueOf(phone.getError()));
        assertNull(member.getError());
        // The ten-digit phone now passes and "CM1" is too short, so the errors swap fields.
        signIn(login, "0244123456", "CM1");
        assertNull(phone.getError());
        assertEquals("a valid member number is required", String.valueOf(member.getError()));
        settle();
        // A null status code and no started activity show that neither click sent a request.
        assertNull(login.getStatusCode());
        assertNull(shadowOf(login).getNextStartedActivity());

        assertFalse(Login.isValidPhoneNumber(null));
        // Nine and fourteen characters are refused, ten accepted.
        assertFalse(Login.isValidPhoneNumber("024412345"));
        assertFalse(Login.isValidPhoneNumber("02441234567890"));
        assertTrue(Login.isValidPhoneNumber("0244123456"));
        // GregorianCalendar months start at zero, so month argument 2 matches month 03 in the
        // string, at local midnight.
        assertEquals(new GregorianCalendar(2024, 2, 5).getTime(), new RealtimeData().getRealDate("2024-03-05"));
    }

    @Test
    public void wrongPairShowsServerMessageThenMemberLogsInAndKeysAreSaved() {
        Login login = open();
        // The phone is registered but the member number is not its pair. The server's message
        // appears in an error-type SweetAlertDialog and no uid is stored.
        signIn(login, "0244123456", "CMC1002");
        waitFor(() -> latest() instanceof SweetAlertDialog);
        SweetAlertDialog alert = (SweetAlertDialog) latest();
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert.getAlerType());
        assertEquals("Invalid phone number or member number", alert.getContentText());
        assertNull(storedKey("uid"));

        signIn(login, "0244123456", "CMC1001");
        // Login finishes itself after a successful sign-in. The test waits for that before reading
        // the status code and stored keys.
        waitFor(login::isFinishing);
        assertEquals("000", login.getStatusCode());
        assertEquals("501", storedKey("uid"));
        assertEquals("CMC1001", storedKey("member_no"));
        assertEquals("kwame.mensah@example.com", storedKey("email"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Both flags are masked in, so extra flags on the intent do not fail the check. Together
        // they clear the old task, so Back cannot return to Login.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }

    @Test
    public void serverDownAndOfflineShowSnackbars() throws Exception {
        Login login = open();
        // Lets the requests that start with the screen finish against the working back end before
        // the URL is changed.
        settle();
        int closedPort;
        // Port 0 lets the system pick a free loopback port. Closing the socket at the end of the
        // try leaves that port with no listener, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("backend.url", "http://127.0.0.1:" + closedPort);
        try {
            signIn(login, "0244123456", "CMC1001");
            waitFor(() -> "Server not responding".equals(snackbarText(login.getWindow().getDecorView())));
        } finally {
            System.setProperty("backend.url", backend.getBaseUrl());
        }
        assertFalse(login.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen sees no network. The snackbar is read straight
        // after signIn without waiting, because the check happens in the click itself.
        shadowOf(cm).setActiveNetworkInfo(null);
        Login offline = open();
        signIn(offline, "0244123456", "CMC1001");
        assertEquals("Network not Available", snackbarText(offline.getWindow().getDecorView()));
        settle();
        // No request went out offline, so no uid was stored.
        assertNull(storedKey("uid"));
    }

    @Test
    public void forgotPasswordSendsTheNumberAndShowsTheAnswer() {
        Login login = open();
        settle();
        String[] numbers = {"0244123456", "0209999999"};
        String[] answers = {"A new password has been sent to 0244123456", "The number 0209999999 is not registered"};
        // Round 0 uses a registered number and round 1 an unregistered one. Each round opens the
        // input dialog, submits the number and reads the answer dialog.
        for (int i = 0; i < 2; i++) {
            login.findViewById(R.id.forget_password).performClick();
            idle();
            MaterialDialog input = (MaterialDialog) latest();
            input.getInputEditText().setText(numbers[i]);
            input.getActionButton(DialogAction.POSITIVE).performClick();
            idle();
            // Checking against input ends the wait only once a new dialog holding the answer has
            // replaced the input dialog.
            waitFor(() -> latest() instanceof MaterialDialog && latest() != input);
            assertEquals(answers[i], ((MaterialDialog) latest()).getContentView().getText().toString());
        }
        // Only the registered number reaches the server's list of password resets.
        assertEquals(java.util.Arrays.asList("0244123456"), backend.getPasswordResets());
    }

    @Test
    public void regionAndPlanSyncReplaceTheRealmRows() throws Exception {
        // Opening Login starts the region and plan syncs. The first expected string is the default
        // seed: four regions, two company plans and three payment rows.
        open();
        // Payment rows read plan id, full payment, installment, dep and the two tags. For example,
        // plan 11 with 600 and 150 carries "…GHS150" and "…GHS600" in its tags.
        String first = "1=GREATER ACCRA;2=ASHANTI;3=NORTH;4=VOLTA;"
                + "|C01,Adom Logistics Ltd,11,Staff Basic|C02,Sika Foods Ltd,12,Staff Premium"
                + "|11,600,150,2,Installment within 3 months GHS150,Full payment GHS600"
                + "|12,1200,300,0,Installment within 3 months GHS300,Full payment GHS1200"
                + "|12,1500,380,3,Installment within 3 months GHS380,Full payment GHS1500";
        waitFor(() -> stored().equals(first));

        // Each seed line is a pipe-separated record of the named kind, and it replaces the
        // server's data.
        backend.seed("region|7|WESTERN\ncompany|C09|Nkwa Ltd|19|Gold\npayment|19|900|200|1");
        open();
        // None of the first regions or plans remain, so a sync replaces the stored rows instead of
        // merging into them.
        String second = "7=WESTERN;|C09,Nkwa Ltd,19,Gold"
                + "|19,900,200,1,Installment within 3 months GHS200,Full payment GHS900";
        waitFor(() -> stored().equals(second));

        // With no plans the server answers resp_code "001": the cached rows stay and the
        // transaction is closed, so the region sync on the same Realm can still write.
        backend.seed("member|0244123456|CMC1001|501|k@example.com");
        Login login = open();
        settle();
        assertEquals(second, stored());
        assertFalse(Realm.getDefaultInstance().isInTransaction());

        // A plan entry or a region without one of its fields cancels that sync: the rows stay.
        try (FixedReply reply = new FixedReply("{\"resp_code\":\"000\",\"company_plans\":[{\"COMPANY_ID\":\"C10\","
                + "\"COMPANY\":\"Ewe Ltd\",\"PLAN_ID\":\"20\",\"PLAN\":\"Silver\"}],\"payment_plans\":[{\"PLAN_ID\":\"20\"}]}")) {
            // Called directly on a RealtimeData built with this Login and the default Realm, so
            // the canned reply below answers its request. The payment entry has only PLAN_ID.
            new RealtimeData(login, Realm.getDefaultInstance()).getPaymentPlans();
            reply.awaitReplies(1);
        }
        // The second region has no "region" field.
        try (FixedReply reply = new FixedReply("[{\"id\":\"8\",\"region\":\"CENTRAL\"},{\"id\":\"9\"}]")) {
            login.pullRegionsFromServer();
            reply.awaitReplies(1);
        }
        // Neither incomplete reply changed the rows, and no write transaction was left open.
        assertEquals(second, stored());
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseButtonsOpenMarketOrExit() {
        // Appends an update record to the default seed, so the server reports a newer version than
        // the app.
        backend.seed(BackendServer.defaultSeedText() + "\nupdate|1.1|2|https://updates.example/x.apk|notes");
        // One fresh Login per button: true presses the positive button, false presses the negative
        // one.
        for (boolean update : new boolean[] {true, false}) {
            Login login = open();
            waitFor(() -> latest() instanceof MaterialDialog && latest().isShowing());
            MaterialDialog dialog = (MaterialDialog) latest();
            assertEquals("Update App now?", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
            dialog.getActionButton(update ? DialogAction.POSITIVE : DialogAction.NEGATIVE).performClick();
            idle();
            Intent next = shadowOf(login).getNextStartedActivity();
            // Positive opens the store page with ACTION_VIEW and leaves Login running. Negative
            // starts nothing and finishes Login.
            if (update) {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals("market://details?id=com.brilatra.cosmocare", next.getDataString());
                assertFalse(login.isFinishing());
            } else {
                assertNull(next);
                assertTrue(login.isFinishing());
            }
        }
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() {
        open();
        // Four stored regions show that the startup sync is done. settle() then gives the version
        // check time, and no dialog at all may appear.
        waitFor(() -> Realm.getDefaultInstance().where(Regions.class).findAll().size() == 4);
        settle();
        assertNull(latest());
    }

    @Test
    public void signUpButtonAndOptionsMenu() {
        Login login = open();
        login.findViewById(R.id.signupButton).performClick();
        assertEquals(SignupNewActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The PopupMenu serves only as a source of an empty Menu for the options menu to fill.
        Menu menu = new PopupMenu(login, login.findViewById(R.id.signinButton)).getMenu();
        assertTrue(login.onCreateOptionsMenu(menu));
        assertTrue(login.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}

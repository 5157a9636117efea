/*
 * Robolectric tests for the member edit screen, run against AppTest's BackendServer and the
 * default Realm instance. Before each test the uid and member number are stored. The tests then
 * open the fully set-up activity, click its views, and run the main looper until network replies
 * land. After that they check texts, dialogs, stored preferences and the back end's records. They
 * cover loading the profile and conditions, the facility sync and region filter, the pickers and
 * formatting helpers, sending chosen conditions, ordered save validation with success and failure
 * replies, photo upload and display, and navigation to payment and back to the dashboard.
 */
package com.brilatra.cosmocare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilatra.cosmocare.Activities.ActivityEditMember;
import com.brilatra.cosmocare.Activities.PayHospitalActivity;
import com.brilatra.cosmocare.Models.PreConditions;
import com.brilatra.cosmocare.Models.ProviderApi;
import com.brilatra.cosmocare.Models.Regions;
import com.github.abdularis.civ.AvatarImageView;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

public class ActivityEditMemberTest extends AppTest {
    // member_no and email under the names Login stores them
    private static final String[] KEYS = {"member_no", "FIRSTNAME", "LASTNAME", "DATEOFBIRTH", "SEX", "PHONENUMBER",
            "email", "NATIONALID", "SSNIT", "HOMEADDRESS", "WORKADDRESS", "REGION", "HEALTHPLAN", "HEALTHPACKAGE"};
    /**
     * KEYS and VALUES are parallel, index for index; the first twelve pairs follow the order of
     * the field ids in the first test, and the plan and package come last because they have no
     * text field.
     */
    private static final String[] VALUES = {"CMC1001", "Kwame", "Mensah", "1988-03-14", "Male", "0244123456",
            "kwame.mensah@example.com", "GHA-712345678-9", "S123", "12 Ring Road, Osu", "Ridge, Accra", "GREATER ACCRA",
            "Basic Care", "6.50"};

    /**
     * JUnit runs AppTest's seedBackend before this method, so each test starts with freshly seeded
     * back-end data and a logged-in member.
     */
    @Before
    public void logIn() {
        storeKey("uid", "501");
        storeKey("member_no", "CMC1001");
    }

    /**
     * setup drives the activity through create, start, resume and visible, so its load requests
     * have been sent when this returns.
     */
    private static ActivityEditMember open() {
        return Robolectric.buildActivity(ActivityEditMember.class).setup().get();
    }

    private static void storeProfile() {
        for (int i = 0; i < KEYS.length; i++) {
            storeKey(KEYS[i], VALUES[i]);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns whatever dialog was shown last after the click, cast without a check; if the click
     * shows none, the previously shown dialog comes back.
     */
    private static <T extends Dialog> T click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        @SuppressWarnings("unchecked") T dialog = (T) ShadowDialog.getLatestDialog();
        return dialog;
    }

    /**
     * Reads the picker's adapter directly, so the items are checked without laying out any rows.
     */
    private static List<String> spinnerItems(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add((String) list.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void opensWithoutStoredKeysThenShowsStoredProfileAndConditions() throws Exception {
        // With only the login keys stored, the text fields are empty, but the member number still
        // shows from member_no.
        ActivityEditMember empty = open();
        assertEquals("", text(empty, R.id.input_firstname));
        assertEquals("", text(empty, R.id.input_email));
        assertEquals("CMC1001", text(empty, R.id.member_no));

        storeProfile();
        storeKey("PICPATH", "null");
        ActivityEditMember edit = open();
        int[] ids = {R.id.member_no, R.id.input_firstname, R.id.input_lastname, R.id.input_date_of_birth, R.id.input_sex,
                R.id.input_phone_number, R.id.input_email, R.id.input_national_id, R.id.input_ssnit,
                R.id.input_home_address, R.id.input_work_address, R.id.input_region};
        // Compares only the first twelve VALUES against the twelve ids; the plan and package are
        // checked through the getters below.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(VALUES[i], text(edit, ids[i]));
        }
        assertEquals("Basic Care", edit.getHealthPlan());
        assertEquals("6.50", edit.getPlanPackages());
        assertEquals("1988-03-14", edit.getDOB());

        Realm realm = Realm.getDefaultInstance();
        // Conditions are fetched when the screen opens; the wait ends once four rows are stored
        // and the list text shows one numbered entry followed by two newlines.
        waitFor(() -> realm.where(PreConditions.class).findAll().size() == 4
                && text(edit, R.id.pre_conditions_text).equals("1. Asthma\n\n"));
        assertEquals("Hypertension", realm.where(PreConditions.class).equalTo("id", "3").findAll().get(0).getCondition());

        // A list with an item that lacks its text leaves the stored conditions as they were.
        try (FixedReply reply = new FixedReply("[{\"id\":\"7\",\"condition\":\"Gout\"},{\"id\":\"8\"}]")) {
            // awaitReplies waits for the one reply and then settles the looper, so the count is
            // read after the app has handled it; five or six rows would mean a partial import.
            edit.pullPreConditionsFromServer();
            reply.awaitReplies(1);
        }
        assertEquals(4, realm.where(PreConditions.class).findAll().size());
    }

    @Test
    public void dashboardSyncsFacilitiesAndRegionPickerNarrowsTheFacilityPicker() {
        // Two regions are stored directly with ids 1 and 3, so the region picker has known entries
        // in a known order.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        String[][] regions = {{"1", "GREATER ACCRA"}, {"3", "NORTH"}};
        for (String[] r : regions) {
            realm.createObject(Regions.class, r[0]).setRegion(r[1]);
        }
        realm.commitTransaction();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Launching the dashboard starts the facility sync, and the seeded list holds five
        // facilities.
        waitFor(() -> realm.where(ProviderApi.class).findAll().size() == 5);
        // A second sync updates the rows by provider_id
        backend.seed(BackendServer.defaultSeedText().replace("Bolga Clinic", "Bolgatanga Clinic"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second launch syncs again; the wait ends when facility F3 carries the renamed text,
        // and the count stays at five because rows are matched by provider_id.
        waitFor(() -> realm.where(ProviderApi.class).equalTo("provider_id", "F3").findAll().get(0)
                .getFacility_name().equals("Bolgatanga Clinic"));
        assertEquals(5, realm.where(ProviderApi.class).findAll().size());
        storeProfile();
        ActivityEditMember edit = open();

        // Before any region is picked, the facility picker offers all five facilities in the order
        // checked below.
        ListView list = click(edit, R.id.select_facility).findViewById(android.R.id.list);
        assertEquals(Arrays.asList("Achimota Hospital", "Bolgatanga Clinic", "Komfo Anokye Teaching Hospital",
                "Korle Bu Teaching Hospital", "Tamale Teaching Hospital"), spinnerItems(list));
        // The picker is dismissed so that the region dialog becomes the latest dialog for the next
        // click.
        ShadowDialog.getLatestDialog().dismiss();

        MaterialDialog regionDialog = click(edit, R.id.input_region);
        assertEquals(Arrays.asList("GREATER ACCRA", "NORTH"), regionDialog.getItems().stream().map(String::valueOf).toList());
        // Position 1 is the second stored region, NORTH.
        clickListItem(regionDialog, 1);
        assertEquals("NORTH", text(edit, R.id.input_region));

        list = click(edit, R.id.select_facility).findViewById(android.R.id.list);
        // After NORTH is picked, only the two facilities of that region remain.
        assertEquals(Arrays.asList("Bolgatanga Clinic", "Tamale Teaching Hospital"), spinnerItems(list));
        // Position 1 picks the second of the two remaining facilities, which then shows on the
        // facility button.
        list.performItemClick(null, 1, 1);
        idle();
        assertEquals("Tamale Teaching Hospital", text(edit, R.id.select_facility));
        save(edit);
        // Saving sends the chosen facility to the back end as the member's PREFERRED_PROVIDER.
        waitFor(() -> "Tamale Teaching Hospital".equals(backend.getMember("CMC1001").get("PREFERRED_PROVIDER")));
    }

    @Test
    public void sexAndDateOfBirthPickersAndHelpers() {
        ActivityEditMember edit = open();
        // The sex dialog lists the gender string array in order, and position 1 is the Female
        // entry.
        MaterialDialog sex = click(edit, R.id.input_sex);
        assertEquals(Arrays.asList(edit.getResources().getStringArray(R.array.gender)),
                sex.getItems().stream().map(String::valueOf).toList());
        clickListItem(sex, 1);
        assertEquals("Female", text(edit, R.id.input_sex));

        edit.findViewById(R.id.input_date_of_birth).performClick();
        idle();
        // The date picker is a DialogFragment tagged "tag"; its dialog opens on a preset date
        // whose month index is 0, the first month.
        DatePickerDialog date = (DatePickerDialog) ((DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("tag")).getDialog();
        DatePicker picker = date.getDatePicker();
        assertEquals(Arrays.asList(2010, 0, 5), Arrays.asList(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
        // Months are zero-based in the picker, so month index 6 is confirmed and shows as 07 in
        // the field and in getDOB.
        picker.updateDate(1995, 6, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1995-07-20", text(edit, R.id.input_date_of_birth));
        assertEquals("1995-07-20", edit.getDOB());

        // showDateOfBirth adds one to the month and pads month and day to two digits: month index
        // 4 gives 05 and day 9 gives 09.
        assertEquals("1990-05-09", edit.showDateOfBirth(1990, 4, 9));
        edit.onDateSet(null, 1990, 4, 9);
        assertEquals("1990-05-09", text(edit, R.id.input_date_of_birth));
        // formattedImageUrl drops the leading ../ of a relative path and puts the server's image
        // base in front of the rest.
        assertEquals("https://10.0.2.2:85/ussd_app/x.jpg", edit.formattedImageUrl("../x.jpg"));
    }

    @Test
    public void conditionsPickerSendsTheChoiceAndRefreshesTheList() {
        ActivityEditMember edit = open();
        Realm realm = Realm.getDefaultInstance();
        // Waiting for the four stored conditions means the picker already has its full list when
        // it opens.
        waitFor(() -> realm.where(PreConditions.class).findAll().size() == 4);
        MaterialDialog dialog = click(edit, R.id.input_conditions);
        // Positions 1 and 2 are both ticked, and the choice is applied only when the positive
        // button is pressed.
        clickListItem(dialog, 1);
        clickListItem(dialog, 2);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> text(edit, R.id.pre_conditions_text).equals("1. Diabetes\n\n2. Hypertension\n\n"));
        // The back end records the ticked conditions in list order, and the screen's list is
        // refreshed to match.
        assertEquals(Arrays.asList("Diabetes", "Hypertension"), backend.getMemberConditions("CMC1001"));
    }

    /**
     * Clicks save, confirms the SweetAlert prompt, and then advances the main looper by two
     * seconds of simulated time so that delayed steps run.
     */
    private static SweetAlertDialog save(Activity edit) {
        SweetAlertDialog confirm = click(edit, R.id.save_details_button);
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return confirm;
    }

    @Test
    public void saveChecksInOrderThenUpdatesTheMember() throws Exception {
        ActivityEditMember edit = open();
        int[] fields = {R.id.input_firstname, R.id.input_lastname, R.id.input_email, R.id.input_sex, R.id.input_region,
                R.id.input_date_of_birth, R.id.input_phone_number};
        String[] errors = {edit.getString(R.string.err_msg_firstname), edit.getString(R.string.err_msg_lastname),
                edit.getString(R.string.err_msg_email), edit.getString(R.string.err_msg_sex),
                edit.getString(R.string.err_msg_region), edit.getString(R.string.err_msg_dob), edit.getString(R.string.err_msg_phone)};
        // valid holds the value entered after each error; null marks the date field, which is
        // filled through onDateSet rather than typed.
        String[] valid = {"Abena", "Asante", "abena@example.com", "Female", "NORTH", null, "0244123456"};
        // Each round saves once, expects the next field's error with the loading indicator hidden,
        // and fixes only that field, which proves the checks run in this field order.
        for (int i = 0; i < fields.length; i++) {
            save(edit);
            assertEquals(errors[i], String.valueOf(((TextView) edit.findViewById(fields[i])).getError()));
            assertEquals(View.INVISIBLE, edit.findViewById(R.id.pbLoading).getVisibility());
            if (valid[i] == null) {
                // A second save with the placeholder on the date button stops there again
                save(edit);
                // The phone field still has no error, so the second save stopped at the date
                // again.
                assertNull(((TextView) edit.findViewById(R.id.input_phone_number)).getError());
                // onDateSet with month index 4 fills the date field, which clears the date check
                // for the next round.
                edit.onDateSet(null, 1990, 4, 9);
            } else {
                ((EditText) edit.findViewById(fields[i])).setText(valid[i]);
            }
        }
        // settle lets any stray reply arrive; the seeded first name must remain, showing that no
        // update reached the back end while checks failed.
        settle();
        assertEquals("Kwame", backend.getMember("CMC1001").get("FIRSTNAME"));

        // With every field valid, the save posts the update, and success shows the dialog titled
        // Update Successful?.
        save(edit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "Update Successful?".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        Map<String, String> member = backend.getMember("CMC1001");
        assertEquals(Arrays.asList("Abena", "Asante", "abena@example.com", "Female", "NORTH", "1990-05-09"),
                Arrays.asList(member.get("FIRSTNAME"), member.get("LASTNAME"), member.get("EMAIL"), member.get("SEX"),
                        member.get("REGION"), member.get("DATE_OF_BIRTH")));

        // With a different stored member number the same save ends in the failure dialog; the
        // success dialog is kept so the wait can tell that a new dialog appeared.
        storeKey("member_no", "CMC9999");
        Dialog success = ShadowDialog.getLatestDialog();
        save(edit);
        waitFor(() -> ShadowDialog.getLatestDialog() != success
                && "Failed to update?".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));

        // A reply that is not JSON is a failure, not a success
        try (FixedReply reply = new FixedReply("Service unavailable")) {
            // The fixed body is plain text, so this save reports through a snackbar under the main
            // content instead of a dialog.
            save(edit);
            waitFor(() -> "Failed to update info".equals(snackbarText(edit.findViewById(R.id.main_content_new_task))));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsUploadedAndLoadedIntoTheAvatar() {
        // Native graphics mode gives real bitmaps, so the pixel colors and the compressed bytes
        // checked below come from real encoding and decoding.
        ActivityEditMember edit = open();
        Dialog pick = click(edit, R.id.pick_photo_fab);
        ArrayList<View> camera = new ArrayList<>();
        pick.getWindow().getDecorView().findViewsWithText(camera, "Take Photo", View.FIND_VIEWS_WITH_TEXT);
        // Take Photo starts an activity for a result, which the test answers with a 40 by 30 red
        // bitmap in the data extra.
        camera.get(0).performClick();
        idle();
        ShadowActivity shadow = shadowOf(edit);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        View root = edit.findViewById(R.id.main_content_new_task);
        waitFor(() -> snackbarText(root) != null);
        byte[] upload = backend.getUpload("CMC1001.jpg");
        // The first two uploaded bytes must be 0xFFD8, the JPEG start marker, so the bitmap was
        // compressed to JPEG before upload.
        assertEquals(0xFFD8, ((upload[0] & 0xFF) << 8) | (upload[1] & 0xFF));
        assertEquals("Picture uploaded (" + upload.length + " bytes)", snackbarText(root));
        // PICPATH is set to the upload's address on the back end, with the file named after the
        // member number.
        assertEquals(backend.getBaseUrl() + "/uploads/CMC1001.jpg", storedKey("PICPATH"));
        AvatarImageView avatar = edit.findViewById(R.id.profile_picture);
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        int pixel = shown.getPixel(20, 15);
        // Pixel (20, 15) is the centre of the picture; nearly pure red there shows that the
        // uploaded image itself was decoded into the avatar.
        assertTrue(shown.getWidth() == 40 && Color.red(pixel) > 240 && Color.green(pixel) < 16);

        // A newly opened screen loads the avatar from the stored PICPATH, and a height of 30
        // matches the uploaded bitmap.
        AvatarImageView reopened = open().findViewById(R.id.profile_picture);
        waitFor(() -> reopened.getDrawable() instanceof BitmapDrawable);
        assertEquals(30, ((BitmapDrawable) reopened.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void makePaymentOpensPayHospitalAndUpGoesToMain() {
        ActivityEditMember edit = open();
        // Make Payment starts PayHospitalActivity.
        edit.findViewById(R.id.make_payment_button).performClick();
        ShadowActivity shadow = shadowOf(edit);
        assertEquals(PayHospitalActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        PayHospitalActivity pay = Robolectric.buildActivity(PayHospitalActivity.class).setup().get();
        assertEquals("Make Payment", pay.getSupportActionBar().getTitle().toString());
        // Up on the payment screen only finishes that screen.
        shadowOf(pay).clickMenuItem(android.R.id.home);
        assertTrue(pay.isFinishing());

        // Up on the edit screen starts MainActivity with CLEAR_TASK and NEW_TASK; the flags are
        // masked so others may also be set, and no second activity is started.
        shadow.clickMenuItem(android.R.id.home);
        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, main.getFlags() & flags);
        assertNull(shadow.getNextStartedActivity());
    }
}

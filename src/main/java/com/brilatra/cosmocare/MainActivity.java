/*
 * Decides what follows the launch and keeps the facility list current. With no stored uid it opens
 * Login and finishes, so Back cannot return to an empty dashboard. Otherwise it shows the
 * dashboard, whose button opens the member edit screen, and starts a facilities sync. The sync
 * posts a PROVIDERSLIST request and writes the JSON array reply into Realm inside one transaction,
 * which is rolled back if the reply cannot be mapped.
 */
package com.brilatra.cosmocare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brilatra.cosmocare.Activities.ActivityEditMember;
import com.brilatra.cosmocare.Activities.Login;
import com.brilatra.cosmocare.Models.ProviderApi;

import org.json.JSONArray;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

/**
 * The start after the splash: Login when no uid is stored, else the member's dashboard.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Login stores the uid in a preferences file and key both named "uid".
        String uid = getSharedPreferences("uid", MODE_PRIVATE).getString("uid", null);
        if (uid == null) {
            startActivity(new Intent(this, Login.class));
            finish();
            // Returning here keeps a finishing activity from setting its layout or starting a
            // network request.
            return;
        }

        setContentView(R.layout.activity_main);
        findViewById(R.id.edit_member_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityEditMember.class));
            }
        });
        pullProvidersFromServer();
    }

    /**
     * Stores the facilities (ProviderApi) that the edit screen's facility picker lists. provider_id
     * is the primary key, so a refresh updates the stored rows in place.
     */
    public void pullProvidersFromServer() {
        AndroidNetworking.post("https://mobile.clinic-portal.example/mobile_api/cmc/")
                .addBodyParameter("REQUEST_METHOD", "POST")
                .addBodyParameter("METHOD", "PROVIDERSLIST")
                .addBodyParameter("RESPONSETYPE", "JSON")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // All rows of the reply go in one transaction, so the array is stored
                        // whole or not at all.
                        try {
                            realm.createOrUpdateAllFromJson(ProviderApi.class, response);
                            realm.commitTransaction();
                        } catch (RealmException e) {
                            // Cancelling discards any rows already written from this array, so one
                            // malformed element leaves the previous facility list as it was; the
                            // write must end here in any case, or the Realm stays inside an open
                            // transaction.
                            realm.cancelTransaction();
                            System.out.println("Return JSON Exceptions on try decode : " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A failed request only logs, and facilities stored by an earlier sync
                        // stay available to the picker.
                        System.out.println("Return JSON Errors at providers " + error.getErrorDetail());
                    }
                });
    }
}

/*
 * Shows the payment screen under a toolbar titled Make Payment with the Up arrow enabled;
 * selecting Up finishes this activity, and every other menu item goes to the default handling.
 */
package com.brilatra.cosmocare.Activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brilatra.cosmocare.R;

/**
 * Payment screen opened from the member's details; Up returns there.
 */
public class PayHospitalActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_hospital);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Make Payment");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran on the line before,
        // so these two lines must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

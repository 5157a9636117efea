package com.brilatra.cosmocare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilatra.cosmocare.Activities.ActivityEditMember;
import com.brilatra.cosmocare.Activities.Login;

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
            return;
        }

        setContentView(R.layout.activity_main);
        findViewById(R.id.edit_member_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityEditMember.class));
            }
        });
    }
}

package com.brilatra.cosmocare;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.brilatra.cosmocare.Utils.Stash;

import io.realm.Realm;

/**
 * Sets up Realm, the networking client and Stash once, before any screen opens.
 */
public class CosmoCareApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        AndroidNetworking.initialize(getApplicationContext());
        Stash.init(this);
    }
}

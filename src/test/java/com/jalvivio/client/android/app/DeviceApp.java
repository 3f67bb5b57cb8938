/*
 * Gives the test package one signature and empties the Firebase app registry, both before the base
 * application's own start-up runs.
 */
package com.jalvivio.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;

/**
 * BaseAndroidApp as a device runs it: the installed package is signed, and each test is a fresh
 * process, so the Firebase registry a previous test filled is empty again. Set in
 * robolectric.properties.
 */
public class DeviceApp extends BaseAndroidApp {
    @Override
    public void onCreate() {
        // Set ahead of super.onCreate() so that start-up code reading this package's signatures
        // already finds one.
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("0123456789abcdef")};
        FirebaseApp.clearInstancesForTest();
        super.onCreate();
    }
}

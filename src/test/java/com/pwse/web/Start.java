/*
 * Starts the app's launcher activity inside Robolectric and prints the application class, the
 * activity class and the first URL its web view loaded.
 */
package com.pwse.web;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts the app with Robolectric as its host: mvn test -Dtest=Start [-Durl=...]. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Taken from the manifest, so the activity started is the declared launcher, which must
        // extend MainActivity or asSubclass throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without -Durl the property is null, and the activity gets a null extra.
        launch.putExtra(MainActivity.EXTRA_URL, System.getProperty("url"));
        Class<? extends MainActivity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println(app.getClass().getSimpleName() + " started " + screen.getSimpleName()
                + ", which loaded " + Shadows.shadowOf(activity.webView).getLastLoadedUrl());
    }
}

/*
 * Starts screens through one static call that hands the intent to the calling activity; the
 * launcher, grid taps and Up use it.
 */
package com.pelvetia.dpforwhatsapp;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /**
     * Starts the screen that the intent names.
     */
    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}

/*
 * Wraps the platform lookup of the parent screen's intent, so that screens handling Up share one
 * static helper.
 */
package com.pelvetia.dpforwhatsapp;

import android.app.Activity;
import android.content.Intent;

public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /**
     * Returns an intent for the parent screen that the manifest declares, or null when it declares
     * none.
     */
    public static Intent findParent(Activity activity) {
        return activity.getParentActivityIntent();
    }
}

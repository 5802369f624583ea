package com.pelvetia.dpforwhatsapp;

import android.app.Activity;

public final class ActionBarUpHelper {
    private boolean useHomeAsUp;
    private boolean checked;

    /**
     * Only the first call's arguments count. Later calls return the cached answer.
     */
    public final boolean shouldUseHomeAsUp(Activity activity, String declaredParent) {
        // the answer is computed once and cached
        if(!checked) {
            // Up is off only when declaredParent is "none" and no parent is found.
            useHomeAsUp = !"none".equals(declaredParent) || ActionBarHelper.findParent(activity) != null;
            checked = true;
        }
        return useHomeAsUp;
    }
}

/*
 * Builds MainActivity through create, start and resume, then prints its title and each gallery
 * entry two spaces in. It asserts nothing, so it fails only if startup throws.
 */
package com.pelvetia.dpforwhatsapp;

import android.widget.ListAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start here: runs the launcher screen in Robolectric and prints what it lists. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter galleries = main.getListView().getAdapter();
        System.out.println(main.getTitle());
        for (int i = 0; i < galleries.getCount(); i++) {
            System.out.println("  " + galleries.getItem(i));
        }
    }
}

/*
 * Shows the gallery names from a string array as a plain list and starts the matching grid screen
 * when one is tapped.
 */
package com.pelvetia.dpforwhatsapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher screen: lists the galleries by name and opens the one tapped.
 */
public final class MainActivity extends ListActivity {
    /** In the order of R.array.gallery_names. */
    private static final Class<?>[] GALLERIES = {
            Gallery81640.class, Gallery81641.class, Gallery81642.class, Gallery82128.class,
            Gallery82230.class, Gallery82632.class, Gallery82633.class };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.gallery_names)));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        // The list position indexes GALLERIES directly, so the names array and GALLERIES must keep
        // the same order and length; for example, position 4 opens Gallery82230.
        ActivityLauncher.launch(this, new Intent(this, GALLERIES[position]));
    }
}

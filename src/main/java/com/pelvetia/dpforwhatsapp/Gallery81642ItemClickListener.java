/*
 * Opens the content activity for the grid cell that was tapped and passes the cell's position as
 * the index_position extra.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery81642ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Gallery81642 gallery;

    Gallery81642ItemClickListener(Gallery81642 gallery81642) {
        super();
        gallery = gallery81642;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        try {
            String s = "com.pelvetia.dpforwhatsapp.Gallery81642_Content";
            // The target class is looked up by name at run time. If it cannot be found, the
            // exception is swallowed and the tap does nothing.
            Intent intent = new Intent(gallery, Class.forName(s));
            // A running instance is brought forward and the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", i);
            ActivityLauncher.launch(gallery, intent);
        }
        catch(ClassNotFoundException e) { }
    }
}

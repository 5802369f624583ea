/*
 * Opens the photo content screen at the tapped grid position, passing that position as the
 * index_position extra.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener82230 implements AdapterView.OnItemClickListener {
	final Gallery82230 gallery;

	GridItemClickListener82230(Gallery82230 parent) {
		gallery = parent;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// If the class cannot be loaded by name, the exception is swallowed and the tap does
			// nothing.
			Intent intent = new Intent(gallery,
					Class.forName("com.pelvetia.dpforwhatsapp.Gallery82230_Content"));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);

			ActivityLauncher.launch(gallery, intent);
		} catch (ClassNotFoundException e) {
		}
	}
}

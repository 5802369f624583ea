/*
 * Receives a broadcast for the gallery screen and, only while its isSettingWallpaper flag is set,
 * shows a success toast and hides its wallpaper dialog.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetReceiver82230 extends BroadcastReceiver {
	final Gallery82230 gallery;

	WallpaperSetReceiver82230(Gallery82230 parent) {
		gallery = parent;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.isSettingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG)
					.show();
			gallery.hideWallpaperDialog();
		}
	}
}

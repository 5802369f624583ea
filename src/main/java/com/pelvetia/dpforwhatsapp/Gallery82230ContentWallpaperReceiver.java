/*
 * Receives a broadcast for the photo content screen; only while that screen's isSettingWallpaper
 * flag is set does it show a success toast and hide the wallpaper dialog, otherwise nothing
 * happens.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery82230ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery82230_Content content;

	Gallery82230ContentWallpaperReceiver(Gallery82230_Content parent) {
		content = parent;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.isSettingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG)
					.show();
			content.hideWallpaperDialog();
		}
	}
}

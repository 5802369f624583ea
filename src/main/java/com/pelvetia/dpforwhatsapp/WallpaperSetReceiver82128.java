/*
 * Receives a broadcast for the photo content screen and, only while its isSettingWallpaper flag is
 * set, shows a success toast and hides its wallpaper dialog.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetReceiver82128 extends BroadcastReceiver {
	final Gallery82128_Content content;

	WallpaperSetReceiver82128(Gallery82128_Content parent) {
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

// Stand-in: an empty copy of an Android 16 (SDK 36) class that the SDK 35 jar lacks. Robolectric
// 4.18.1's wallpaper shadow names it, so tests that use WallpaperManager need it on the class path.
package android.app.wallpaper;

/**
 * Has no members or builder, unlike Android's class, which is Parcelable.
 */
public final class WallpaperDescription {
}

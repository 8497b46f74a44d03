// Test host fix: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which SDK 35 lacks.
package android.app.wallpaper;

/**
 * Has no members; the shadow only needs this class name to resolve.
 */
public final class WallpaperDescription {
}

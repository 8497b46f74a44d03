/*
 * The single callback of the share sheet, implemented by whoever builds the sheet.
 */
package sheet;

/**
 * Receives the share sheet's choice: the WallpaperManager flag of the screen(s) to set.
 */
public interface WallpaperModeListener {
    void downloadImage(int mode);
}

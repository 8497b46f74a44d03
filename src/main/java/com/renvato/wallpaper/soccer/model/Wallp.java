/*
 * Plain data object used for wallpapers from the list endpoints and for favourite rows. WallpDao
 * reads and writes id, image and thumb, while isLast is filled only from backend JSON because it
 * has no setter.
 */
package com.renvato.wallpaper.soccer.model;

/** A wallpaper, stored in table "Wallpaper" as a favourite; isLast comes from the backend and is not stored. */
public class Wallp {
    Long id;
    String image;
    String thumb;
    boolean isLast;

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean getIsLast() {
        return isLast;
    }
}

/*
 * Plain data object filled by Gson from the categories endpoint and by CategoryDao from the cached
 * CATEGORY rows.
 */
package com.renvato.wallpaper.soccer.model;

/** A wallpaper category; status "app" means url is an app's package name. */
public class Category {
    Long id;
    String title;
    String thumb;
    String status;
    String url;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}

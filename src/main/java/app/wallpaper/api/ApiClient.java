package app.wallpaper.api;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.Category;
import com.renvato.wallpaper.soccer.model.Wallp;

import java.lang.reflect.Type;
import java.util.List;

import v4.c;

/** The backend's calls; each returns a new call to run with {@code s(callback)}. */
public class ApiClient {
    private static final ApiClient SERVICE = new ApiClient();
    private static final Type WALLPS = TypeToken.getParameterized(List.class, Wallp.class).getType();

    /** Set once by App from the string resource base_url. */
    public String baseUrl;

    public static ApiClient getService() {
        return SERVICE;
    }

    public c getListWallps(String url, int page) {
        return new c(baseUrl + "list?url=" + Uri.encode(url) + "&page=" + page, WALLPS);
    }

    public c getPageWallps(int page) {
        return new c(baseUrl + "page?page=" + page, WALLPS);
    }

    public c getFeedWallps(int page) {
        return new c(baseUrl + "feed?page=" + page, WALLPS);
    }

    public c getCategories() {
        return new c(baseUrl + "categories", TypeToken.getParameterized(List.class, Category.class).getType());
    }

    public c getConfig() {
        return new c(baseUrl + "config", AppConfig.class);
    }
}

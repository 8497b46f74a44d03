/*
 * Declares the backend's GET endpoints as a Retrofit interface whose single instance lives in
 * Holder.service. init must run before getService, because until then getService returns null.
 * init builds the instance with Gson, which turns JSON bodies into the model classes, and sends
 * every callback through a main-looper Handler, so onResponse and onFailure may touch views
 * directly.
 */
package app.wallpaper.api;

import android.os.Handler;
import android.os.Looper;

import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.Category;
import com.renvato.wallpaper.soccer.model.Wallp;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The backend's calls; each returns a new call to run with {@code enqueue(callback)}. */
public interface ApiClient {
    @GET("list")
    Call<List<Wallp>> getListWallps(@Query("url") String url, @Query("page") int page);

    @GET("page")
    Call<List<Wallp>> getPageWallps(@Query("page") int page);

    @GET("feed")
    Call<List<Wallp>> getFeedWallps(@Query("page") int page);

    @GET("categories")
    Call<List<Category>> getCategories();

    @GET("config")
    Call<AppConfig> getConfig();

    static ApiClient getService() {
        return Holder.service;
    }

    /** Called once by App with the string resource base_url. Callbacks run on the main thread. */
    static void init(String baseUrl) {
        // Bound to the main looper, so main::post delivers every callback on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        Holder.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(ApiClient.class);
    }

    final class Holder {
        static ApiClient service;
    }
}

/*
 * A singleton that holds one pending config call: fetch creates it and addListener enqueues it.
 * Because of that, fetch must run first, and a Retrofit call enqueued twice throws, so each
 * listener needs its own fetch.
 */
package startup;

import com.renvato.wallpaper.soccer.model.AppConfig;

import app.wallpaper.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;

/** Fetches the AppConfig at start-up and hands the outcome to a listener. */
public class StartupService {
    private static final StartupService INSTANCE = new StartupService();
    private Call<AppConfig> call;

    public static StartupService getInstance() {
        return INSTANCE;
    }

    public StartupService fetch() {
        call = ApiClient.getService().getConfig();
        return this;
    }

    public void addListener(Callback<AppConfig> listener) {
        call.enqueue(listener);
    }
}

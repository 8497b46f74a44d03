package startup;

import app.wallpaper.api.ApiClient;
import v4.c;
import v4.f;

/** Fetches the AppConfig at start-up and hands the outcome to a listener. */
public class StartupService {
    private static final StartupService INSTANCE = new StartupService();
    private c call;

    public static StartupService getInstance() {
        return INSTANCE;
    }

    public StartupService fetch() {
        call = ApiClient.getService().getConfig();
        return this;
    }

    public void addListener(f listener) {
        call.s(listener);
    }
}

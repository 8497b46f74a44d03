// Stand-in for the HTTP client library's call: one GET whose JSON body Gson reads into the given type.
package v4;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class c {
    public final String url;
    public final Type type;

    public c(String url, Type type) {
        this.url = url;
        this.type = type;
    }

    /** Runs the GET on a background thread and reports to {@code cb} on the main thread. */
    public void s(f cb) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                O_2.Raw raw = new O_2.Raw(con.getResponseCode());
                Object body = raw.e() ? new Gson().fromJson(
                        new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8), type) : null;
                con.disconnect();
                main.post(() -> cb.m(this, new O_2(raw, body)));
            } catch (Exception e) {
                main.post(() -> cb.d(this, e));
            }
        }).start();
    }
}

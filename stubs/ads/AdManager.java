// Stand-in for the ads SDK's entry point: start-up marks it initialised and tells the listener.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public boolean initialised;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** A non-null listener hears about the start-up on the main looper. */
    public void loadAd(Context context, InitListener listener) {
        initialised = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::readStaticField);
        }
    }
}

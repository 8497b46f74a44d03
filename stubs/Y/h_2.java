// Stand-in for the consent form's load-failure listener: reports the error to the listener.
package Y;

import com.google.android.ump.FormError;

import consent.ErrorListener;

public final class h_2 {
    private final ErrorListener listener;

    public h_2(ErrorListener listener, int kind) {
        this.listener = listener;
    }

    public void u(FormError error) {
        listener.logError(error);
    }
}

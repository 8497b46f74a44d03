// Stand-in for the consent form's load-failure listener: reports the error to the listener.
package Y;

import consent.ErrorListener;

public final class h_2 {
    private final ErrorListener listener;

    public h_2(ErrorListener listener, int kind) {
        this.listener = listener;
    }

    public void u(C0.b_2 error) {
        listener.logError(error);
    }
}

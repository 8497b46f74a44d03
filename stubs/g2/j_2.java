// Stand-in for the consent SDK's consent form: a dialog whose button records consent.
package g2;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import consent.AppState;
import consent.ErrorListener;

public final class j_2 {
    private final SharedPreferences store;
    private final String message;

    public j_2(SharedPreferences store, String message) {
        this.store = store;
        this.message = message;
    }

    /** The form is ready: hands itself to success. */
    public void b(com.google.android.gms.internal.ads.uv success, Y.h_2 failure) {
        success.a(this);
    }

    /** "Consent" records status 3, closes the dialog and tells listener with no error. */
    public void show(Activity activity, ErrorListener listener) {
        // Cancelling this dialog, as with Back, closes it without calling listener, while the
        // SDK's form reports each dismissal to its listener.
        Dialog dialog = new Dialog(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        TextView text = new TextView(activity);
        text.setText(message);
        Button consent = new Button(activity);
        consent.setText("Consent");
        consent.setOnClickListener(v -> {
            store.edit().putInt(AppState.STATUS, 3).apply();
            dialog.dismiss();
            listener.logError(null);
        });
        box.addView(text);
        box.addView(consent);
        dialog.setContentView(box);
        dialog.show();
    }
}

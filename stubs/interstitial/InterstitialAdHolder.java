// Stand-in for the ads SDK's interstitial ad: loads for a non-empty id, shows a placeholder dialog.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import ads.AdLoadRequest;

import com.google.android.gms.ads.AdLoadCallback;

public class InterstitialAdHolder {
    public boolean shown;

    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadCallback callback) {
        callback.deliver(adUnitId, new InterstitialAdHolder());
    }

    public void show(Activity activity) {
        // Shows only a plain dialog and reports nothing back, unlike InterstitialAd.show, which
        // fires full-screen content callbacks.
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Ad");
        text.setPadding(96, 96, 96, 96);
        dialog.setContentView(text);
        dialog.show();
        shown = true;
    }
}

// Stand-in for the ads SDK's banner view: a placeholder text that records its last lifecycle call.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import lifecycle.Disposable;

public class AdBanner extends TextView implements Disposable {
    public String adUnitId;
    public boolean loaded;
    /** The last lifecycle call: "paused", "resumed" or "destroyed". */
    public String state;

    public AdBanner(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setBackgroundColor(0xFF37474F);
        setTextColor(Color.WHITE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdLoadRequest request) {
        loaded = true;
    }

    @Override
    public void pause() {
        state = "paused";
    }

    @Override
    public void resume() {
        state = "resumed";
    }

    @Override
    public void destroy() {
        state = "destroyed";
    }
}

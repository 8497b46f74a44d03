// Stand-in for androidx FragmentController: gives an activity its fragment host (mHost) and manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    public final FragmentHostCallback mHost;

    public FragmentController(Activity host) {
        mHost = new FragmentHostCallback(new FragmentManager(host));
    }
}

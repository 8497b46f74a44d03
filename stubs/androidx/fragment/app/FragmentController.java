// Stand-in for androidx FragmentController: gives an activity its fragment host (o) and manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    public final r_2 o;

    public FragmentController(Activity host) {
        o = new r_2(new FragmentManager(host));
    }
}

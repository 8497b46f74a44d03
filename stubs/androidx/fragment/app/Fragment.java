// Stand-in for androidx Fragment: a view made by onCreateView inside its host activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity host;
    String tag;
    View view;

    public Activity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    /**
     * The only callback this stub runs; onCreate, onResume and the rest never are.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View getView() {
        return view;
    }
}

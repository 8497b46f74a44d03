// Stand-in for androidx FragmentManager: keeps an activity's added fragments and puts their views on screen.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final Activity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    public boolean stateSaved;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : added) {
            // A null tag throws here, and with repeated tags the earliest added wins; androidx
            // returns null for null and searches newest first.
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Adds the fragment; its view goes into container, or into a Dialog for a DialogFragment without one. */
    public void attach(Fragment fragment, ViewGroup container) {
        added.add(fragment);
        fragment.host = host;
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        fragment.view = view;
        if (container != null) {
            container.addView(view);
        } else if (fragment instanceof DialogFragment) {
            Dialog dialog = new Dialog(host);
            dialog.setContentView(view);
            ((DialogFragment) fragment).dialog = dialog;
            dialog.show();
        }
    }
}

// Stand-in for androidx DialogFragment: a fragment whose view is shown in a plain Dialog when it has no container.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public boolean mDismissed;
    public boolean mShownByMe;
    Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        mDismissed = true;
        // Throws NullPointerException if never shown, where androidx dismiss does not.
        dialog.dismiss();
    }
}

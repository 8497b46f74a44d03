// Stand-in for androidx BackStackRecord: a transaction of add ops run on the main looper once committed.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an add (op 1, the only one used) into the view with id containerId (0: no container). */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // Unlike androidx, op is ignored and an earlier tag is overwritten instead of raising
        // IllegalStateException.
        fragment.tag = tag;
        ops.add(() -> manager.attach(fragment,
                containerId == 0 ? null : (ViewGroup) manager.host.findViewById(containerId)));
    }

    /** Returns -1, the id of a transaction that is not on the back stack. */
    public int commitInternal(boolean allowStateLoss) {
        if (manager.stateSaved && !allowStateLoss) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        new Handler(Looper.getMainLooper()).post(() -> ops.forEach(Runnable::run));
        return -1;
    }
}

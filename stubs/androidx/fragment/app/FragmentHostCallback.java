// Stand-in for androidx FragmentHostCallback: holds the activity's FragmentManager.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }
}

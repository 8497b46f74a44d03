// Stand-in for the fragment host callbacks object: holds the activity's FragmentManager.
package androidx.fragment.app;

public final class r_2 {
    public final FragmentManager B;

    public r_2(FragmentManager B) {
        this.B = B;
    }
}

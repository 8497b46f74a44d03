// Stand-in for androidx LinearLayoutManager: answers paging questions from the RecyclerView it is set on (one column).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    int spanCount = 1;
    RecyclerView view;

    public int v() {
        return view.getChildCount();
    }

    public int z() {
        return view.getCount();
    }

    public int K0() {
        return view.getFirstVisiblePosition();
    }
}

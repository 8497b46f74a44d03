// Stand-in for androidx LinearLayoutManager: answers paging questions from the RecyclerView it is set on (one column).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    int spanCount = 1;
    RecyclerView view;

    /**
     * Before the manager is set on a RecyclerView these throw, where androidx returns 0.
     */
    public int getChildCount() {
        return view.getChildCount();
    }

    public int getItemCount() {
        return view.getCount();
    }

    public int findFirstVisibleItemPosition() {
        return view.getFirstVisiblePosition();
    }
}

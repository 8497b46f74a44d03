// Stand-in for androidx GridLayoutManager: a LinearLayoutManager with a column count.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public Z1.d_2 K;

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}

// Stand-in for androidx GridLayoutManager: a LinearLayoutManager with a column count and a SpanSizeLookup slot.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** The kind-dispatching base the code extends. */
    public abstract static class SpanSizeLookup {
        public final int kind;

        public SpanSizeLookup(int kind) {
            this.kind = kind;
        }

        public abstract void l();
    }

    /**
     * RecyclerView here reads only spanCount, so span sizes have no effect on layout, unlike
     * androidx.
     */
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}

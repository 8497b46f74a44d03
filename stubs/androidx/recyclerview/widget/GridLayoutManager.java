// Stand-in for androidx GridLayoutManager: a LinearLayoutManager with a column count.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public Z1.d_2 K;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}

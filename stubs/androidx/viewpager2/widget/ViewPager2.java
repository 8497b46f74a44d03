// Stand-in for androidx ViewPager2: a FrameLayout that shows one adapter page at a time, each made on first show.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import java.util.ArrayList;

import n0.A_2;
import n0.Y_2;

public class ViewPager2 extends FrameLayout {
    public static final class Callbacks {
        public final ArrayList b = new ArrayList();
    }

    public abstract static class OnPageChangeCallback {
        public abstract void onPageSelected(int position);
    }

    public final Callbacks p = new Callbacks();
    private final SparseArray<Y_2> pages = new SparseArray<>();
    private A_2 adapter;
    private int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(A_2 adapter) {
        this.adapter = adapter;
        current = -1;
        setCurrentItem(0);
    }

    public A_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item == current) {
            return;
        }
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        Y_2 page = pages.get(item);
        if (page == null) {
            page = adapter.g(this, 0);
            pages.put(item, page);
            addView(page.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.f(page, item);
        }
        page.itemView.setVisibility(VISIBLE);
        for (Object callback : p.b) {
            ((OnPageChangeCallback) callback).onPageSelected(item);
        }
    }
}

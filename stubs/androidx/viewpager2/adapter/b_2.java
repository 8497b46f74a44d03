// Stand-in for ViewPager2's FragmentStateAdapter: each page is a FrameLayout holding the fragment made for it.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import e.j_2;
import n0.A_2;
import n0.Y_2;

public abstract class b_2 extends A_2 {
    private final j_2 activity;

    public b_2(j_2 activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public Y_2 g(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Y_2(page);
    }

    @Override
    public void f(Y_2 holder, int position) {
        activity.C_3.o.B.attach(createFragment(position), (ViewGroup) holder.itemView);
    }
}

// Stand-in for ViewPager2's FragmentStateAdapter: each page is a FrameLayout holding the fragment made for it.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import e.j_2;

public abstract class b_2 extends RecyclerView.Adapter {
    private final j_2 activity;

    public b_2(j_2 activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        activity.C_3.o.B.attach(createFragment(position), (ViewGroup) holder.itemView);
    }
}

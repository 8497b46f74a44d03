/*
 * When a page becomes current, moves the tab indicator to it with offset 0, so the indicator sits
 * exactly on that tab, and also marks that tab selected.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Selects the tab of the page the pager shows.
 */
public final class TabSelectedPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabSelectedPageCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setScrollPosition(position, 0.0f, true, true, true);
    }
}

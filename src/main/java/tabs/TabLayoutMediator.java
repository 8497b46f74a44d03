/*
 * Holds a TabLayout, a ViewPager2 and their adapter, and TabAdapterObserver calls
 * populateTabsFromPagerAdapter to clear and rebuild the tabs. The adapter must be a
 * TabTitlesAdapter whose titles array has at least getItemCount entries.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

import app.wallpaper.list.TabTitlesAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Links a TabLayout to a ViewPager2: one tab per page, titled from the pager's TabTitlesAdapter.
 */
public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final OnConsentInfoUpdateSuccessListener strategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, OnConsentInfoUpdateSuccessListener strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    // Fills the tabs again from the adapter, one per page.
    public void populateTabsFromPagerAdapter() {
        // Clearing first avoids duplicate tabs when the rebuild runs again after the adapter
        // changes.
        tabLayout.removeAllTabs();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            tabLayout.addTab(((TabTitlesAdapter) adapter).titles[i]);
        }
    }
}

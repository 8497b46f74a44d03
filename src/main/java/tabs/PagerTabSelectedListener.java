/*
 * Moves the ViewPager2 to the tapped tab's index. Together with TabSelectedPageCallback, which
 * works the other way, this keeps tabs and pages in step.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the page of the tab that was tapped.
 */
public final class PagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;

    public PagerTabSelectedListener(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(int position) {
        viewPager.setCurrentItem(position);
    }
}

/*
 * Registered as a data set observer, it rebuilds every tab from scratch on each onChanged, so the
 * mediator's adapter must be set before then.
 */
package tabs;

import android.database.DataSetObserver;

/**
 * Refills the mediator's tabs whenever the pager's adapter changes.
 */
public final class TabAdapterObserver extends DataSetObserver {
    public final int kind;
    public final TabLayoutMediator mediator;

    public TabAdapterObserver(TabLayoutMediator mediator, int kind) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabsFromPagerAdapter();
    }
}

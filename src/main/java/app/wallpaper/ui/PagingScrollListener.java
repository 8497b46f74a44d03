/*
 * Drives endless scrolling for three screens that share the same paging fields: kind 0 targets
 * ListWallpActivity, kind 1 WallpPageFragment, and any other kind WallpFeedFragment. On each
 * scroll it checks the loading and lastPage flags. When the end of the list is in view, it sets
 * loading, increments currentPage and enqueues the next request with a kind-1 callback. For kind
 * 0, ListWallpLoadCallback clears loading again and rolls currentPage back on failure, which keeps
 * requests one at a time.
 */
package app.wallpaper.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvato.wallpaper.soccer.activity.ListWallpActivity;

import app.wallpaper.api.ApiClient;
import app.wallpaper.fragment.WallpFeedFragment;
import app.wallpaper.fragment.WallpFeedLoadCallback;
import app.wallpaper.fragment.WallpPageFragment;
import app.wallpaper.fragment.WallpPageLoadCallback;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final int kind;
    /**
     * Cast on every call according to kind, so a target of the wrong type throws
     * ClassCastException.
     */
    public final Object target;
    public final LinearLayoutManager layoutManager;

    public PagingScrollListener(Object target, LinearLayoutManager layoutManager, int kind) {
        this.kind = kind;
        this.target = target;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // onScrolled fires many times per gesture, so the loading flag keeps repeated events from
        // starting duplicate requests.
        if (!isLoading() && !isLastPage()) {
            // Example: with 10 items and 4 visible starting at position 6, 4 + 6 = 10 >= 10 and
            // the next page loads; starting at position 5 gives 9 and nothing happens. The second
            // test excludes RecyclerView.NO_POSITION (-1), returned when nothing is visible.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                    firstVisibleItemPosition >= 0) {
                loadNextPage();
            }
        }
    }

    private void firstLoadNextPage() {
        ListWallpActivity act = ((ListWallpActivity) target);
        // loading is set before enqueueing, so scroll events that arrive while the request is in
        // flight are ignored.
        act.loading = true;
        // The request asks for the incremented page, for example page 2 after page 1.
        act.currentPage++;
        act.progressBar.setVisibility(View.VISIBLE);
        // Kind 1 makes the callback append to the existing adapter instead of creating one.
        ApiClient.getService().getListWallps(act.url, act.currentPage).enqueue(new ListWallpLoadCallback(act, 1));
    }

    private boolean firstIsLastPage() {
        return ((ListWallpActivity) target).lastPage;
    }

    private boolean firstIsLoading() {
        return ((ListWallpActivity) target).loading;
    }

    private void secondLoadNextPage() {
        WallpPageFragment fragment = ((WallpPageFragment) target);
        fragment.loading = true;
        fragment.currentPage++;
        fragment.progressBar.setVisibility(View.VISIBLE);
        // Same sequence as for the list activity, using the page endpoint without a url.
        ApiClient.getService().getPageWallps(fragment.currentPage).enqueue(new WallpPageLoadCallback(fragment, 1));
    }

    private boolean secondIsLastPage() {
        return ((WallpPageFragment) target).lastPage;
    }

    private boolean secondIsLoading() {
        return ((WallpPageFragment) target).loading;
    }

    private void thirdLoadNextPage() {
        WallpFeedFragment fragment = ((WallpFeedFragment) target);
        fragment.loading = true;
        fragment.currentPage++;
        fragment.progressBar.setVisibility(View.VISIBLE);
        // Same sequence again, for the feed endpoint.
        ApiClient.getService().getFeedWallps(fragment.currentPage).enqueue(new WallpFeedLoadCallback(fragment, 1));
    }

    private boolean thirdIsLastPage() {
        return ((WallpFeedFragment) target).lastPage;
    }

    private boolean thirdIsLoading() {
        return ((WallpFeedFragment) target).loading;
    }

    public void loadNextPage() {
        switch (kind) {
            case 0:
                firstLoadNextPage();
                break;
            case 1:
                secondLoadNextPage();
                break;
            default:
                thirdLoadNextPage();
                break;
        }
    }

    public boolean isLastPage() {
        switch (kind) {
            case 0:
                return firstIsLastPage();
            case 1:
                return secondIsLastPage();
            default:
                return thirdIsLastPage();
        }
    }

    public boolean isLoading() {
        switch (kind) {
            case 0:
                return firstIsLoading();
            case 1:
                return secondIsLoading();
            default:
                return thirdIsLoading();
        }
    }
}

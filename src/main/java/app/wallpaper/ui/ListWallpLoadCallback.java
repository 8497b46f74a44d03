/*
 * Handles a Retrofit page of wallpapers for ListWallpActivity and writes the results into the
 * activity's shared paging fields. Kind 0 handles the first load: it switches the view flipper to
 * child 1 on data or to child 2 on error, and creates the adapter on first use. Any other kind
 * handles later pages requested by PagingScrollListener, which sets loading and increments
 * currentPage before the call. This callback clears loading and, on failure, decrements
 * currentPage so the same page is asked for again.
 */
package app.wallpaper.ui;

import android.view.View;

import com.renvato.wallpaper.soccer.activity.ListWallpActivity;
import com.renvato.wallpaper.soccer.model.Wallp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.wallpaper.list.WallpaperAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ListWallpLoadCallback implements Callback<List<Wallp>> {
    public final int kind;
    public final ListWallpActivity activity;

    public ListWallpLoadCallback(ListWallpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private void firstOnLoadResult(Response<List<Wallp>> response) {
        // A failed HTTP status or a missing body shows flipper child 2.
        if (!response.isSuccessful() || response.body() == null) {
            activity.viewFlipper.setDisplayedChild(2);
            return;
        }
        // An empty first page returns with the flipper and lastPage left as they were.
        if (response.body().isEmpty()) {
            return;
        }
        // For example, a page of 20 items takes lastPage from item 19.
        activity.lastPage = response.body().get(response.body().size() - 1).getIsLast();
        activity.viewFlipper.setDisplayedChild(1);
        activity.items.addAll(response.body());
        ArrayList<Wallp> items = activity.items;
        // The adapter is built only once. Later first-load responses give it a fresh list filled
        // from all accumulated items instead of sharing activity.items.
        if (activity.adapter == null) {
            activity.adapter = new WallpaperAdapter(activity.title, items, activity);
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            activity.adapter.items = new ArrayList<>();
            activity.adapter.items.addAll(items);
            activity.adapter.refresh();
        }
    }

    private void secondOnLoadResult(Response<List<Wallp>> response) {
        if (response.isSuccessful() && response.body() != null) {
            activity.items.addAll(response.body());
            WallpaperAdapter adapter = activity.adapter;
            ArrayList<Wallp> items = activity.items;
            // Later pages rely on the first load having created the adapter. A null adapter throws
            // here after the items have already been appended.
            Objects.requireNonNull(adapter);
            adapter.items = new ArrayList<>();
            adapter.items.addAll(items);
            adapter.refresh();
            // The isLast flag of the page's final element sets lastPage. An empty page is past
            // the last one.
            activity.lastPage = response.body().isEmpty() || response.body().get(response.body().size() - 1).getIsLast();
        } else {
            // Undoes the increment made before the request, so the next scroll asks for the same
            // page again.
            activity.currentPage--;
        }
        // Clearing loading lets the scroll listener start another request.
        activity.progressBar.setVisibility(View.GONE);
        activity.loading = false;
    }

    private void firstOnLoadFailed(Throwable t) {
        // A first-load failure only shows the error child and leaves loading untouched.
        activity.viewFlipper.setDisplayedChild(2);
    }

    /**
     * A network failure on a later page resets the same state as an unsuccessful response does.
     */
    private void secondOnLoadFailed(Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.loading = false;
        activity.currentPage--;
    }

    @Override
    public void onFailure(Call<List<Wallp>> call, Throwable t) {
        switch (kind) {
            case 0:
                firstOnLoadFailed(t);
                break;
            default:
                secondOnLoadFailed(t);
                break;
        }
    }

    @Override
    public void onResponse(Call<List<Wallp>> call, Response<List<Wallp>> response) {
        switch (kind) {
            case 0:
                firstOnLoadResult(response);
                break;
            default:
                secondOnLoadResult(response);
                break;
        }
    }
}

/*
 * Applies one page response to a WallpPageFragment's state. A failed or unusable response goes
 * through onFailure. A good one sets lastPage, appends to items, makes or refreshes the adapter,
 * and clears loading and the progress bar.
 */
package app.wallpaper.fragment;

import android.view.View;

import java.util.List;

import app.wallpaper.list.WallpaperAdapter;
import com.renvato.wallpaper.soccer.activity.MainActivity;
import com.renvato.wallpaper.soccer.model.Wallp;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Does for a main-screen page what ListWallpLoadCallback does for the list activity. Kind 0 is the
 * first page (a failure shows flipper child 2); any other value is a next page, asked by
 * PagingScrollListener (a failure rolls currentPage back).
 */
public class WallpPageLoadCallback implements Callback<List<Wallp>> {
    public final int kind;
    public final WallpPageFragment fragment;

    public WallpPageLoadCallback(WallpPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<Wallp>> call, Throwable t) {
        if (kind == 0) {
            fragment.viewFlipper.setDisplayedChild(2);
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        fragment.currentPage--;
    }

    @Override
    public void onResponse(Call<List<Wallp>> call, Response<List<Wallp>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            // A null throwable stands for a bad status or a missing body; onFailure never reads
            // it.
            onFailure(call, null);
            return;
        }
        List<Wallp> page = response.body();
        if (kind == 0) {
            // An empty first page returns here, so the loading child stays on screen and nothing
            // is added.
            if (page.isEmpty()) {
                return;
            }
            fragment.viewFlipper.setDisplayedChild(1);
        }
        // The last item of the page carries the end flag. For example, 20 items whose last one has
        // isLast true set lastPage, and an empty later page also counts as the end.
        fragment.lastPage = page.isEmpty() || page.get(page.size() - 1).getIsLast();
        fragment.items.addAll(page);
        if (fragment.adapter == null) {
            // The title is MainActivity's tabTitles at the fragment's kind, so kind 1 reads index
            // 1; the cast requires the fragment to be hosted in MainActivity.
            String title = ((MainActivity) fragment.getActivity()).tabTitles[fragment.kind];
            fragment.adapter = new WallpaperAdapter(title, fragment.items, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.refresh();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
    }
}

package app.wallpaper.fragment;

import android.view.View;

import java.util.List;

import app.wallpaper.list.WallpaperAdapter;
import com.renvato.wallpaper.soccer.activity.MainActivity;
import com.renvato.wallpaper.soccer.model.Wallp;
import v4.O_2;

/**
 * Does for a main-screen page what ListWallpLoadCallback does for the list activity. Kind 0 is the
 * first page (a failure shows flipper child 2); any other value is a next page, asked by
 * PagingScrollListener (a failure rolls currentPage back).
 */
public class WallpPageLoadCallback implements v4.f {
    public final int kind;
    public final WallpPageFragment fragment;

    public WallpPageLoadCallback(WallpPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void d(v4.c call, Throwable t) {
        if (kind == 0) {
            fragment.viewFlipper.setDisplayedChild(2);
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        fragment.currentPage--;
    }

    @Override
    public void m(v4.c call, O_2 response) {
        if (!response.a.e() || response.b == null) {
            d(call, null);
            return;
        }
        List<Wallp> page = (List<Wallp>) response.b;
        if (kind == 0) {
            if (page.isEmpty()) {
                return;
            }
            fragment.viewFlipper.setDisplayedChild(1);
        }
        fragment.lastPage = page.isEmpty() || page.get(page.size() - 1).getIsLast();
        fragment.items.addAll(page);
        if (fragment.adapter == null) {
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

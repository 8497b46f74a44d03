/*
 * Holds the state of one paged wallpaper grid, shared with WallpPageLoadCallback and
 * PagingScrollListener. items collects every page, adapter is made on the first success and
 * refreshed after that, and currentPage, loading and lastPage steer further requests. onCreateView
 * binds the views, attaches the scroll listener and calls loadFirstPage, whose kind-0 callback
 * picks the list child or the error child.
 */
package app.wallpaper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.Wallp;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.api.ApiClient;
import app.wallpaper.list.WallpaperAdapter;
import app.wallpaper.ui.PagingScrollListener;
import retrofit2.Call;

/**
 * A paged three-column grid of all wallpapers. Kind 1 (this page) asks getPageWallps, kind 2
 * (WallpFeedFragment) getFeedWallps; the kind is also the page's position in the main pager.
 */
public class WallpPageFragment extends Fragment {
    public final int kind;
    public ViewFlipper viewFlipper;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public WallpaperAdapter adapter;
    /**
     * Grows by whole pages appended in arrival order; the adapter is handed this list when it is
     * first made.
     */
    public ArrayList items = new ArrayList();
    /**
     * Number of the last page requested; it starts at 0, and the load callback lowers it by one
     * when a later page fails.
     */
    public int currentPage = 0;
    public boolean loading = false;
    public boolean lastPage = false;

    public WallpPageFragment() {
        this(1);
    }

    public WallpPageFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_list, container, false);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        recyclerView = view.findViewById(R.id.list_view);
        progressBar = view.findViewById(R.id.progressBar);
        GridLayoutManager layoutManager = new GridLayoutManager(inflater.getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // The listener gets the fragment and its layout manager so it can read and change the
        // paging fields as the grid scrolls.
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, kind));
        view.findViewById(R.id.button_more).setOnClickListener(v -> loadFirstPage());
        loadFirstPage();
        return view;
    }

    public void loadFirstPage() {
        viewFlipper.setDisplayedChild(0);
        currentPage = 0;
        // Kind 1 asks getPageWallps and every other kind asks getFeedWallps, both for page 0;
        // callback kind 0 marks this as the first page.
        Call<List<Wallp>> call = kind == 1 ? ApiClient.getService().getPageWallps(currentPage) : ApiClient.getService().getFeedWallps(currentPage);
        call.enqueue(new WallpPageLoadCallback(this, 0));
    }
}

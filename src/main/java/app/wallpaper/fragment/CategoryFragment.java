/*
 * Shows the categories grid by moving a ViewFlipper between three children: 0 while the request
 * runs, 1 with the list, and 2 on any failure. onCreateView binds the views and starts load. The
 * fragment itself is the Retrofit callback, so responses arrive on the main thread and each
 * success sets a fresh CategoryAdapter on the RecyclerView.
 */
package app.wallpaper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.Category;

import java.util.List;

import app.wallpaper.api.ApiClient;
import app.wallpaper.list.CategoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen's categories page: a two-column grid of the backend's categories.
 */
public class CategoryFragment extends Fragment implements Callback<List<Category>> {
    public ViewFlipper viewFlipper;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_list, container, false);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        // button_more calls the same load, which first flips back to child 0 before asking again.
        view.findViewById(R.id.button_more).setOnClickListener(v -> load());
        load();
        return view;
    }

    public void load() {
        viewFlipper.setDisplayedChild(0);
        ApiClient.getService().getCategories().enqueue(this);
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {
        viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        // A non-2xx status or a missing body is handled the same way as a network error, so child
        // 2 shows.
        if (!response.isSuccessful() || response.body() == null) {
            viewFlipper.setDisplayedChild(2);
            return;
        }
        recyclerView.setAdapter(new CategoryAdapter(getActivity(), response.body()));
        viewFlipper.setDisplayedChild(1);
    }
}

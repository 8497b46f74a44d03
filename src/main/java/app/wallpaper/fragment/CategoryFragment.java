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

import java.util.List;

import app.wallpaper.api.ApiClient;
import app.wallpaper.list.CategoryAdapter;
import v4.O_2;

/**
 * The main screen's categories page: a two-column grid of the backend's categories.
 */
public class CategoryFragment extends Fragment implements v4.f {
    public ViewFlipper viewFlipper;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_list, container, false);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        view.findViewById(R.id.button_more).setOnClickListener(v -> load());
        load();
        return view;
    }

    public void load() {
        viewFlipper.setDisplayedChild(0);
        ApiClient.getService().getCategories().s(this);
    }

    @Override
    public void d(v4.c call, Throwable t) {
        viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void m(v4.c call, O_2 response) {
        if (!response.a.e() || response.b == null) {
            viewFlipper.setDisplayedChild(2);
            return;
        }
        recyclerView.setAdapter(new CategoryAdapter(getActivity(), (List) response.b));
        viewFlipper.setDisplayedChild(1);
    }
}

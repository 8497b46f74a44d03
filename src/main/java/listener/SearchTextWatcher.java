/*
 * Runs a new category search on every edit, and only afterTextChanged acts. It stores the query
 * and the results on the SearchActivity, then shows either the no-result text or a new adapter
 * over the results.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.SearchActivity;

import app.wallpaper.list.CategoryAdapter;

/**
 * Searches the stored categories on each change of the search text: matches show in the grid
 * (flipper child 1), no match shows the "no result" text (child 2).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.query = s.toString();
        // An empty query becomes the pattern "%%", which matches every stored title, so clearing
        // the box lists all categories again.
        activity.items = activity.store.search(activity.query);
        if (activity.items.isEmpty()) {
            activity.titleText.setText(R.string.no_result);
            activity.viewFlipper.setDisplayedChild(2);
        } else {
            // Each edit gets a new adapter, so the grid shows this search's list rather than the
            // one from an older search.
            activity.adapter = new CategoryAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.viewFlipper.setDisplayedChild(1);
        }
    }
}

/*
 * Retries a failed network load by casting the target to the activity that the kind selects and
 * flipping its view flipper to the loading child. It then enqueues the Retrofit request again with
 * a new callback. The target's class must match the kind, or the cast throws ClassCastException.
 */
package listener;

import android.view.View;

import com.renvato.wallpaper.soccer.activity.ListWallpActivity;
import com.renvato.wallpaper.soccer.activity.SearchActivity;

import app.wallpaper.api.ApiClient;
import app.wallpaper.ui.ListWallpLoadCallback;
import data.Repository;

/**
 * The retry buttons shown after a failed load. Kind 3 asks ListWallpActivity's first page again;
 * any other value fetches SearchActivity's categories again. Both show the loading child first.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void firstOnClick(View v) {
        ListWallpActivity activity = (ListWallpActivity) target;
        activity.viewFlipper.setDisplayedChild(0);
        // Paging is reset so that the retry asks for page 0, which the request on the next line
        // reads.
        activity.currentPage = 0;
        ApiClient.getService().getListWallps(activity.url, activity.currentPage).enqueue(new ListWallpLoadCallback(activity, 0));
    }

    private void secondOnClick(View v) {
        SearchActivity activity = (SearchActivity) target;
        activity.viewFlipper.setDisplayedChild(0);
        // The categories reply goes to a new Repository built with this activity and kind 21.
        ApiClient.getService().getCategories().enqueue(new Repository(activity, 21));
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 3:
                firstOnClick(v);
                break;
            default:
                secondOnClick(v);
                break;
        }
    }
}

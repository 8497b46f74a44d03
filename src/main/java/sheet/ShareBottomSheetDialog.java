/*
 * A dialog fragment with three buttons. Its single onClick maps the tapped button's id to a
 * WallpaperManager screen flag, hands that flag to the listener's downloadImage, and then
 * dismisses the sheet.
 */
package sheet;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.renvato.wallpaper.soccer.R;

/**
 * The share sheet: home, lock or both screens. A choice hands its WallpaperManager flag to the
 * listener and closes the sheet.
 */
public final class ShareBottomSheetDialog extends DialogFragment implements View.OnClickListener {
    public final WallpaperModeListener listener;

    public ShareBottomSheetDialog(WallpaperModeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_share, container, false);
        view.findViewById(R.id.set_home).setOnClickListener(this);
        view.findViewById(R.id.set_lock).setOnClickListener(this);
        view.findViewById(R.id.set_both).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The mode starts as both screens, so the both button (any view that is not home or lock)
        // keeps the combined FLAG_SYSTEM | FLAG_LOCK value.
        int mode = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        if (v.getId() == R.id.set_home) {
            mode = WallpaperManager.FLAG_SYSTEM;
        } else if (v.getId() == R.id.set_lock) {
            mode = WallpaperManager.FLAG_LOCK;
        }
        // The listener is called before dismiss, so the choice is delivered even though the sheet
        // closes right after.
        listener.downloadImage(mode);
        dismiss();
    }
}

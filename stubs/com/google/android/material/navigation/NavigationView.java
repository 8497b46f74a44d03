// Stand-in for Material's NavigationView: one clickable text row per visible item of the menu named by app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private final LinearLayout rows;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        showItems();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** No icons are shown, so there is nothing to tint. */
    public void setItemIconTintList(ColorStateList tint) {
    }

    /** Rows are rebuilt on each show, so items hidden or shown meanwhile are honoured. */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            showItems();
        }
        super.setVisibility(visibility);
    }

    /**
     * Menu edits made while shown appear only on the next setVisibility(VISIBLE), whereas Material
     * updates its list at once; icons and headers are never drawn.
     */
    private void showItems() {
        rows.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                TextView row = new TextView(getContext());
                row.setText(item.getTitle());
                row.setTextColor(Color.BLACK);
                row.setTextSize(16);
                row.setPadding(48, 36, 48, 36);
                // With no listener set a tap throws here, where Material ignores it.
                row.setOnClickListener(view -> listener.onNavigationItemSelected(item));
                rows.addView(row);
            }
        }
    }
}

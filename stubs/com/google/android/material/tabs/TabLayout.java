// Stand-in for Material's TabLayout: a row of equal-width text tabs; the selected one is marked and coloured.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private static final int TAB_COLOR = 0xFFE0E0E0;
    private static final int SELECTED_TAB_COLOR = 0xFF90CAF9;

    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void removeAllTabs() {
        removeAllViews();
        selected = -1;
    }

    public void addTab(CharSequence text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextColor(Color.BLACK);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(8, 32, 8, 32);
        tab.setBackgroundColor(TAB_COLOR);
        tab.setOnClickListener(view -> {
            int position = indexOfChild(view);
            setScrollPosition(position, 0, true, true, true);
            for (OnTabSelectedListener listener : selectedListeners) {
                // A click on the tab already selected fires this again, while Material calls
                // onTabReselected instead.
                listener.onTabSelected(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Selects the tab at position without telling the listeners. */
    public void setScrollPosition(int position, float offset, boolean updateText, boolean updateIndicator, boolean updateSelected) {
        // The offset and the three flags are ignored, so each call marks exactly the tab at
        // position; in Material the offset moves the indicator part-way between tabs.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setBackgroundColor(i == position ? SELECTED_TAB_COLOR : TAB_COLOR);
        }
        selected = position;
    }

    public int getSelectedTabPosition() {
        return selected;
    }
}

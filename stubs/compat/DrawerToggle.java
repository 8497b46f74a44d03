// Stand-in for ActionBarDrawerToggle: the home button opens/closes the start drawer; the indicator follows it.
package compat;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final int openDescription;
    public final int closeDescription;
    public final ActionBarDelegate delegate;
    public boolean warnedNavigation;
    public final Drawable indicator;
    public float position;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        // getIdentifier gives 0 when no such string exists, while ActionBarDrawerToggle takes both
        // description ids as constructor arguments.
        openDescription = activity.getResources().getIdentifier("drawer_open", "string", activity.getPackageName());
        closeDescription = activity.getResources().getIdentifier("drawer_close", "string", activity.getPackageName());
        // The delegate reads the action bar on each call, so the toolbar may be set up later.
        delegate = ((BaseActivity) activity).getActionBarHelper();
        // A short light bar as the home indicator; its level follows the drawer position.
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(Color.WHITE);
        bar.setSize(48, 8);
        indicator = bar;
    }

    public void setPosition(float position) {
        this.position = position;
        // Only the drawable's level changes here, while the real toggle draws an arrow that morphs
        // with the drawer's slide offset.
        indicator.setLevel((int) (position * 10000));
    }

    public void toggle() {
        if (drawerLayout.isDrawerOpen(drawerLayout.findDrawerWithGravity(Gravity.START))) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1);
        delegate.setUpIndicator(indicator, closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0);
        delegate.setUpIndicator(indicator, openDescription);
    }
}

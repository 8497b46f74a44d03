package navigation;

import com.google.android.material.navigation.NavigationView;

/**
 * The drawer's item handler: onNavigationItemSelected(MenuItem) returns whether the item was
 * handled.
 */
public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
}

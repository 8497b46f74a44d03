// Stand-in for androidx AppCompatActivity: a platform Activity with a fragment host whose state follows the lifecycle.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentController;

/**
 * Extends the platform Activity, not FragmentActivity as AppCompatActivity does, so no fragment
 * lifecycle is dispatched.
 */
public class AppCompatActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(this);

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.mHost.mFragmentManager.stateSaved = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.mHost.mFragmentManager.stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.mHost.mFragmentManager.stateSaved = true;
    }
}

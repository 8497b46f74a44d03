// Stand-in for AppCompatActivity: a platform Activity with a fragment host whose state follows the lifecycle.
package e;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentController;

public class j_2 extends Activity {
    public final FragmentController C_3 = new FragmentController(this);

    @Override
    protected void onStart() {
        super.onStart();
        C_3.o.B.stateSaved = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        C_3.o.B.stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        C_3.o.B.stateSaved = true;
    }
}

// Stand-in for the Play services API client base (holds nothing here).
package Q1;

import android.content.Context;

import com.google.android.gms.internal.measurement.g1_2;

public abstract class f {
    public f(Context context, g1_2 api, b_2 options, e_2 settings) {
    }
}

// Stand-in for the telemetry feature list (empty here).
package d2;

import P1.d_2;

public final class b_2 {
    public static final d_2[] b = {};
}

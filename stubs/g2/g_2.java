// Stand-in for the consent SDK's provider: a delegate set once (no-arg) or a factory over the app context.
package g2;

import android.content.Context;

public final class g_2 extends L_2 {
    public L_2 o;
    private final N.h_2 context;
    private final int kind;

    public g_2() {
        this(null, 0);
    }

    public g_2(N.h_2 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Delegate: o's value. Kind 0: the consent status store; other kinds: the form's message. */
    @Override
    public Object a_4() {
        if (context == null) {
            return o.a_4();
        }
        Context app = (Context) context.a_4();
        if (kind == 0) {
            return app.getSharedPreferences("consent", Context.MODE_PRIVATE);
        }
        return app.getApplicationInfo().loadLabel(app.getPackageManager())
                + " shows ads. Do you consent to the use of your data for them?";
    }
}

// Stand-in for the consent SDK's form factory: builds the form from the status store and the message.
package a4;

import android.content.SharedPreferences;

import g2.L_2;

public final class x_2 extends L_2 {
    private final L_2 store;
    private final L_2 message;

    public x_2(N.h_2 context, L_2 store, L_2 message, L_2 executor, N.h_2 source, g2.p_2 presenter) {
        this.store = store;
        this.message = message;
    }

    @Override
    public Object a_4() {
        return new g2.j_2((SharedPreferences) store.a_4(), (String) message.a_4());
    }
}

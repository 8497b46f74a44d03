// Stand-in for the consent SDK's provider of the one app state.
package consent;

import g2.L_2;

public final class ConsentProvider extends L_2 {
    private final ConsentManager manager;
    private AppState state;

    ConsentProvider(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public synchronized Object a_4() {
        if (state == null) {
            state = new AppState(manager);
        }
        return state;
    }

    public AppState get() {
        return (AppState) a_4();
    }
}

// Stand-in for the consent SDK's provider; b() wraps one so its value is computed once.
package g2;

public class L_2 {
    private final L_2 inner;
    private Object value;
    private boolean done;

    protected L_2() {
        inner = null;
    }

    private L_2(L_2 inner) {
        this.inner = inner;
    }

    public static L_2 b(L_2 inner) {
        return new L_2(inner);
    }

    public synchronized Object a_4() {
        if (!done) {
            value = inner.a_4();
            done = true;
        }
        return value;
    }
}

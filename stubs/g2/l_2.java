// Stand-in for the consent SDK's form loader: holds the form source once a consent update asks for one.
package g2;

import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public final L_2 a;
    public final AtomicReference<m_2> c = new AtomicReference<>();

    public l_2(L_2 a) {
        this.a = a;
    }
}

// Stand-in for the consent SDK's consent information base.
package g2;

public abstract class Q_2 {
    /** True when no consent form is needed. */
    public abstract boolean a();
}

// Stand-in for the consent SDK's presenter holder; the stand-in form shows itself, so it keeps nothing.
package g2;

public final class p_2 {
    public p_2(L_2 form, r_2 presenter) {
    }
}

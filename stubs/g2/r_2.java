// Stand-in for the consent SDK's form presenter; the stand-in form shows itself, so it keeps nothing.
package g2;

public final class r_2 {
    public r_2(N.h_2 context, L_2 form, L_2 settings, e_2 state, g_2 formRef, L_2 executor) {
    }
}

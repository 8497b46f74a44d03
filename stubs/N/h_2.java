// Stand-in for the dependency-injection instance provider: always the instance it was given.
package N;

public final class h_2 extends g2.L_2 {
    public final Object a;

    public h_2(Object a) {
        this.a = a;
    }

    @Override
    public Object a_4() {
        return a;
    }
}

// Stand-in for the consent SDK's form builder factory: holds the component.
package g2;

public final class d_2 {
    public final c a;

    public d_2(c a) {
        this.a = a;
    }
}

// Stand-in for the ads SDK's full-screen content callback: a() dismissed, c() left the app, e() shown.
package o1;

public abstract class r_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}

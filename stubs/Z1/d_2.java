// Stand-in for GridLayoutManager.SpanSizeLookup (the kind-dispatching base the code extends).
package Z1;

public abstract class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public abstract void l();
}

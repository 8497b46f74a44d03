// Stand-in for the Play services client key (holds nothing here).
package h3;

public final class e_2 {
    public e_2(int id) {
    }
}

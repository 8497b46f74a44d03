// Stand-in for a Play services feature a client may need.
package P1;

public final class d_2 {
}

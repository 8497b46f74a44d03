// Stand-in for the library's options check on factory kind 3: accepts any object.
package g0;

public final class a_2 {
    public static void q(Object options) {
    }
}

// Stand-in for the sign-in API options (empty).
package m2;

public final class a_2 {
}

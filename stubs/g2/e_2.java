// Stand-in for the consent SDK's form state holder.
package g2;

public final class e_2 {
}

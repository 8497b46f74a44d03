// Stand-in for the sequence library's one-argument function type.
package O3;

public interface l_2 {
    Object f(Object x);
}

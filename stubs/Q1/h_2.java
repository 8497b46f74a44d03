// Stand-in for the Play services connection-failed listener.
package Q1;

public interface h_2 {
}

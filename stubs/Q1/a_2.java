// Stand-in for the Play services API options of factory kind 1.
package Q1;

public interface a_2 {
}

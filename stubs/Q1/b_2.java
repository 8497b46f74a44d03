// Stand-in for the Play services API options marker.
package Q1;

public interface b_2 {
}

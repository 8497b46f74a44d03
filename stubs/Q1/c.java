// Stand-in for the Play services API client type.
package Q1;

public interface c {
}

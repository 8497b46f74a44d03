// Stand-in for the Play services connection callbacks.
package Q1;

public interface g_2 {
}

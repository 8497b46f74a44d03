// Stand-in for the telemetry client's options (empty).
package S1;

public final class n_2 {
}

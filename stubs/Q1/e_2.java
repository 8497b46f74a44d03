// Stand-in for the Play services API settings (looper, exception mapper) passed to an API client.
package Q1;

public final class e_2 {
}

// Stand-in for the ads SDK's reward listener.
package o1;

public interface m_2 {
    void b();
}

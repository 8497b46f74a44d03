// Stand-in for the consent SDK's form-dismissed / error listener.
package consent;

public interface ErrorListener {
    void logError(C0.b_2 error);
}

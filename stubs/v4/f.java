// Stand-in for the HTTP client library's callback: the outcome of a call, reported on the main thread.
package v4;

public interface f {
    void d(c call, Throwable t);

    void m(c call, O_2 response);
}

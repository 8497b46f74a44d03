// Stand-in for the HTTP client library's response: the raw HTTP status and the parsed body.
package v4;

public final class O_2 {
    public final Raw a;
    public final Object b;

    public O_2(Raw a, Object b) {
        this.a = a;
        this.b = b;
    }

    public static final class Raw {
        public final int code;

        public Raw(int code) {
            this.code = code;
        }

        /** True for an HTTP 2xx answer. */
        public boolean e() {
            return code >= 200 && code < 300;
        }
    }
}

// Stand-in for the consent SDK's internal error, turned into a form error by a().
package g2;

import com.google.android.ump.FormError;

public final class O_2 {
    private final String message;
    private final int code;

    public O_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}

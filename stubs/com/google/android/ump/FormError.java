// Stand-in for the consent SDK's form error: a is the error code, b the message.
package com.google.android.ump;

public final class FormError {
    public final int a;
    public final String b;

    public FormError(int code, String message) {
        a = code;
        b = message;
    }
}

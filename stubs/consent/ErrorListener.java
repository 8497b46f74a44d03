// Stand-in for the consent SDK's form-dismissed / error listener.
package consent;

import com.google.android.ump.FormError;

public interface ErrorListener {
    void logError(FormError error);
}

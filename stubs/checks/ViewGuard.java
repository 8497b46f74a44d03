// Stand-in for Kotlin's non-null parameter check (Intrinsics.checkNotNullParameter).
package checks;

import java.util.Objects;

public final class ViewGuard {
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}

// Stand-in for the sequence library's list helpers: U trims a read list to its smallest form.
package E3;

import java.util.Collections;
import java.util.List;

public final class j_2 {
    public static List U(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}

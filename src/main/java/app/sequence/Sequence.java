/*
 * The shared contract: a Sequence can only hand out an Iterator, which the other sequence classes
 * and adapters build on.
 */
package app.sequence;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}

/*
 * Adapts a Sequence to Iterable so it can be used in for-each loops, delegating every iterator()
 * call to the source.
 */
package app.sequence;

import java.util.Iterator;

public final class SequenceWrapper implements Iterable {
    public final Sequence source;

    public SequenceWrapper(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}

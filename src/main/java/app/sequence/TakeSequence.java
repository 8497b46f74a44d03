/*
 * A Sequence holding a source and a count. A negative count raises IllegalArgumentException during
 * construction. Iteration is handed to TakeSequenceIterator.
 */
package app.sequence;

import java.util.Iterator;

public final class TakeSequence implements Sequence {
    public final int count;
    public final Sequence source;

    public TakeSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
    }

    @Override
    public Iterator iterator() {
        return new TakeSequenceIterator(this);
    }
}

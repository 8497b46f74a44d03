/*
 * Walks a source iterator but stops after the sequence's count items. left starts at count and
 * drops by one on each next, and hasNext turns false once left reaches zero or the source runs
 * out.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of a TakeSequence: at most count items of the source, read-only. */
public final class TakeSequenceIterator implements Iterator {
    public int left;
    public final Iterator source;

    public TakeSequenceIterator(TakeSequence sequence) {
        left = sequence.count;
        source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && source.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return source.next();
    }
}

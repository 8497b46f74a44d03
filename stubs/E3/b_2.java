// Stand-in for the sequence library's take iterator: at most count items of the source, read-only.
package E3;

import app.sequence.TakeSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator {
    public int left;
    public final Iterator source;

    public b_2(TakeSequence sequence) {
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

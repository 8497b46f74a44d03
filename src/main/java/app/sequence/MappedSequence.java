/*
 * Lazily maps another Sequence: it stores the source and mapper and returns a mode-0
 * SequenceIterator that applies the mapper to each element as it is read.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final Function1 mapper;
    public final Sequence source;

    public MappedSequence(Sequence source, Function1 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}

package app.sequence;

import O3.l_2;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final l_2 mapper;
    public final Sequence source;

    public MappedSequence(Sequence source, E3.a_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}

/*
 * Iterates in one of two modes, fixed by the constructor. Mode 0 pulls from a MappedSequence's
 * source iterator and maps each element. Mode 1 walks a PD structure from left to right. It keeps
 * a stack of IE nodes that still have an r side to visit and a pending ND node to return next.
 */
package app.sequence;

import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.ads.ND;
import com.google.android.gms.internal.ads.PD;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    /**
     * 0 when built from a MappedSequence, 1 when built from a PD root.
     */
    public final int mode;
    /**
     * In mode 0 this holds the MappedSequence. In mode 1 it holds the ND node the next call
     * returns, or null once the walk is done.
     */
    public Object pending;
    /**
     * In mode 0 this holds the source iterator. In mode 1 it holds the stack of IE nodes, or null
     * when the root was not an IE.
     */
    public final Object state;

    /**
     * Descends from root through q, pushing each IE it passes, and the node where descent stops
     * becomes pending. Example: root A (IE) whose q is B (IE), whose q is leaf L, leaves B on top
     * of A with L pending.
     */
    public SequenceIterator(PD root) {
        mode = 1;
        ND first;
        if (root instanceof IE) {
            ArrayDeque arrayDeque = new ArrayDeque(((IE) root).t);
            this.state = arrayDeque;
            arrayDeque.push((IE) root);
            PD child = ((IE) root).q;
            while (child instanceof IE) {
                IE branch = (IE) child;
                ((ArrayDeque) this.state).push(branch);
                child = branch.q;
            }
            first = (ND) child;
        } else {
            this.state = null;
            first = (ND) root;
        }
        this.pending = first;
    }

    /**
     * Returns the pending node and finds its successor. It pops an IE, takes that node's r, then
     * descends through q again, repeating while the node reached has j() == 0. An empty or null
     * stack sets pending to null, so the next call throws.
     */
    public final ND advance() {
        ND current = (ND) this.pending;
        if (current != null) {
            ND following;
            do {
                ArrayDeque arrayDeque = (ArrayDeque) this.state;
                if (arrayDeque == null || arrayDeque.isEmpty()) {
                    following = null;
                    break;
                }
                PD child = ((IE) ((ArrayDeque) this.state).pop()).r;
                while (child instanceof IE) {
                    IE branch = (IE) child;
                    ((ArrayDeque) this.state).push(branch);
                    child = branch.q;
                }
                following = (ND) child;
            } while (following.j() == 0);
            this.pending = following;
            return current;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0: {
                return ((Iterator) this.state).hasNext();
            }
            default: {
                return this.pending != null;
            }
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                // Each call advances the source by one element; nothing is cached.
                return ((MappedSequence) this.pending).mapper.invoke(((Iterator) this.state).next());
            }
            default: {
                return advance();
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Asks the source for its iterator right away, so every SequenceIterator starts a separate
     * pass over the source.
     */
    public SequenceIterator(MappedSequence mappedSequence) {
        mode = 0;
        this.pending = mappedSequence;
        this.state = mappedSequence.source.iterator();
    }
}

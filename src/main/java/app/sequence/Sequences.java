package app.sequence;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequenceBase {
    /**
     * Reads the whole sequence before handing the list to optimizeReadOnlyList, so an endless sequence never
     * returns.
     */
    public static List toList(Sequence sequence) {
        ArrayList list = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}

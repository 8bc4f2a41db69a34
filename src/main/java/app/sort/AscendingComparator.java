/*
 * Singleton comparator that orders Comparable values by their natural order. reversed() returns
 * the shared descending singleton rather than building a new wrapper. Both arguments pass through
 * a check first, and a non-Comparable argument fails the cast.
 */
package app.sort;

import java.util.Comparator;

import t9.e_2;

public final class AscendingComparator implements Comparator {

    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.DESCENDING;
    }

    @Override // java.util.Comparator
    public final int compare(Object comparable, Object comparable2) {
        Comparable a2 = (Comparable) comparable;
        Comparable b2 = (Comparable) comparable2;
        e_2.D(a2, "a");
        e_2.D(b2, "b");
        // For a=1 and b=2 this returns a negative value, so 1 sorts before 2.
        return a2.compareTo(b2);
    }
}

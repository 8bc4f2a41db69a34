/*
 * Singleton comparator that orders Comparable values in reverse natural order by swapping the
 * compareTo operands. reversed() hands back the ascending singleton, so reversing twice returns
 * this same instance.
 */
package app.sort;

import java.util.Comparator;

import t9.e_2;

public final class DescendingComparator implements Comparator {

    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) AscendingComparator.ASCENDING;
    }

    @Override // java.util.Comparator
    public final int compare(Object comparable, Object comparable2) {
        Comparable a2 = (Comparable) comparable;
        Comparable b2 = (Comparable) comparable2;
        e_2.D(a2, "a");
        e_2.D(b2, "b");
        // For a=1 and b=2 this computes 2.compareTo(1), which is positive, so 2 sorts before 1.
        return b2.compareTo(a2);
    }
}

/*
 * Orders sizes from best to worst by the score its SizeScorer gives against one fixed target.
 */
package media.sizing;

import geometry.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
    public final SizeScorer scorer;
    public final Size target;

    public SizeComparator(SizeScorer scorer, Size targetDimension) {
        this.scorer = scorer;
        this.target = targetDimension;
    }

    @Override
    public int compare(final Object first, final Object second) {
        final float scoreFirst = scorer.score((Size) first, target);
        final float scoreSecond = scorer.score((Size) second, target);
        // The arguments are swapped so higher scores sort first: scores 0.5 and 1.0 put the 1.0
        // size ahead. Each comparison scores both sizes again, and a non-Size argument throws
        // ClassCastException.
        return Float.compare(scoreSecond, scoreFirst);
    }
}

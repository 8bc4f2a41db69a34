/*
 * Contract for scoring a candidate size against a target and for choosing target bounds.
 */
package media.sizing;

import android.graphics.Rect;

import geometry.Size;

public abstract class SizeScorer {
    public abstract float score(final Size candidateDimension, final Size targetDimension);

    public abstract Rect targetBounds(final Size sourceDimension, final Size
            targetDimension);
}

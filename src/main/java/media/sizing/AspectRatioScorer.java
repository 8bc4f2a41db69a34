/*
 * Scores how well a candidate size matches a target, favouring both similar scale on each axis and
 * a similar aspect ratio, with the aspect mismatch weighted most.
 */
package media.sizing;

import android.graphics.Rect;

import geometry.Size;

public final class AspectRatioScorer extends SizeScorer {
    /**
     * Folds a ratio to at least 1 for positive input, so 0.5 and 2 both become 2 and shrinking is
     * penalised like enlarging.
     */
    public static float normalizeRatio(final float ratio) {
        return ratio < 1.0f ? 1.0f / ratio : ratio;
    }

    @Override
    public Rect targetBounds(final Size sourceDimension, final Size targetDimension) {
        // The bounds are the whole target rectangle, whatever the source size.
        return new Rect(0, 0, targetDimension.width, targetDimension.height);
    }

    // Higher scores for sizes close to the target in scale and aspect ratio
    @Override
    public float score(final Size candidateDimension, final Size targetDimension) {
        if (candidateDimension.width <= 0 || candidateDimension.height <= 0) {
            return 0f;
        }

        // For candidate 200x100 and target 100x100 the width factor is 2 and the height factor 1,
        // so crn is 0.5.
        float crn = 1f / normalizeRatio(candidateDimension.width * 1f / targetDimension.width) / normalizeRatio(candidateDimension.height * 1f / targetDimension.height);
        float rn = normalizeRatio(candidateDimension.width * 1f / candidateDimension.height / (targetDimension.width * 1f / targetDimension.height));
        // With that candidate the aspect factor rn is 2, so the score is 0.5 / 8 = 0.0625; an
        // exact match scores 1.
        return (crn * (1f / rn / rn / rn));
    }
}

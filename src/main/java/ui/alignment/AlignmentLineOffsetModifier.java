/*
 * Layout modifier that holds an alignment line and two distances, one before and one after it. It
 * passes all three, with the incoming measurable and constraints, to the foundation layout helper
 * for measuring. The constructor rejects negative distances, and equality, hash code and text form
 * are built from the same three fields.
 */
package ui.alignment;

import a2.d;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.n0_2;

import h1.a_2;
import h1.i_2;
import h1.m_2;
import h1.n_2;
import t9.e_2;

public final class AlignmentLineOffsetModifier extends n0_2 implements i_2 {
    public final a_2 alignmentLine;
    public final float after;
    public final float before;

    public AlignmentLineOffsetModifier(a_2 alignmentLine, float before, float after) {
        super(InspectableValueKt.a);
        this.alignmentLine = alignmentLine;
        this.before = before;
        this.after = after;
        boolean beforeIsNaN = d.f(before, Float.NaN);
        // A value passes when it is at least zero or when d.f matches it with Float.NaN; for
        // example, before 4 and after -1 fails the second test and throws.
        if ((before >= 0.0f || beforeIsNaN) && (after >= 0.0f || d.f(after, Float.NaN))) {
            return;
        }
        throw new IllegalArgumentException("Padding from alignment line must be a non-negative number".toString());
    }

    @Override
    public final m_2 W(n_2 scope, h1.k_2 measurable, long constraints) {
        e_2.D(scope, "$this$measure");
        e_2.D(measurable, "measurable");
        return androidx.compose.foundation.layout.a_2.a(scope, this.alignmentLine, this.before, this.after, measurable, constraints);
    }

    public boolean equals(Object obj) {
        AlignmentLineOffsetModifier other;
        if (this == obj) {
            return true;
        }
        if (obj instanceof AlignmentLineOffsetModifier) {
            other = (AlignmentLineOffsetModifier) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // The distances are compared with d.f, the same check the constructor applies, not with
        // ==.
        return e_2.u(this.alignmentLine, other.alignmentLine) && d.f(this.before, other.before) && d.f(this.after, other.after);
    }

    public int hashCode() {
        // Combines the three fields with a multiplier of 31 per step, in the same order that
        // equals compares them.
        return Float.hashCode(this.after) + android.support.v4.media.a_2.b(this.before, this.alignmentLine.hashCode() * 31, 31);
    }

    public String toString() {
        return "AlignmentLineOffset(alignmentLine=" + this.alignmentLine + ", before=" + ((Object) d.h(this.before)) + ", after=" + ((Object) d.h(this.after)) + ')';
    }
}

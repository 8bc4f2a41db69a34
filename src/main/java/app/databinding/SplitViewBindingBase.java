/*
 * Stores three views that a subclass passes in, in order, as firstView, secondView and thirdView.
 * It extends ViewDataBinding directly and declares no observable local fields, which is what the 0
 * means.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplitViewBindingBase extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public SplitViewBindingBase(Object component,
                                View root,
                                View firstSegment,
                                View secondSegment,
                                View thirdSegment
    ) {
        super(component, root, 0);
        this.firstView = firstSegment;
        this.secondView = secondSegment;
        this.thirdView = thirdSegment;
    }
}

/*
 * Resizes the picker's bottom sheet after the coordinator's next layout pass, when its measured
 * height is final. The sheet height becomes the coordinator's measured height plus the
 * corner-radius dimension, for example 1800 px plus 24 px gives 1824 px.
 * PhotoPickerSnackbarObserver adds this listener when a full-height request arrives before the
 * coordinator is laid out.
 */
package app.photopicker.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
    public final PhotoPickerFragment fragment;

    public BottomSheetLayoutListener(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes the resize run once, not on every later layout of the
        // coordinator.
        view.removeOnLayoutChangeListener(this);
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) this.fragment.findCachedViewById(R.id.design_bottom_sheet)).getLayoutParams();
        layoutParams.height = ((CoordinatorLayout) this.fragment.findCachedViewById(R.id.coordinator)).getMeasuredHeight() + this.fragment.requireContext().getResources().getDimensionPixelSize(R.dimen.samplePickerCornerRadius);
        ((FrameLayout) this.fragment.findCachedViewById(R.id.design_bottom_sheet)).setLayoutParams(layoutParams);
    }
}

/*
 * Drives the picker's selection bar and sheet height from LiveData, with the branch chosen by
 * mode. Mode 0 takes the selected list. An empty list dismisses and forgets the bar, and a
 * non-empty one builds the bar on first use and then updates its count text. The bar's cancel
 * button goes to ClickHandler, and its select button goes to PhotoPickerClickListener mode 1,
 * which passes the selection on and closes the picker. Other modes take a Boolean that sets the
 * sheet callback's full-height flag. When the flag is true, the sheet is stretched now or, through
 * BottomSheetLayoutListener, after the next layout.
 */
package app.photopicker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import app.hilt.activity.ClickHandler;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;
import kh.com.sathapana.referral.ui.custom.photopicker.utils.NonDismissibleBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerSnackbarObserver implements Observer {
    public final PhotoPickerFragment fragment;
    public final int mode;

    public PhotoPickerSnackbarObserver(PhotoPickerFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        // This stays null unless both the bar and its count view are found; if it stays null, the
        // count update is skipped.
        TextView textView = null;
        switch (this.mode) {
            case 0: {
                PhotoPickerFragment photoPickerFragment = this.fragment;
                ArrayList selectedItems = (ArrayList) obj;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(selectedItems, "it");
                if (selectedItems.isEmpty()) {
                    BaseTransientBottomBar baseTransientBottomBar = photoPickerFragment.snackbar;
                    if (baseTransientBottomBar != null) {
                        baseTransientBottomBar.dismiss();
                    }
                    // Clearing the field means the next non-empty selection builds a new bar
                    // rather than reusing a dismissed one.
                    photoPickerFragment.snackbar = null;
                } else {
                    int count = selectedItems.size();
                    // The bar is built only once while the selection stays non-empty; later
                    // changes only reach the count update below.
                    if (photoPickerFragment.snackbar == null) {
                        // contextWrapper must be assigned before the first non-empty selection;
                        // otherwise the Kotlin helper throws.
                        ContextThemeWrapper contextWrapper = photoPickerFragment.contextWrapper;
                        if (contextWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextWrapper");
                            throw null;
                        } else {
                            // The layout is inflated with no parent and gets its layout params
                            // when it is added to the bar's view below.
                            View inflate = LayoutInflater.from(contextWrapper).inflate(R.layout.view_snackbar, null);
                            // An indefinite bar in the sheet's coordinator, with an empty stock text,
                            // that a swipe cannot dismiss.
                            Snackbar make = Snackbar.make((CoordinatorLayout) photoPickerFragment.findCachedViewById(R.id.coordinator), "", Snackbar.LENGTH_INDEFINITE);
                            make.setBehavior(new NonDismissibleBehavior());
                            photoPickerFragment.snackbar = make;
                            View snackbarView = make.getView();
                            // If the bar's view is not a ViewGroup, the custom layout is never
                            // added and the count lookup below finds nothing.
                            ViewGroup viewGroup2 = snackbarView instanceof ViewGroup ? (ViewGroup) snackbarView : null;
                            if (viewGroup2 != null) {
                                // Clearing the padding and removing the stock children lets the
                                // inflated layout fill the whole bar.
                                viewGroup2.setPadding(0, 0, 0, 0);
                                viewGroup2.removeAllViews();
                                viewGroup2.addView(inflate);
                                ((ImageView) viewGroup2.findViewById(R.id.cancel)).setOnClickListener(new ClickHandler(photoPickerFragment, 10));
                                ((TextView) viewGroup2.findViewById(R.id.select)).setOnClickListener(new PhotoPickerClickListener(photoPickerFragment, 1));
                            }
                            Snackbar baseTransientBottomBar2 = photoPickerFragment.snackbar;
                            if (baseTransientBottomBar2 != null) {
                                // The bar is shown once, right after creation; the count text is
                                // then set on the bar that is already visible.
                                baseTransientBottomBar2.show();
                            }
                        }
                    }
                    BaseTransientBottomBar baseTransientBottomBar3 = photoPickerFragment.snackbar;
                    if (baseTransientBottomBar3 != null) {
                        View snackbarLayout = baseTransientBottomBar3.getView();
                        if (snackbarLayout != null) {
                            textView = (TextView) snackbarLayout.findViewById(R.id.count);
                        }
                    }
                    if (textView != null) {
                        // The plural form and the number both come from the list size. With three
                        // items, the form for quantity 3 is used and 3 is formatted in.
                        textView.setText(photoPickerFragment.getResources().getQuantityString(R.plurals.picker_selected_count, count, Integer.valueOf(count)));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                PhotoPickerFragment photoPickerFragment2 = this.fragment;
                Boolean visible = (Boolean) obj;
                PhotoPickerFragment.Companion companion2 = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(photoPickerFragment2, "this$0");
                PhotoPickerFragment.SheetCallback callback = photoPickerFragment2.bottomSheetCallback;
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // The flag follows the value both ways; a false value only clears it and leaves
                // the sheet at its current height.
                callback.fullHeight = visible.booleanValue();
                if (visible.booleanValue()) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) photoPickerFragment2.findCachedViewById(R.id.coordinator);
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
                    // Before the first layout, or while a layout is pending, the measured height
                    // is not final, so the resize waits for BottomSheetLayoutListener.
                    if (!ViewCompat.isLaidOut(coordinatorLayout) || coordinatorLayout.isLayoutRequested()) {
                        coordinatorLayout.addOnLayoutChangeListener(new BottomSheetLayoutListener(photoPickerFragment2));
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = ((FrameLayout) photoPickerFragment2.findCachedViewById(R.id.design_bottom_sheet)).getLayoutParams();
                    // This uses the same height rule as BottomSheetLayoutListener: coordinator
                    // height plus the corner-radius dimension, for example 1800 + 24 = 1824 px.
                    layoutParams.height = ((CoordinatorLayout) photoPickerFragment2.findCachedViewById(R.id.coordinator)).getMeasuredHeight() + photoPickerFragment2.requireContext().getResources().getDimensionPixelSize(R.dimen.samplePickerCornerRadius);
                    ((FrameLayout) photoPickerFragment2.findCachedViewById(R.id.design_bottom_sheet)).setLayoutParams(layoutParams);
                    return;
                }
                return;
            }
        }
    }
}

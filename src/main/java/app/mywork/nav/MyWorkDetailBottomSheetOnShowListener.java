/*
 * When the bottom sheet dialog is shown, finds the sheet's container view and switches its
 * behavior to the expanded state.
 */
package app.mywork.nav;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kh.com.sathapana.referral.R;

public final class MyWorkDetailBottomSheetOnShowListener implements DialogInterface.OnShowListener {

    /**
     * Must be a BottomSheetDialog; onShow casts it and throws a ClassCastException otherwise.
     */
    public final Dialog dialog;

    public MyWorkDetailBottomSheetOnShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        // The container is looked up by the Material library's id and may be absent, in which case
        // nothing changes.
        if (bottomSheet != null) {
            // 3 is the expanded state
            BottomSheetBehavior.from(bottomSheet).setState(3);
        }
    }
}

/*
 * Listens for one dialog being shown. It then looks up the Material bottom sheet container by its
 * design_bottom_sheet id and sets that container's BottomSheetBehavior to expanded. The type value
 * picks a switch branch, but both branches run the same steps. The stored dialog must be a
 * BottomSheetDialog, or the cast throws ClassCastException.
 */
package app.ui.sheets;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kh.com.sathapana.referral.R;


public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Selects the switch branch; 0 and every other value lead to identical code.
     */
    public final int type;
    public final Dialog dialog;

    public DialogShowListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    // Expands the bottom sheet once its dialog is shown
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                // Fails fast if the stored dialog is null; the message names the captured variable
                // "$dialog".
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // If no view has this id, findViewById returns null and the listener returns
                // without changing any state.
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    // STATE_EXPANDED opens the sheet to its full content height rather than any
                    // collapsed peek height.
                    BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
                return;
            default:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                FrameLayout frameLayout2 = (FrameLayout) ((BottomSheetDialog) dialog2).findViewById(R.id.design_bottom_sheet);
                if (frameLayout2 != null) {
                    BottomSheetBehavior.from(frameLayout2).setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
                return;
        }
    }
}

/*
 * Handles a dialog's buttons for the scan activity: it dismisses the dialog, then either closes
 * the activity or asks again for its required permissions.
 */
package app.retail.scan;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;

public final class NidDialogClickListener implements DialogInterface.OnClickListener {
    public final CreateRetailScanNIDActivity activity;

    public NidDialogClickListener(CreateRetailScanNIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CreateRetailScanNIDActivity activity = this.activity;
        CreateRetailScanNIDActivity.ScanNidCompanion companion = CreateRetailScanNIDActivity.companion;
        if (dialog != null) {
            dialog.dismiss();
        }
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. Any other value, such
        // as the neutral button, only dismisses.
        if (which == -2) {
            activity.finish();
        } else if (which == -1) {
            // Request code 100 tags this request in the activity's permission result callback.
            ActivityCompat.requestPermissions(activity, activity.requiredPermissions, 100);
        }
    }
}

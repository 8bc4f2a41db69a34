/*
 * Dialog button handler chosen by type. Types 0 and 1 run an optional callback and dismiss the
 * dialog, and any other type handles the two buttons of a permission prompt on the ID scan screen.
 * target must be a Function0 for types 0 and 1 and the scan activity otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public PermissionDialogClickListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) this.target;
                if (function0 != null) {
                    function0.invoke();
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    break;
                }
                break;
            case 1:
                Function0 function02 = (Function0) this.target;
                if (function02 != null) {
                    function02.invoke();
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    break;
                }
                break;
            default:
                CreateRetailScanNIDActivity createRetailScanNIDActivity = (CreateRetailScanNIDActivity) this.target;
                CreateRetailScanNIDActivity.ScanNidCompanion scanNidCompanion = CreateRetailScanNIDActivity.companion;
                Intrinsics.checkNotNullParameter(createRetailScanNIDActivity, "this$0");
                // Throws if the dialog is null, whereas types 0 and 1 accept a null dialog.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // i2 is the DialogInterface button id: -2 is BUTTON_NEGATIVE and -1 is
                // BUTTON_POSITIVE; any other value leaves the dialog open.
                if (i2 != -2) {
                    if (i2 == -1) {
                        dialogInterface.dismiss();
                        // Opens this app's details page in system settings, where the user can
                        // grant the permission; it is started for a result with request code 0.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package URI built from the activity's package name selects which
                        // app's page opens.
                        intent.setData(Uri.fromParts("package", createRetailScanNIDActivity.getPackageName(), null));
                        createRetailScanNIDActivity.startActivityForResult(intent, 0);
                        break;
                    }
                } else {
                    // The negative button closes the dialog and finishes the scan activity.
                    dialogInterface.dismiss();
                    createRetailScanNIDActivity.finish();
                    break;
                }
                break;
        }
    }
}

/*
 * Dialog button handler whose behaviour is picked by type: 0 runs an optional callback and then
 * dismisses the dialog, and any other value navigates up from a retail-account fragment. target
 * must match the chosen type, or the cast in onClick throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import navigation.NavigationExtensions;
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int i2) {
        this.type = i2;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) this.target;
                // A null callback still lets the dialog be dismissed.
                if (function0 != null) {
                    function0.invoke();
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    break;
                }
                break;
            default:
                CreateRetailAccountFragment createRetailAccountFragment = (CreateRetailAccountFragment) this.target;
                int i3 = CreateRetailAccountFragment.INITIAL_POSITION;
                // Throws if target is null.
                Intrinsics.checkNotNullParameter(createRetailAccountFragment, "this$0");
                NavigationExtensions.navigateUp(createRetailAccountFragment);
                break;
        }
    }
}

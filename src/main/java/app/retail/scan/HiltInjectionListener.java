/*
 * Injects the activity on its first context callback by asking its component to inject it as a
 * CreateRetailScanNIDActivity.
 */
package app.retail.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;

public final class HiltInjectionListener implements OnContextAvailableListener {
    public final HiltInjectedActivity activity;

    public HiltInjectionListener(HiltInjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltInjectedActivity $this = this.activity;
        // The flag is set before injecting so that repeat callbacks skip. The casts throw
        // ClassCastException for any other activity or component type.
        if (!$this.injected) {
            $this.injected = true;
            ((ActivityInjector) $this.e()).injectActivity((CreateRetailScanNIDActivity) $this);
        }
    }
}

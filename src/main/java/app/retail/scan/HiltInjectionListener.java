package app.retail.scan;

import b.b_2;

import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;

public final class HiltInjectionListener implements b_2 {
    public final HiltInjectedActivity activity;

    public HiltInjectionListener(HiltInjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        HiltInjectedActivity $this = this.activity;
        // The flag keeps injection to a single run even if a() fires again. The cast fails for any
        // subclass other than CreateRetailScanNIDActivity.
        if (!$this.injected) {
            $this.injected = true;
            ((ActivityInjector) $this.e()).injectActivity((CreateRetailScanNIDActivity) $this);
        }
    }
}

/*
 * Declares the one injection call that HiltInjectionListener makes on the activity's component.
 */
package app.retail.scan;

import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;

public interface ActivityInjector {
    void injectActivity(CreateRetailScanNIDActivity activity);
}

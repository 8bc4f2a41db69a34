/*
 * Declares the injection method that the confirmation fragment base casts its generated component
 * to.
 */
package createmerchant;

import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantConfirmationFragment;

public interface CreateMerchantConfirmationInjector {
    void inject(CreateMerchantConfirmationFragment createMerchantConfirmationFragment);
}

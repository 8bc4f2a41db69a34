/*
 * Declares the method through which Hilt injects the input-info fragment's dependencies.
 */
package createmerchant;

import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantInputInfoFragment;

public interface CreateMerchantInputInfoInjector {
    void inject(CreateMerchantInputInfoFragment createMerchantInputInfoFragment);
}

/*
 * Single inject method that HiltSuccessFragmentBase uses to populate a
 * RequestInsuranceSuccessFragment.
 */
package ui.insurance;

import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceSuccessFragment;

public interface SuccessFragmentInjector {
    void inject(RequestInsuranceSuccessFragment fragment);
}

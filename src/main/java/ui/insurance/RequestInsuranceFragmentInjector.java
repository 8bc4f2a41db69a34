/*
 * Single inject method that HiltRequestInsuranceFragmentBase uses to populate a
 * RequestInsuranceFragment.
 */
package ui.insurance;

import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceFragment;

public interface RequestInsuranceFragmentInjector {
    void inject(RequestInsuranceFragment fragment);
}

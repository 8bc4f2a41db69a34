/*
 * Single inject method that HiltConfirmationFragmentBase casts its component to when populating a
 * RequestInsuranceConfirmationFragment.
 */
package ui.insurance;

import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceConfirmationFragment;

public interface ConfirmationFragmentInjector {
    void inject(RequestInsuranceConfirmationFragment fragment);
}

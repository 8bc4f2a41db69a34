package insurance;

import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanConfirmationFragment;

/**
 * The fragment component is cast to this to inject RequestLoanConfirmationFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface InsuranceConfirmationInjector {
    void injectRequestLoanConfirmationFragment(RequestLoanConfirmationFragment fragment);
}

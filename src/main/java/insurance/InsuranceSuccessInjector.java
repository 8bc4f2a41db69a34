package insurance;

import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanSuccessFragment;

/**
 * The fragment component is cast to this to inject RequestLoanSuccessFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface InsuranceSuccessInjector {
    void injectRequestLoanSuccessFragment(RequestLoanSuccessFragment fragment);
}

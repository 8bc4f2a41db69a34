package insurance;

import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanFragment;

/**
 * The fragment component is cast to this to inject RequestLoanFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface InsuranceFragmentInjector {
    void injectRequestLoanFragment(RequestLoanFragment fragment);
}

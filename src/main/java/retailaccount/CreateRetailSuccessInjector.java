package retailaccount;

import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailSuccessfulFragment;

/**
 * The fragment component is cast to this to inject CreateRetailSuccessfulFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface CreateRetailSuccessInjector {
    void injectCreateRetailSuccessfulFragment(CreateRetailSuccessfulFragment fragment);
}

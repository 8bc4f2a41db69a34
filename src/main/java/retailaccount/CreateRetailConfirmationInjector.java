package retailaccount;

import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountConfirmFragment;

/**
 * The fragment component is cast to this to inject CreateRetailAccountConfirmFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface CreateRetailConfirmationInjector {
    void injectCreateRetailAccountConfirmFragment(CreateRetailAccountConfirmFragment fragment);
}

package retailaccount;

import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountFragment;

/**
 * The fragment component is cast to this to inject CreateRetailAccountFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface CreateRetailInjector {
    void inject(CreateRetailAccountFragment fragment);
}

package referral;

import kh.com.sathapana.referral.ui.home.HomeFragment;

/**
 * The fragment component is cast to this to inject HomeFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface ReferralInjector {
    void injectHomeFragment(HomeFragment fragment);
}

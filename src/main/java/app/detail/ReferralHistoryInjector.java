/*
 * Hilt entry point cast from the component to inject ReferralHistoryFragment.
 */
package app.detail;

import kh.com.sathapana.referral.ui.history_referral.ReferralHistoryFragment;

public interface ReferralHistoryInjector {
    void inject(ReferralHistoryFragment referralHistoryFragment);
}

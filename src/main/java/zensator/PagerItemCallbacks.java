/*
 * Injection entry point: the pager-item base casts its component to this type and calls it once on
 * first attach.
 */
package zensator;

import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorPagerItemFragment;

public interface PagerItemCallbacks {

    public abstract void injectReferralZensaTorPagerItemFragment(ReferralZensaTorPagerItemFragment fragment);
}

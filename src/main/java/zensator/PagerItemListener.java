/*
 * Injection entry point: the history listing base casts its component to this type and calls it
 * once on first attach.
 */
package zensator;

import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorFragment;

public interface PagerItemListener {
    public abstract void injectReferralZensaTorFragment(ReferralZensaTorFragment fragment);
}

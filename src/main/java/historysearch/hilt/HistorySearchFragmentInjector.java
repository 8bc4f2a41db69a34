/*
 * The Hilt fragment base uses this entry point to inject a HistorySearchFragment once, on attach.
 */
package historysearch.hilt;

import kh.com.sathapana.referral.ui.history_referral.search.HistorySearchFragment;

public interface HistorySearchFragmentInjector {
    void inject(HistorySearchFragment fragment);
}

/*
 * Called once by the Hilt base fragment to inject a RequestPosFragment.
 */
package ui.requestpos;

import kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosFragment;

public interface RequestPosFragmentInjector {
    void inject(RequestPosFragment requestPosFragment);
}

/*
 * Called once by the Hilt success base fragment to inject a RequestPosSuccessfulFragment on
 * attach.
 */
package ui.requestpos;

import kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosSuccessfulFragment;

public interface RequestPosSuccessfulFragmentInjector {
    void inject(RequestPosSuccessfulFragment requestPosSuccessfulFragment);
}

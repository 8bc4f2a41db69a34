/*
 * Injection method the fragment component must provide for RequestMerchantQrFragment;
 * BaseHiltFragment.inject() casts the component to it.
 */
package app.hilt.fragment;

import kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr.RequestMerchantQrFragment;

public interface FragmentInjector {
    void injectFragment(RequestMerchantQrFragment fragment);
}

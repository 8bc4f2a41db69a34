package mywork;

import kh.com.sathapana.referral.ui.otp.OtpFragment;

/**
 * The fragment component is cast to this to inject OtpFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface MyWorkInjector {
    void injectOtpFragment(OtpFragment fragment);
}

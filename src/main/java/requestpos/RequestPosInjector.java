package requestpos;

import kh.com.sathapana.referral.ui.reset_password.ResetPasswordFragment;

/**
 * The fragment component is cast to this to inject ResetPasswordFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface RequestPosInjector {
    void injectResetPasswordFragment(ResetPasswordFragment fragment);
}

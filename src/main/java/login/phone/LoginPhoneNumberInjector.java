package login.phone;

import kh.com.sathapana.referral.ui.login.LoginPhoneNumberFragment;

/**
 * The Hilt base casts its component to this type to inject the fragment.
 */
public interface LoginPhoneNumberInjector {
    void injectLoginPhoneNumberFragment(LoginPhoneNumberFragment loginPhoneNumberFragment);
}

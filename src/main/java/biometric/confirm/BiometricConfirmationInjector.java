package biometric.confirm;

import kh.com.sathapana.referral.ui.biometric.BiometricConfirmationFragment;

/**
 * The Hilt base casts its generated component to this type and calls this once to inject the
 * fragment.
 */
public interface BiometricConfirmationInjector {
    void injectBiometricConfirmationFragment(BiometricConfirmationFragment biometricConfirmationFragment);
}

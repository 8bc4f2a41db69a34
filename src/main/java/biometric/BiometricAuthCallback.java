package biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.q_2;

import kh.com.sathapana.referral.utils.SathapanaExtKt;
import kh.com.sathapana.referral.utils.keychain.FingerPrintManager;

import t9.e_2;

import tg.l_2;

public final class BiometricAuthCallback extends BiometricPrompt.a_2 {
    public final q_2 fragmentActivity;
    public final FingerPrintManager fingerPrintManager;

    public BiometricAuthCallback(
        q_2 fragmentActivity,
        FingerPrintManager fingerPrintManager
    ) {
        super();
        this.fragmentActivity = fragmentActivity;
        this.fingerPrintManager = fingerPrintManager;
    }

    @Override
    public final void b(BiometricPrompt.b_2 result) {
        e_2.D(result,"result");
        // Any exception from the callback is swallowed, so a failing handler does not escape the
        // prompt's callback.
        try {
            // 2: authenticated with a biometric
            if (result.b == 2) {
                // With no authCallback set, a successful result is dropped.
                l_2 callback = fingerPrintManager
                    .authCallback;
                if (callback != null) {
                    callback.invoke(result.a);
                }
            }
        } catch (Exception ignore) {}
    }

    @Override
    public final void a(int errorCode, CharSequence errString) {
        e_2.D(errString, "errString");
        // BIOMETRIC_ERROR_LOCKOUT or BIOMETRIC_ERROR_LOCKOUT_PERMANENT
        if (errorCode == 7 || errorCode == 9) {
            SathapanaExtKt.showMessageDialog(
                this.fragmentActivity,
                errString.toString(),
                null,
                null,
                30
            );
        }
    }

}

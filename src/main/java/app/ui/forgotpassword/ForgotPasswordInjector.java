/*
 * Injection entry point that the Hilt fragment base casts its generated component to.
 */
package app.ui.forgotpassword;

import kh.com.sathapana.referral.ui.forget_password.ForgotPasswordFragment;

public interface ForgotPasswordInjector {

    void inject(ForgotPasswordFragment fragment);

}

/*
 * Declares the inject method that the change-password base fragment casts its component to.
 */
package app.changepassword;

import kh.com.sathapana.referral.ui.change_password.ChangePasswordFragment;

public interface ChangePasswordFragmentComponent {
  /**
   * Injects the ChangePasswordFragment Fragment.
   */
  void inject(ChangePasswordFragment fragment);
}

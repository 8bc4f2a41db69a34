/*
 * Entry point HiltBindingFragment casts its generated component to, injecting
 * ProfileUpdateFragment.
 */
package ui.hilt;

import kh.com.sathapana.referral.ui.profile.ProfileUpdateFragment;

public interface ProfileUpdateInjector {

    void inject(ProfileUpdateFragment fragment);

}

/*
 * Injection hook that supplies dependencies to the given success fragment.
 */
package app.mywork.nav;

import kh.com.sathapana.referral.ui.my_work.MyWorkSuccessFragment;

public interface WorkSuccessInjector {
    void inject(MyWorkSuccessFragment successFragment);
}

/*
 * The fragment's component is cast to this to inject a MyWorkConfirmationFragment.
 */
package app.mywork.nav;

import kh.com.sathapana.referral.ui.my_work.MyWorkConfirmationFragment;

public interface MyWorkConfirmationFragmentInjector {
    public void inject(MyWorkConfirmationFragment fragment);
}

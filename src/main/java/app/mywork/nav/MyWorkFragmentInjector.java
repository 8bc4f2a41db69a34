/*
 * The fragment's component is cast to this to inject a MyWorkFragment.
 */
package app.mywork.nav;

import kh.com.sathapana.referral.ui.my_work.MyWorkFragment;

public interface MyWorkFragmentInjector {
    public void inject(MyWorkFragment fragment);
}
